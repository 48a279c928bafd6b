/*
 * Fills PostActivity's presenter field from a provider: injectMembers takes one presenter per call
 * and passes it to the static injectPresenter.
 */
package vn.renlerio.kidsonline.teacher.ui.post;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PostActivity_MembersInjector implements MembersInjector<PostActivity> {
	private final Provider<PostPresenter<PostView>> presenterProvider;

	public PostActivity_MembersInjector(Provider<PostPresenter<PostView>> presenterProvider) {
		this.presenterProvider = presenterProvider;
	}

	public static MembersInjector<PostActivity> create(Provider<PostPresenter<PostView>> presenterProvider) {
		return new PostActivity_MembersInjector(presenterProvider);
	}

	@Override
	public void injectMembers(PostActivity instance) {
		injectPresenter(instance, presenterProvider.get());
	}

	/**
	 * Writes the field directly, which needs same-package access, so PostActivity's presenter
	 * field cannot be private.
	 */
	public static void injectPresenter(PostActivity instance, PostPresenter<PostView> presenter) {
		instance.presenter = presenter;
	}
}
