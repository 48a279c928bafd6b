/*
 * Contract the menu screen fulfils for MenuPresenter: showUserInfo, showModules and
 * showClassPicker receive data the presenter reads from DataManager, and onModuleClicked handles a
 * tapped menu entry.
 */
package vn.renlerio.kidsonline.teacher.ui.menuFragment;

import java.util.List;

import vn.renlerio.kidsonline.teacher.base.MvpView;
import vn.renlerio.kidsonline.teacher.data.model.login.Class;
import vn.renlerio.kidsonline.teacher.data.model.login.Module;
import vn.renlerio.kidsonline.teacher.data.model.login.User;

public interface MenuView extends MvpView {
    void onModuleClicked(Module module);

    void showClassPicker(List<Class> classes, Class selectedClass);
    void showUserInfo(String username, User user, Class selectedClass);
    /**
     * top and bottom are the lists MenuPresenter.fetchData splits by each module type's isMenuTop
     * and isMenuBottom flags.
     */
    void showModules(List<Module> top, List<Module> bottom);
}
