/*
 * Dagger factory for ReviewApiHelper, built from the Context that its provider supplies.
 */
package com.renlerio.reviewmodule.data.network;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReviewApiHelper_Factory implements Factory<ReviewApiHelper> {
  private final Provider<Context> contextProvider;

  public ReviewApiHelper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ReviewApiHelper get() {
    // Each get() asks the provider for a Context and builds a new helper, so no instance is
    // shared.
    return newInstance(contextProvider.get());
  }

  public static ReviewApiHelper_Factory create(Provider<Context> contextProvider) {
    return new ReviewApiHelper_Factory(contextProvider);
  }

  /**
   * Builds a helper from a context already at hand, with no provider.
   */
  public static ReviewApiHelper newInstance(Context context) {
    return new ReviewApiHelper(context);
  }
}
