/*
 * Builds the corner fragment's TeacherCornerPresenter for Dagger. get reads a DataManager from the
 * provider and constructs a new presenter on every call. The static create and newInstance build
 * the factory or a presenter directly. V only sets which view type the presenter is typed for.
 */
package vn.renlerio.kidsonline.teacher.ui.teacherCorner.cornerFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

import vn.renlerio.kidsonline.teacher.data.DataManager;

public final class TeacherCornerPresenter_Factory<V extends TeacherCornerView> implements Factory<TeacherCornerPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  public TeacherCornerPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public TeacherCornerPresenter<V> get() {
    return newInstance(dataManagerProvider.get());
  }

  public static <V extends TeacherCornerView> TeacherCornerPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider) {
    return new TeacherCornerPresenter_Factory<V>(dataManagerProvider);
  }

  public static <V extends TeacherCornerView> TeacherCornerPresenter<V> newInstance(
      DataManager dataManager) {
    return new TeacherCornerPresenter<V>(dataManager);
  }
}
