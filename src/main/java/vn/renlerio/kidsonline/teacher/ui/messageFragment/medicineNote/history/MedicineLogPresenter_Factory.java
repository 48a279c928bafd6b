/*
 * Builds medicine history presenters for dependency injection. get pulls a data manager from the
 * provider on every call and passes it to newInstance, so each call yields a new presenter. create
 * only wraps a provider in a new factory.
 */
package vn.renlerio.kidsonline.teacher.ui.messageFragment.medicineNote.history;

import dagger.internal.Factory;

import javax.inject.Provider;

import vn.renlerio.kidsonline.teacher.data.DataManager;

public final class MedicineLogPresenter_Factory<V extends MedicineLogView>
    implements Factory<MedicineLogPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  public MedicineLogPresenter_Factory(Provider<DataManager> dataManagerProvider) {
      this.dataManagerProvider=dataManagerProvider;
  }

  @Override
  public MedicineLogPresenter<V> get() {
    return newInstance(dataManagerProvider.get());
  }

  public static <V extends MedicineLogView> MedicineLogPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider) {
    return new MedicineLogPresenter_Factory<V>(dataManagerProvider);
  }

  public static <V extends MedicineLogView> MedicineLogPresenter<V> newInstance(
      DataManager dataManager) {
    return new MedicineLogPresenter<V>(dataManager);
  }
}
