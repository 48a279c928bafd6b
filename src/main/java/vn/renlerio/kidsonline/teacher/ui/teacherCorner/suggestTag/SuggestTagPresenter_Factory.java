/*
 * Builds the tag presenter from a data manager provider.
 */
package vn.renlerio.kidsonline.teacher.ui.teacherCorner.suggestTag;

import dagger.internal.Factory;

import javax.inject.Provider;

import vn.renlerio.kidsonline.teacher.data.DataManager;

public final class SuggestTagPresenter_Factory<V extends SuggestTagView> implements Factory<SuggestTagPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  public SuggestTagPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public SuggestTagPresenter<V> get() {
    // Each get call builds a new presenter, reading the data manager from the provider at that
    // time.
    return newInstance(dataManagerProvider.get());
  }

  public static <V extends SuggestTagView> SuggestTagPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider) {
    return new SuggestTagPresenter_Factory<V>(dataManagerProvider);
  }

  public static <V extends SuggestTagView> SuggestTagPresenter<V> newInstance(
      DataManager dataManager) {
    // Shared by get, and usable directly when a data manager is already at hand.
    return new SuggestTagPresenter<V>(dataManager);
  }
}
