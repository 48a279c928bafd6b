/*
 * Presenter contract for group views, adding showData to the MvpPresenter lifecycle.
 */
package vn.renlerio.kidsonline.teacher.ui.teacherCorner.cornerFragment.group;

import vn.renlerio.kidsonline.teacher.base.MvpPresenter;

public interface IGroupPresenter<V extends GroupView> extends MvpPresenter<V> {
  void showData();
}
