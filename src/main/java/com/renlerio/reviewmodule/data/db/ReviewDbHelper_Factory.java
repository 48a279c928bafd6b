/*
 * Dagger factory for ReviewDbHelper, built from the Context that its provider supplies.
 */
package com.renlerio.reviewmodule.data.db;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReviewDbHelper_Factory implements Factory<ReviewDbHelper> {
  private final Provider<Context> contextProvider;

  public ReviewDbHelper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ReviewDbHelper get() {
    // The provider is asked anew on each call, so every get() returns a new helper.
    return newInstance(contextProvider.get());
  }

  public static ReviewDbHelper_Factory create(Provider<Context> contextProvider) {
    return new ReviewDbHelper_Factory(contextProvider);
  }

  /**
   * Builds a helper from a context already at hand, with no provider.
   */
  public static ReviewDbHelper newInstance(Context context) {
    return new ReviewDbHelper(context);
  }
}
