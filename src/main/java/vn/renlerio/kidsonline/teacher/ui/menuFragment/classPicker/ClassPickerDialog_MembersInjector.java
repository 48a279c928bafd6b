/*
 * Fills ClassPickerDialog's injected presenter field. injectMembers takes a value from the
 * provider and passes it to injectPresenter, which writes the package-visible field directly.
 * Because injectPresenter is static, it can also set the field on any instance with a presenter
 * already in hand.
 */
package vn.renlerio.kidsonline.teacher.ui.menuFragment.classPicker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClassPickerDialog_MembersInjector implements MembersInjector<ClassPickerDialog> {
  private final Provider<ClassPickerPresenter<ClassPickerView>> presenterProvider;

  public ClassPickerDialog_MembersInjector(
      Provider<ClassPickerPresenter<ClassPickerView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ClassPickerDialog> create(
      Provider<ClassPickerPresenter<ClassPickerView>> presenterProvider) {
    return new ClassPickerDialog_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ClassPickerDialog instance) {
    // The provider is asked again on every call, so whether instances share a presenter depends on
    // how that provider is scoped.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ClassPickerDialog instance,
      ClassPickerPresenter<ClassPickerView> presenter) {
    instance.presenter = presenter;
  }
}
