/*
 * Fills the activity's presenter field from a Dagger provider. create wraps a provider;
 * injectMembers asks that provider for an instance on each call and assigns it through
 * injectPresenter. injectPresenter can also be called directly with a ready presenter.
 */
package vn.renlerio.kidsonline.teacher.ui.messageFragment.messageToStudent.create;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageManagerActivity_MembersInjector implements MembersInjector<MessageManagerActivity> {
  private final Provider<MessageManagerPresenter<CreateMessageView>> presenterProvider;

  public MessageManagerActivity_MembersInjector(
      Provider<MessageManagerPresenter<CreateMessageView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MessageManagerActivity> create(
      Provider<MessageManagerPresenter<CreateMessageView>> presenterProvider) {
    return new MessageManagerActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MessageManagerActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(MessageManagerActivity instance,
      MessageManagerPresenter<CreateMessageView> presenter) {
    instance.presenter = presenter;
  }
}
