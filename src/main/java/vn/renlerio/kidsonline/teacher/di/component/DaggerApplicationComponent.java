/*
 * Implements ApplicationComponent by building one provider per binding from an ApplicationModule
 * and chaining them. Context feeds the preference and database helpers, and those plus Context
 * feed the API helper. The preference, API and database helpers in turn feed the data manager.
 * Every provider except the Context one is wrapped in DoubleCheck, so each helper and the
 * DataManager are created once per component and shared. Construction goes only through Builder,
 * and the getters and the SyncService injector read from these same providers.
 */
package vn.renlerio.kidsonline.teacher.di.component;

import android.app.Application;
import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import vn.renlerio.kidsonline.teacher.data.AppDataManager;
import vn.renlerio.kidsonline.teacher.data.AppDataManager_Factory;
import vn.renlerio.kidsonline.teacher.data.DataManager;
import vn.renlerio.kidsonline.teacher.data.db.AppDbHelper;
import vn.renlerio.kidsonline.teacher.data.db.AppDbHelper_Factory;
import vn.renlerio.kidsonline.teacher.data.db.DbHelper;
import vn.renlerio.kidsonline.teacher.data.network.ApiHelper;
import vn.renlerio.kidsonline.teacher.data.network.AppApiHelper;
import vn.renlerio.kidsonline.teacher.data.network.AppApiHelper_Factory;
import vn.renlerio.kidsonline.teacher.data.prefs.AppPreferencesHelper;
import vn.renlerio.kidsonline.teacher.data.prefs.AppPreferencesHelper_Factory;
import vn.renlerio.kidsonline.teacher.data.prefs.PreferencesHelper;
import vn.renlerio.kidsonline.teacher.di.module.ApplicationModule;
import vn.renlerio.kidsonline.teacher.di.module.ApplicationModule_ProvideApiHelperFactory;
import vn.renlerio.kidsonline.teacher.di.module.ApplicationModule_ProvideApplicationFactory;
import vn.renlerio.kidsonline.teacher.di.module.ApplicationModule_ProvideContextFactory;
import vn.renlerio.kidsonline.teacher.di.module.ApplicationModule_ProvideDataManagerFactory;
import vn.renlerio.kidsonline.teacher.di.module.ApplicationModule_ProvideDbHelperFactory;
import vn.renlerio.kidsonline.teacher.di.module.ApplicationModule_ProvidePreferencesHelperFactory;
import vn.renlerio.kidsonline.teacher.service.SyncService;
import vn.renlerio.kidsonline.teacher.service.SyncService_MembersInjector;

public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Not memoized: each get() goes back to the module, unlike every other provider here.
   */
  private Provider<Context> provideContextProvider;

  private Provider<AppPreferencesHelper> appPreferencesHelperProvider;

  private Provider<PreferencesHelper> providePreferencesHelperProvider;

  private Provider<AppDbHelper> appDbHelperProvider;

  private Provider<DbHelper> provideDbHelperProvider;

  private Provider<AppApiHelper> appApiHelperProvider;

  private Provider<ApiHelper> provideApiHelperProvider;

  private Provider<AppDataManager> appDataManagerProvider;

  private Provider<DataManager> provideDataManagerProvider;

  private DaggerApplicationComponent(ApplicationModule applicationModuleParam) {
    // The module is stored before initialize runs; context() and application() read this field,
    // while the providers capture the parameter directly.
    applicationModule = applicationModuleParam;
    initialize(applicationModuleParam);
  }

  private final ApplicationModule applicationModule;

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ApplicationModule applicationModuleParam) {
    // Order matters here, because each factory captures the providers assigned before it. Moving a
    // line above its inputs would hand it null in place of a provider.
    this.provideContextProvider = ApplicationModule_ProvideContextFactory.create(applicationModuleParam);
    // Both the concrete helper and its PreferencesHelper binding are memoized. For example, the
    // API helper and the data manager receive one and the same preferences object.
    this.appPreferencesHelperProvider = DoubleCheck.provider(AppPreferencesHelper_Factory.create(provideContextProvider));
    this.providePreferencesHelperProvider = DoubleCheck.provider(ApplicationModule_ProvidePreferencesHelperFactory.create(
        applicationModuleParam, appPreferencesHelperProvider));
    this.appDbHelperProvider = DoubleCheck.provider(AppDbHelper_Factory.create(provideContextProvider));
    this.provideDbHelperProvider = DoubleCheck.provider(ApplicationModule_ProvideDbHelperFactory.create(
        applicationModuleParam, appDbHelperProvider));
    // The API helper needs Context, preferences and the database helper, so it must come after all
    // three.
    this.appApiHelperProvider = DoubleCheck.provider(AppApiHelper_Factory.create(provideContextProvider,
        providePreferencesHelperProvider, provideDbHelperProvider));
    this.provideApiHelperProvider = DoubleCheck.provider(ApplicationModule_ProvideApiHelperFactory.create(
        applicationModuleParam, appApiHelperProvider));
    this.appDataManagerProvider = DoubleCheck.provider(AppDataManager_Factory.create(providePreferencesHelperProvider,
        provideApiHelperProvider, provideDbHelperProvider));
    this.provideDataManagerProvider = DoubleCheck.provider(ApplicationModule_ProvideDataManagerFactory.create(
        applicationModuleParam, appDataManagerProvider));
  }

  @Override
  public void inject(vn.renlerio.kidsonline.teacher.Application app) {

  }

  @Override
  public void inject(SyncService syncService){
    injectSyncService(syncService);
  }

  @Override
  public Context context() {
    // Calls the module factory's static method directly instead of going through
    // provideContextProvider.
    return ApplicationModule_ProvideContextFactory.provideContext(applicationModule);
  }

  @Override
  public Application application() {
    return ApplicationModule_ProvideApplicationFactory.provideApplication(applicationModule);
  }

  @Override
  public DataManager getDataManager() {
    // The first call builds the whole chain: preferences, database, API helper, then data manager.
    // Later calls return that same object.
    return provideDataManagerProvider.get();
  }

  private SyncService injectSyncService(SyncService instance) {
    // The injected DataManager is the same instance getDataManager() returns, so the service and
    // other component users share its state.
    SyncService_MembersInjector.injectMDataManager(instance, provideDataManagerProvider.get());
    return instance;
  }

  public static final class Builder {
    private ApplicationModule applicationModule;

    private Builder() {
    }

    public ApplicationComponent build() {
      // Throws IllegalStateException if applicationModule(...) was never called.
      Preconditions.checkBuilderRequirement(applicationModule, ApplicationModule.class);
      return new DaggerApplicationComponent(applicationModule);
    }

    public Builder applicationModule(ApplicationModule applicationModule) {
      // Rejects null at once with a NullPointerException; calling this twice keeps the last
      // module.
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }
  }
}
