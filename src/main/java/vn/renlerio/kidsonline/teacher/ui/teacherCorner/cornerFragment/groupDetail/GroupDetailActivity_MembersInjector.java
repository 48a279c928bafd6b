/*
 * Fills the presenter field of a group-detail activity: the injector holds a presenter provider,
 * and injectMembers asks it for one presenter and hands that to the static injectPresenter, which
 * assigns the activity's field directly.
 */
package vn.renlerio.kidsonline.teacher.ui.teacherCorner.cornerFragment.groupDetail;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GroupDetailActivity_MembersInjector
        implements MembersInjector<GroupDetailActivity> {
  private final Provider<GroupDetailPresenter<GroupDetailView>> presenterProvider;

  public GroupDetailActivity_MembersInjector(
      Provider<GroupDetailPresenter<GroupDetailView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<GroupDetailActivity> create(
      Provider<GroupDetailPresenter<GroupDetailView>> presenterProvider) {
    return new GroupDetailActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(GroupDetailActivity instance) {
    // The provider is called once per injection, and whatever it returns becomes the activity's
    // presenter.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(GroupDetailActivity instance,
      GroupDetailPresenter<GroupDetailView> presenter) {
    instance.presenter = presenter;
  }
}
