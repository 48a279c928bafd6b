/*
 * Wires the comment screens to a shared data layer. The builder requires a CommentModule,
 * initialize turns that module into a chain of providers, and each inject call gives a fragment or
 * activity a newly built presenter. Every presenter receives the same DataManager, because the
 * data manager, API, database and preferences helpers are wrapped in DoubleCheck and are created
 * once per component. The application context and the API key are not cached and are recomputed
 * whenever something that depends on them is built. Callers must create the component with
 * builder().commentModule(...).build() before injecting anything.
 */
package com.pr.commentmodule.di.component;

import android.content.Context;

import com.pr.commentmodule.CommentDataManager;
import com.pr.commentmodule.CommentDataManager_Factory;
import com.pr.commentmodule.DataManager;
import com.pr.commentmodule.data.db.CommentDbHelper;
import com.pr.commentmodule.data.db.CommentDbHelper_Factory;
import com.pr.commentmodule.data.db.DbHelper;
import com.pr.commentmodule.data.network.ApiHelper;
import com.pr.commentmodule.data.network.CommentApiHelper;
import com.pr.commentmodule.data.network.CommentApiHelper_Factory;
import com.pr.commentmodule.data.prefs.AppPreferencesHelper;
import com.pr.commentmodule.data.prefs.AppPreferencesHelper_Factory;
import com.pr.commentmodule.data.prefs.PreferencesHelper;
import com.pr.commentmodule.di.module.CommentModule;
import com.pr.commentmodule.di.module.CommentModule_ProvideApiHelperFactory;
import com.pr.commentmodule.di.module.CommentModule_ProvideApiKeyFactory;
import com.pr.commentmodule.di.module.CommentModule_ProvideApplicationContextFactory;
import com.pr.commentmodule.di.module.CommentModule_ProvideDataManagerFactory;
import com.pr.commentmodule.di.module.CommentModule_ProvideDbHelperFactory;
import com.pr.commentmodule.di.module.CommentModule_ProvidePreferencesHelperFactory;
import com.pr.commentmodule.ui.CommentView;
import com.pr.commentmodule.ui.CommentViewFragment;
import com.pr.commentmodule.ui.CommentViewFragment_MembersInjector;
import com.pr.commentmodule.ui.Presenter;
import com.pr.commentmodule.ui.edit.EditCommentActivity;
import com.pr.commentmodule.ui.edit.EditCommentActivity_MembersInjector;
import com.pr.commentmodule.ui.edit.EditCommentPresenterComment;
import com.pr.commentmodule.ui.edit.EditCommentViewComment;
import com.pr.commentmodule.ui.imageviewer.ImageViewerActivity;
import com.pr.commentmodule.ui.reply.CommentPresenter;
import com.pr.commentmodule.ui.reply.CommentViewReplyFragment;
import com.pr.commentmodule.ui.reply.CommentViewReplyFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCommentComponent implements CommentComponent {
    private Provider<AppPreferencesHelper> appPreferencesHelperProvider;

    private Provider<CommentDataManager> commentDataManagerProvider;

    private Provider<CommentDbHelper> commentDbHelperProvider;

    private Provider<CommentApiHelper> commentApiHelperProvider;

    private Provider<Context> provideApplicationContextProvider;

    private Provider<DataManager> provideDataManagerProvider;

    private Provider<DbHelper> provideDbHelperProvider;

    private Provider<PreferencesHelper> providePreferencesHelperProvider;

    /**
     * Not cached, so each get calls CommentModule.provideApiKey again, which reads the options
     * through the database helper.
     */
    private Provider<String> provideApiKeyProvider;

    private Provider<ApiHelper> provideApiHelperProvider;

    /**
     * Private, so instances come only from Builder.build, which has already checked that the
     * module is present.
     */
    private DaggerCommentComponent(CommentModule commentModuleParam) {
        initialize(commentModuleParam);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * A new presenter is built on every call, so each injected fragment has its own presenter
     * while they all share the single cached DataManager.
     */
    private Presenter<CommentView> presenterOfCommentView() {
        return new Presenter<CommentView>(provideDataManagerProvider.get());
    }

    private CommentPresenter<com.pr.commentmodule.ui.reply.CommentView> commentPresenterOfCommentView() {
        return new CommentPresenter<com.pr.commentmodule.ui.reply.CommentView>(provideDataManagerProvider.get());
    }

    private EditCommentPresenterComment<EditCommentViewComment> editCommentPresenterCommentOfEditCommentViewComment() {
        return new EditCommentPresenterComment<EditCommentViewComment>(provideDataManagerProvider.get());
    }

    /**
     * Order matters: each factory keeps the provider fields passed to it at creation. A field must
     * be assigned before any later line reads it; moving a line earlier would give a factory a
     * null provider, which fails on the first get.
     */
    private void initialize(final CommentModule commentModuleParam) {
        this.provideApplicationContextProvider = CommentModule_ProvideApplicationContextFactory.create(commentModuleParam);
        // DoubleCheck keeps the first instance and returns it on every later call, so only one
        // preferences helper exists per component, even though two providers lead to it.
        this.appPreferencesHelperProvider = DoubleCheck.provider(AppPreferencesHelper_Factory.create(provideApplicationContextProvider));
        this.providePreferencesHelperProvider = DoubleCheck.provider(CommentModule_ProvidePreferencesHelperFactory.create(commentModuleParam, appPreferencesHelperProvider));
        this.commentDbHelperProvider = DoubleCheck.provider(CommentDbHelper_Factory.create(provideApplicationContextProvider));
        // The key is read only when CommentApiHelper is first built. Because
        // commentApiHelperProvider caches that helper, the database options are consulted for it
        // at most once per component.
        this.provideApiKeyProvider = CommentModule_ProvideApiKeyFactory.create(commentModuleParam, commentDbHelperProvider);
        this.commentApiHelperProvider = DoubleCheck.provider(CommentApiHelper_Factory.create(provideApplicationContextProvider, provideApiKeyProvider));
        this.provideApiHelperProvider = DoubleCheck.provider(CommentModule_ProvideApiHelperFactory.create(commentModuleParam, commentApiHelperProvider));
        this.provideDbHelperProvider = DoubleCheck.provider(CommentModule_ProvideDbHelperFactory.create(commentModuleParam, commentDbHelperProvider));
        // The data manager is built from the three interface-typed cached providers, so it holds
        // the same preferences, API and database helpers as any other user of those bindings.
        this.commentDataManagerProvider = DoubleCheck.provider(CommentDataManager_Factory.create(providePreferencesHelperProvider, provideApiHelperProvider, provideDbHelperProvider));
        this.provideDataManagerProvider = DoubleCheck.provider(CommentModule_ProvideDataManagerFactory.create(commentModuleParam, commentDataManagerProvider));
    }

    @Override
    public void inject(CommentViewFragment commentFragment) {
        injectCommentViewFragment(commentFragment);
    }

    @Override
    public void inject(CommentViewReplyFragment commentReplyFragment) {
        injectCommentViewReplyFragment(commentReplyFragment);
    }

    @Override
    public void inject(ImageViewerActivity imageViewerActivity) {

    }

    @Override
    public void inject(EditCommentActivity editCommentActivity) {
        injectEditCommentActivity(editCommentActivity);
    }

    /**
     * Returns the instance it was given so the call can be chained; inject ignores the return
     * value.
     */
    private CommentViewFragment injectCommentViewFragment(CommentViewFragment instance) {
        CommentViewFragment_MembersInjector.injectPresenter(instance, presenterOfCommentView());
        return instance;
    }

    private CommentViewReplyFragment injectCommentViewReplyFragment(CommentViewReplyFragment instance) {
        CommentViewReplyFragment_MembersInjector.injectPresenter(instance, commentPresenterOfCommentView());
        return instance;
    }

    private EditCommentActivity injectEditCommentActivity(EditCommentActivity instance) {
        EditCommentActivity_MembersInjector.injectPresenter(instance,
                editCommentPresenterCommentOfEditCommentViewComment());
        return instance;
    }

    public static final class Builder {
        private CommentModule commentModule;

        private Builder() {

        }

        public Builder commentModule(CommentModule commentModule) {
            // Rejects a null module at once with NullPointerException instead of waiting for
            // build.
            this.commentModule = Preconditions.checkNotNull(commentModule);
            return this;
        }

        public CommentComponent build() {
            // Throws IllegalStateException when commentModule was never called, so no component
            // can exist without its module.
            Preconditions.checkBuilderRequirement(commentModule, CommentModule.class);
            return new DaggerCommentComponent(commentModule);
        }
    }
}
