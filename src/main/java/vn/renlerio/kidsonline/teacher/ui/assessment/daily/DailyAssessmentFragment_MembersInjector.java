/*
 * Fills the fragment's presenter and dataManager fields from two providers. injectMembers takes
 * one instance from each provider and assigns it, presenter first. The static inject methods
 * perform the same assignments without needing an injector instance.
 */
package vn.renlerio.kidsonline.teacher.ui.assessment.daily;

import dagger.MembersInjector;

import javax.inject.Provider;

import vn.renlerio.kidsonline.teacher.data.DataManager;

public final class DailyAssessmentFragment_MembersInjector
    implements MembersInjector<DailyAssessmentFragment> {
  private final Provider<DailyAssessmentPresenter<DailyAssessmentView>> presenterProvider;

  private final Provider<DataManager> dataManagerProvider;

  public DailyAssessmentFragment_MembersInjector(
      Provider<DailyAssessmentPresenter<DailyAssessmentView>> presenterProvider,
      Provider<DataManager> dataManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<DailyAssessmentFragment> create(
      Provider<DailyAssessmentPresenter<DailyAssessmentView>> presenterProvider,
      Provider<DataManager> dataManagerProvider) {
    return new DailyAssessmentFragment_MembersInjector(presenterProvider, dataManagerProvider);
  }

  /**
   * Each call asks the providers again, so whether instances are shared between fragments depends
   * on how the providers are scoped.
   */
  @Override
  public void injectMembers(DailyAssessmentFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectDataManager(instance, dataManagerProvider.get());
  }

  public static void injectPresenter(
      DailyAssessmentFragment instance,
      DailyAssessmentPresenter<DailyAssessmentView> presenter) {
    instance.presenter = presenter;
  }

  public static void injectDataManager(DailyAssessmentFragment instance,
      DataManager dataManager) {
    instance.dataManager = dataManager;
  }
}
