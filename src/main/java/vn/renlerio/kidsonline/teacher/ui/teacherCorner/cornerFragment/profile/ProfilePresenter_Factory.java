/*
 * Dagger factory that builds ProfilePresenter instances from a DataManager provider.
 */
package vn.renlerio.kidsonline.teacher.ui.teacherCorner.cornerFragment.profile;

import dagger.internal.Factory;

import javax.inject.Provider;

import vn.renlerio.kidsonline.teacher.data.DataManager;

public final class ProfilePresenter_Factory<V extends ProfileView> implements Factory<ProfilePresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  public ProfilePresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ProfilePresenter<V> get() {
    // Each get call constructs a new presenter with a DataManager taken from the provider at that
    // moment. This factory keeps no instance.
    return newInstance(dataManagerProvider.get());
  }

  public static <V extends ProfileView> ProfilePresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider) {
    return new ProfilePresenter_Factory<V>(dataManagerProvider);
  }

  /**
   * Constructs directly without a provider, for callers that already hold a DataManager.
   */
  public static <V extends ProfileView> ProfilePresenter<V> newInstance(DataManager dataManager) {
    return new ProfilePresenter<V>(dataManager);
  }
}
