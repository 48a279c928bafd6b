/*
 * Exposes the @ApplicationContext binding by asking the module for its activity's application
 * context.
 */
package com.pr.commentmodule.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommentModule_ProvideApplicationContextFactory implements Factory<Context> {
    private final CommentModule module;

    public CommentModule_ProvideApplicationContextFactory(CommentModule module) {
        this.module = module;
    }

    @Override
    public Context get() {
        // The component leaves this unscoped, so every call reaches getApplicationContext again.
        // The preferences, database and API helpers each read it once, when they are first built.
        return provideApplicationContext(module);
    }

    public static CommentModule_ProvideApplicationContextFactory create(CommentModule module) {
        return new CommentModule_ProvideApplicationContextFactory(module);
    }

    public static Context provideApplicationContext(CommentModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideApplicationContext());
    }
}
