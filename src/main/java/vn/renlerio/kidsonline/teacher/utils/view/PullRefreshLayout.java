package vn.renlerio.kidsonline.teacher.utils.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import vn.renlerio.kidsonline.teacher.R;

/**
 * Pull-to-refresh container in the app's primary colour.
 */
public class PullRefreshLayout extends SwipeRefreshLayout {

    public PullRefreshLayout(Context context) {
        this(context, null);
    }

    public PullRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setColorSchemeColors(vn.renlerio.kidsonline.teacher.utils.ContextCompat.getColor(context, R.color.colorPrimary));
    }

    /**
     * With false the pull gesture does nothing; the content still scrolls.
     */
    public void enableRefresh(boolean enable) {
        setEnabled(enable);
    }
}
