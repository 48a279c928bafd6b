/*
 * Fills TicketHistoryActivity's presenter field from a Provider. The constructor and create only
 * store the provider. injectMembers asks it for an instance on each call and passes it to
 * injectPresenter. injectPresenter assigns the field directly, which is why the field cannot be
 * private.
 */
package vn.renlerio.kidsonline.teacher.ui.messageFragment.history;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TicketHistoryActivity_MembersInjector implements MembersInjector<TicketHistoryActivity> {
  private final Provider<TicketHistoryPresenter<TicketHistoryView>> presenterProvider;

  public TicketHistoryActivity_MembersInjector(
      Provider<TicketHistoryPresenter<TicketHistoryView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TicketHistoryActivity> create(
      Provider<TicketHistoryPresenter<TicketHistoryView>> presenterProvider) {
    return new TicketHistoryActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TicketHistoryActivity instance) {
    // Each injection takes a fresh get() from the provider. Whether that yields a shared instance
    // depends on how the provider is bound.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(TicketHistoryActivity instance,
      TicketHistoryPresenter<TicketHistoryView> presenter) {
    instance.presenter = presenter;
  }
}
