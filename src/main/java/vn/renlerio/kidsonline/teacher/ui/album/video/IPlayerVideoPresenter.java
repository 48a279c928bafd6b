/*
 * Presenter contract for the video player screen: it sends an edited description for a video, or
 * asks to delete one, on behalf of a PlayerVideoView.
 */
package vn.renlerio.kidsonline.teacher.ui.album.video;

import vn.renlerio.kidsonline.teacher.base.MvpPresenter;
import vn.renlerio.kidsonline.teacher.data.model.home.Photo;
import vn.renlerio.kidsonline.teacher.data.model.post.PostPhotoIdDescription;

public interface IPlayerVideoPresenter<V extends PlayerVideoView> extends MvpPresenter<V> {
    void editDescriptionVideo(PostPhotoIdDescription p);

    void deleteVideo(Photo p);
}
