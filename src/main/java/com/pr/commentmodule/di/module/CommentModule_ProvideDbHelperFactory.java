/*
 * Exposes the cached CommentDbHelper under the DbHelper interface through
 * CommentModule.provideDbHelper, which returns its argument.
 */
package com.pr.commentmodule.di.module;

import com.pr.commentmodule.data.db.CommentDbHelper;
import com.pr.commentmodule.data.db.DbHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommentModule_ProvideDbHelperFactory implements Factory<DbHelper> {
    private final CommentModule module;

    private final Provider<CommentDbHelper> appDbHelperProvider;

    public CommentModule_ProvideDbHelperFactory(CommentModule module,
                                                Provider<CommentDbHelper> appDbHelperProvider) {
        this.module = module;
        this.appDbHelperProvider = appDbHelperProvider;
    }

    @Override
    public DbHelper get() {
        // Shares its input provider with the API-key factory, so the database helper used to read
        // the key is the same object later exposed as DbHelper.
        return provideDbHelper(module, appDbHelperProvider.get());
    }

    public static CommentModule_ProvideDbHelperFactory create(CommentModule module,
                                                              Provider<CommentDbHelper> appDbHelperProvider) {
        return new CommentModule_ProvideDbHelperFactory(module, appDbHelperProvider);
    }

    public static DbHelper provideDbHelper(CommentModule instance, CommentDbHelper appDbHelper) {
        // Throws NullPointerException only if the provider supplied null, since the module passes
        // its argument straight back.
        return Preconditions.checkNotNullFromProvides(instance.provideDbHelper(appDbHelper));
    }
}
