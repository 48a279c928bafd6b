/*
 * Sets LearnActivity's presenter field from a Provider. injectMembers takes one instance from the
 * provider on each call and assigns it through the static injectPresenter, which writes the
 * package-private field directly and therefore needs this same package.
 */
package vn.renlerio.kidsonline.teacher.ui.daily.learn;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LearnActivity_MembersInjector implements MembersInjector<LearnActivity> {
  private final Provider<LearnPresenter<LearnView>> presenterProvider;

  public LearnActivity_MembersInjector(Provider<LearnPresenter<LearnView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LearnActivity> create(
      Provider<LearnPresenter<LearnView>> presenterProvider) {
    return new LearnActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LearnActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(LearnActivity instance,
      LearnPresenter<LearnView> presenter) {
    instance.presenter = presenter;
  }
}
