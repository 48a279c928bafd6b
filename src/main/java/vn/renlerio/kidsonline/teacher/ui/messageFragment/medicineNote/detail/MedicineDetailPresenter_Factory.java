/*
 * Builds MedicineDetailPresenter instances for Dagger: get pulls a DataManager from the provider
 * and passes it to newInstance, while create only wraps the provider.
 */
package vn.renlerio.kidsonline.teacher.ui.messageFragment.medicineNote.detail;

import dagger.internal.Factory;

import javax.inject.Provider;

import vn.renlerio.kidsonline.teacher.data.DataManager;

public final class MedicineDetailPresenter_Factory<V extends MedicineDetailView>
    implements Factory<MedicineDetailPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  public MedicineDetailPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public MedicineDetailPresenter<V> get() {
    // Each call builds a new presenter; this factory caches nothing.
    return newInstance(dataManagerProvider.get());
  }

  public static <V extends MedicineDetailView> MedicineDetailPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider) {
    return new MedicineDetailPresenter_Factory<V>(dataManagerProvider);
  }

  public static <V extends MedicineDetailView> MedicineDetailPresenter<V> newInstance(
      DataManager dataManager) {
    return new MedicineDetailPresenter<V>(dataManager);
  }
}
