/*
 * Presenter for the image viewer screen; it adds nothing to the base presenter beyond taking the
 * injected DataManager.
 */
package com.pr.commentmodule.ui.imageviewer;

import com.pr.commentmodule.DataManager;
import com.pr.commentmodule.base.BasePresenterComment;

import javax.inject.Inject;

public class ImageViewerPresenterComment<V extends ImageViewerViewComment>
	extends BasePresenterComment<V>
	implements IImageViewerPresenterComment<V> {
	
	@Inject
	public ImageViewerPresenterComment(DataManager dataManager) {
		super(dataManager);
	}
	
}
