/*
 * Produces the @ApiInfo string by getting the database helper from its provider and passing it to
 * CommentModule.provideApiKey.
 */
package com.pr.commentmodule.di.module;

import com.pr.commentmodule.data.db.CommentDbHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommentModule_ProvideApiKeyFactory implements Factory<String> {
    private final CommentModule module;

    private final Provider<CommentDbHelper> dbHelperProvider;

    public CommentModule_ProvideApiKeyFactory(CommentModule module,
                                              Provider<CommentDbHelper> dbHelperProvider) {
        this.module = module;
        this.dbHelperProvider = dbHelperProvider;
    }

    @Override
    public String get() {
        // The component does not cache this factory, so each get reads the database options again
        // instead of reusing an earlier key.
        return provideApiKey(module, dbHelperProvider.get());
    }

    public static CommentModule_ProvideApiKeyFactory create(CommentModule module,
                                                            Provider<CommentDbHelper> dbHelperProvider) {
        return new CommentModule_ProvideApiKeyFactory(module, dbHelperProvider);
    }

    public static String provideApiKey(CommentModule instance, CommentDbHelper dbHelper) {
        // An empty string passes this check, but a null from getAuth does not and raises
        // NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideApiKey(dbHelper));
    }
}
