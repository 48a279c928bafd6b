/*
 * Fills the package-private presenter field of a PlayerVideoActivity with a presenter taken from a
 * Provider.
 */
package vn.renlerio.kidsonline.teacher.ui.album.video;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlayerVideoActivity_MembersInjector implements MembersInjector<PlayerVideoActivity> {
    public static MembersInjector<PlayerVideoActivity> create(
            Provider<PlayerVideoPresenter<PlayerVideoView>> presenterProvider) {
        return new PlayerVideoActivity_MembersInjector(presenterProvider);
    }

    private final Provider<PlayerVideoPresenter<PlayerVideoView>> presenterProvider;

    public PlayerVideoActivity_MembersInjector(Provider<PlayerVideoPresenter<PlayerVideoView>> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(PlayerVideoActivity instance) {
        // The provider is asked for a presenter on every call, and the result is assigned
        // directly.
        injectPresenter(instance, presenterProvider.get());
    }

    /**
     * Writes the field directly, so the field must stay visible within this package for this to
     * compile.
     */
    public static void injectPresenter(PlayerVideoActivity instance, PlayerVideoPresenter<PlayerVideoView> presenter) {
        instance.presenter = presenter;
    }
}
