/*
 * Builds group-detail presenters for the dependency graph. get pulls a data manager from its
 * provider and passes it to newInstance, which calls the presenter's constructor; create only
 * wraps the provider.
 */
package vn.renlerio.kidsonline.teacher.ui.teacherCorner.cornerFragment.groupDetail;

import dagger.internal.Factory;

import javax.inject.Provider;

import vn.renlerio.kidsonline.teacher.data.DataManager;

public final class GroupDetailPresenter_Factory<V extends GroupDetailView>
    implements Factory<GroupDetailPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  public GroupDetailPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public GroupDetailPresenter<V> get() {
    // Nothing is cached here, so each get builds a new presenter.
    return newInstance(dataManagerProvider.get());
  }

  public static <V extends GroupDetailView> GroupDetailPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider) {
    return new GroupDetailPresenter_Factory<V>(dataManagerProvider);
  }

  public static <V extends GroupDetailView> GroupDetailPresenter<V> newInstance(
      DataManager dataManager) {
    return new GroupDetailPresenter<V>(dataManager);
  }
}
