/*
 * A Dagger factory that builds WeekendAssessmentPresenter for any view type V. create wraps a
 * DataManager provider. get reads the provider and passes the result to newInstance, which calls
 * the injected constructor directly.
 */
package vn.renlerio.kidsonline.teacher.ui.assessment.weekend;

import dagger.internal.Factory;

import javax.inject.Provider;

import vn.renlerio.kidsonline.teacher.data.DataManager;

public final class WeekendAssessmentPresenter_Factory<V extends WeekendAssessmentView>
    implements Factory<WeekendAssessmentPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  public WeekendAssessmentPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public WeekendAssessmentPresenter<V> get() {
    // Each call asks the provider again, so whether presenters share one DataManager depends on
    // how that binding is scoped.
    return newInstance(dataManagerProvider.get());
  }

  public static <V extends WeekendAssessmentView> WeekendAssessmentPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider) {
    return new WeekendAssessmentPresenter_Factory<>(dataManagerProvider);
  }

  public static <V extends WeekendAssessmentView> WeekendAssessmentPresenter<V> newInstance(
      DataManager dataManager) {
    return new WeekendAssessmentPresenter<>(dataManager);
  }
}
