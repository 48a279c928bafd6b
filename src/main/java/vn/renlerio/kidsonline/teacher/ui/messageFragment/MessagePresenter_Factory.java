/*
 * Dagger factory for MessagePresenter. It holds a Provider of DataManager, and each get() asks
 * that provider for a DataManager and builds a new presenter from it. create() wraps a provider
 * into a factory, and newInstance() builds the presenter directly without going through any
 * provider.
 */
package vn.renlerio.kidsonline.teacher.ui.messageFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

import vn.renlerio.kidsonline.teacher.data.DataManager;

@SuppressWarnings("ALL")
public final class MessagePresenter_Factory<V extends MessageView>
    implements Factory<MessagePresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  public MessagePresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public MessagePresenter<V> get() {
    return newInstance(dataManagerProvider.get());
  }

  public static <V extends MessageView> MessagePresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider) {
    return new MessagePresenter_Factory<V>(dataManagerProvider);
  }

  public static <V extends MessageView> MessagePresenter<V> newInstance(DataManager dataManager) {
    return new MessagePresenter<V>(dataManager);
  }
}
