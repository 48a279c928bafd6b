/*
 * Sets the presenter field of a DiningListFragment. injectMembers takes a value from the provider
 * on each call and passes it to injectPresenter. injectPresenter writes the field directly, so the
 * field must be at least package-visible.
 */
package vn.renlerio.kidsonline.teacher.ui.daily.dining.list;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DiningListFragment_MembersInjector implements MembersInjector<DiningListFragment> {
  private final Provider<DiningListPresenter<DiningListView>> presenterProvider;

  public DiningListFragment_MembersInjector(
      Provider<DiningListPresenter<DiningListView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DiningListFragment> create(
      Provider<DiningListPresenter<DiningListView>> presenterProvider) {
    return new DiningListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DiningListFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(DiningListFragment instance,
      DiningListPresenter<DiningListView> presenter) {
    instance.presenter = presenter;
  }
}
