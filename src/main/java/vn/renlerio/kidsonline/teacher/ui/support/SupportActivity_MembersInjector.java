/*
 * Dagger members injector for SupportActivity: injectMembers takes a presenter from the provider
 * and assigns it to the activity's package-private presenter field through injectPresenter, which
 * can also be called directly with an existing presenter.
 */
package vn.renlerio.kidsonline.teacher.ui.support;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SupportActivity_MembersInjector implements MembersInjector<SupportActivity> {
  private final Provider<SupportPresenter<SupportView>> presenterProvider;

  public SupportActivity_MembersInjector(
      Provider<SupportPresenter<SupportView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SupportActivity> create(
      Provider<SupportPresenter<SupportView>> presenterProvider) {
    return new SupportActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SupportActivity instance) {
    // The provider is asked on every call, so whether activities share a presenter depends on that
    // provider.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SupportActivity instance,
      SupportPresenter<SupportView> presenter) {
    instance.presenter = presenter;
  }
}
