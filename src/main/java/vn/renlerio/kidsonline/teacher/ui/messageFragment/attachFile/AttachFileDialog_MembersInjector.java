/*
 * Dagger members injector that fills AttachFileDialog's presenter field from a Provider. It
 * resolves one presenter per injectMembers call.
 */
package vn.renlerio.kidsonline.teacher.ui.messageFragment.attachFile;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AttachFileDialog_MembersInjector implements MembersInjector<AttachFileDialog> {
  private final Provider<AttachFilePresenter<AttachFileView>> presenterProvider;

  public AttachFileDialog_MembersInjector(Provider<AttachFilePresenter<AttachFileView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AttachFileDialog> create(Provider<AttachFilePresenter<AttachFileView>> presenterProvider) {
    return new AttachFileDialog_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AttachFileDialog instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * The field is assigned directly, so AttachFileDialog.presenter must stay non-private.
   */
  public static void injectPresenter(AttachFileDialog instance,
      AttachFilePresenter<AttachFileView> presenter) {
    instance.presenter = presenter;
  }
}
