/*
 * A dialog that lets the user change one text and hands the result to a
 * BlockAdapter.OnEditContentSuccess callback. setData must run before the dialog is set up,
 * because setUp copies content into the edit field and the cancel check compares against it. Save
 * passes the typed text to the listener and closes the dialog. Cancel closes at once when nothing
 * changed; otherwise it asks for confirmation before discarding.
 */
package vn.renlerio.kidsonline.teacher.ui.timesheets;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pr.swalert.toast.ToastUtils;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.base.BaseDialog;

public class EditContentDialog extends BaseDialog {
    @BindView(R.id.dialog_edit_content_content_edt)
    EditText contentEdt;
    @BindView(R.id.dialog_edit_content_cancel_btn)
    TextView cancelTv;
    @BindView(R.id.dialog_edit_content_save_btn)
    TextView saveTv;
    /**
     * The starting text, kept so cancel can tell whether the user changed it; it must not be null,
     * or the cancel check throws.
     */
    private String content;
    private BlockAdapter.OnEditContentSuccess listener;
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_edit_content, container, false);
    }

    @Override
    protected void setUp(View rootView) {
        setUnBinder(ButterKnife.bind(this, rootView));
        contentEdt.setText(content);
        // With no listener set, save does nothing and the dialog stays open.
        saveTv.setOnClickListener(v -> {
            if (listener != null) {
                listener.onSuccess(contentEdt.getText().toString());
                dismiss();
            }
        });
        cancelTv.setOnClickListener(v -> {
            if (!content.equals(contentEdt.getText().toString())) {
                // The warning is attached to the dialog's owner activity, and the dialog closes
                // only if the user confirms.
                ToastUtils.showWarningConfirm(getDialog().getOwnerActivity(), getString(R.string.content_edited_exit_confirm), yesButtonConfirmed -> {
                    if (yesButtonConfirmed) {
                        dismiss();
                    }
                });
            } else {
                dismiss();
            }
        });
    }

    public void setData(String content, BlockAdapter.OnEditContentSuccess listener) {
        this.content = content;
        this.listener = listener;
    }
}
