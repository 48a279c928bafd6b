/*
 * Fills the activity's presenter field from a provider, asking the provider for an instance on
 * every injectMembers call.
 */
package vn.renlerio.kidsonline.teacher.ui.classList.studentPicker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StudentPickerActivity_MembersInjector implements MembersInjector<StudentPickerActivity> {
  private final Provider<StudentPickerPresenter<StudentPickerView>> presenterProvider;

  public StudentPickerActivity_MembersInjector(
      Provider<StudentPickerPresenter<StudentPickerView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<StudentPickerActivity> create(
      Provider<StudentPickerPresenter<StudentPickerView>> presenterProvider) {
    return new StudentPickerActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(StudentPickerActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the package-visible field directly, so it works only for classes in this package.
   */
  public static void injectPresenter(StudentPickerActivity instance,
      StudentPickerPresenter<StudentPickerView> presenter) {
    instance.presenter = presenter;
  }
}
