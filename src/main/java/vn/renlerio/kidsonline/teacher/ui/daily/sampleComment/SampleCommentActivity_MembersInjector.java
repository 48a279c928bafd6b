/*
 * Sets the presenter field of SampleCommentActivity for Dagger. injectMembers takes a presenter
 * from the provider on each call and passes it to injectPresenter, which writes the
 * package-private field directly. onCreate depends on this having run through inject(this) before
 * it calls presenter.onAttach.
 */
package vn.renlerio.kidsonline.teacher.ui.daily.sampleComment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SampleCommentActivity_MembersInjector implements MembersInjector<SampleCommentActivity> {
  private final Provider<SampleCommentPresenter<SampleCommentView>> presenterProvider;

  public SampleCommentActivity_MembersInjector(
      Provider<SampleCommentPresenter<SampleCommentView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SampleCommentActivity> create(
      Provider<SampleCommentPresenter<SampleCommentView>> presenterProvider) {
    return new SampleCommentActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SampleCommentActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SampleCommentActivity instance,
      SampleCommentPresenter<SampleCommentView> presenter) {
    instance.presenter = presenter;
  }
}
