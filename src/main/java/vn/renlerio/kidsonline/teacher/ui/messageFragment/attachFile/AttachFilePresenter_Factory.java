/*
 * Dagger factory that builds AttachFilePresenter instances from a DataManager provider.
 */
package vn.renlerio.kidsonline.teacher.ui.messageFragment.attachFile;

import dagger.internal.Factory;

import javax.inject.Provider;

import vn.renlerio.kidsonline.teacher.data.DataManager;

public final class AttachFilePresenter_Factory<V extends AttachFileView> implements Factory<AttachFilePresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  public AttachFilePresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public AttachFilePresenter<V> get() {
    return newInstance(dataManagerProvider.get());
  }

  public static <V extends AttachFileView> AttachFilePresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider) {
    return new AttachFilePresenter_Factory<V>(dataManagerProvider);
  }

  public static <V extends AttachFileView> AttachFilePresenter<V> newInstance(
      DataManager dataManager) {
    return new AttachFilePresenter<V>(dataManager);
  }
}
