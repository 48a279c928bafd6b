/*
 * Dagger factory for the presenter. get asks the provider for a DataManager and builds a new
 * presenter from it on each call, so instances are not shared. create wraps a provider, and
 * newInstance builds a presenter directly. V is only carried through.
 */
package vn.renlerio.kidsonline.teacher.ui.assessment.weekend.detail;

import dagger.internal.Factory;

import javax.inject.Provider;

import vn.renlerio.kidsonline.teacher.data.DataManager;

public final class WeekendAssessmentDetailPresenter_Factory<V extends WeekendAssessmentDetailView> implements Factory<WeekendAssessmentDetailPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  public WeekendAssessmentDetailPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public WeekendAssessmentDetailPresenter<V> get() {
    return newInstance(dataManagerProvider.get());
  }

  public static <V extends WeekendAssessmentDetailView> WeekendAssessmentDetailPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider) {
    return new WeekendAssessmentDetailPresenter_Factory<>(dataManagerProvider);
  }

  public static <V extends WeekendAssessmentDetailView> WeekendAssessmentDetailPresenter<V> newInstance(
      DataManager dataManager) {
    return new WeekendAssessmentDetailPresenter<>(dataManager);
  }
}
