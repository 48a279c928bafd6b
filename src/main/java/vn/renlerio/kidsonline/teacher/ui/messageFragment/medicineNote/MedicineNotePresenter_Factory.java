/*
 * Builds a MedicineNotePresenter from a DataManager provider: get fetches a DataManager and passes
 * it to newInstance, which calls the presenter's constructor. The view type parameter only fixes
 * the generic type.
 */
package vn.renlerio.kidsonline.teacher.ui.messageFragment.medicineNote;

import dagger.internal.Factory;

import javax.inject.Provider;

import vn.renlerio.kidsonline.teacher.data.DataManager;

public final class MedicineNotePresenter_Factory<V extends MedicineNoteView> implements Factory<MedicineNotePresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  public MedicineNotePresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public MedicineNotePresenter<V> get() {
    // A new presenter is created on each call; nothing is cached here.
    return newInstance(dataManagerProvider.get());
  }

  public static <V extends MedicineNoteView> MedicineNotePresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider) {
    return new MedicineNotePresenter_Factory<V>(dataManagerProvider);
  }

  public static <V extends MedicineNoteView> MedicineNotePresenter<V> newInstance(
      DataManager dataManager) {
    return new MedicineNotePresenter<V>(dataManager);
  }
}
