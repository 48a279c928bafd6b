/*
 * Callback with one method, called once a load has finished.
 */
package vn.renlerio.kidsonline.teacher.ui.messageFragment;

public interface OnLoadDoneListener {

    void onLoadDone();
}
