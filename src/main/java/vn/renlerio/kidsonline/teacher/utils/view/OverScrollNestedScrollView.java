/*
 * A NestedScrollView that bounces vertically when scrolled past its top or bottom edge. Every
 * constructor wraps the view in the overscroll decorator through its NestedScrollView adapter. The
 * decorator attaches its own touch handling when it is constructed, so the returned object does
 * not need to be kept.
 */
package vn.renlerio.kidsonline.teacher.utils.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import me.everything.android.ui.overscroll.VerticalOverScrollBounceEffectDecorator;

public class OverScrollNestedScrollView extends NestedScrollView {

    public OverScrollNestedScrollView(@NonNull Context context) {
        super(context);
        setUpOverScroll(this);
    }

    public OverScrollNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setUpOverScroll(this);
    }

    public OverScrollNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setUpOverScroll(this);
    }

    private VerticalOverScrollBounceEffectDecorator setUpOverScroll(OverScrollNestedScrollView overScrollNestedScrollView) {
        return new VerticalOverScrollBounceEffectDecorator(new NestedScrollViewOverScrollDecorAdapter(overScrollNestedScrollView));
    }
}
