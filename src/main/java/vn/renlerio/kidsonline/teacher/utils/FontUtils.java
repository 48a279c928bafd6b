/*
 * Applies typefaces loaded from the app's font asset files to TextViews. There is one setter per
 * style, a weight setter whose behavior depends on the Android version, and a getter that returns
 * a typeface for any asset path. Every call creates a new Typeface from the asset instead of
 * reusing an earlier one.
 */
package vn.renlerio.kidsonline.teacher.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.widget.TextView;

public class FontUtils
{
    /**
     * Paths are relative to the assets folder; each style constant maps to the file shown beside
     * it.
     */
    public final static String
            LIGHT = "fonts/Montserrat-Light.ttf",
            REGULAR = "fonts/Montserrat-Regular.ttf",
            SEMI_BOLD = "fonts/Montserrat-Medium.ttf",
            BOLD = "fonts/Montserrat-SemiBold.ttf",
            BALOO = "fonts/Baloo-Regular.ttf";

    public static void setBold(TextView view)
    {
        Typeface tf = Typeface.createFromAsset(view.getContext().getAssets(), BOLD);
        view.setTypeface(tf);
    }

    public static void setSemiBold(TextView view)
    {
        Typeface tf = Typeface.createFromAsset(view.getContext().getAssets(), SEMI_BOLD);
        view.setTypeface(tf);
    }

    public static void setRegular(TextView view) {
        Typeface tf = Typeface.createFromAsset(view.getContext().getAssets(), REGULAR);
        view.setTypeface(tf);
    }

    public static void setLight(TextView view) {
        Typeface tf = Typeface.createFromAsset(view.getContext().getAssets(), LIGHT);
        view.setTypeface(tf);
    }

    public static void setBaloo(TextView view) {
        Typeface tf = Typeface.createFromAsset(view.getContext().getAssets(), BALOO);
        view.setTypeface(tf);
    }

    /**
     * On API 28 and above, the regular face is re-created at the requested weight, never italic.
     * On API 26 and 27, the builder applies the weight while loading. Below 26, the plain regular
     * face is used and weight is ignored.
     */
    public static void setWeight(TextView view, int weight){
        Typeface typeface;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Typeface tf = Typeface.createFromAsset(view.getContext().getAssets(), REGULAR);
            typeface = Typeface.create(tf, weight, false);
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // This builder reads the font from the asset path.
                Typeface.Builder regularFontBuilder = new Typeface.Builder(view.getContext().getAssets(), REGULAR);
                regularFontBuilder.setWeight(weight);
                typeface = regularFontBuilder.build();
            } else {
                typeface = Typeface.createFromAsset(view.getContext().getAssets(), REGULAR);
            }
        }
        view.setTypeface(typeface);
    }

    /**
     * typeFace is an asset path such as one of the constants above.
     */
    public static Typeface getTypeFace(Context context, String typeFace) {
        return Typeface.createFromAsset(context.getAssets(), typeFace);
    }
}
