/*
 * Builds AppDataManager objects for dependency injection with Dagger. A factory holds three
 * providers, one each for the preferences, network and database helpers. Each get() takes one
 * value from every provider and passes them to newInstance, which calls the AppDataManager
 * constructor. create() only wraps the providers, so no helper is obtained until get() runs.
 */
package vn.renlerio.kidsonline.teacher.data;

import dagger.internal.Factory;

import javax.inject.Provider;

import vn.renlerio.kidsonline.teacher.data.db.DbHelper;
import vn.renlerio.kidsonline.teacher.data.network.ApiHelper;
import vn.renlerio.kidsonline.teacher.data.prefs.PreferencesHelper;

public final class AppDataManager_Factory implements Factory<AppDataManager> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<DbHelper> dbHelperProvider;

  public AppDataManager_Factory(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<DbHelper> dbHelperProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.apiHelperProvider = apiHelperProvider;
    this.dbHelperProvider = dbHelperProvider;
  }

  @Override
  public AppDataManager get() {
    // Every call asks all three providers again, so whether helper instances are shared depends on
    // how each provider is scoped, not on this factory.
    return newInstance(preferencesHelperProvider.get(), apiHelperProvider.get(), dbHelperProvider.get());
  }

  public static AppDataManager_Factory create(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<DbHelper> dbHelperProvider) {
    return new AppDataManager_Factory(preferencesHelperProvider, apiHelperProvider, dbHelperProvider);
  }

  public static AppDataManager newInstance(PreferencesHelper preferencesHelper,
      ApiHelper apiHelper, DbHelper dbHelper) {
    return new AppDataManager(preferencesHelper, apiHelper, dbHelper);
  }
}
