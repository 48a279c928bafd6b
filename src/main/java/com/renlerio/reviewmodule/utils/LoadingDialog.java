/*
 * AlertDialog whose dismiss fades its content out before closing. setContentView(View) records the
 * view, and dismiss then waits 100 ms, animates the view's alpha from 1 to 0 over 300 ms and
 * closes the dialog when the animation stops. Without a recorded view, dismiss closes at once.
 */
package com.renlerio.reviewmodule.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.github.florent37.viewanimator.ViewAnimator;

public class LoadingDialog extends AlertDialog {

    /**
     * Set only by setContentView(View); until then dismiss skips the fade.
     */
    private View rootView;

    public LoadingDialog(Context context) {
        super(context);
    }

    // fades the content out before dismissing
    @Override
    public void dismiss() {
        if (rootView == null) {
            super.dismiss();
        } else {
            try {
                // The fade is posted to the main thread, whose Looper is always running, so this
                // works from any calling thread.
                Handler handler = new Handler(Looper.getMainLooper());
                // The close runs in the animation's stop callback, and an exception thrown there
                // is swallowed.
                handler.postDelayed(() -> ViewAnimator.animate(rootView)
                        .custom((view, value) -> rootView.setAlpha(value), 1f, 0f)
                        .onStop(() -> {
                            try {
                                super.dismiss();
                            } catch (Exception e) {

                            }
                        })
                        .duration(300)
                        .start(), 100);
            } catch (Exception e) {
                // If scheduling the fade throws, the dialog is closed directly, but only while it
                // is showing.
                if (super.isShowing()) {
                    super.dismiss();
                }
            }
        }
    }

    @Override
    public void setContentView(View view) {
        // Recorded before the view is attached, so a later dismiss can fade it.
        rootView = view;
        super.setContentView(view);
    }

    @Override
    public void show() {
        LogUtils.d("show() called");
        super.show();
    }
}
