/*
 * Dagger factory for the @ApplicationContext Context, delegating each get to
 * ReviewModule.provideApplicationContext.
 */
package com.renlerio.reviewmodule.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} implementation for {@link Context}.
 */
public final class ReviewModule_ProvideApplicationContextFactory implements Factory<Context> {
  private final ReviewModule module;

  public ReviewModule_ProvideApplicationContextFactory(ReviewModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideApplicationContext(module);
  }

  public static ReviewModule_ProvideApplicationContextFactory create(ReviewModule module) {
    return new ReviewModule_ProvideApplicationContextFactory(module);
  }

  /**
   * Proxies {@link ReviewModule#provideApplicationContext()}.
   */
  public static Context provideApplicationContext(ReviewModule instance) {
    // The module returns the Activity it was built with, so this Context is the same object the
    // @ActivityContext bindings yield, and the check throws only if that Activity was null.
    return Preconditions.checkNotNullFromProvides(instance.provideApplicationContext());
  }
}
