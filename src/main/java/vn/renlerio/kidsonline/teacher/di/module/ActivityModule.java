/*
 * Dagger module that holds one activity and provides it as a Context under the ActivityContext
 * qualifier, plus a fixed Integer under the AppConstant qualifier.
 */
package vn.renlerio.kidsonline.teacher.di.module;

import android.app.Activity;
import android.content.Context;

import dagger.Module;
import dagger.Provides;

import vn.renlerio.kidsonline.teacher.di.ActivityContext;
import vn.renlerio.kidsonline.teacher.di.AppConstant;

@Module
public class ActivityModule {
    private final Activity mActivity;

    public ActivityModule(Activity activity) {
        mActivity = activity;
    }

    @ActivityContext
    @Provides
    Context provideContext() {
        return mActivity;
    }

    @AppConstant
    @Provides
    Integer provideAppId() {
        // Constant, so every component built with this module gets the same value.
        return 1;
    }
}
