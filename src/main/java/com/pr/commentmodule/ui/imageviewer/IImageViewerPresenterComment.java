/*
 * Empty presenter contract typed to the image viewer view.
 */
package com.pr.commentmodule.ui.imageviewer;

public interface IImageViewerPresenterComment<V extends ImageViewerViewComment> {
}
