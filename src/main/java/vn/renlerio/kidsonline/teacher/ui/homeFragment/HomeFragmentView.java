/*
 * Defines the screen operations a home presenter drives: header user data, album, post and module
 * lists with tasks, module configuration, chat contacts, and the startGetHome signal.
 */
package vn.renlerio.kidsonline.teacher.ui.homeFragment;

import java.util.List;

import vn.renlerio.kidsonline.teacher.base.MvpView;
import vn.renlerio.kidsonline.teacher.data.model.Contact;
import vn.renlerio.kidsonline.teacher.data.model.home.Album;
import vn.renlerio.kidsonline.teacher.data.model.home.Post;
import vn.renlerio.kidsonline.teacher.data.model.home.Task;
import vn.renlerio.kidsonline.teacher.data.model.login.Class;
import vn.renlerio.kidsonline.teacher.data.model.login.Module;
import vn.renlerio.kidsonline.teacher.data.model.login.User;

public interface HomeFragmentView extends MvpView {
    void showUserData(Class currentClass, User user);

    void showAlbums(List<Album> albums);

    void showPosts(List<Post> posts);

    void showModules(List<Module> modules, List<Task> tasks);

    void showModule(Module module);

    void showAlbum(Album album);

    /**
     * HomeFragmentPresenter calls this only when preLoadHome found no cached content to show.
     */
    void startGetHome();

    void showDetail(Post post);

    /**
     * Receives the class's full module list, not the filtered home grid.
     */
    void configOtherModule(List<Module> modules);

    void showChat(List<Contact> data);

}
