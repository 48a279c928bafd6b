package vn.renlerio.kidsonline.teacher.di.component;

import android.app.Application;
import android.content.Context;

import dagger.Component;

import javax.inject.Singleton;

import vn.renlerio.kidsonline.teacher.data.DataManager;
import vn.renlerio.kidsonline.teacher.di.ApplicationContext;
import vn.renlerio.kidsonline.teacher.di.module.ApplicationModule;
import vn.renlerio.kidsonline.teacher.service.SyncService;

/**
 * Root graph; every component that depends on it sees only the provision methods below.
 */
@Singleton // Constraints this component to one-per-app or unscoped bindings.
@Component(modules = ApplicationModule.class)
public interface ApplicationComponent {

  // This method is needed to expose the provided components, so that they can be injected to our
  // subcomponents that have this component as a dependency.
  DataManager getDataManager();

  /**
   * Dependents must request Context with this same qualifier; an unqualified Context binding is
   * not exposed.
   */
  @ApplicationContext
  Context context();

  Application application();

  /**
   * The implementation injects no members into the Application.
   */
  void inject(vn.renlerio.kidsonline.teacher.Application app);
  void inject(SyncService syncService);
}
