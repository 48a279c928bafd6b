/*
 * Fills QuickAssessmentActivity's presenter field for Dagger: injectMembers takes one instance
 * from the provider on each call and passes it to injectPresenter, which writes the
 * package-private field directly.
 */
package vn.renlerio.kidsonline.teacher.ui.quickAssessment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuickAssessmentActivity_MembersInjector implements MembersInjector<QuickAssessmentActivity> {
  /**
   * Asked once per injection, so the provider's scoping decides whether repeated injections share
   * one presenter.
   */
  private final Provider<QuickAssessmentPresenter<QuickAssessmentView>> presenterProvider;

  public QuickAssessmentActivity_MembersInjector(
      Provider<QuickAssessmentPresenter<QuickAssessmentView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<QuickAssessmentActivity> create(
      Provider<QuickAssessmentPresenter<QuickAssessmentView>> presenterProvider) {
    return new QuickAssessmentActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(QuickAssessmentActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(QuickAssessmentActivity instance,
      QuickAssessmentPresenter<QuickAssessmentView> presenter) {
    instance.presenter = presenter;
  }
}
