/*
 * Sets the activity's presenter field for Dagger injection. create wraps a provider, and
 * injectMembers asks that provider for a presenter each time it runs and passes it to
 * injectPresenter. injectPresenter assigns the field directly, so the field cannot be private, and
 * the activity needs this done before onAttach.
 */
package vn.renlerio.kidsonline.teacher.ui.assessment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AssessmentContainerActivity_MembersInjector implements MembersInjector<AssessmentContainerActivity> {
  private final Provider<AssessmentContainerPresenter<AssessmentContainerView>> presenterProvider;

  public AssessmentContainerActivity_MembersInjector(
      Provider<AssessmentContainerPresenter<AssessmentContainerView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AssessmentContainerActivity> create(
      Provider<AssessmentContainerPresenter<AssessmentContainerView>> presenterProvider) {
    return new AssessmentContainerActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AssessmentContainerActivity instance) {
    // Each injection calls get once; whether that yields a new presenter depends on the provider.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(AssessmentContainerActivity instance,
      AssessmentContainerPresenter<AssessmentContainerView> presenter) {
    instance.presenter = presenter;
  }
}
