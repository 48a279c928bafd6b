/*
 * Implements ServiceComponent by copying a DataManager from a parent ApplicationComponent into the
 * injected fields of SyncService and NotificationActionService. Callers get a Builder, must pass
 * an ApplicationComponent, then call build and then inject. The component keeps only that parent
 * reference and asks it for the DataManager on every inject call, so no instance is cached here.
 */
package vn.renlerio.kidsonline.teacher.di.component;

import dagger.internal.Preconditions;

import vn.renlerio.kidsonline.teacher.di.module.ServiceModule;
import vn.renlerio.kidsonline.teacher.fcm.NotificationActionService;
import vn.renlerio.kidsonline.teacher.fcm.NotificationActionService_MembersInjector;
import vn.renlerio.kidsonline.teacher.service.SyncService;
import vn.renlerio.kidsonline.teacher.service.SyncService_MembersInjector;

@SuppressWarnings("unchecked")
public final class DaggerServiceComponent implements ServiceComponent {
  /**
   * The parent component, and the only source of dependencies for both inject paths.
   */
  private final ApplicationComponent applicationComponent;

  private DaggerServiceComponent(Builder builder) {
    this.applicationComponent = builder.applicationComponent;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(SyncService service) {
    injectSyncService(service);
  }

  @Override
  public void inject(NotificationActionService notificationActionService) {
    injectNotificationActionService(notificationActionService);
  }

  /**
   * Throws a NullPointerException if the parent returns a null DataManager, instead of leaving the
   * field empty.
   */
  private SyncService injectSyncService(SyncService instance) {
    SyncService_MembersInjector.injectMDataManager(
        instance, Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()));
    return instance;
  }

  private NotificationActionService injectNotificationActionService(
      NotificationActionService instance) {
    NotificationActionService_MembersInjector.injectDataManager(
        instance, Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()));
    return instance;
  }

  public static final class Builder {
    private ApplicationComponent applicationComponent;

    private Builder() {}

    @Deprecated
    public Builder serviceModule(ServiceModule serviceModule) {
      Preconditions.checkNotNull(serviceModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public ServiceComponent build() {
      // Throws IllegalStateException if applicationComponent was never called on this builder.
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerServiceComponent(this);
    }
  }
}
