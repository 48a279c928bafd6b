/*
 * Dagger factory for CommentDbHelper: get reads a Context from the provider and calls the
 * constructor through newInstance, so each call builds a new helper.
 */
package com.pr.commentmodule.data.db;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommentDbHelper_Factory implements Factory<CommentDbHelper> {
  private final Provider<Context> contextProvider;

  public CommentDbHelper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CommentDbHelper get() {
    return newInstance(contextProvider.get());
  }

  public static CommentDbHelper_Factory create(Provider<Context> contextProvider) {
    return new CommentDbHelper_Factory(contextProvider);
  }

  public static CommentDbHelper newInstance(Context context) {
    return new CommentDbHelper(context);
  }
}
