/*
 * Fills the fragment's presenter field from a Provider; each injectMembers call takes one
 * presenter from the provider and assigns it through injectPresenter.
 */
package vn.renlerio.kidsonline.teacher.ui.daily.learn.base.allDay;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BasicAllDayFragment_MembersInjector
    implements MembersInjector<BasicAllDayFragment> {
  private final Provider<BasicLearnAllDayPresenter<BasicLearnAllDayView>> presenterProvider;

  public BasicAllDayFragment_MembersInjector(
      Provider<BasicLearnAllDayPresenter<BasicLearnAllDayView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static entry point that wraps the given provider in a new injector.
   */
  public static MembersInjector<BasicAllDayFragment> create(
      Provider<BasicLearnAllDayPresenter<BasicLearnAllDayView>> presenterProvider) {
    return new BasicAllDayFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BasicAllDayFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static, so the presenter can be assigned directly without going through a provider.
   */
  public static void injectPresenter(
      BasicAllDayFragment instance, BasicLearnAllDayPresenter<BasicLearnAllDayView> presenter) {
    instance.presenter = presenter;
  }
}
