/*
 * Dagger factory for MedicineLogV2Presenter. get pulls a DataManager from the provider on each
 * call and passes it to newInstance, which constructs a new presenter each time. create and
 * newInstance are static entry points for wiring and for direct construction.
 */
package vn.renlerio.kidsonline.teacher.ui.messageFragment.medicineNoteV2.history;

import dagger.internal.Factory;

import javax.inject.Provider;

import vn.renlerio.kidsonline.teacher.data.DataManager;

public final class MedicineLogV2Presenter_Factory<V extends MedicineLogV2View> implements Factory<MedicineLogV2Presenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  public MedicineLogV2Presenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public MedicineLogV2Presenter<V> get() {
    return newInstance(dataManagerProvider.get());
  }

  public static <V extends MedicineLogV2View> MedicineLogV2Presenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider) {
    return new MedicineLogV2Presenter_Factory<>(dataManagerProvider);
  }

  public static <V extends MedicineLogV2View> MedicineLogV2Presenter<V> newInstance(
      DataManager dataManager) {
    return new MedicineLogV2Presenter<>(dataManager);
  }
}
