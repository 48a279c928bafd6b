/*
 * Sets HealthActivity's presenter field: injectMembers takes a value from the provider on each
 * call and hands it to injectPresenter, which can also be called directly with a ready presenter.
 */
package vn.renlerio.kidsonline.teacher.ui.health;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HealthActivity_MembersInjector implements MembersInjector<HealthActivity> {
  private final Provider<HealthPresenter<HealthView>> presenterProvider;

  public HealthActivity_MembersInjector(Provider<HealthPresenter<HealthView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HealthActivity> create(
      Provider<HealthPresenter<HealthView>> presenterProvider) {
    return new HealthActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(HealthActivity instance) {
    // The provider decides whether repeated calls share one presenter.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(HealthActivity instance,
      HealthPresenter<HealthView> presenter) {
    instance.presenter = presenter;
  }
}
