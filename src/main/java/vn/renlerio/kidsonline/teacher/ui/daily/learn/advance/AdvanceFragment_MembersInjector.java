/*
 * Sets AdvanceFragment's presenter field for Dagger. Each injectMembers call takes a presenter
 * from the provider and writes it directly into the field, which must stay package-visible so this
 * class can reach it.
 */
package vn.renlerio.kidsonline.teacher.ui.daily.learn.advance;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdvanceFragment_MembersInjector implements MembersInjector<AdvanceFragment> {
  private final Provider<AdvanceLearnPresenter<AdvanceLearnView>> presenterProvider;

  public AdvanceFragment_MembersInjector(Provider<AdvanceLearnPresenter<AdvanceLearnView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AdvanceFragment> create(Provider<AdvanceLearnPresenter<AdvanceLearnView>> presenterProvider) {
    return new AdvanceFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AdvanceFragment instance) {
    // Whether this is a new presenter or a shared one depends on the provider passed to create.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(AdvanceFragment instance,
      AdvanceLearnPresenter<AdvanceLearnView> presenter) {
    instance.presenter = presenter;
  }
}
