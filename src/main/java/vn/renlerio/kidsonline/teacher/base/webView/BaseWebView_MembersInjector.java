/*
 * Supplies BaseWebView's injected dataManager field: injectMembers takes one DataManager from the
 * provider and writes it straight into the instance.
 */
package vn.renlerio.kidsonline.teacher.base.webView;

import dagger.MembersInjector;

import javax.inject.Provider;

import vn.renlerio.kidsonline.teacher.data.DataManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseWebView_MembersInjector implements MembersInjector<BaseWebView> {
  private final Provider<DataManager> dataManagerProvider;

  public BaseWebView_MembersInjector(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<BaseWebView> create(Provider<DataManager> dataManagerProvider) {
    return new BaseWebView_MembersInjector(dataManagerProvider);
  }

  @Override
  public void injectMembers(BaseWebView instance) {
    // Asks the provider on every call, so each injected activity gets whatever the provider
    // returns at that moment.
    injectDataManager(instance, dataManagerProvider.get());
  }

  public static void injectDataManager(BaseWebView instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }
}
