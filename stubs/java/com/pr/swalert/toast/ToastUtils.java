// Stand-in for the local com.pr.swalert module's ToastUtils (not in the tree): plain toasts via
// android.widget.Toast, and confirm / yes-no alerts via SweetAlertDialog.
package com.pr.swalert.toast;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.pr.swalert.SweetAlertDialog;
import com.pr.swalert.SweetAlertDialog.AlertType;

public class ToastUtils {

    public interface AlertListener { void onAlertConfirmed(boolean yesButtonConfirmed); }

    public static void alertYesNo(Context c, int res, AlertListener l) { alertYesNo(c, c.getString(res), l); }

    public static void alertYesNo(Context c, String msg, AlertListener l) { ask(c, AlertType.NORMAL, msg, l); }

    public static void showWarningConfirm(Context c, String msg, AlertListener l) { ask(c, AlertType.WARNING, msg, l); }

    public static void showToastSuccess(Context c, int res) { toast(c, c.getString(res)); }

    public static void showToastSuccess(Context c, String msg) { toast(c, msg); }

    public static void showToastError(Context c, int res) { toast(c, c.getString(res)); }

    public static void showToastError(Context c, String msg) { toast(c, msg); }

    public static void showToastWarning(Context c, int res) { toast(c, c.getString(res)); }

    public static void showToastWarning(Context c, String msg) { toast(c, msg); }

    public static void showToastText(Context c, int res) { toast(c, c.getString(res)); }

    public static void showToastConfirm(Context c, String msg) { confirm(c, AlertType.NORMAL, msg, null); }

    public static void showToastWarningConfirm(Context c, int res) { showToastWarningConfirm(c, c.getString(res)); }

    public static void showToastWarningConfirm(Context c, String msg) { confirm(c, AlertType.WARNING, msg, null); }

    public static void showToastSuccessConfirm(Context c, int res) { showToastSuccessConfirm(c, c.getString(res)); }

    public static void showToastSuccessConfirm(Context c, String msg) { confirm(c, AlertType.SUCCESS, msg, null); }

    public static void showToastSuccessConfirm(Context c, String msg, AlertListener l) { confirm(c, AlertType.SUCCESS, msg, l); }

    public static void logException(Throwable t) { Log.e("ToastUtils", String.valueOf(t.getMessage()), t); }

    private static void toast(Context c, String msg) { Toast.makeText(c, msg, Toast.LENGTH_SHORT).show(); }

    // One OK button; the listener, if any, hears true when it is pressed.
    private static void confirm(Context c, AlertType type, String msg, AlertListener l) {
        new SweetAlertDialog(c, type).setContentText(msg).showCancelButton(false)
                .setConfirmClickListener(d -> { if (l != null) l.onAlertConfirmed(true); }).show();
    }

    // OK answers true, Cancel answers false.
    private static void ask(Context c, AlertType type, String msg, AlertListener l) {
        new SweetAlertDialog(c, type).setContentText(msg).showCancelButton(true)
                .setConfirmClickListener(d -> l.onAlertConfirmed(true))
                .setCancelClickListener(d -> l.onAlertConfirmed(false)).show();
    }
}
