/*
 * Fills the presenter field of a SurveyActivity. injectMembers takes one presenter from the
 * provider and passes it to injectPresenter, which writes the package-visible field directly;
 * create is a static shortcut for the constructor.
 */
package vn.renlerio.kidsonline.teacher.ui.survey;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SurveyActivity_MembersInjector implements MembersInjector<SurveyActivity> {
  private final Provider<SurveyPresenter<SurveyView>> presenterProvider;

  public SurveyActivity_MembersInjector(Provider<SurveyPresenter<SurveyView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SurveyActivity> create(
      Provider<SurveyPresenter<SurveyView>> presenterProvider) {
    return new SurveyActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SurveyActivity instance) {
    // Each injection calls get() again; whether that returns a shared instance depends on the
    // provider.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SurveyActivity instance,
      SurveyPresenter<SurveyView> presenter) {
    instance.presenter = presenter;
  }
}
