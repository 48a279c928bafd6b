/*
 * Builds image-viewer presenters for injection: get() asks the stored provider for a DataManager
 * and hands it to newInstance, which calls the constructor. create only wraps a provider, so no
 * DataManager is read until get() runs.
 */
package com.pr.commentmodule.ui.imageviewer;

import com.pr.commentmodule.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImageViewerPresenterComment_Factory<V extends ImageViewerViewComment> implements Factory<ImageViewerPresenterComment<V>> {
  private final Provider<DataManager> dataManagerProvider;

  public ImageViewerPresenterComment_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ImageViewerPresenterComment<V> get() {
    // The factory holds no instance, so each call to get() builds a new presenter.
    return newInstance(dataManagerProvider.get());
  }

  public static <V extends ImageViewerViewComment> ImageViewerPresenterComment_Factory<V> create(
      Provider<DataManager> dataManagerProvider) {
    return new ImageViewerPresenterComment_Factory<V>(dataManagerProvider);
  }

  public static <V extends ImageViewerViewComment> ImageViewerPresenterComment<V> newInstance(
      DataManager dataManager) {
    return new ImageViewerPresenterComment<V>(dataManager);
  }
}
