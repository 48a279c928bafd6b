/*
 * Dagger factory for PickEmoticonPresenter. get() pulls a DataManager from the provider and passes
 * it to newInstance, so each call builds a new presenter rather than reusing one. The static
 * create and newInstance let callers build the factory, or a presenter, without holding an
 * instance.
 */
package vn.renlerio.kidsonline.teacher.ui.assessment.daily.pickEmoticons;

import dagger.internal.Factory;

import javax.inject.Provider;

import vn.renlerio.kidsonline.teacher.data.DataManager;

public final class PickEmoticonPresenter_Factory<V extends PickEmoticonView> implements Factory<PickEmoticonPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  public PickEmoticonPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public PickEmoticonPresenter<V> get() {
    return newInstance(dataManagerProvider.get());
  }

  public static <V extends PickEmoticonView> PickEmoticonPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider) {
    return new PickEmoticonPresenter_Factory<V>(dataManagerProvider);
  }

  public static <V extends PickEmoticonView> PickEmoticonPresenter<V> newInstance(
      DataManager dataManager) {
    return new PickEmoticonPresenter<V>(dataManager);
  }
}
