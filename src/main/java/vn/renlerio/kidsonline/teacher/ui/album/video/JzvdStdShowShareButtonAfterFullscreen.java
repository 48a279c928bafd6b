/*
 * Video player view built on JzvdStd that uses its own layout with share, back, menu and
 * description views, and keeps the share and back buttons visible in both normal and full-screen
 * modes. The hosting activity reads the public view fields after construction to wire their clicks
 * and fill the description.
 */
package vn.renlerio.kidsonline.teacher.ui.album.video;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.jzvd.JzvdStd;

import vn.renlerio.kidsonline.teacher.R;

public class JzvdStdShowShareButtonAfterFullscreen extends JzvdStd {
    public ImageView shareButton, btnMenu;
    public TextView tvDescription;
    public ConstraintLayout constraints;

    public JzvdStdShowShareButtonAfterFullscreen(Context context) {
        super(context);
    }

    public JzvdStdShowShareButtonAfterFullscreen(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void init(Context context) {
        super.init(context);
        shareButton = findViewById(R.id.share);
        // backButton is the base class's field, rebound here to the back view of this layout.
        backButton = findViewById(R.id.back);
        btnMenu = findViewById(R.id.menu);

        tvDescription = findViewById(R.id.tv_description);
    }

    @Override
    public void setScreenNormal() {
        super.setScreenNormal();
        // Set after the base call so both buttons stay visible whatever the base class chose for
        // this mode.
        shareButton.setVisibility(VISIBLE);
        backButton.setVisibility(VISIBLE);
    }

    @Override
    public void setScreenFullscreen() {
        super.setScreenFullscreen();
        shareButton.setVisibility(VISIBLE);
        backButton.setVisibility(VISIBLE);
    }

    /**
     * The title is always empty; only the URL and screen mode vary.
     */
    public void setUp(String url, int screen) {
        super.setUp(url, "", screen);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_std_with_share_button;
    }

}
