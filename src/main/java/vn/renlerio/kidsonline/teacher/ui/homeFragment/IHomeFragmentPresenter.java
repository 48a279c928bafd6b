/*
 * Presenter contract for the home screen: load home data, re-render saved home data, and fetch
 * chat contacts.
 */
package vn.renlerio.kidsonline.teacher.ui.homeFragment;

import vn.renlerio.kidsonline.teacher.base.MvpPresenter;
import vn.renlerio.kidsonline.teacher.data.model.home.DataHome;

public interface IHomeFragmentPresenter<V extends HomeFragmentView> extends MvpPresenter<V> {
    void fetchData(boolean isChangeClass);
    void onRestoreData(DataHome data);
    void getChatContacts();
}
