/*
 * Screen operations the album presenter and adapter call: show or append albums, open one album,
 * or open creation.
 */
package vn.renlerio.kidsonline.teacher.ui.album;

import java.util.List;

import vn.renlerio.kidsonline.teacher.base.MvpView;
import vn.renlerio.kidsonline.teacher.data.model.home.Album;

public interface AlbumView extends MvpView {
    void showAlbum(List<Album> albums);
    void showAlbum(Album album);
    void validateAndAddAlbums(List<Album> albums);
    void switchToCreate();
}
