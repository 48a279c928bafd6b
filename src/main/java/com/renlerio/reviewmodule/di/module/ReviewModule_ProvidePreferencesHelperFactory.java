/*
 * Dagger factory for the PreferencesHelper binding. Its get pulls a ReviewPreferencesHelper from
 * its provider and runs it through ReviewModule.providePreferencesHelper, which returns that same
 * object typed as the interface. The factory holds just the module and the provider, so it creates
 * and caches nothing itself and each get goes back to the provider.
 */
package com.renlerio.reviewmodule.di.module;

import com.renlerio.reviewmodule.data.prefs.PreferencesHelper;
import com.renlerio.reviewmodule.data.prefs.ReviewPreferencesHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} implementation for {@link PreferencesHelper}.
 */
public final class ReviewModule_ProvidePreferencesHelperFactory implements Factory<PreferencesHelper> {
  private final ReviewModule module;

  /**
   * Supplies the concrete preferences helper and is called once per get.
   */
  private final Provider<ReviewPreferencesHelper> reviewPreferencesHelperProvider;

  public ReviewModule_ProvidePreferencesHelperFactory(ReviewModule module,
      Provider<ReviewPreferencesHelper> reviewPreferencesHelperProvider) {
    this.module = module;
    this.reviewPreferencesHelperProvider = reviewPreferencesHelperProvider;
  }

  @Override
  public PreferencesHelper get() {
    return providePreferencesHelper(module, reviewPreferencesHelperProvider.get());
  }

  public static ReviewModule_ProvidePreferencesHelperFactory create(ReviewModule module,
      Provider<ReviewPreferencesHelper> reviewPreferencesHelperProvider) {
    return new ReviewModule_ProvidePreferencesHelperFactory(module, reviewPreferencesHelperProvider);
  }

  /**
   * Proxies {@link ReviewModule#providePreferencesHelper(ReviewPreferencesHelper)}.
   */
  public static PreferencesHelper providePreferencesHelper(ReviewModule instance,
      ReviewPreferencesHelper reviewPreferencesHelper) {
    // The module passes its argument straight back, so this not-null check can fail only when the
    // provider returned null.
    return Preconditions.checkNotNullFromProvides(instance.providePreferencesHelper(reviewPreferencesHelper));
  }
}
