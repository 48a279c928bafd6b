package vn.renlerio.kidsonline.teacher.utils;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;

import vn.renlerio.kidsonline.teacher.R;

/**
 * The app's own ContextCompat. The primary colours follow the context's theme, so screens of an
 * extracurricular class (ExtraClassTheme) get that class's primary colour wherever code asks for
 * R.color.colorPrimary or colorPrimaryDark. getColorOrigin skips that mapping.
 */
public final class ContextCompat {

    private ContextCompat() {
    }

    @ColorInt
    public static int getColor(Context context, @ColorRes int id) {
        int attr = id == R.color.colorPrimary ? R.attr.colorPrimary
                : id == R.color.colorPrimaryDark ? R.attr.colorPrimaryDark : 0;
        int themed = attr != 0 ? getResIdFromAttribute(context, attr) : 0;
        return themed != 0 ? themed : getColorOrigin(context, id);
    }

    /**
     * The value a theme attribute resolves to in the context's theme: the colour itself for a
     * colour attribute, else the resource id; 0 when the theme does not set it.
     */
    public static int getResIdFromAttribute(Context context, int attr) {
        TypedValue value = new TypedValue();
        if (!context.getTheme().resolveAttribute(attr, value, true)) return 0;
        if (value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
            return value.data;
        }
        return value.resourceId;
    }

    @ColorInt
    public static int getColorOrigin(Context context, @ColorRes int id) {
        return androidx.core.content.ContextCompat.getColor(context, id);
    }

    public static ColorStateList getColorStateList(Context context, @ColorRes int id) {
        if (id == R.color.colorPrimary || id == R.color.colorPrimaryDark) {
            return ColorStateList.valueOf(getColor(context, id));
        }
        return androidx.core.content.ContextCompat.getColorStateList(context, id);
    }

    public static Drawable getDrawable(Context context, @DrawableRes int id) {
        return androidx.core.content.ContextCompat.getDrawable(context, id);
    }
}
