/*
 * Injects MedicineFragment's presenter field: injectMembers takes one presenter from the provider
 * and assigns it through injectPresenter.
 */
package vn.renlerio.kidsonline.teacher.ui.messageFragment.medicineNote;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MedicineFragment_MembersInjector implements MembersInjector<MedicineFragment> {
  private final javax.inject.Provider<MedicineNotePresenter<MedicineNoteView>> presenterProvider;

  public MedicineFragment_MembersInjector(
      javax.inject.Provider<MedicineNotePresenter<MedicineNoteView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MedicineFragment> create(
      javax.inject.Provider<MedicineNotePresenter<MedicineNoteView>> presenterProvider) {
    return new MedicineFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MedicineFragment instance) {
    // The provider is asked again on every call, so whether fragments share a presenter depends on
    // the provider's scope.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(MedicineFragment instance,
      MedicineNotePresenter<MedicineNoteView> presenter) {
    instance.presenter = presenter;
  }
}
