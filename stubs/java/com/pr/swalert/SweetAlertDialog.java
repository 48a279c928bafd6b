// Stand-in for the local com.pr.swalert module's SweetAlertDialog (not in the tree): an AlertDialog
// with a title, content text, confirm/cancel buttons and click callbacks.
package com.pr.swalert;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;

public class SweetAlertDialog extends AlertDialog {
    /** Dialog kinds; each shows its own icon. */
    public enum AlertType { NORMAL, SUCCESS, WARNING }

    public interface OnSweetClickListener { void onClick(SweetAlertDialog dialog); }

    /** How long callers wait for an alert to finish leaving the screen (ms). */
    private static final int EXIT_TIMEOUT = 500;
    private boolean showCancel, showConfirm = true;
    private CharSequence cancelText, confirmText;
    private OnSweetClickListener onCancel, onConfirm;

    public SweetAlertDialog(Context context, AlertType type) {
        super(context);
        setIcon(type == AlertType.WARNING ? android.R.drawable.ic_dialog_alert : android.R.drawable.ic_dialog_info);
    }

    public static int getExitTimeout() { return EXIT_TIMEOUT; }

    public SweetAlertDialog setTitleText(String text) { setTitle(text); return this; }

    public SweetAlertDialog setContentText(String text) { setMessage(text); return this; }

    public SweetAlertDialog showCancelButton(boolean show) { showCancel = show; return this; }

    public SweetAlertDialog showConfirmButton(boolean show) { showConfirm = show; return this; }

    public SweetAlertDialog setCancelText(String text) { cancelText = text; return this; }

    public SweetAlertDialog setConfirmText(String text) { confirmText = text; return this; }

    public SweetAlertDialog setCancelClickListener(OnSweetClickListener l) { onCancel = l; return this; }

    public SweetAlertDialog setConfirmClickListener(OnSweetClickListener l) { onConfirm = l; return this; }

    // The buttons are set up just before the dialog builds its views; a click runs the listener,
    // then the dialog closes.
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Context c = getContext();
        if (showConfirm)
            setButton(BUTTON_POSITIVE, confirmText != null ? confirmText : c.getText(android.R.string.ok), (d, w) -> { if (onConfirm != null) onConfirm.onClick(this); });
        if (showCancel)
            setButton(BUTTON_NEGATIVE, cancelText != null ? cancelText : c.getText(android.R.string.cancel), (d, w) -> { if (onCancel != null) onCancel.onClick(this); });
        super.onCreate(savedInstanceState);
    }
}
