/*
 * Supplies the @ActivityContext Context, which is the module's activity object itself rather than
 * its application context.
 */
package com.pr.commentmodule.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommentModule_ProvideContextFactory implements Factory<Context> {
    private final CommentModule module;

    public CommentModule_ProvideContextFactory(CommentModule module) {
        this.module = module;
    }

    @Override
    public Context get() {
        return provideContext(module);
    }

    public static CommentModule_ProvideContextFactory create(CommentModule module) {
        return new CommentModule_ProvideContextFactory(module);
    }

    public static Context provideContext(CommentModule instance) {
        // Fails with NullPointerException when the module was constructed with a null activity.
        return Preconditions.checkNotNullFromProvides(instance.provideContext());
    }
}
