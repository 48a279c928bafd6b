/*
 * Callback the presenter uses once the server has created the album.
 */
package vn.renlerio.kidsonline.teacher.ui.album.create;

import vn.renlerio.kidsonline.teacher.base.MvpView;
import vn.renlerio.kidsonline.teacher.data.model.home.Album;

public interface CreateAlbumView extends MvpView {
    void uploadImage(Album data);
}
