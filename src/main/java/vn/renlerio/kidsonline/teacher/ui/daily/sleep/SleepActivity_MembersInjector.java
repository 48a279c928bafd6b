/*
 * Sets SleepActivity's presenter field from a Provider, taking a value from the provider each time
 * injectMembers runs; create wraps the constructor, and injectPresenter assigns the
 * package-visible field directly.
 */
package vn.renlerio.kidsonline.teacher.ui.daily.sleep;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SleepActivity_MembersInjector implements MembersInjector<SleepActivity> {
  private final Provider<SleepPresenter<SleepView>> presenterProvider;

  public SleepActivity_MembersInjector(Provider<SleepPresenter<SleepView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SleepActivity> create(
      Provider<SleepPresenter<SleepView>> presenterProvider) {
    return new SleepActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SleepActivity instance) {
    // onCreate in SleepActivity calls presenter.onAttach right after injection, so this must run
    // first.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SleepActivity instance,
      SleepPresenter<SleepView> presenter) {
    instance.presenter = presenter;
  }
}
