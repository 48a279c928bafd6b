/*
 * Presenter contract that adds a single fetch in refresh or load-more mode.
 */
package vn.renlerio.kidsonline.teacher.ui.album;

import vn.renlerio.kidsonline.teacher.base.MvpPresenter;

public interface IAlbumPresenter<V extends AlbumView> extends MvpPresenter<V> {
    void fetchData(boolean isLoadMore);
}
