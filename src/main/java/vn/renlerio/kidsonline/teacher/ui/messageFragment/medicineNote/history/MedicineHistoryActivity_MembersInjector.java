/*
 * Fills the presenter field of the medicine history activity from a provider. injectMembers asks
 * the provider for a presenter on each call. The static injectPresenter then writes it straight
 * into the activity's package-visible field, which is why that field must not be private.
 */
package vn.renlerio.kidsonline.teacher.ui.messageFragment.medicineNote.history;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MedicineHistoryActivity_MembersInjector
    implements MembersInjector<MedicineHistoryActivity> {
  private final Provider<MedicineLogPresenter<MedicineLogView>> presenterProvider;

  public MedicineHistoryActivity_MembersInjector(
      Provider<MedicineLogPresenter<MedicineLogView>> presenterProvider) {
      this.presenterProvider=presenterProvider;
  }

  public static MembersInjector<MedicineHistoryActivity> create(
      Provider<MedicineLogPresenter<MedicineLogView>> presenterProvider) {
    return new MedicineHistoryActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MedicineHistoryActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(MedicineHistoryActivity instance,
      MedicineLogPresenter<MedicineLogView> presenter) {
    instance.presenter=presenter;
  }
}
