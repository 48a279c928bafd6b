/*
 * Fills PostDetailActivity's presenter field through Dagger. injectMembers asks the provider for a
 * presenter each time it runs and hands it to the static injectPresenter. injectPresenter assigns
 * the field directly, so the field cannot be private.
 */
package vn.renlerio.kidsonline.teacher.ui.post.detail;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PostDetailActivity_MembersInjector implements MembersInjector<PostDetailActivity> {
    private final Provider<PostDetailPresenter<PostDetailView>> presenterProvider;

    public PostDetailActivity_MembersInjector(
            Provider<PostDetailPresenter<PostDetailView>> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<PostDetailActivity> create(
            Provider<PostDetailPresenter<PostDetailView>> presenterProvider) {
        return new PostDetailActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(PostDetailActivity instance) {
        injectPresenter(instance, presenterProvider.get());
    }

    /**
     * Also callable on its own when a caller already has a presenter.
     */
    public static void injectPresenter(PostDetailActivity instance,
                                       PostDetailPresenter<PostDetailView> presenter) {
        instance.presenter = presenter;
    }
}
