/*
 * Gives Dagger the Application object in two forms: as a Context under the ApplicationContext
 * qualifier, and as itself without a qualifier. It also binds four helper interfaces to their
 * concrete classes. Each binding method returns its argument unchanged, so Dagger must be able to
 * build that argument itself.
 */
package vn.renlerio.kidsonline.teacher.di.module;

import android.app.Application;
import android.content.Context;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import vn.renlerio.kidsonline.teacher.data.AppDataManager;
import vn.renlerio.kidsonline.teacher.data.DataManager;
import vn.renlerio.kidsonline.teacher.data.db.AppDbHelper;
import vn.renlerio.kidsonline.teacher.data.db.DbHelper;
import vn.renlerio.kidsonline.teacher.data.network.ApiHelper;
import vn.renlerio.kidsonline.teacher.data.network.AppApiHelper;
import vn.renlerio.kidsonline.teacher.data.prefs.AppPreferencesHelper;
import vn.renlerio.kidsonline.teacher.data.prefs.PreferencesHelper;
import vn.renlerio.kidsonline.teacher.di.ApplicationContext;

/**
 * App-wide bindings. The helpers are built on the Application, so the singletons never hold an
 * Activity.
 */
@Module
public class ApplicationModule {

    /**
     * The only Application this module holds; both context methods return this same object.
     */
    private final Application mApplication;

    public ApplicationModule(Application application) {
        mApplication = application;
    }

    @Provides
    @ApplicationContext
    Context provideContext() {
        return mApplication;
    }

    @Provides
    Application provideApplication() {
        return mApplication;
    }

    /**
     * Singleton scope makes the component keep the first DataManager and hand it out for every
     * request. The three helper bindings below work the same way.
     */
    @Provides
    @Singleton
    DataManager provideDataManager(AppDataManager appDataManager) {
        return appDataManager;
    }

    @Provides
    @Singleton
    DbHelper provideDbHelper(AppDbHelper appDbHelper) {
        return appDbHelper;
    }

    @Provides
    @Singleton
    PreferencesHelper providePreferencesHelper(AppPreferencesHelper appPreferencesHelper) {
        return appPreferencesHelper;
    }

    @Provides
    @Singleton
    ApiHelper provideApiHelper(AppApiHelper appApiHelper) {
        return appApiHelper;
    }
}
