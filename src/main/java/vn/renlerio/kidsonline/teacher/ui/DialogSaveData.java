/*
 * Shows a dialog offering cancel, save-draft and update choices and reports each choice through an
 * optional DialogSaveDataCallBack. ButterKnife binds the views and click methods after onCreate
 * sets the layout.
 */
package vn.renlerio.kidsonline.teacher.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import vn.renlerio.kidsonline.teacher.R;

public class DialogSaveData extends Dialog {
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.tv_update)
    TextView tvUpdate;

    private DialogSaveDataCallBack saveDataCallBack;

    /**
     * Returns this so the callback can be set in the same expression that builds the dialog.
     */
    public  DialogSaveData setSaveDataCallBack(DialogSaveDataCallBack saveDataCallBack) {
        this.saveDataCallBack = saveDataCallBack;
        return this;
    }

    public DialogSaveData(Context context) {
        super(context);
    }

    public DialogSaveData(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected DialogSaveData(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_save_date);
        // Binding must come after setContentView, since the views are looked up in the dialog's
        // window.
        ButterKnife.bind(this);
    }

    @Override
    public void setOnCancelListener(DialogInterface.OnCancelListener listener) {
        super.setOnCancelListener(listener);
    }

    /**
     * Only cancel dismisses the dialog. Save and update leave it open, so the callback must close
     * it when that is wanted.
     */
    @OnClick(R.id.tv_cancel)
    void clickCancel(){
        if (saveDataCallBack != null) saveDataCallBack.OnClickCancel();
        dismiss();
    }

    @OnClick(R.id.tv_save)
    void clickSave() {
        if (saveDataCallBack != null) saveDataCallBack.OnClickStoreDraft();
    }

    @OnClick(R.id.tv_update)
    void clickUpdate(){
        if (saveDataCallBack != null) saveDataCallBack.OnClickUpdate();
    }


    /**
     * Receives the button choices. With no callback set, a click on save or update does nothing.
     */
    public interface DialogSaveDataCallBack{
        void OnClickCancel();
        void OnClickUpdate();
        void OnClickStoreDraft();
        void OnClickDismiss();
    }
}
