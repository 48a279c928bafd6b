/*
 * Contract the home screen implements: show home content for a class's modules with a
 * ticket-module flag, show chat contacts, and show a welcome dialog.
 */
package vn.renlerio.kidsonline.teacher.ui.home;

import java.util.List;

import vn.renlerio.kidsonline.teacher.base.MvpView;
import vn.renlerio.kidsonline.teacher.data.model.Contact;
import vn.renlerio.kidsonline.teacher.data.model.login.Module;

public interface HomeView extends MvpView {
    void showHomeByModules(List<Module> modules, boolean hasTicketModule);
    void showChat(List<Contact> contactList);
    void showWelcomeDialog();

}
