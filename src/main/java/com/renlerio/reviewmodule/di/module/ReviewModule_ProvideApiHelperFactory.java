/*
 * Dagger factory for the ApiHelper binding. Its get asks the ReviewApiHelper provider for an
 * instance and passes it through ReviewModule.provideApiHelper, which returns it unchanged as the
 * interface type. The factory itself keeps no instance, so each get calls the provider again.
 */
package com.renlerio.reviewmodule.di.module;

import com.renlerio.reviewmodule.data.network.ApiHelper;
import com.renlerio.reviewmodule.data.network.ReviewApiHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} implementation for {@link ApiHelper}.
 */
public final class ReviewModule_ProvideApiHelperFactory implements Factory<ApiHelper> {
  private final ReviewModule module;

  /**
   * Supplies the concrete helper and is queried anew on each get.
   */
  private final Provider<ReviewApiHelper> reviewApiHelperProvider;

  public ReviewModule_ProvideApiHelperFactory(ReviewModule module,
      Provider<ReviewApiHelper> reviewApiHelperProvider) {
    this.module = module;
    this.reviewApiHelperProvider = reviewApiHelperProvider;
  }

  @Override
  public ApiHelper get() {
    return provideApiHelper(module, reviewApiHelperProvider.get());
  }

  public static ReviewModule_ProvideApiHelperFactory create(ReviewModule module,
      Provider<ReviewApiHelper> reviewApiHelperProvider) {
    return new ReviewModule_ProvideApiHelperFactory(module, reviewApiHelperProvider);
  }

  /**
   * Proxies {@link ReviewModule#provideApiHelper(ReviewApiHelper)}.
   */
  public static ApiHelper provideApiHelper(ReviewModule instance,
      ReviewApiHelper reviewApiHelper) {
    // The module returns its argument, so this not-null check throws only when the provider handed
    // over null.
    return Preconditions.checkNotNullFromProvides(instance.provideApiHelper(reviewApiHelper));
  }
}
