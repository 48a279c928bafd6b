/*
 * Dagger factory that builds AppApiHelper from three providers. create only stores the providers
 * without calling them. Each get call pulls a Context, a PreferencesHelper and a DbHelper from
 * them and passes these through newInstance to the constructor.
 */
package vn.renlerio.kidsonline.teacher.data.network;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import vn.renlerio.kidsonline.teacher.data.db.DbHelper;
import vn.renlerio.kidsonline.teacher.data.prefs.PreferencesHelper;

public final class AppApiHelper_Factory implements Factory<AppApiHelper> {
  private final Provider<Context> contextProvider;

  private final Provider<PreferencesHelper> prefProvider;

  private final Provider<DbHelper> dbProvider;

  public AppApiHelper_Factory(
      Provider<Context> contextProvider,
      Provider<PreferencesHelper> prefProvider,
      Provider<DbHelper> dbProvider) {
    this.contextProvider = contextProvider;
    this.prefProvider = prefProvider;
    this.dbProvider = dbProvider;
  }

  @Override
  public AppApiHelper get() {
    // The providers are read in the same order as the constructor's Context, PreferencesHelper,
    // DbHelper parameters, and each call builds a new AppApiHelper.
    return newInstance(contextProvider.get(), prefProvider.get(), dbProvider.get());
  }

  public static AppApiHelper_Factory create(
      Provider<Context> contextProvider,
      Provider<PreferencesHelper> prefProvider,
      Provider<DbHelper> dbProvider) {
    return new AppApiHelper_Factory(contextProvider, prefProvider, dbProvider);
  }

  /** Proxies {@link AppApiHelper#AppApiHelper(Context, PreferencesHelper, DbHelper)}. */
  public static AppApiHelper newInstance(
      Context context, PreferencesHelper pref, DbHelper database) {
    return new AppApiHelper(context, pref, database);
  }
}
