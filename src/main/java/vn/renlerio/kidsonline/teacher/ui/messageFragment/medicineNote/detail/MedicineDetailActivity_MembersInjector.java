/*
 * Dagger's member injector for MedicineDetailActivity. injectMembers takes a presenter from the
 * provider and assigns it to the activity's package-visible presenter field, which onCreate uses
 * when it attaches the presenter.
 */
package vn.renlerio.kidsonline.teacher.ui.messageFragment.medicineNote.detail;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MedicineDetailActivity_MembersInjector implements MembersInjector<MedicineDetailActivity> {
  private final Provider<MedicineDetailPresenter<MedicineDetailView>> presenterProvider;

  public MedicineDetailActivity_MembersInjector(
      Provider<MedicineDetailPresenter<MedicineDetailView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MedicineDetailActivity> create(
      Provider<MedicineDetailPresenter<MedicineDetailView>> presenterProvider) {
    return new MedicineDetailActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MedicineDetailActivity instance) {
    // A new get() runs on every injection; whether it returns the same instance depends on the
    // provider's scope.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(MedicineDetailActivity instance,
      MedicineDetailPresenter<MedicineDetailView> presenter) {
    instance.presenter = presenter;
  }
}
