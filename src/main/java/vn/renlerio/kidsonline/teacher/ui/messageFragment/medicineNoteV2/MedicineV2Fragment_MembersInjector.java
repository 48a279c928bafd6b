/*
 * Sets MedicineV2Fragment's presenter field. injectMembers takes one presenter from the provider
 * on each call and assigns it through injectPresenter, which callers can also use directly with a
 * presenter they already have.
 */
package vn.renlerio.kidsonline.teacher.ui.messageFragment.medicineNoteV2;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MedicineV2Fragment_MembersInjector implements MembersInjector<MedicineV2Fragment> {
  private final Provider<MedicineNoteV2Presenter<MedicineNoteV2View>> presenterProvider;

  public MedicineV2Fragment_MembersInjector(
      Provider<MedicineNoteV2Presenter<MedicineNoteV2View>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MedicineV2Fragment> create(
      Provider<MedicineNoteV2Presenter<MedicineNoteV2View>> presenterProvider) {
    return new MedicineV2Fragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MedicineV2Fragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      MedicineV2Fragment instance,
      MedicineNoteV2Presenter<MedicineNoteV2View> presenter) {
    // Writes the package-visible field, which needs this class to be in the fragment's package.
    instance.presenter = presenter;
  }
}
