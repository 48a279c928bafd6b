/*
 * Builds presenters for injection. get() takes a DataManager from its provider and passes it to
 * the presenter constructor, so every call to get() builds a new presenter. create wraps a
 * provider, and newInstance builds a presenter directly from a DataManager.
 */
package vn.renlerio.kidsonline.teacher.ui.health.edit;

import dagger.internal.Factory;

import javax.inject.Provider;

import vn.renlerio.kidsonline.teacher.data.DataManager;

public final class EditGeneralHealthPresenter_Factory<V extends EditGeneralHealthView> implements Factory<EditGeneralHealthPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  public EditGeneralHealthPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public EditGeneralHealthPresenter<V> get() {
    // The provider is asked for a DataManager on every call, not once at construction.
    return newInstance(dataManagerProvider.get());
  }

  public static <V extends EditGeneralHealthView> EditGeneralHealthPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider) {
    return new EditGeneralHealthPresenter_Factory<V>(dataManagerProvider);
  }

  public static <V extends EditGeneralHealthView> EditGeneralHealthPresenter<V> newInstance(
      DataManager dataManager) {
    // The view type V is fixed only by the caller's type argument; the constructor needs just the
    // DataManager.
    return new EditGeneralHealthPresenter<V>(dataManager);
  }
}
