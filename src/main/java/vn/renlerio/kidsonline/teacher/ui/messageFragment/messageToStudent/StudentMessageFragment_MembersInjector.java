/*
 * Dagger members injector that fills StudentMessageFragment's presenter field. injectMembers takes
 * a presenter from the provider and passes it to the static injectPresenter, which assigns the
 * field directly. Whether each fragment gets its own presenter depends on the provider's binding.
 */
package vn.renlerio.kidsonline.teacher.ui.messageFragment.messageToStudent;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StudentMessageFragment_MembersInjector implements MembersInjector<StudentMessageFragment> {
  private final Provider<StudentMessagePresenter<StudentMessageView>> presenterProvider;

  public StudentMessageFragment_MembersInjector(
      Provider<StudentMessagePresenter<StudentMessageView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<StudentMessageFragment> create(
      Provider<StudentMessagePresenter<StudentMessageView>> presenterProvider) {
    return new StudentMessageFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(StudentMessageFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * The field is assigned directly, so it must stay non-private and within this package.
   */
  public static void injectPresenter(StudentMessageFragment instance,
      StudentMessagePresenter<StudentMessageView> presenter) {
    instance.presenter = presenter;
  }
}
