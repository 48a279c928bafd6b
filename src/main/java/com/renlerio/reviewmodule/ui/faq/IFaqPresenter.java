/*
 * Presenter contract for the FAQ screen, with no methods of its own.
 */
package com.renlerio.reviewmodule.ui.faq;

import com.renlerio.reviewmodule.base.MvpPresenter;
import com.renlerio.reviewmodule.base.MvpView;

public interface IFaqPresenter<V extends MvpView> extends MvpPresenter<V> {
}
