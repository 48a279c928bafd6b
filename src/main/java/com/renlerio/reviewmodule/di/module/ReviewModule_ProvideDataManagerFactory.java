/*
 * Dagger factory for the DataManager binding. Its get asks the ReviewDataManager provider for an
 * instance and passes it through ReviewModule.provideDataManager, which hands it back typed as the
 * interface. The factory keeps no instance of its own, so each get calls the provider again.
 */
package com.renlerio.reviewmodule.di.module;

import com.renlerio.reviewmodule.data.DataManager;
import com.renlerio.reviewmodule.data.ReviewDataManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} implementation for {@link DataManager}.
 */
public final class ReviewModule_ProvideDataManagerFactory implements Factory<DataManager> {
  private final ReviewModule module;

  /**
   * Builds or returns the concrete manager and is consulted on every get.
   */
  private final Provider<ReviewDataManager> reviewDataManagerProvider;

  public ReviewModule_ProvideDataManagerFactory(ReviewModule module,
      Provider<ReviewDataManager> reviewDataManagerProvider) {
    this.module = module;
    this.reviewDataManagerProvider = reviewDataManagerProvider;
  }

  @Override
  public DataManager get() {
    return provideDataManager(module, reviewDataManagerProvider.get());
  }

  public static ReviewModule_ProvideDataManagerFactory create(ReviewModule module,
      Provider<ReviewDataManager> reviewDataManagerProvider) {
    return new ReviewModule_ProvideDataManagerFactory(module, reviewDataManagerProvider);
  }

  /**
   * Proxies {@link ReviewModule#provideDataManager(ReviewDataManager)}.
   */
  public static DataManager provideDataManager(ReviewModule instance,
      ReviewDataManager reviewDataManager) {
    // The module returns its argument unchanged, so this check throws only if the provider yielded
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideDataManager(reviewDataManager));
  }
}
