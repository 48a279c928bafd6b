/*
 * Builds SendReviewPresenter instances for dependency injection, from one provider for the
 * DataManager and one for the Context. get resolves both providers on each call, so each call
 * yields a new presenter. create wraps the providers in a factory, and newInstance builds a
 * presenter directly from ready values.
 */
package com.renlerio.reviewmodule.ui.sendReview;

import android.content.Context;

import com.renlerio.reviewmodule.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendReviewPresenter_Factory<V extends SendReviewView> implements Factory<SendReviewPresenter<V>> {
    private final Provider<DataManager> dataManagerProvider;

    private final Provider<Context> contextProvider;

    public SendReviewPresenter_Factory(Provider<DataManager> dataManagerProvider,
                                       Provider<Context> contextProvider) {
        this.dataManagerProvider = dataManagerProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public SendReviewPresenter<V> get() {
        // Both providers are asked again here, so a provider that returns new objects gives each
        // presenter its own.
        return newInstance( dataManagerProvider.get(), contextProvider.get());
    }

    public static <V extends SendReviewView> SendReviewPresenter_Factory<V> create(Provider<DataManager> dataManagerProvider, Provider<Context> contextProvider) {
        return new SendReviewPresenter_Factory<>(dataManagerProvider, contextProvider);
    }

    public static <V extends SendReviewView> SendReviewPresenter<V> newInstance(DataManager dataManager, Context context) {
        return new SendReviewPresenter<>(dataManager, context);
    }
}
