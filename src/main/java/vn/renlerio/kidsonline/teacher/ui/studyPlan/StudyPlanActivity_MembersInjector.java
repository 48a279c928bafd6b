/*
 * Dagger members injector that assigns StudyPlanActivity's package-visible presenter field from a
 * provider.
 */
package vn.renlerio.kidsonline.teacher.ui.studyPlan;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StudyPlanActivity_MembersInjector implements MembersInjector<StudyPlanActivity> {
  private final Provider<StudyPlanPresenter<StudyPlanActivity>> presenterProvider;

  public StudyPlanActivity_MembersInjector(
      Provider<StudyPlanPresenter<StudyPlanActivity>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<StudyPlanActivity> create(
      Provider<StudyPlanPresenter<StudyPlanActivity>> presenterProvider) {
    return new StudyPlanActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(StudyPlanActivity instance) {
    // Takes a presenter from the provider at each injection and assigns it straight to the field.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static so component code can set the field directly; presenter must stay non-private for this
   * assignment.
   */
  public static void injectPresenter(StudyPlanActivity instance,
      StudyPlanPresenter<StudyPlanActivity> presenter) {
    instance.presenter = presenter;
  }
}
