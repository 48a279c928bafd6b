/*
 * Fills TimeSheetActivity's presenter field: injectMembers takes a presenter from the Provider and
 * hands it to injectPresenter, which writes the package-private field directly.
 */
package vn.renlerio.kidsonline.teacher.ui.timesheets;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TimeSheetActivity_MembersInjector implements MembersInjector<TimeSheetActivity> {
  private final Provider<TimeSheetPresenter<TimeSheetView>> presenterProvider;

  public TimeSheetActivity_MembersInjector(
      Provider<TimeSheetPresenter<TimeSheetView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TimeSheetActivity> create(
      Provider<TimeSheetPresenter<TimeSheetView>> presenterProvider) {
    return new TimeSheetActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TimeSheetActivity instance) {
    // The provider is asked again on each call, so whether the same presenter is reused depends on
    // how that provider is scoped.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(TimeSheetActivity instance,
      TimeSheetPresenter<TimeSheetView> presenter) {
    instance.presenter = presenter;
  }
}
