/*
 * Marker view for the FAQ screen, adding nothing to MvpView.
 */
package com.renlerio.reviewmodule.ui.faq;

import com.renlerio.reviewmodule.base.MvpView;

public interface FaqView extends MvpView {
}
