/*
 * Builds SurveyPresenter instances for injection. get creates a new presenter from whatever
 * DataManager the provider yields at that moment, create wraps a provider in a factory, and
 * newInstance builds a presenter from a DataManager already in hand.
 */
package vn.renlerio.kidsonline.teacher.ui.survey;

import dagger.internal.Factory;

import javax.inject.Provider;

import vn.renlerio.kidsonline.teacher.data.DataManager;

public final class SurveyPresenter_Factory<V extends SurveyView> implements Factory<SurveyPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  public SurveyPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public SurveyPresenter<V> get() {
    // Each call returns a new presenter.
    return newInstance(dataManagerProvider.get());
  }

  public static <V extends SurveyView> SurveyPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider) {
    return new SurveyPresenter_Factory<V>(dataManagerProvider);
  }

  public static <V extends SurveyView> SurveyPresenter<V> newInstance(DataManager dataManager) {
    return new SurveyPresenter<V>(dataManager);
  }
}
