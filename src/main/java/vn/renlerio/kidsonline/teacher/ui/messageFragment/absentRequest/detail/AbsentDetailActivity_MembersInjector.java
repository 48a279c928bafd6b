/*
 * Dagger member injection for AbsentDetailActivity. injectMembers asks the provider for a
 * presenter at injection time and stores it through the static injectPresenter. injectPresenter
 * writes the activity's package-visible presenter field and can also be called directly with a
 * ready presenter.
 */
package vn.renlerio.kidsonline.teacher.ui.messageFragment.absentRequest.detail;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AbsentDetailActivity_MembersInjector
    implements MembersInjector<AbsentDetailActivity> {
  private final Provider<AbsentDetailPresenter<AbsentDetailView>> presenterProvider;

  public AbsentDetailActivity_MembersInjector(
      Provider<AbsentDetailPresenter<AbsentDetailView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AbsentDetailActivity> create(
      Provider<AbsentDetailPresenter<AbsentDetailView>> presenterProvider) {
    return new AbsentDetailActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AbsentDetailActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(AbsentDetailActivity instance,
      AbsentDetailPresenter<AbsentDetailView> presenter) {
    instance.presenter = presenter;
  }
}
