package vn.renlerio.kidsonline.teacher.base;

/**
 * MvpView that can also dismiss a dialog opened under a given tag.
 */
public interface DialogMvpView extends MvpView {
    /**
     * Hủy bỏ dialog đang mở ở một tag.
     *
     * @param tag tag cần hủy bỏ dialog
     */
    void dismissDialog(String tag);
}
