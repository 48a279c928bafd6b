/*
 * Static helpers for the soft keyboard and for TextView compound drawables. Drawables are placed
 * in relative positions, start and end rather than left and right. setDrawableStart and
 * setDrawableEnd replace one side and keep the other three, while setDrawables replaces all four.
 * Tinted drawables are mutated copies, so other users of the same resource keep their own color.
 */
package com.pr.commentmodule.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

/**
 * Keyboard and compound-drawable helpers.
 */
public final class UIUtil {

    private UIUtil() {
    }

    public static void showKeyboard(Context context, View view) {
        if (context == null || view == null) return;
        // showSoftInput acts on the focused view, so focus is requested first.
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void hideKeyboard(Activity activity) {
        if (activity == null) return;
        View view = activity.getCurrentFocus();
        // With nothing focused, the decor view's window token is used, so the hide request still
        // reaches this activity's window.
        if (view == null) view = activity.getWindow().getDecorView();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Puts the drawable before the text, tinted; color is a color resource or a color value.
     */
    public static void setDrawableStart(TextView textView, int drawableRes, int color) {
        // The array order is start, top, end, bottom; only index 0 is replaced here.
        Drawable[] drawables = textView.getCompoundDrawablesRelative();
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(tinted(textView.getContext(), drawableRes, color),
                drawables[1], drawables[2], drawables[3]);
    }

    /**
     * Puts the drawable after the text, tinted; color is a color resource or a color value.
     */
    public static void setDrawableEnd(TextView textView, int drawableRes, int color) {
        Drawable[] drawables = textView.getCompoundDrawablesRelative();
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(drawables[0], drawables[1],
                tinted(textView.getContext(), drawableRes, color), drawables[3]);
    }

    /**
     * Sets all four compound drawables untinted; -1 leaves that side empty.
     */
    public static void setDrawables(TextView textView, int start, int top, int end, int bottom) {
        Context context = textView.getContext();
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable(context, start), drawable(context, top),
                drawable(context, end), drawable(context, bottom));
    }

    private static Drawable drawable(Context context, int drawableRes) {
        // Any id of 0 or below, including the -1 that setDrawables documents, gives null, which
        // leaves that side empty.
        return drawableRes > 0 ? AppCompatResources.getDrawable(context, drawableRes) : null;
    }

    private static Drawable tinted(Context context, int drawableRes, int color) {
        Drawable drawable = drawable(context, drawableRes);
        if (drawable == null) return null;
        // mutate() before tinting keeps the tint on this instance instead of on every drawable
        // loaded from the same resource.
        drawable = DrawableCompat.wrap(drawable.mutate());
        int value;
        try {
            // Example: an ARGB value such as 0xFFFF0000 is not a resource id, so getColor throws
            // and that value itself becomes the tint.
            value = ContextCompat.getColor(context, color);
        } catch (Resources.NotFoundException e) {
            // not a resource id: already a color value
            value = color;
        }
        DrawableCompat.setTint(drawable, value);
        return drawable;
    }
}
