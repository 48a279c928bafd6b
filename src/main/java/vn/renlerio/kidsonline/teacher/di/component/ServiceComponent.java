/*
 * Declares the per-service injection scope: bindings come from ApplicationComponent and
 * ServiceModule, and each inject method fills the @Inject fields of one service type.
 */
package vn.renlerio.kidsonline.teacher.di.component;

import dagger.Component;

import vn.renlerio.kidsonline.teacher.di.PerService;
import vn.renlerio.kidsonline.teacher.di.module.ServiceModule;
import vn.renlerio.kidsonline.teacher.fcm.NotificationActionService;
import vn.renlerio.kidsonline.teacher.service.SyncService;

@PerService
@Component(
  dependencies = {ApplicationComponent.class},
  modules = {ServiceModule.class}
)
public interface ServiceComponent {

  void inject(SyncService service);

  void inject(NotificationActionService notificationActionService);
}
