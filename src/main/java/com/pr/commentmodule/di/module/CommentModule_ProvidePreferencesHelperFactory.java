/*
 * Exposes the single AppPreferencesHelper under the PreferencesHelper interface. Each get takes
 * the helper from its provider and passes it through CommentModule.providePreferencesHelper, which
 * returns it unchanged.
 */
package com.pr.commentmodule.di.module;

import com.pr.commentmodule.data.prefs.AppPreferencesHelper;
import com.pr.commentmodule.data.prefs.PreferencesHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommentModule_ProvidePreferencesHelperFactory implements Factory<PreferencesHelper> {
    private final CommentModule module;

    private final Provider<AppPreferencesHelper> appPreferencesHelperProvider;

    public CommentModule_ProvidePreferencesHelperFactory(CommentModule module,
                                                         Provider<AppPreferencesHelper> appPreferencesHelperProvider) {
        this.module = module;
        this.appPreferencesHelperProvider = appPreferencesHelperProvider;
    }

    @Override
    public PreferencesHelper get() {
        // The component makes the input provider a DoubleCheck, so repeated calls yield one
        // helper, and every caller reads and writes the attach flag in the same default shared
        // preferences.
        return providePreferencesHelper(module, appPreferencesHelperProvider.get());
    }

    public static CommentModule_ProvidePreferencesHelperFactory create(CommentModule module,
                                                                       Provider<AppPreferencesHelper> appPreferencesHelperProvider) {
        return new CommentModule_ProvidePreferencesHelperFactory(module,
                appPreferencesHelperProvider);
    }

    public static PreferencesHelper providePreferencesHelper(CommentModule instance,
                                                            AppPreferencesHelper appPreferencesHelper) {
        // Because the module returns its argument, this null check fails only if the provider
        // produced null.
        return Preconditions.checkNotNullFromProvides(instance.providePreferencesHelper(appPreferencesHelper));
    }
}
