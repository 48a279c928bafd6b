/*
 * Defines the presenter operations the album detail screen calls: load an album by id, delete it,
 * and apply pending edits.
 */
package vn.renlerio.kidsonline.teacher.ui.album.detail;

import java.util.ArrayList;
import java.util.List;

import net.yazeed44.imagepicker.data.model.ImageEntry;

import vn.renlerio.kidsonline.teacher.base.MvpPresenter;
import vn.renlerio.kidsonline.teacher.data.model.home.Album;

/**
 * The album detail presenter.
 *
 * @param <V> the type parameter
 */
public interface IAlbumDetailPresenter<V extends AlbumDetailView> extends MvpPresenter<V> {

    void fetchData(int albumId);

    void deleteAlbum(int albumId);

    /**
     * changedPhotos holds ids of stored photos to delete, and imageEntries holds newly picked
     * images to upload into the album.
     */
    void updateAlbum(Album album, List<Integer> changedPhotos, ArrayList<ImageEntry> imageEntries);
}
