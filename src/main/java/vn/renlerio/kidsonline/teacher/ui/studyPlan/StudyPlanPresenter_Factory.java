/*
 * Dagger factory that produces StudyPlanPresenter instances from a DataManager provider.
 */
package vn.renlerio.kidsonline.teacher.ui.studyPlan;

import dagger.internal.Factory;

import javax.inject.Provider;

import vn.renlerio.kidsonline.teacher.data.DataManager;

public final class StudyPlanPresenter_Factory<V extends StudyPlanView>
    implements Factory<StudyPlanPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  public StudyPlanPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public StudyPlanPresenter<V> get() {
    // Builds a new presenter on every call, using a DataManager taken from the provider.
    return newInstance(dataManagerProvider.get());
  }

  public static <V extends StudyPlanView> StudyPlanPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider) {
    return new StudyPlanPresenter_Factory<>(dataManagerProvider);
  }

  /**
   * Static helper that lets component code build the presenter from a DataManager it already
   * holds.
   */
  public static <V extends StudyPlanView> StudyPlanPresenter<V> newInstance(
      DataManager dataManager) {
    return new StudyPlanPresenter<>(dataManager);
  }
}
