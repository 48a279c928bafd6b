/*
 * Fills the activity's presenter field from a provider. injectMembers asks the provider for an
 * instance on each call and assigns it through the static injectPresenter. injectPresenter can
 * also be called directly with a ready presenter.
 */
package vn.renlerio.kidsonline.teacher.ui.messageFragment.messageToStudent.detail;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StudentMessageDetailActivity_MembersInjector implements MembersInjector<StudentMessageDetailActivity> {
  private final Provider<StudentMessageDetailPresenter<StudentMessageDetailView>> presenterProvider;

  public StudentMessageDetailActivity_MembersInjector(Provider<StudentMessageDetailPresenter<StudentMessageDetailView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<StudentMessageDetailActivity> create(Provider<StudentMessageDetailPresenter<StudentMessageDetailView>> presenterProvider) {
    return new StudentMessageDetailActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(StudentMessageDetailActivity instance) {
    // Whether this is a new or a shared instance depends on how the provider is scoped.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(StudentMessageDetailActivity instance,
      StudentMessageDetailPresenter<StudentMessageDetailView> presenter) {
    instance.presenter = presenter;
  }
}
