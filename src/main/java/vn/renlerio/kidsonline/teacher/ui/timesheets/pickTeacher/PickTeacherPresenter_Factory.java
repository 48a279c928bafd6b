/*
 * Builds teacher-picker presenters, asking its provider for a DataManager on each get call.
 */
package vn.renlerio.kidsonline.teacher.ui.timesheets.pickTeacher;

import dagger.internal.Factory;

import javax.inject.Provider;

import vn.renlerio.kidsonline.teacher.data.DataManager;

public final class PickTeacherPresenter_Factory<V extends PickTeacherView> implements Factory<PickTeacherPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  public PickTeacherPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public PickTeacherPresenter<V> get() {
    return newInstance(dataManagerProvider.get());
  }

  /**
   * The type parameter V only fixes the presenter's view type; the same DataManager provider
   * serves any V.
   */
  public static <V extends PickTeacherView> PickTeacherPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider) {
    return new PickTeacherPresenter_Factory<V>(dataManagerProvider);
  }

  /**
   * Builds a presenter straight from a given DataManager, without going through a provider.
   */
  public static <V extends PickTeacherView> PickTeacherPresenter<V> newInstance(
      DataManager dataManager) {
    return new PickTeacherPresenter<V>(dataManager);
  }
}
