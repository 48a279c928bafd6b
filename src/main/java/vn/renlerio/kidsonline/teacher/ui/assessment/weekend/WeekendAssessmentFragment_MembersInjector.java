/*
 * Fills WeekendAssessmentFragment's presenter field. injectMembers takes a presenter from the
 * provider and hands it to the static injectPresenter, which assigns the field directly. That
 * direct write works because the field is not private and this class shares the fragment's
 * package.
 */
package vn.renlerio.kidsonline.teacher.ui.assessment.weekend;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WeekendAssessmentFragment_MembersInjector implements MembersInjector<WeekendAssessmentFragment> {
  private final Provider<WeekendAssessmentPresenter<WeekendAssessmentView>> presenterProvider;

  public WeekendAssessmentFragment_MembersInjector(
      Provider<WeekendAssessmentPresenter<WeekendAssessmentView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WeekendAssessmentFragment> create(
      Provider<WeekendAssessmentPresenter<WeekendAssessmentView>> presenterProvider) {
    return new WeekendAssessmentFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(WeekendAssessmentFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(WeekendAssessmentFragment instance,
      WeekendAssessmentPresenter<WeekendAssessmentView> presenter) {
    instance.presenter = presenter;
  }
}
