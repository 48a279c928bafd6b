/*
 * Supplies the module's @AppConstant integer through the Factory interface by delegating each get
 * to CommentModule.provideAppId.
 */
package com.pr.commentmodule.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommentModule_ProvideAppIdFactory implements Factory<Integer> {
    private final CommentModule module;

    public CommentModule_ProvideAppIdFactory(CommentModule module) {
        this.module = module;
    }

    @Override
    public Integer get() {
        return provideAppId(module);
    }

    public static CommentModule_ProvideAppIdFactory create(CommentModule module) {
        return new CommentModule_ProvideAppIdFactory(module);
    }

    public static Integer provideAppId(CommentModule instance) {
        // The module returns the literal 1, which Java boxes to an Integer, so this null check
        // cannot fail.
        return Preconditions.checkNotNullFromProvides(instance.provideAppId());
    }
}
