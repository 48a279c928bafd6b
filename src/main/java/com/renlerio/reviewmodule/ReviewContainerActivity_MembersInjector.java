/*
 * Fills ReviewContainerActivity's preferences field for Dagger. The provider is held from
 * construction, and each injectMembers call asks it for a value, so whether activities share one
 * instance depends on the provider's scope.
 */
package com.renlerio.reviewmodule;

import com.renlerio.reviewmodule.data.prefs.ReviewPreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger injector that sets the preferences field by direct assignment, so that field cannot be
 * private.
 */
public final class ReviewContainerActivity_MembersInjector implements MembersInjector<ReviewContainerActivity> {
  private final Provider<ReviewPreferencesHelper> preferencesProvider;

  public ReviewContainerActivity_MembersInjector(Provider<ReviewPreferencesHelper> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * Factory form of the constructor; it adds no caching.
   */
  public static MembersInjector<ReviewContainerActivity> create(
      Provider<ReviewPreferencesHelper> preferencesProvider) {
    return new ReviewContainerActivity_MembersInjector(preferencesProvider);
  }

  @Override
  public void injectMembers(ReviewContainerActivity instance) {
    // One provider call per injected activity.
    injectPreferences(instance, preferencesProvider.get());
  }

  public static void injectPreferences(ReviewContainerActivity instance,
      ReviewPreferencesHelper preferences) {
    instance.preferences = preferences;
  }
}
