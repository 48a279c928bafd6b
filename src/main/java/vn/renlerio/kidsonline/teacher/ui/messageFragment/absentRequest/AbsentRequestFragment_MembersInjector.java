/*
 * Dagger members injector that fills the presenter field of AbsentRequestFragment. Each
 * injectMembers call pulls a presenter from the provider and passes it to injectPresenter.
 * injectPresenter assigns the field directly, which requires the field to be visible within the
 * package.
 */
package vn.renlerio.kidsonline.teacher.ui.messageFragment.absentRequest;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class AbsentRequestFragment_MembersInjector
    implements MembersInjector<AbsentRequestFragment> {
  private final Provider<AbsentRequestPresenter<AbsentRequestView>> presenterProvider;

  public AbsentRequestFragment_MembersInjector(
      Provider<AbsentRequestPresenter<AbsentRequestView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AbsentRequestFragment> create(
      Provider<AbsentRequestPresenter<AbsentRequestView>> presenterProvider) {
    return new AbsentRequestFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AbsentRequestFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(AbsentRequestFragment instance,
      AbsentRequestPresenter<AbsentRequestView> presenter) {
    instance.presenter = presenter;
  }
}
