/*
 * Supplies the DbHelper binding: each get() pulls an AppDbHelper from the provider given at
 * construction and returns whatever ApplicationModule.provideDbHelper makes of it.
 */
package vn.renlerio.kidsonline.teacher.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import vn.renlerio.kidsonline.teacher.data.db.DbHelper;
import vn.renlerio.kidsonline.teacher.data.db.AppDbHelper;

/**
 * Exposes AppDbHelper as DbHelper. The component passes it the scoped AppDbHelper provider.
 */
public final class ApplicationModule_ProvideDbHelperFactory implements Factory<DbHelper> {
  private final ApplicationModule module;

  private final Provider<AppDbHelper> appDbHelperProvider;

  public ApplicationModule_ProvideDbHelperFactory(ApplicationModule module,
      Provider<AppDbHelper> appDbHelperProvider) {
    this.module = module;
    this.appDbHelperProvider = appDbHelperProvider;
  }

  @Override
  public DbHelper get() {
    // Reading the provider here, not in the constructor, defers obtaining an AppDbHelper until a
    // DbHelper is first requested.
    return provideDbHelper(module, appDbHelperProvider.get());
  }

  public static ApplicationModule_ProvideDbHelperFactory create(ApplicationModule module,
      Provider<AppDbHelper> appDbHelperProvider) {
    return new ApplicationModule_ProvideDbHelperFactory(module, appDbHelperProvider);
  }

  public static DbHelper provideDbHelper(ApplicationModule instance, AppDbHelper appDbHelper) {
    // A null from the module method throws a NullPointerException here, so no dependent object is
    // built with a null DbHelper.
    return Preconditions.checkNotNullFromProvides(instance.provideDbHelper(appDbHelper));
  }
}
