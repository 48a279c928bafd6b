/*
 * Holds the Service it was built with and declares no provider methods.
 */
package vn.renlerio.kidsonline.teacher.di.module;

import android.app.Service;

import dagger.Module;

@Module
public class ServiceModule {

  private final Service mService;

  public ServiceModule(Service service) {
    mService = service;
  }
}
