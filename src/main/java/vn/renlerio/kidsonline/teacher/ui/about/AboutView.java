package vn.renlerio.kidsonline.teacher.ui.about;

import vn.renlerio.kidsonline.teacher.base.MvpView;
import vn.renlerio.kidsonline.teacher.data.model.login.About;

/**
 * View side of the about screen.
 */
public interface AboutView extends MvpView {
    /**
     * Receives the about section of the stored login data.
     */
    void showAbout(About about);
}
