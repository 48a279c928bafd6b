/*
 * Screen contract the thanks-message presenter talks to; its one addition opens a message's detail
 * with shared-element transition views.
 */
package vn.renlerio.kidsonline.teacher.ui.messageFragment.thanksMessage;

import android.view.View;

import vn.renlerio.kidsonline.teacher.base.MvpView;
import vn.renlerio.kidsonline.teacher.data.model.messages.ThanksMessage;

public interface ThanksMessageView extends MvpView {
    void showDetail(ThanksMessage thanksMessage, View... allowTransitionViews);
}
