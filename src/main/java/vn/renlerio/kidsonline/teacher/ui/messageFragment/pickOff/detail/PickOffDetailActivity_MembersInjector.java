/*
 * Injects PickOffDetailActivity's presenter field. On every call, injectMembers asks the stored
 * provider for a presenter and assigns it through injectPresenter, which can also be called
 * directly with a ready instance. The provider is fixed at construction or through create.
 */
package vn.renlerio.kidsonline.teacher.ui.messageFragment.pickOff.detail;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PickOffDetailActivity_MembersInjector implements MembersInjector<PickOffDetailActivity> {
  private final Provider<PickOffDetailPresenter<PickOffDetailView>> presenterProvider;

  public PickOffDetailActivity_MembersInjector(
      Provider<PickOffDetailPresenter<PickOffDetailView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PickOffDetailActivity> create(
      Provider<PickOffDetailPresenter<PickOffDetailView>> presenterProvider) {
    return new PickOffDetailActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PickOffDetailActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(PickOffDetailActivity instance,
      PickOffDetailPresenter<PickOffDetailView> presenter) {
    instance.presenter = presenter;
  }
}
