/*
 * Sets the activity's presenter field when the activity component injects it in onCreate.
 * injectMembers asks the provider for an instance on each call, and injectPresenter lets the same
 * assignment be done directly with a given presenter.
 */
package vn.renlerio.kidsonline.teacher.ui.messageFragment.morningMessage.detail;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MorningMessageDetailActivity_MembersInjector implements MembersInjector<MorningMessageDetailActivity> {
  private final Provider<MorningMessageDetailPresenter<MorningMessageDetailView>> presenterProvider;

  public MorningMessageDetailActivity_MembersInjector(
      Provider<MorningMessageDetailPresenter<MorningMessageDetailView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MorningMessageDetailActivity> create(
      Provider<MorningMessageDetailPresenter<MorningMessageDetailView>> presenterProvider) {
    return new MorningMessageDetailActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MorningMessageDetailActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(MorningMessageDetailActivity instance,
      MorningMessageDetailPresenter<MorningMessageDetailView> presenter) {
    // A direct field write, so the activity's presenter field must be visible within the package;
    // making it private would break this.
    instance.presenter = presenter;
  }
}
