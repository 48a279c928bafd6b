/*
 * Dagger module that supplies one Activity for the activity-context, activity and
 * application-context bindings, binds a constant Integer, and maps four data-layer interfaces to
 * their Review implementations. The Activity comes in through the constructor and is kept for the
 * module's life, so each context binding returns that same object. Each interface binding takes
 * its concrete class as a parameter, which lets Dagger construct it. These bindings are scoped
 * @Singleton, so a component builds each one once.
 */
package com.renlerio.reviewmodule.di.module;

import android.app.Activity;
import android.content.Context;

import com.renlerio.reviewmodule.data.DataManager;
import com.renlerio.reviewmodule.data.ReviewDataManager;
import com.renlerio.reviewmodule.data.db.DbHelper;
import com.renlerio.reviewmodule.data.db.ReviewDbHelper;
import com.renlerio.reviewmodule.data.network.ApiHelper;
import com.renlerio.reviewmodule.data.network.ReviewApiHelper;
import com.renlerio.reviewmodule.data.prefs.PreferencesHelper;
import com.renlerio.reviewmodule.data.prefs.ReviewPreferencesHelper;
import com.renlerio.reviewmodule.di.ActivityContext;
import com.renlerio.reviewmodule.di.AppConstant;
import com.renlerio.reviewmodule.di.ApplicationContext;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class ReviewModule {

    /**
     * Set once by the constructor and returned unchanged by the three context providers.
     */
    private final Activity mActivity;

    public ReviewModule(Activity activity) {
        mActivity = activity;
    }

    @Provides
    @ActivityContext
    Context provideContext() {
        return mActivity;
    }

    @Provides
    @ActivityContext
    Activity provideActivity() {
        return mActivity;
    }

    @Provides
    @AppConstant
    Integer provideAppId(){
        // Autoboxed constant bound under @AppConstant, so every injection of that qualified
        // Integer receives 1.
        return 1;
    }

    @Provides
    @ApplicationContext
    Context provideApplicationContext() {
        return mActivity;
    }

    @Provides
    @Singleton
    DataManager provideDataManager(ReviewDataManager reviewDataManager) {
        return reviewDataManager;
    }

    @Provides
    @Singleton
    ApiHelper provideApiHelper(ReviewApiHelper reviewApiHelper) {
        return reviewApiHelper;
    }

    @Provides
    @Singleton
    PreferencesHelper providePreferencesHelper(ReviewPreferencesHelper reviewPreferencesHelper) {
        return reviewPreferencesHelper;
    }

    @Provides
    @Singleton
    DbHelper provideDbHelper(ReviewDbHelper reviewDbHelper) {
        return reviewDbHelper;
    }
}
