/*
 * Builds ReviewPreferencesHelper instances for Dagger. get() pulls a Context from the supplied
 * provider on every call and passes it to the constructor, so each call creates a new helper
 * unless the caller wraps this factory in a caching provider such as DoubleCheck.
 */
package com.renlerio.reviewmodule.data.prefs;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReviewPreferencesHelper_Factory implements Factory<ReviewPreferencesHelper> {
  private final Provider<Context> contextProvider;

  public ReviewPreferencesHelper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ReviewPreferencesHelper get() {
    return newInstance(contextProvider.get());
  }

  public static ReviewPreferencesHelper_Factory create(Provider<Context> contextProvider) {
    return new ReviewPreferencesHelper_Factory(contextProvider);
  }

  public static ReviewPreferencesHelper newInstance(Context context) {
    return new ReviewPreferencesHelper(context);
  }
}
