/*
 * Fills the presenter field of a ClassListActivity from a Provider: injectMembers asks the
 * provider for a presenter and hands it to injectPresenter, which writes the package-visible field
 * directly.
 */
package vn.renlerio.kidsonline.teacher.ui.classList;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClassListActivity_MembersInjector implements MembersInjector<ClassListActivity> {
  private final Provider<ClassListPresenter<ClassListView>> presenterProvider;

  public ClassListActivity_MembersInjector(
      Provider<ClassListPresenter<ClassListView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ClassListActivity> create(
      Provider<ClassListPresenter<ClassListView>> presenterProvider) {
    return new ClassListActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ClassListActivity instance) {
    // Each call asks the provider again, so whether activities share a presenter depends on what
    // the provider returns.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ClassListActivity instance,
      ClassListPresenter<ClassListView> presenter) {
    instance.presenter = presenter;
  }
}
