/*
 * Returns the module's activity as the @ActivityContext Activity binding, the same object the
 * context factory hands out.
 */
package com.pr.commentmodule.di.module;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommentModule_ProvideActivityFactory implements Factory<Activity> {
    private final CommentModule module;

    public CommentModule_ProvideActivityFactory(CommentModule module) {
        this.module = module;
    }

    @Override
    public Activity get() {
        return provideActivity(module);
    }

    public static CommentModule_ProvideActivityFactory create(CommentModule module) {
        return new CommentModule_ProvideActivityFactory(module);
    }

    public static Activity provideActivity(CommentModule instance) {
        // A module created with a null activity makes this throw NullPointerException on the first
        // get, not when the module is built.
        return Preconditions.checkNotNullFromProvides(instance.provideActivity());
    }
}
