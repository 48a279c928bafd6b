/*
 * Fills PickOffFragment's @Inject presenter field: injectMembers asks the provider for a value on
 * each call and passes it to injectPresenter. injectPresenter writes the field directly, so that
 * field must stay visible within this package. The fragment calls this injection before onAttach.
 */
package vn.renlerio.kidsonline.teacher.ui.messageFragment.pickOff;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PickOffFragment_MembersInjector implements MembersInjector<PickOffFragment> {
  private final Provider<PickOffPresenter<PickOffView>> presenterProvider;

  public PickOffFragment_MembersInjector(
      Provider<PickOffPresenter<PickOffView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PickOffFragment> create(
      Provider<PickOffPresenter<PickOffView>> presenterProvider) {
    return new PickOffFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PickOffFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(PickOffFragment instance,
      PickOffPresenter<PickOffView> presenter) {
    instance.presenter = presenter;
  }
}
