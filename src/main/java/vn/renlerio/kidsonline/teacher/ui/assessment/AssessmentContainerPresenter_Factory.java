/*
 * Creates assessment container presenters for Dagger. create builds the factory around a data
 * manager provider. get pulls a data manager from that provider on every call and hands it to
 * newInstance, which calls the injected constructor.
 */
package vn.renlerio.kidsonline.teacher.ui.assessment;

import dagger.internal.Factory;

import javax.inject.Provider;

import vn.renlerio.kidsonline.teacher.data.DataManager;

public final class AssessmentContainerPresenter_Factory<V extends AssessmentContainerView> implements Factory<AssessmentContainerPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  public AssessmentContainerPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public AssessmentContainerPresenter<V> get() {
    // The provider is asked on each call, so repeated gets build separate presenters.
    return newInstance(dataManagerProvider.get());
  }

  public static <V extends AssessmentContainerView> AssessmentContainerPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider) {
    return new AssessmentContainerPresenter_Factory<V>(dataManagerProvider);
  }

  public static <V extends AssessmentContainerView> AssessmentContainerPresenter<V> newInstance(
      DataManager mDataManager) {
    return new AssessmentContainerPresenter<V>(mDataManager);
  }
}
