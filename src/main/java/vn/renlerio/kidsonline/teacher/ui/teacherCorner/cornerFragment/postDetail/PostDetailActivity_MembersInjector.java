/*
 * Fills PostDetailActivity's presenter field from a provider. injectMembers takes one instance
 * from the provider on each call and passes it to the static injectPresenter, which assigns the
 * field directly; this is why that field must not be private.
 */
package vn.renlerio.kidsonline.teacher.ui.teacherCorner.cornerFragment.postDetail;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PostDetailActivity_MembersInjector
        implements MembersInjector<PostDetailActivity> {
    private final Provider<PostDetailPresenter<PostDetailView>> presenterProvider;

    public PostDetailActivity_MembersInjector(Provider<PostDetailPresenter<PostDetailView>> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<PostDetailActivity> create(Provider<PostDetailPresenter<PostDetailView>> presenterProvider) {
        return new PostDetailActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(PostDetailActivity instance) {
        // Whether get() hands back a new or a shared presenter depends on how the provider is
        // scoped.
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(PostDetailActivity instance, PostDetailPresenter<PostDetailView> presenter) {
        instance.presenter = presenter;
    }
}
