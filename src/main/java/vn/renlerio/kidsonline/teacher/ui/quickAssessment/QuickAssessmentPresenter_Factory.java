/*
 * Dagger factory that builds QuickAssessmentPresenter instances from a DataManager provider,
 * either through get() on a factory instance or through the static newInstance helper.
 */
package vn.renlerio.kidsonline.teacher.ui.quickAssessment;

import dagger.internal.Factory;

import javax.inject.Provider;

import vn.renlerio.kidsonline.teacher.data.DataManager;

public final class QuickAssessmentPresenter_Factory<V extends QuickAssessmentView>
    implements Factory<QuickAssessmentPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  public QuickAssessmentPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public QuickAssessmentPresenter<V> get() {
    // Each call asks the provider for a DataManager and builds a new presenter, so a caller that
    // needs one shared presenter must keep the instance itself.
    return newInstance(dataManagerProvider.get());
  }

  public static <V extends QuickAssessmentView> QuickAssessmentPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider) {
    return new QuickAssessmentPresenter_Factory<>(dataManagerProvider);
  }

  /**
   * Static so component code can build the presenter from a DataManager it already holds, without
   * creating a factory.
   */
  public static <V extends QuickAssessmentView> QuickAssessmentPresenter<V> newInstance(
      DataManager dataManager) {
    return new QuickAssessmentPresenter<>(dataManager);
  }
}
