/*
 * Dagger factory that builds a CreateCornerPostPresenter, taking its DataManager from a provider.
 * get asks the provider on every call and returns a new presenter each time.
 */
package vn.renlerio.kidsonline.teacher.ui.teacherCorner.create;

import dagger.internal.Factory;

import javax.inject.Provider;

import vn.renlerio.kidsonline.teacher.data.DataManager;

public final class CreateCornerPostPresenter_Factory<V extends CreateCornerPostView> implements Factory<CreateCornerPostPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  public CreateCornerPostPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public CreateCornerPostPresenter<V> get() {
    return newInstance(dataManagerProvider.get());
  }

  public static <V extends CreateCornerPostView> CreateCornerPostPresenter_Factory<V> create(Provider<DataManager> dataManagerProvider) {
    return new CreateCornerPostPresenter_Factory<V>(dataManagerProvider);
  }

  /**
   * Builds the presenter straight from a DataManager, without going through a provider.
   */
  public static <V extends CreateCornerPostView> CreateCornerPostPresenter<V> newInstance(DataManager dataManager) {
    return new CreateCornerPostPresenter<V>(dataManager);
  }
}
