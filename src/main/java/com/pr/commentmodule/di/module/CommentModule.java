/*
 * Supplies the comment feature's bindings from a single Activity. Both activity-scoped bindings
 * return that activity directly, and the application context is taken from it. The remaining
 * methods expose the concrete helpers and data manager under their interfaces. The API key is
 * looked up from the options held by the database helper, and the interface bindings are marked as
 * singletons for the component.
 */
package com.pr.commentmodule.di.module;

import android.app.Activity;
import android.content.Context;

import com.pr.commentmodule.CommentDataManager;
import com.pr.commentmodule.DataManager;
import com.pr.commentmodule.data.db.CommentDbHelper;
import com.pr.commentmodule.data.db.DbHelper;
import com.pr.commentmodule.data.network.ApiHelper;
import com.pr.commentmodule.data.network.CommentApiHelper;
import com.pr.commentmodule.data.prefs.AppPreferencesHelper;
import com.pr.commentmodule.data.prefs.PreferencesHelper;
import com.pr.commentmodule.di.ActivityContext;
import com.pr.commentmodule.di.ApiInfo;
import com.pr.commentmodule.di.AppConstant;
import com.pr.commentmodule.di.ApplicationContext;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class CommentModule {
    /**
     * The source of both the activity-scoped bindings and the application context binding.
     */
    private final Activity mActivity;

    public CommentModule(Activity activity) {
        mActivity = activity;
    }

    @ActivityContext
    @Provides
    Context provideContext() {
        return mActivity;
    }

    @ActivityContext
    @Provides
    Activity provideActivity() {
        return mActivity;
    }

    @AppConstant
    @Provides
    Integer provideAppId() {
        return 1;
    }

    @ApplicationContext
    @Provides
    Context provideApplicationContext() {
        return mActivity.getApplicationContext();
    }

    @ApiInfo
    @Provides
    String provideApiKey(CommentDbHelper dbHelper) {
        // With no stored options the key falls back to an empty string. If options exist but
        // getAuth returns null, the provider factory's null check throws NullPointerException.
        if (dbHelper.getOptions() == null)
            return "";
        return dbHelper.getOptions().getAuth();
    }

    @Provides
    @Singleton
    ApiHelper provideApiHelper(CommentApiHelper appApiHelper) {
        return appApiHelper;
    }

    @Provides
    @Singleton
    DataManager provideDataManager(CommentDataManager commentDataManager) {
        return commentDataManager;
    }

    @Provides
    @Singleton
    DbHelper provideDbHelper(CommentDbHelper appDbHelper) {
        return appDbHelper;
    }

    @Provides
    @Singleton
    PreferencesHelper providePreferencesHelper(AppPreferencesHelper appPreferencesHelper) {
        return appPreferencesHelper;
    }
}
