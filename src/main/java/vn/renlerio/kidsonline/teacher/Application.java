/*
 * Starts the app's shared services when the process launches. The base context gets the chosen
 * locale before it is attached. onCreate then builds the Dagger component and injects this object,
 * initializes Realm and Firebase, publishes the static instance and swaps the default fonts. The
 * component can be read or replaced through getComponent and setComponent. A video caching proxy
 * is built on the first getProxy call and kept for later calls.
 */
package vn.renlerio.kidsonline.teacher;

import android.content.Context;
import android.content.res.Configuration;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.danikula.videocache.HttpProxyCacheServer;
import com.google.firebase.FirebaseApp;

import io.realm.Realm;

import vn.renlerio.kidsonline.teacher.di.component.ApplicationComponent;
import vn.renlerio.kidsonline.teacher.di.component.DaggerApplicationComponent;
import vn.renlerio.kidsonline.teacher.di.module.ApplicationModule;
import vn.renlerio.kidsonline.teacher.utils.locale.LocaleHelper;

public final class Application extends MultiDexApplication {
    private ApplicationComponent mApplicationComponent;
    private static Application instance;
    private HttpProxyCacheServer proxy;

    public static Application getInstance() {
        return instance;
    }

    static {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @Override
    protected void attachBaseContext(Context base) {
        // The locale is applied before super stores the context, so resources read through this
        // application use the chosen language from the start.
        super.attachBaseContext(LocaleHelper.setLocaleDontWrap(base));
        MultiDex.install(this);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        LocaleHelper.setLocaleDontWrap(this);
    }

    @Override
    public Context createConfigurationContext(Configuration overrideConfiguration) {
        return super.createConfigurationContext(overrideConfiguration);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mApplicationComponent = DaggerApplicationComponent.builder()
                .applicationModule(new ApplicationModule(this))
                .build();

        mApplicationComponent.inject(this);
        Realm.init(this);
        FirebaseApp.initializeApp(this);
        // Assigned only after the component, Realm and Firebase are set up, so getInstance returns
        // null to anything that runs during those steps.
        instance = this;
        FontsOverride.setFonts(this);
    }

    public ApplicationComponent getComponent() {
        return mApplicationComponent;
    }

    public void setComponent(ApplicationComponent applicationComponent) {
        mApplicationComponent = applicationComponent;
    }

    public static HttpProxyCacheServer getProxy(Context context) {
        Application app = (Application) context.getApplicationContext();
        // Any context works, since the proxy is kept on its application object, which must be this
        // class for the cast to succeed.
        return app.proxy == null ? (app.proxy = app.newProxy()) : app.proxy;
    }

    private HttpProxyCacheServer newProxy() {
        return new HttpProxyCacheServer(this);
    }
}
