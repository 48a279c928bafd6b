/*
 * Callbacks the presenter makes on the post detail screen after a successful status change or
 * deletion.
 */
package vn.renlerio.kidsonline.teacher.ui.teacherCorner.cornerFragment.postDetail.webview;

import vn.renlerio.kidsonline.teacher.base.MvpView;

public interface PostDetailWebviewView extends MvpView {

    void updateStatus();

    void deleteSuccess();
}
