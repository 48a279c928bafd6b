/*
 * Dagger members injector for StudyPlanWebViewActivity that fills two separate dataManager fields,
 * one declared in BaseWebView and one in this subclass, each from its own provider.
 */
package vn.renlerio.kidsonline.teacher.ui.studyPlan;

import dagger.MembersInjector;

import javax.inject.Provider;

import vn.renlerio.kidsonline.teacher.base.webView.BaseWebView_MembersInjector;
import vn.renlerio.kidsonline.teacher.data.DataManager;

public final class StudyPlanWebViewActivity_MembersInjector implements MembersInjector<StudyPlanWebViewActivity> {
  private final Provider<DataManager> baseDataManagerProvider;

  private final Provider<DataManager> dataManagerProvider;

  public StudyPlanWebViewActivity_MembersInjector(
      Provider<DataManager> baseDataManagerProvider, Provider<DataManager> dataManagerProvider) {
    this.baseDataManagerProvider = baseDataManagerProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<StudyPlanWebViewActivity> create(
      Provider<DataManager> baseDataManagerProvider, Provider<DataManager> dataManagerProvider) {
    return new StudyPlanWebViewActivity_MembersInjector(baseDataManagerProvider, dataManagerProvider);
  }

  @Override
  public void injectMembers(StudyPlanWebViewActivity instance) {
    // The base class field is set first through BaseWebView's injector and then the subclass
    // field; the subclass field hides the inherited one with the same name, so each must be
    // assigned separately.
    BaseWebView_MembersInjector.injectDataManager(instance, baseDataManagerProvider.get());
    injectDataManager(instance, dataManagerProvider.get());
  }

  /**
   * Static so component code can assign the subclass field directly; the field must stay
   * non-private for this to compile.
   */
  public static void injectDataManager(StudyPlanWebViewActivity instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }
}
