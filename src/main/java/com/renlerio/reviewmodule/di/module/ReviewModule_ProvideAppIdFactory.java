/*
 * Dagger factory for the @AppConstant Integer, reading ReviewModule.provideAppId on each get.
 */
package com.renlerio.reviewmodule.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} implementation for {@link Integer}.
 */
public final class ReviewModule_ProvideAppIdFactory implements Factory<Integer> {
  private final ReviewModule module;

  public ReviewModule_ProvideAppIdFactory(ReviewModule module) {
    this.module = module;
  }

  @Override
  public Integer get() {
    return provideAppId(module);
  }

  public static ReviewModule_ProvideAppIdFactory create(ReviewModule module) {
    return new ReviewModule_ProvideAppIdFactory(module);
  }

  /**
   * Proxies {@link ReviewModule#provideAppId()}.
   */
  public static Integer provideAppId(ReviewModule instance) {
    // The module returns a boxed literal 1, so this check never throws and every get yields 1.
    return Preconditions.checkNotNullFromProvides(instance.provideAppId());
  }
}
