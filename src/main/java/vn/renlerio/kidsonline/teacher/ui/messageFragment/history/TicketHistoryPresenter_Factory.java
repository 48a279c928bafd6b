/*
 * Builds TicketHistoryPresenter instances for Dagger: get() pulls a DataManager from the stored
 * Provider and passes it to newInstance, so every get() yields a new presenter.
 */
package vn.renlerio.kidsonline.teacher.ui.messageFragment.history;

import dagger.internal.Factory;

import javax.inject.Provider;

import vn.renlerio.kidsonline.teacher.data.DataManager;

public final class TicketHistoryPresenter_Factory<V extends TicketHistoryView> implements Factory<TicketHistoryPresenter<V>> {
  /**
   * The provider is queried again on every get() rather than once at construction.
   */
  private final Provider<DataManager> dataManagerProvider;

  public TicketHistoryPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public TicketHistoryPresenter<V> get() {
    return newInstance(dataManagerProvider.get());
  }

  public static <V extends TicketHistoryView> TicketHistoryPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider) {
    return new TicketHistoryPresenter_Factory<V>(dataManagerProvider);
  }

  public static <V extends TicketHistoryView> TicketHistoryPresenter<V> newInstance(
      DataManager dataManager) {
    return new TicketHistoryPresenter<V>(dataManager);
  }
}
