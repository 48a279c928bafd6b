/*
 * Fills the activity's presenter field for Dagger: injectMembers takes one presenter from the
 * provider and assigns it straight to the field through injectPresenter, which is why that field
 * cannot be private. The static create and injectPresenter also let callers build the injector or
 * set a presenter without a provider.
 */
package vn.renlerio.kidsonline.teacher.ui.timesheets.assessment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TimeSheetAssessmentActivity_MembersInjector implements MembersInjector<TimeSheetAssessmentActivity> {
  private final Provider<TimeSheetAssessmentPresenter<TimeSheetAssessmentView>> presenterProvider;

  public TimeSheetAssessmentActivity_MembersInjector(
      Provider<TimeSheetAssessmentPresenter<TimeSheetAssessmentView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TimeSheetAssessmentActivity> create(
      Provider<TimeSheetAssessmentPresenter<TimeSheetAssessmentView>> presenterProvider) {
    return new TimeSheetAssessmentActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TimeSheetAssessmentActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(TimeSheetAssessmentActivity instance,
      TimeSheetAssessmentPresenter<TimeSheetAssessmentView> presenter) {
    instance.presenter = presenter;
  }
}
