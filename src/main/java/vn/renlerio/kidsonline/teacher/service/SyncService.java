package vn.renlerio.kidsonline.teacher.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

import javax.inject.Inject;

import vn.renlerio.kidsonline.teacher.Application;
import vn.renlerio.kidsonline.teacher.data.DataManager;
import vn.renlerio.kidsonline.teacher.di.component.DaggerServiceComponent;
import vn.renlerio.kidsonline.teacher.di.module.ServiceModule;

/**
 * Base of the started (not bound) upload services. mDataManager is injected in onCreate, so it is
 * ready when onStartCommand runs.
 */
public abstract class SyncService extends Service {

    /**
     * Set by SyncService_MembersInjector, so this field must stay non-private.
     */
    @Inject
    protected DataManager mDataManager;

    @Override
    public void onCreate() {
        super.onCreate();
        DaggerServiceComponent.builder()
                .applicationComponent(((Application) getApplication()).getComponent())
                .serviceModule(new ServiceModule(this))
                .build()
                .inject(this);
    }

    /**
     * The services are only started, never bound.
     */
    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
