/*
 * Dagger member injector for LearnListFragment. create wraps a presenter Provider, and
 * injectMembers takes a presenter from it on each call and assigns it to the fragment's
 * package-visible presenter field. The fragment's presenter is therefore set only after injection
 * has run.
 */
package vn.renlerio.kidsonline.teacher.ui.daily.learn.list;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LearnListFragment_MembersInjector implements
    MembersInjector<LearnListFragment> {
  private final Provider<LearnListPresenter<LearnListView>> presenterProvider;

  public LearnListFragment_MembersInjector(
      Provider<LearnListPresenter<LearnListView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LearnListFragment> create(
      Provider<LearnListPresenter<LearnListView>> presenterProvider) {
    return new LearnListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LearnListFragment instance) {
    // One get per injection. Whether repeated calls give the same presenter depends on the
    // provider's scope.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(LearnListFragment instance,
      LearnListPresenter<LearnListView> presenter) {
    instance.presenter = presenter;
  }
}
