/*
 * Lists what the album detail presenter can ask of its screen. It can render album info and
 * photos, refresh photos in place, play a video, open an image picker, toggle the update button,
 * handle removals of stored photos or picked images, and upload new images.
 */
package vn.renlerio.kidsonline.teacher.ui.album.detail;

import io.realm.RealmList;

import java.util.List;

import net.yazeed44.imagepicker.data.model.ImageEntry;

import vn.renlerio.kidsonline.teacher.base.MvpView;
import vn.renlerio.kidsonline.teacher.data.model.home.Album;
import vn.renlerio.kidsonline.teacher.data.model.home.Photo;

/**
 * The album detail view.
 */
public interface AlbumDetailView extends MvpView {

    void showAlbumDetail(Album album);

    void showVideo(Photo photo, boolean showFooterView);

    void showPhotos(Album album);

    void showPhotos(List<Photo> photos, int position);

    /**
     * Used by the silent refresh to replace the photo list without showing album detail again.
     */
    void notifyPhotos(RealmList<Photo> photos);

    void toPickImage();

    /**
     * changedPhotos holds the photo ids that the update button's action would act on.
     */
    void showUpdateButton(boolean show, List<Integer> changedPhotos);

    void onRemove(Photo photo);

    void onRemove(ImageEntry imageEntry);

    /**
     * Called by updateAlbum whenever picked images are waiting to be added to this album.
     */
    void uploadNewImage(Album album);
}
