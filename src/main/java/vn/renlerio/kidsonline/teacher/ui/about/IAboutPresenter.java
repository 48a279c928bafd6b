package vn.renlerio.kidsonline.teacher.ui.about;

import vn.renlerio.kidsonline.teacher.base.MvpPresenter;

/**
 * Presenter contract for the about screen, bound to an AboutView.
 */
public interface IAboutPresenter<V extends AboutView> extends MvpPresenter<V> {
    /**
     * Loads the about information and hands it to the attached view.
     */
    void fetchData();
}
