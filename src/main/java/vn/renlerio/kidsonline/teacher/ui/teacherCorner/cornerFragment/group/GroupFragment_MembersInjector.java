/*
 * Sets the presenter field of a GroupFragment from a Provider. injectMembers asks the provider for
 * an instance on each call and stores it through injectPresenter, which callers can also use
 * directly with a presenter they already hold.
 */
package vn.renlerio.kidsonline.teacher.ui.teacherCorner.cornerFragment.group;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GroupFragment_MembersInjector implements MembersInjector<GroupFragment> {
  private final Provider<GroupPresenter<GroupView>> presenterProvider;

  public GroupFragment_MembersInjector(Provider<GroupPresenter<GroupView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<GroupFragment> create(
      Provider<GroupPresenter<GroupView>> presenterProvider) {
    return new GroupFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(GroupFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(GroupFragment instance, GroupPresenter<GroupView> presenter) {
    instance.presenter = presenter;
  }
}
