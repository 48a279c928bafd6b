/*
 * Assigns the dining activity's presenter field from a provider, requesting one instance per
 * injectMembers call.
 */
package vn.renlerio.kidsonline.teacher.ui.daily.dining;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DiningActivity_MembersInjector implements MembersInjector<DiningActivity> {
  private final Provider<DiningPresenter<DiningView>> presenterProvider;

  public DiningActivity_MembersInjector(Provider<DiningPresenter<DiningView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DiningActivity> create(
      Provider<DiningPresenter<DiningView>> presenterProvider) {
    return new DiningActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DiningActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Sets the package-visible field directly, so a caller that already holds a presenter can inject
   * it without a provider.
   */
  public static void injectPresenter(DiningActivity instance,
      DiningPresenter<DiningView> presenter) {
    instance.presenter = presenter;
  }
}
