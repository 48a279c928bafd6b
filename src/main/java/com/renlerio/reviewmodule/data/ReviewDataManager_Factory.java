/*
 * Builds ReviewDataManager for Dagger from three providers, one each for the preferences, API and
 * database helpers. Each get() call pulls one value from each provider and constructs a new
 * manager, so this class does no caching. create and newInstance are static entry points for
 * building the factory or the manager directly.
 */
package com.renlerio.reviewmodule.data;

import com.renlerio.reviewmodule.data.db.ReviewDbHelper;
import com.renlerio.reviewmodule.data.network.ReviewApiHelper;
import com.renlerio.reviewmodule.data.prefs.ReviewPreferencesHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReviewDataManager_Factory implements Factory<ReviewDataManager> {
  private final Provider<ReviewPreferencesHelper> prefProvider;

  private final Provider<ReviewApiHelper> apiHelperProvider;

  private final Provider<ReviewDbHelper> dbHelperProvider;

  public ReviewDataManager_Factory(
      Provider<ReviewPreferencesHelper> prefProvider,
      Provider<ReviewApiHelper> apiHelperProvider,
      Provider<ReviewDbHelper> dbHelperProvider) {
    this.prefProvider = prefProvider;
    this.apiHelperProvider = apiHelperProvider;
    this.dbHelperProvider = dbHelperProvider;
  }

  @Override
  public ReviewDataManager get() {
    // The arguments are passed in the constructor's order: preferences, API, then database.
    return newInstance(prefProvider.get(), apiHelperProvider.get(), dbHelperProvider.get());
  }

  public static ReviewDataManager_Factory create(
      Provider<ReviewPreferencesHelper> prefProvider,
      Provider<ReviewApiHelper> apiHelperProvider,
      Provider<ReviewDbHelper> dbHelperProvider) {
    return new ReviewDataManager_Factory(prefProvider, apiHelperProvider, dbHelperProvider);
  }

  /** Proxies {@link ReviewDataManager#ReviewDataManager} */
  public static ReviewDataManager newInstance(
      ReviewPreferencesHelper pref, ReviewApiHelper apiHelper, ReviewDbHelper dbHelper) {
    return new ReviewDataManager(pref, apiHelper, dbHelper);
  }
}
