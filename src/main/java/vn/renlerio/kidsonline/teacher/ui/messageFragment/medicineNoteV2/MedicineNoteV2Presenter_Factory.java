/*
 * Builds medicine note list presenters for dependency injection. get pulls a data manager from the
 * provider on every call and passes it to newInstance, so each call yields a new presenter. create
 * only wraps a provider in a new factory.
 */
package vn.renlerio.kidsonline.teacher.ui.messageFragment.medicineNoteV2;

import dagger.internal.Factory;

import javax.inject.Provider;

import vn.renlerio.kidsonline.teacher.data.DataManager;

public final class MedicineNoteV2Presenter_Factory<V extends MedicineNoteV2View>
    implements Factory<MedicineNoteV2Presenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  public MedicineNoteV2Presenter_Factory(Provider<DataManager> dataManagerProvider) {
      this.dataManagerProvider=dataManagerProvider;
  }

  @Override
  public MedicineNoteV2Presenter<V> get() {
    return newInstance(dataManagerProvider.get());
  }

  public static <V extends MedicineNoteV2View> MedicineNoteV2Presenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider) {
    return new MedicineNoteV2Presenter_Factory<V>(dataManagerProvider);
  }

  public static <V extends MedicineNoteV2View> MedicineNoteV2Presenter<V> newInstance(
      DataManager dataManager) {
    return new MedicineNoteV2Presenter<V>(dataManager);
  }
}
