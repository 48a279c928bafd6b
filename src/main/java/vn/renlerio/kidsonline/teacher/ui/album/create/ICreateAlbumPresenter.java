/*
 * Contract for the presenter that validates album input and submits it; createAlbum needs a
 * non-null image list.
 */
package vn.renlerio.kidsonline.teacher.ui.album.create;

import java.util.ArrayList;

import net.yazeed44.imagepicker.data.model.ImageEntry;

import vn.renlerio.kidsonline.teacher.base.MvpPresenter;

public interface ICreateAlbumPresenter<V extends CreateAlbumView> extends MvpPresenter<V> {
    void createAlbum(String title, String content, ArrayList<ImageEntry> images);
}
