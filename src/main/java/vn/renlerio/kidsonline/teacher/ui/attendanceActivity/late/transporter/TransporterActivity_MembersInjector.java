/*
 * Sets TransporterActivity's package-private presenter field from a Provider. injectMembers asks
 * the provider for a presenter on each call and hands it to injectPresenter, which only assigns
 * the field; create is a static shortcut for the constructor.
 */
package vn.renlerio.kidsonline.teacher.ui.attendanceActivity.late.transporter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TransporterActivity_MembersInjector implements MembersInjector<TransporterActivity> {
  private final Provider<TransporterPresenter<TransporterView>> presenterProvider;

  public TransporterActivity_MembersInjector(
      Provider<TransporterPresenter<TransporterView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TransporterActivity> create(
      Provider<TransporterPresenter<TransporterView>> presenterProvider) {
    return new TransporterActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TransporterActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(TransporterActivity instance,
      TransporterPresenter<TransporterView> presenter) {
    instance.presenter = presenter;
  }
}
