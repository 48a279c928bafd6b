/*
 * Dagger factory for the DbHelper binding. Its get obtains a ReviewDbHelper from its provider and
 * passes it through ReviewModule.provideDbHelper, which returns it as the interface. The factory
 * stores only the module and the provider, so any reuse of one instance comes from that provider.
 */
package com.renlerio.reviewmodule.di.module;

import com.renlerio.reviewmodule.data.db.DbHelper;
import com.renlerio.reviewmodule.data.db.ReviewDbHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} implementation for {@link DbHelper}.
 */
public final class ReviewModule_ProvideDbHelperFactory implements Factory<DbHelper> {
  private final ReviewModule module;

  /**
   * Source of the concrete helper, asked again on each get.
   */
  private final Provider<ReviewDbHelper> reviewDbHelperProvider;

  public ReviewModule_ProvideDbHelperFactory(ReviewModule module,
      Provider<ReviewDbHelper> reviewDbHelperProvider) {
    this.module = module;
    this.reviewDbHelperProvider = reviewDbHelperProvider;
  }

  @Override
  public DbHelper get() {
    return provideDbHelper(module, reviewDbHelperProvider.get());
  }

  public static ReviewModule_ProvideDbHelperFactory create(ReviewModule module,
      Provider<ReviewDbHelper> reviewDbHelperProvider) {
    return new ReviewModule_ProvideDbHelperFactory(module, reviewDbHelperProvider);
  }

  /**
   * Proxies {@link ReviewModule#provideDbHelper(ReviewDbHelper)}.
   */
  public static DbHelper provideDbHelper(ReviewModule instance, ReviewDbHelper reviewDbHelper) {
    // Throws if the module returns null, which given its body means the provider supplied null.
    return Preconditions.checkNotNullFromProvides(instance.provideDbHelper(reviewDbHelper));
  }
}
