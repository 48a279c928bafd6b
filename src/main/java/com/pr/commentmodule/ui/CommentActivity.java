/*
 * Hosts one comment fragment in a full-window activity and keeps the fragment's container above
 * the soft keyboard. onCreate inflates the container, creates a KeyboardHeightProvider and places
 * a CommentViewFragment in the container under the tag "comment", with setShowKeyboard and
 * setInNestedScrollView both set to true. The provider reports to this activity only between
 * onResume and onPause, where the activity registers and then clears itself as observer. Each
 * reported height becomes the container's bottom margin, and the provider is closed in onDestroy.
 */
package com.pr.commentmodule.ui;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.pr.commentmodule.R;
import com.pr.commentmodule.base.BaseActivity;
import com.pr.commentmodule.base.BaseNetworkModel;
import com.pr.commentmodule.utils.keyboard.KeyboardHeightObserver;
import com.pr.commentmodule.utils.keyboard.KeyboardHeightProvider;

public class CommentActivity extends BaseActivity implements KeyboardHeightObserver {
    View container;
    private KeyboardHeightProvider keyboardHeightProvider;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_container);
        container = findViewById(R.id.commentContainer);
        // Creating the provider does not connect it; no heights reach onKeyboardHeightChanged
        // until onResume sets this activity as observer.
        keyboardHeightProvider = new KeyboardHeightProvider(this);
        CommentViewFragment commentViewFragment = new CommentViewFragment();
        commentViewFragment.setShowKeyboard(true);
        commentViewFragment.setInNestedScrollView(true);
        // Stretches the window to fill the screen in both directions.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.MATCH_PARENT);
        getSupportFragmentManager().beginTransaction().replace(R.id.commentContainer, commentViewFragment, "comment")
                .commit();
    }

    @Override
    public void onKeyboardHeightChanged(int height, int orientation) {
        // Only margin-capable layout params can take the offset, so with any other type the
        // container stays as it is. For example, a height of 600 gives a 600 px bottom margin and
        // a height of 0 removes it. The orientation argument is ignored.
        if (container.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams layoutParams = ((ViewGroup.MarginLayoutParams) container
                    .getLayoutParams());
            layoutParams.setMargins(0, 0, 0, height);
            container.setLayoutParams(layoutParams);
        }
    }

    @Override
    protected void onDestroy() {
        // Closed before super.onDestroy so the provider stops measuring while the activity still
        // exists.
        if (this.keyboardHeightProvider != null) this.keyboardHeightProvider.close();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (this.keyboardHeightProvider != null) {
            // Clearing the observer stops keyboard changes from resizing the container while the
            // activity is paused.
            this.keyboardHeightProvider.setKeyboardHeightObserver(null);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (this.keyboardHeightProvider != null) {
            this.keyboardHeightProvider.setKeyboardHeightObserver(this);
        }
    }

    @Override
    public void handlerResponseStatus(BaseNetworkModel baseNetworkModel) {
        super.handlerResponseStatus(baseNetworkModel);
    }
}
