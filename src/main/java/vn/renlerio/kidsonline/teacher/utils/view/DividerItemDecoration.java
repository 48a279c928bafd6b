/*
 * Draws a divider under each attached RecyclerView row except the last one. The drawable comes
 * from one of three places: the default resource, a resource id from the caller, or, in the
 * three-argument constructor, the default resource with a fixed height. The width and height
 * chosen at construction set the divider bounds in onDraw, and each divider starts at the parent's
 * left padding.
 */
package vn.renlerio.kidsonline.teacher.utils.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ScaleDrawable;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.RecyclerView;

import vn.renlerio.kidsonline.teacher.R;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    private static final int[] ATTRS = new int[]{
            android.R.attr.listDivider
    };

    /**
     * A negative value means unset. A negative width makes the divider run to the right padding. A
     * negative height makes it use the drawable's intrinsic height.
     */
    private int width = -1, height = -2;

    private Drawable divider;

    public DividerItemDecoration(Context context) {
       this.divider = AppCompatResources.getDrawable(context, R.drawable.divider);
    }

    public DividerItemDecoration(Context context, int dividerId) {
        this.divider = AppCompatResources.getDrawable(context, dividerId);
    }

    public DividerItemDecoration(Context context,int width,int height) {
        Drawable gradient = context.getResources().getDrawable(R.drawable.divider);
        // ScaleDrawable.getDrawable returns the drawable it wraps, so divider ends up as the
        // resource drawable itself. onDraw replaces the bounds set here on every pass.
        this.divider = new ScaleDrawable(gradient,0, gradient.getIntrinsicWidth(), height).getDrawable();
        this.divider.setBounds(0,0,divider.getIntrinsicWidth(),height);
        this.width = width;
        this.height = height;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        // Example: with a left padding of 16 and a width of 200, the divider runs from x 16 to x
        // 216. With a width of -1 it runs to the parent width minus the right padding.
        int right = width >= 0 ? left + width : parent.getWidth() - parent.getPaddingRight();

        int childCount = parent.getChildCount();
        // The loop stops at childCount - 2, so no divider follows the last attached child. With 3
        // children, dividers are drawn under children 0 and 1; with 0 or 1 children, none are
        // drawn.
        for (int i = 0; i <= childCount - 2; i++) {
            View child = parent.getChildAt(i);

            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            // The divider starts below the child's bottom margin, is as tall as the requested height
            // (or the drawable's intrinsic height), and spans the requested width (or the parent's
            // width minus its horizontal padding).
            int top = child.getBottom() + params.bottomMargin;
            int bottom = top + (height >= 0 ? height : divider.getIntrinsicHeight());

            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
    }
}
