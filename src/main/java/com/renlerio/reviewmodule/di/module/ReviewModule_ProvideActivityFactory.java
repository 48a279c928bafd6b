/*
 * Dagger factory that yields the Activity bound by ReviewModule.provideActivity, calling the
 * module again on each get.
 */
package com.renlerio.reviewmodule.di.module;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} implementation for {@link Activity}.
 */
public final class ReviewModule_ProvideActivityFactory implements Factory<Activity> {
  private final ReviewModule module;

  public ReviewModule_ProvideActivityFactory(ReviewModule module) {
    this.module = module;
  }

  @Override
  public Activity get() {
    return provideActivity(module);
  }

  public static ReviewModule_ProvideActivityFactory create(ReviewModule module) {
    return new ReviewModule_ProvideActivityFactory(module);
  }

  /**
   * Proxies {@link ReviewModule#provideActivity()}.
   */
  public static Activity provideActivity(ReviewModule instance) {
    // checkNotNullFromProvides throws if the module returns null, so a ReviewModule built with a
    // null Activity fails here on the first get.
    return Preconditions.checkNotNullFromProvides(instance.provideActivity());
  }
}
