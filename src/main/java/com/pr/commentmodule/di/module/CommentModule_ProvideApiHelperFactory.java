/*
 * Adapts CommentModule.provideApiHelper to a Factory, so the component can expose the concrete
 * CommentApiHelper under the ApiHelper interface.
 */
package com.pr.commentmodule.di.module;

import com.pr.commentmodule.data.network.ApiHelper;
import com.pr.commentmodule.data.network.CommentApiHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommentModule_ProvideApiHelperFactory implements Factory<ApiHelper> {
    private final CommentModule module;

    private final Provider<CommentApiHelper> appApiHelperProvider;

    public CommentModule_ProvideApiHelperFactory(CommentModule module,
                                                 Provider<CommentApiHelper> appApiHelperProvider) {
        this.module = module;
        this.appApiHelperProvider = appApiHelperProvider;
    }

    @Override
    public ApiHelper get() {
        // Takes a helper from the wrapped provider on each call. The component wraps both this
        // factory and its input in DoubleCheck, so only one helper is built per component.
        return provideApiHelper(module, appApiHelperProvider.get());
    }

    public static CommentModule_ProvideApiHelperFactory create(CommentModule module,
                                                               Provider<CommentApiHelper> appApiHelperProvider) {
        return new CommentModule_ProvideApiHelperFactory(module, appApiHelperProvider);
    }

    public static ApiHelper provideApiHelper(CommentModule instance, CommentApiHelper appApiHelper) {
        // Throws NullPointerException if the module returns null, which can only happen when the
        // provider supplied null, since the module returns its argument.
        return Preconditions.checkNotNullFromProvides(instance.provideApiHelper(appApiHelper));
    }
}
