/*
 * Dagger injector that sets a CreateCornerPostActivity's presenter field from a provider.
 */
package vn.renlerio.kidsonline.teacher.ui.teacherCorner.create;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateCornerPostActivity_MembersInjector implements MembersInjector<CreateCornerPostActivity> {
  private final Provider<CreateCornerPostPresenter<CreateCornerPostView>> presenterProvider;

  public CreateCornerPostActivity_MembersInjector(
      Provider<CreateCornerPostPresenter<CreateCornerPostView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CreateCornerPostActivity> create(
      Provider<CreateCornerPostPresenter<CreateCornerPostView>> presenterProvider) {
    return new CreateCornerPostActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CreateCornerPostActivity instance) {
    // Takes a value from the provider on each injection; whether it is a new presenter depends on
    // the provider's scope.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CreateCornerPostActivity instance,
      CreateCornerPostPresenter<CreateCornerPostView> presenter) {
    // Sets the field directly, which is why presenter in the activity cannot be private.
    instance.presenter = presenter;
  }
}
