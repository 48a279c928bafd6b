/*
 * Dagger members injector for PickEmoticonActivity. injectMembers takes a presenter from the
 * provider and writes it straight into the activity's package-visible presenter field through
 * injectPresenter. create wraps a provider in a new injector.
 */
package vn.renlerio.kidsonline.teacher.ui.assessment.daily.pickEmoticons;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PickEmoticonActivity_MembersInjector
    implements MembersInjector<PickEmoticonActivity> {
  private final Provider<PickEmoticonPresenter<PickEmoticonView>> presenterProvider;

  public PickEmoticonActivity_MembersInjector(
      Provider<PickEmoticonPresenter<PickEmoticonView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PickEmoticonActivity> create(
      Provider<PickEmoticonPresenter<PickEmoticonView>> presenterProvider) {
    return new PickEmoticonActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PickEmoticonActivity instance) {
    // Whether each activity gets its own presenter depends on the provider.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(PickEmoticonActivity instance,
      PickEmoticonPresenter<PickEmoticonView> presenter) {
    instance.presenter = presenter;
  }
}
