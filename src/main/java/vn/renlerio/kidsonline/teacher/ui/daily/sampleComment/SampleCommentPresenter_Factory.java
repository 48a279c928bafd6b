/*
 * Builds SampleCommentPresenter instances for Dagger. get creates a new presenter on each call,
 * with a DataManager taken from the provider. create wraps a provider, and newInstance builds a
 * presenter straight from a DataManager.
 */
package vn.renlerio.kidsonline.teacher.ui.daily.sampleComment;

import dagger.internal.Factory;

import javax.inject.Provider;

import vn.renlerio.kidsonline.teacher.data.DataManager;

/**
 * The view type V is unchecked, so the same factory serves any SampleCommentView type, including
 * the one the activity injects.
 */
@SuppressWarnings("unchecked")
public final class SampleCommentPresenter_Factory<V extends SampleCommentView> implements Factory<SampleCommentPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  public SampleCommentPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public SampleCommentPresenter<V> get() {
    return newInstance(dataManagerProvider.get());
  }

  public static <V extends SampleCommentView> SampleCommentPresenter_Factory<V> create(Provider<DataManager> dataManagerProvider) {
    return new SampleCommentPresenter_Factory<V>(dataManagerProvider);
  }

  public static <V extends SampleCommentView> SampleCommentPresenter<V> newInstance(DataManager dataManager) {
    return new SampleCommentPresenter<V>(dataManager);
  }
}
