/*
 * Presenter contract for the gallery: fetchData starts loading posts for the attached view.
 */
package vn.renlerio.kidsonline.teacher.ui.teacherCorner.cornerFragment.gallery;

import vn.renlerio.kidsonline.teacher.base.MvpPresenter;

public interface IGalleryPresenter<V extends GalleryView> extends MvpPresenter<V> {

    void fetchData();
}
