/*
 * Presenter for the group screen, built with a DataManager through its injected constructor. Its
 * showData does nothing, so GroupFragment builds its lists from its own data.
 */
package vn.renlerio.kidsonline.teacher.ui.teacherCorner.cornerFragment.group;

import javax.inject.Inject;

import vn.renlerio.kidsonline.teacher.base.BasePresenter;
import vn.renlerio.kidsonline.teacher.data.DataManager;

public class GroupPresenter<V extends GroupView> extends BasePresenter<V>
    implements IGroupPresenter<V> {
  @Inject
  public GroupPresenter(DataManager dataManager) {
    super(dataManager);
  }

  @Override
  public void showData() {

  }
}
