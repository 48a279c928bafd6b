package vn.renlerio.kidsonline.teacher.ui.post.create;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreatePostActivity_MembersInjector implements MembersInjector<CreatePostActivity> {
	private final Provider<CreatePostPresenter<CreatePostView>> presenterProvider;

	public CreatePostActivity_MembersInjector(Provider<CreatePostPresenter<CreatePostView>> presenterProvider) {
		this.presenterProvider = presenterProvider;
	}

	public static MembersInjector<CreatePostActivity> create(Provider<CreatePostPresenter<CreatePostView>> presenterProvider) {
		return new CreatePostActivity_MembersInjector(presenterProvider);
	}

	@Override
	public void injectMembers(CreatePostActivity instance) {
		// Asks the provider for a presenter on every injection call.
		injectPresenter(instance, presenterProvider.get());
	}

	/**
	 * Assigns the field directly, so CreatePostActivity.presenter must stay non-private and in
	 * this package.
	 */
	public static void injectPresenter(CreatePostActivity instance, CreatePostPresenter<CreatePostView> presenter) {
		instance.presenter = presenter;
	}
}
