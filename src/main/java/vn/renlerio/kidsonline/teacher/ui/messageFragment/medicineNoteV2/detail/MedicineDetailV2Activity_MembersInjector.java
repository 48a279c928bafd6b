/*
 * Dagger uses this to fill MedicineDetailV2Activity's presenter field. create wraps a provider,
 * and injectMembers asks that provider for a presenter and passes it to injectPresenter, which
 * writes the field.
 */
package vn.renlerio.kidsonline.teacher.ui.messageFragment.medicineNoteV2.detail;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the presenter field directly, which works because the field is package-private.
 */
public final class MedicineDetailV2Activity_MembersInjector implements MembersInjector<MedicineDetailV2Activity> {
  private final Provider<MedicineDetailV2Presenter<MedicineDetailV2View>> presenterProvider;

  public MedicineDetailV2Activity_MembersInjector(
      Provider<MedicineDetailV2Presenter<MedicineDetailV2View>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MedicineDetailV2Activity> create(
      Provider<MedicineDetailV2Presenter<MedicineDetailV2View>> presenterProvider) {
    return new MedicineDetailV2Activity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MedicineDetailV2Activity instance) {
    // Calls get on every injection, so whether activities share a presenter depends on how the
    // provider is bound.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static so a caller that already holds a presenter can set it without a provider.
   */
  public static void injectPresenter(MedicineDetailV2Activity instance,
      MedicineDetailV2Presenter<MedicineDetailV2View> presenter) {
    instance.presenter = presenter;
  }
}
