/*
 * Builds one clickable TextView per category, keeps the category id in each view's tag, and
 * restyles every child whenever setSelectedItem changes the selection. onMeasure and onLayout walk
 * the children with the same wrapping rule and the same margins, so the measured height matches
 * the positions that layout assigns; a change to one pass must be made in the other too. Each
 * style change builds a new rounded GradientDrawable rather than mutating a shared one.
 */
package com.renlerio.reviewmodule.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.renlerio.reviewmodule.R;
import com.renlerio.reviewmodule.data.model.Category;
import com.renlerio.reviewmodule.utils.Constants;
import com.renlerio.reviewmodule.utils.UIUtil;

import java.util.List;

/**
 * Category tags laid out in wrapping rows. At most one is selected: a tap selects a tag, a tap on
 * the selected one clears the selection.
 */
public class TagView extends ViewGroup {

    /**
     * 0 when no tag is selected.
     */
    private int selectedCategoryId = 0;

    public TagView(Context context) {
        super(context);
    }

    public TagView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Appends to the tags already present; earlier children are kept.
     */
    public void addTags(List<Category> categories) {
        for (Category category : categories) {
            TextView tagView = new TextView(getContext());
            tagView.setText(category.getName());
            // The boxed id in the tag is what both the click listener and setSelectedItem compare
            // against.
            tagView.setTag(category.getId());
            // Horizontal padding is twice the constant: a left constant of 4 gives 8 dp, converted
            // to pixels.
            tagView.setPadding(dp(Constants.DEFAULT_TAG_TEXT_PADDING_LEFT) * 2, dp(Constants.DEFAULT_TAG_TEXT_PADDING_TOP),
                    dp(Constants.DEFAULT_TAG_TEXT_PADDING_RIGHT) * 2, dp(Constants.DEFAULT_TAG_TEXT_PADDING_BOTTOM));
            tagView.setOnClickListener(v -> {
                int id = (int) v.getTag();
                // Tapping the selected tag passes 0, which unselects every tag.
                setSelectedItem(id == selectedCategoryId ? 0 : id);
            });
            // A selection set before the tags were added is shown as soon as they appear.
            applyStyle(tagView, category.getId() == selectedCategoryId);
            addView(tagView);
        }
    }

    public int getSelectedCategoryId() {
        return selectedCategoryId;
    }

    public void setSelectedItem(int categoryId) {
        selectedCategoryId = categoryId;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Boxing the id lets equals compare it with the Integer tag; a child with any other
            // tag is styled unselected. The cast relies on every child being a TextView.
            applyStyle((TextView) child, Integer.valueOf(categoryId).equals(child.getTag()));
        }
    }

    public void removeSelect() {
        setSelectedItem(0);
    }

    private void applyStyle(TextView tagView, boolean selected) {
        // Selected means a filled blue background with white text; unselected means a blue outline
        // and blue text on a transparent fill.
        int color = ContextCompat.getColor(getContext(), R.color.blue56B);
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(dp(12));
        background.setStroke(dp(1), color);
        background.setColor(selected ? color : Color.TRANSPARENT);
        tagView.setBackground(background);
        tagView.setTextColor(selected ? Color.WHITE : color);
    }

    /**
     * Truncates the pixel value toward zero.
     */
    private int dp(float value) {
        return (int) UIUtil.dpToPx(getContext(), value);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With an UNSPECIFIED width nothing wraps, so all tags go on one row.
        int maxWidth = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int tagMargin = dp(Constants.DEFAULT_TAG_MARGIN);
        int lineMargin = dp(Constants.DEFAULT_LINE_MARGIN);
        int x = 0, y = 0, lineHeight = 0, usedWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            // The x > 0 check keeps a tag wider than the row on a row of its own instead of
            // leaving an empty row before it. Example: maxWidth 300, tagMargin 8, widths 120, 120,
            // 100: x reaches 128, then 256, and 256 + 100 > 300 moves the third tag down by
            // lineHeight + lineMargin.
            if (x > 0 && x + child.getMeasuredWidth() > maxWidth) {
                y += lineHeight + lineMargin;
                x = 0;
                lineHeight = 0;
            }
            x += child.getMeasuredWidth();
            // Taken before the margin is added, so the trailing margin of a row is not counted in
            // the width.
            usedWidth = Math.max(usedWidth, x);
            x += tagMargin;
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
        // resolveSize fits the wanted size to the parent's spec.
        setMeasuredDimension(resolveSize(usedWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(y + lineHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Wraps against the width actually assigned, which can differ from the width offered
        // during measuring.
        int maxWidth = r - l - getPaddingLeft() - getPaddingRight();
        int tagMargin = dp(Constants.DEFAULT_TAG_MARGIN);
        int lineMargin = dp(Constants.DEFAULT_LINE_MARGIN);
        int x = 0, y = 0, lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            int width = child.getMeasuredWidth();
            int height = child.getMeasuredHeight();
            if (x > 0 && x + width > maxWidth) {
                y += lineHeight + lineMargin;
                x = 0;
                lineHeight = 0;
            }
            child.layout(getPaddingLeft() + x, getPaddingTop() + y,
                    getPaddingLeft() + x + width, getPaddingTop() + y + height);
            x += width + tagMargin;
            lineHeight = Math.max(lineHeight, height);
        }
    }
}
