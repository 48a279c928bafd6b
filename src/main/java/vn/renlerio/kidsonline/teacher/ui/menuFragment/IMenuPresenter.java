package vn.renlerio.kidsonline.teacher.ui.menuFragment;

import vn.renlerio.kidsonline.teacher.base.MvpPresenter;

/**
 * Menu actions the fragment calls on its presenter.
 */
public interface IMenuPresenter<V extends MenuView> extends MvpPresenter<V> {
    /**
     * Hands the stored classes and the selected one to the view's class picker.
     */
    void prepareClassToPick();

    /**
     * Shows the user header and the module lists of the selected class.
     */
    void fetchData();

    /**
     * Signs the user out locally and tells the server.
     */
    void logout();
}
