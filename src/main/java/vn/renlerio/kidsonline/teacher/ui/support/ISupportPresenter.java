/*
 * Presenter contract for the support screen, adding fetchData to load support details.
 */
package vn.renlerio.kidsonline.teacher.ui.support;

import vn.renlerio.kidsonline.teacher.base.MvpPresenter;

public interface ISupportPresenter<V extends SupportView> extends MvpPresenter<V> {
    void fetchData();
}
