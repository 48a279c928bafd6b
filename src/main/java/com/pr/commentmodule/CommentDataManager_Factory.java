/*
 * Dagger Factory that builds CommentDataManager from three Providers. get() pulls a value from
 * each provider on every call and passes them to newInstance in the constructor's order:
 * preferences, api, db. Nothing is cached here, so each get() returns a new CommentDataManager.
 * create wraps the providers in a factory, and newInstance builds the manager directly from ready
 * dependencies.
 */
package com.pr.commentmodule;

import com.pr.commentmodule.data.db.DbHelper;
import com.pr.commentmodule.data.network.ApiHelper;
import com.pr.commentmodule.data.prefs.PreferencesHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommentDataManager_Factory implements Factory<CommentDataManager> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<DbHelper> dbHelperProvider;

  public CommentDataManager_Factory(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<DbHelper> dbHelperProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.apiHelperProvider = apiHelperProvider;
    this.dbHelperProvider = dbHelperProvider;
  }

  @Override
  public CommentDataManager get() {
    return newInstance(
        preferencesHelperProvider.get(), apiHelperProvider.get(), dbHelperProvider.get());
  }

  public static CommentDataManager_Factory create(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<DbHelper> dbHelperProvider) {
    return new CommentDataManager_Factory(
        preferencesHelperProvider, apiHelperProvider, dbHelperProvider);
  }

  public static CommentDataManager newInstance(
      PreferencesHelper preferencesHelper, ApiHelper apiHelper, DbHelper dbHelper) {
    return new CommentDataManager(preferencesHelper, apiHelper, dbHelper);
  }
}
