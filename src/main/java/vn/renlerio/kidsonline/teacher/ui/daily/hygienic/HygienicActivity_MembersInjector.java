/*
 * Fills HygienicActivity's presenter field from a Provider. injectMembers takes a value from the
 * provider on each call and assigns it straight to the activity's package-visible field. create
 * and the constructor only store that provider.
 */
package vn.renlerio.kidsonline.teacher.ui.daily.hygienic;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HygienicActivity_MembersInjector implements MembersInjector<HygienicActivity> {
  private final Provider<HygienicPresenter<HygienicView>> presenterProvider;

  public HygienicActivity_MembersInjector(
      Provider<HygienicPresenter<HygienicView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HygienicActivity> create(
      Provider<HygienicPresenter<HygienicView>> presenterProvider) {
    return new HygienicActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(HygienicActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(HygienicActivity instance,
      HygienicPresenter<HygienicView> presenter) {
    instance.presenter = presenter;
  }
}
