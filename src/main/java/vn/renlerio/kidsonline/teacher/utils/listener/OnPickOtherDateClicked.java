package vn.renlerio.kidsonline.teacher.utils.listener;

/**
 * Called when the user chooses "pick another date" in the take-attendance-first dialog.
 */
public interface OnPickOtherDateClicked {
    void onPickOtherDate();
}
