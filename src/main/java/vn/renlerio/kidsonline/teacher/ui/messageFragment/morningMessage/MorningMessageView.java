/*
 * Screen contract for morning messages: accept asks to accept one message, and onAccepted reports
 * success. showAttachment opens a message's files, and showDetail opens its detail screen with
 * shared views for the transition.
 */
package vn.renlerio.kidsonline.teacher.ui.messageFragment.morningMessage;

import android.view.View;

import vn.renlerio.kidsonline.teacher.base.MvpView;
import vn.renlerio.kidsonline.teacher.data.model.messages.MorningMessage;

public interface MorningMessageView extends MvpView {
    void accept(MorningMessage item);

    void onAccepted();

    void showAttachment(MorningMessage morningMessage);

    void showDetail(MorningMessage morningMessage, View... sharedViews);
}
