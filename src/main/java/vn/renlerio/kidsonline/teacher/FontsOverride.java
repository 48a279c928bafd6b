/*
 * Replaces the static default fields of Android's Typeface class with fonts loaded from the app's
 * assets, so text that falls back to those defaults is drawn in Montserrat. setFonts puts the
 * regular face into four fields and the light face into DEFAULT_LIGHT. Each goes through
 * setDefaultFont, which loads the asset and hands it to replaceFont to write the field by
 * reflection.
 */
package vn.renlerio.kidsonline.teacher;

import android.content.Context;
import android.graphics.Typeface;

import java.lang.reflect.Field;

public final class FontsOverride {

    /**
     * Set the default font (i.e. DEFAULT)
     */
    public static void setDefaultFont(Context context,
                                      String staticTypefaceFieldName, String fontAssetName) {
        final Typeface regular = Typeface.createFromAsset(context.getAssets(),
                fontAssetName);
        replaceFont(staticTypefaceFieldName, regular);
    }

    /**
     * Set fonts default (i.e. DEFAULT, SERIF, SANS_SERIF, MONOSPACE, DEFAULT_LIGHT)
     */
    public static void setFonts(Context context) {
        setDefaultFont(context, "DEFAULT", "fonts/Montserrat-Regular.ttf");
        setDefaultFont(context, "MONOSPACE", "fonts/Montserrat-Regular.ttf");
        setDefaultFont(context, "SERIF", "fonts/Montserrat-Regular.ttf");
        setDefaultFont(context, "SANS_SERIF", "fonts/Montserrat-Regular.ttf");
        setDefaultFont(context, "DEFAULT_LIGHT", "fonts/Montserrat-Light.ttf");
    }

    /**
     * Sets the static Typeface via reflection (e.g. DEFAULT)
     */
    protected static void replaceFont(String staticTypefaceFieldName,
                                      final Typeface newTypeface) {
        try {
            final Field staticField = Typeface.class
                    .getDeclaredField(staticTypefaceFieldName);
            staticField.setAccessible(true);
            // The target is null because the field is static; a missing field or denied access is
            // ignored, leaving that default unchanged.
            staticField.set(null, newTypeface);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            // Do nothing.
        }
    }

}
