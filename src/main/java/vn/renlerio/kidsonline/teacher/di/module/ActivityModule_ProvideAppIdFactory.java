/*
 * Supplies the app id from an ActivityModule, and every get call asks the module again without
 * caching.
 */
package vn.renlerio.kidsonline.teacher.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideAppIdFactory implements Factory<Integer> {
  private final ActivityModule module;

  public ActivityModule_ProvideAppIdFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public Integer get() {
    return provideAppId(module);
  }

  public static ActivityModule_ProvideAppIdFactory create(ActivityModule module) {
    return new ActivityModule_ProvideAppIdFactory(module);
  }

  public static Integer provideAppId(ActivityModule instance) {
    // A null from the module raises a NullPointerException here, so it never reaches the injected
    // field.
    return Preconditions.checkNotNullFromProvides(instance.provideAppId());
  }
}
