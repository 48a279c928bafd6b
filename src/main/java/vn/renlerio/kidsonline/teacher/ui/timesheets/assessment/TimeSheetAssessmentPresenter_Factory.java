/*
 * Supplies TimeSheetAssessmentPresenter instances through Dagger's Factory interface: each get
 * call pulls a DataManager from the provider and builds a new presenter through newInstance. The
 * static create builds the factory from a provider, and newInstance lets callers construct a
 * presenter directly from a DataManager without any provider.
 */
package vn.renlerio.kidsonline.teacher.ui.timesheets.assessment;

import dagger.internal.Factory;

import javax.inject.Provider;

import vn.renlerio.kidsonline.teacher.data.DataManager;

public final class TimeSheetAssessmentPresenter_Factory<V extends TimeSheetAssessmentView> implements Factory<TimeSheetAssessmentPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  public TimeSheetAssessmentPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public TimeSheetAssessmentPresenter<V> get() {
    return newInstance(dataManagerProvider.get());
  }

  public static <V extends TimeSheetAssessmentView> TimeSheetAssessmentPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider) {
    return new TimeSheetAssessmentPresenter_Factory<>(dataManagerProvider);
  }

  public static <V extends TimeSheetAssessmentView> TimeSheetAssessmentPresenter<V> newInstance(
      DataManager dataManager) {
    return new TimeSheetAssessmentPresenter<>(dataManager);
  }
}
