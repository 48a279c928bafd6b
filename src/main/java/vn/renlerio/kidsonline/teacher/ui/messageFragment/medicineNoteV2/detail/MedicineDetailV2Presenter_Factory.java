/*
 * Dagger factory for the presenter. get asks the DataManager provider for a value and builds a new
 * presenter each time it is called. create wraps a provider in a factory, and newInstance
 * constructs a presenter directly from a DataManager.
 */
package vn.renlerio.kidsonline.teacher.ui.messageFragment.medicineNoteV2.detail;

import dagger.internal.Factory;

import javax.inject.Provider;

import vn.renlerio.kidsonline.teacher.data.DataManager;

public final class MedicineDetailV2Presenter_Factory<V extends MedicineDetailV2View>
    implements Factory<MedicineDetailV2Presenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  public MedicineDetailV2Presenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public MedicineDetailV2Presenter<V> get() {
    return newInstance(dataManagerProvider.get());
  }

  public static <V extends MedicineDetailV2View> MedicineDetailV2Presenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider) {
    return new MedicineDetailV2Presenter_Factory<>(dataManagerProvider);
  }

  public static <V extends MedicineDetailV2View> MedicineDetailV2Presenter<V> newInstance(
      DataManager dataManager) {
    return new MedicineDetailV2Presenter<>(dataManager);
  }
}
