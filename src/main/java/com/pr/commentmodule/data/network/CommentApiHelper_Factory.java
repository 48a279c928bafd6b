/*
 * Builds CommentApiHelper instances for the injection graph from a context provider and an auth
 * provider.
 */
package com.pr.commentmodule.data.network;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new CommentApiHelper from the context and auth the providers return then.
 */
public final class CommentApiHelper_Factory implements Factory<CommentApiHelper> {
  private final Provider<Context> contextProvider;

  private final Provider<String> authProvider;

  public CommentApiHelper_Factory(Provider<Context> contextProvider, Provider<String> authProvider) {
    this.contextProvider = contextProvider;
    this.authProvider = authProvider;
  }

  @Override
  public CommentApiHelper get() {
    // Both providers are read at each get() rather than at construction, so each new instance
    // takes the values current at that moment.
    return newInstance(contextProvider.get(), authProvider.get());
  }

  public static CommentApiHelper_Factory create(Provider<Context> contextProvider,
      Provider<String> authProvider) {
    return new CommentApiHelper_Factory(contextProvider, authProvider);
  }

  /**
   * The static path get() goes through; it can also be called directly with values already in
   * hand.
   */
  public static CommentApiHelper newInstance(Context context, String auth) {
    return new CommentApiHelper(context, auth);
  }
}
