/*
 * A Dagger Factory that builds MessageManagerPresenter objects, passing each one a DataManager
 * taken from the injected provider.
 */
package vn.renlerio.kidsonline.teacher.ui.messageFragment.messageToStudent.create;

import dagger.internal.Factory;

import javax.inject.Provider;

import vn.renlerio.kidsonline.teacher.data.DataManager;

public final class MessageManagerPresenter_Factory<V extends CreateMessageView>
    implements Factory<MessageManagerPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  public MessageManagerPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public MessageManagerPresenter<V> get() {
    // Each call builds a new presenter; whether the DataManager is shared depends on the
    // provider's scope.
    return newInstance(dataManagerProvider.get());
  }

  /**
   * Only wraps the provider; no presenter is built until get is called.
   */
  public static <V extends CreateMessageView> MessageManagerPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider) {
    return new MessageManagerPresenter_Factory<V>(dataManagerProvider);
  }

  public static <V extends CreateMessageView> MessageManagerPresenter<V> newInstance(
      DataManager dataManager) {
    return new MessageManagerPresenter<V>(dataManager);
  }
}
