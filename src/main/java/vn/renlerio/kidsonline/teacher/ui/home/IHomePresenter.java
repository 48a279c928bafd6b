/*
 * Operations the home screen calls on its presenter: login checking, module preparation and
 * resetting the class chosen from a notification.
 */
package vn.renlerio.kidsonline.teacher.ui.home;

import vn.renlerio.kidsonline.teacher.base.MvpPresenter;

public interface IHomePresenter<V extends HomeView> extends MvpPresenter<V> {
    void checkLogin(boolean isChangedClass);
    void prepareModules();
    void resumeSelectedClass();
}
