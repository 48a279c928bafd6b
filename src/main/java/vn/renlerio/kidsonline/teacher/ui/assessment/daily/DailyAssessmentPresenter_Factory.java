/*
 * Dagger factory for DailyAssessmentPresenter. get() pulls a DataManager from the provider and
 * builds the presenter through newInstance. create wraps a provider in a new factory.
 */
package vn.renlerio.kidsonline.teacher.ui.assessment.daily;

import dagger.internal.Factory;

import javax.inject.Provider;

import vn.renlerio.kidsonline.teacher.data.DataManager;

public final class DailyAssessmentPresenter_Factory<V extends DailyAssessmentView> implements Factory<DailyAssessmentPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  public DailyAssessmentPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public DailyAssessmentPresenter<V> get() {
    // Each call constructs a new presenter. Whether they share a DataManager depends on the
    // provider.
    return newInstance(dataManagerProvider.get());
  }

  public static <V extends DailyAssessmentView> DailyAssessmentPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider) {
    return new DailyAssessmentPresenter_Factory<V>(dataManagerProvider);
  }

  public static <V extends DailyAssessmentView> DailyAssessmentPresenter<V> newInstance(
      DataManager dataManager) {
    return new DailyAssessmentPresenter<V>(dataManager);
  }
}
