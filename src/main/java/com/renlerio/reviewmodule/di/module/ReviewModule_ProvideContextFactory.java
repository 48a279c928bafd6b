/*
 * Dagger factory for the @ActivityContext Context, delegating each get to
 * ReviewModule.provideContext, which returns the Activity held by the module.
 */
package com.renlerio.reviewmodule.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} implementation for {@link Context}.
 */
public final class ReviewModule_ProvideContextFactory implements Factory<Context> {
  private final ReviewModule module;

  public ReviewModule_ProvideContextFactory(ReviewModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext(module);
  }

  public static ReviewModule_ProvideContextFactory create(ReviewModule module) {
    return new ReviewModule_ProvideContextFactory(module);
  }

  /**
   * Proxies {@link ReviewModule#provideContext()}.
   */
  public static Context provideContext(ReviewModule instance) {
    // Throws on a null result, which happens only when ReviewModule was constructed with a null
    // Activity.
    return Preconditions.checkNotNullFromProvides(instance.provideContext());
  }
}
