/*
 * Dagger members injector that fills MedicineHistoryV2Activity's presenter field. injectMembers
 * takes a presenter from the provider and hands it to the static injectPresenter, which assigns
 * the field directly. Whether each activity gets a new presenter depends on how the provider is
 * bound.
 */
package vn.renlerio.kidsonline.teacher.ui.messageFragment.medicineNoteV2.history;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MedicineHistoryV2Activity_MembersInjector implements MembersInjector<MedicineHistoryV2Activity> {
  private final Provider<MedicineLogV2Presenter<MedicineLogV2View>> presenterProvider;

  public MedicineHistoryV2Activity_MembersInjector(
      Provider<MedicineLogV2Presenter<MedicineLogV2View>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MedicineHistoryV2Activity> create(
      Provider<MedicineLogV2Presenter<MedicineLogV2View>> presenterProvider) {
    return new MedicineHistoryV2Activity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MedicineHistoryV2Activity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * The field is assigned directly, so it must stay non-private and within this package.
   */
  public static void injectPresenter(MedicineHistoryV2Activity instance,
      MedicineLogV2Presenter<MedicineLogV2View> presenter) {
    instance.presenter = presenter;
  }
}
