/*
 * Binds DataManager to CommentDataManager by passing the provider's instance through
 * CommentModule.provideDataManager, which returns it unchanged.
 */
package com.pr.commentmodule.di.module;

import com.pr.commentmodule.CommentDataManager;
import com.pr.commentmodule.DataManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommentModule_ProvideDataManagerFactory implements Factory<DataManager> {
    private final CommentModule module;

    private final Provider<CommentDataManager> commentDataManagerProvider;

    public CommentModule_ProvideDataManagerFactory(CommentModule module,
                                                   Provider<CommentDataManager> commentDataManagerProvider) {
        this.module = module;
        this.commentDataManagerProvider = commentDataManagerProvider;
    }

    @Override
    public DataManager get() {
        // The input provider is already a DoubleCheck in the component, and this factory is
        // wrapped in one too, so every presenter receives the same data manager instance.
        return provideDataManager(module, commentDataManagerProvider.get());
    }

    public static CommentModule_ProvideDataManagerFactory create(CommentModule module,
                                                                 Provider<CommentDataManager> commentDataManagerProvider) {
        return new CommentModule_ProvideDataManagerFactory(module, commentDataManagerProvider);
    }

    /**
     * Static, so a caller holding a module and a manager can get the binding without creating a
     * factory; the null check applies there as well.
     */
    public static DataManager provideDataManager(CommentModule instance,
                                                 CommentDataManager commentDataManager) {
        return Preconditions.checkNotNullFromProvides(instance.provideDataManager(commentDataManager));
    }
}
