/*
 * Callbacks the video presenter makes on its screen after an edit or a delete succeeds.
 */
package vn.renlerio.kidsonline.teacher.ui.album.video;

import vn.renlerio.kidsonline.teacher.base.MvpView;
import vn.renlerio.kidsonline.teacher.data.model.home.Photo;

public interface PlayerVideoView extends MvpView {
    void showDetail(Photo photo);
    void handleDeleteVideo();
}
