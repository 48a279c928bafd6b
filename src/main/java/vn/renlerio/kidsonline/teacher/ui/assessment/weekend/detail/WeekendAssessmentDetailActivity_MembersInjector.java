/*
 * Dagger members injector that fills WeekendAssessmentDetailActivity's package-visible presenter
 * field from a provider. injectMembers asks the provider on every call and assigns the result
 * directly. The activity therefore has to be injected before any code reads presenter, which is
 * why onCreate injects before onAttach.
 */
package vn.renlerio.kidsonline.teacher.ui.assessment.weekend.detail;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WeekendAssessmentDetailActivity_MembersInjector
    implements MembersInjector<WeekendAssessmentDetailActivity> {
  private final Provider<WeekendAssessmentDetailPresenter<WeekendAssessmentDetailView>> presenterProvider;

  public WeekendAssessmentDetailActivity_MembersInjector(
      Provider<WeekendAssessmentDetailPresenter<WeekendAssessmentDetailView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WeekendAssessmentDetailActivity> create(
      Provider<WeekendAssessmentDetailPresenter<WeekendAssessmentDetailView>> presenterProvider) {
    return new WeekendAssessmentDetailActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(WeekendAssessmentDetailActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(WeekendAssessmentDetailActivity instance,
      WeekendAssessmentDetailPresenter<WeekendAssessmentDetailView> presenter) {
    // A direct field write, which is why the presenter field in the activity cannot be private.
    instance.presenter = presenter;
  }
}
