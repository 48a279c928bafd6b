/*
 * Sets MessageFragment's presenter from a provider. create wraps the provider, and each
 * injectMembers call asks it for one presenter and passes it to injectPresenter, which writes the
 * package-visible field directly.
 */
package vn.renlerio.kidsonline.teacher.ui.messageFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageFragment_MembersInjector
    implements MembersInjector<MessageFragment> {
  private final Provider<MessagePresenter<MessageView>> presenterProvider;

  public MessageFragment_MembersInjector(
      Provider<MessagePresenter<MessageView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MessageFragment> create(
      Provider<MessagePresenter<MessageView>> presenterProvider) {
    return new MessageFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MessageFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(MessageFragment instance,
      MessagePresenter<MessageView> presenter) {
    instance.presenter = presenter;
  }
}
