/*
 * Dagger members injector for MorningMessageFragment. injectMembers takes a presenter from the
 * provider and writes it straight into the fragment's presenter field, so that field must not be
 * private. Each injection receives whatever the provider yields at that moment.
 */
package vn.renlerio.kidsonline.teacher.ui.messageFragment.morningMessage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MorningMessageFragment_MembersInjector implements MembersInjector<MorningMessageFragment> {
    private final Provider<MorningMessagePresenter<MorningMessageView>> presenterProvider;

    public MorningMessageFragment_MembersInjector(
            Provider<MorningMessagePresenter<MorningMessageView>> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<MorningMessageFragment> create(
            Provider<MorningMessagePresenter<MorningMessageView>> presenterProvider) {
        return new MorningMessageFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(MorningMessageFragment instance) {
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(MorningMessageFragment instance,
            MorningMessagePresenter<MorningMessageView> presenter) {
        instance.presenter = presenter;
    }
}
