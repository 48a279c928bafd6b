/*
 * Builds GroupPresenter instances for dependency injection. get takes a DataManager from the
 * provider and passes it to newInstance, so each call returns a new presenter; create wraps a
 * provider in a factory.
 */
package vn.renlerio.kidsonline.teacher.ui.teacherCorner.cornerFragment.group;

import dagger.internal.Factory;

import javax.inject.Provider;

import vn.renlerio.kidsonline.teacher.data.DataManager;

public final class GroupPresenter_Factory<V extends GroupView> implements Factory<GroupPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  public GroupPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public GroupPresenter<V> get() {
    return newInstance(dataManagerProvider.get());
  }

  public static <V extends GroupView> GroupPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider) {
    return new GroupPresenter_Factory<>(dataManagerProvider);
  }

  public static <V extends GroupView> GroupPresenter<V> newInstance(DataManager dataManager) {
    return new GroupPresenter<>(dataManager);
  }
}
