/*
 * Static helpers that turn dp into pixels through the context's display metrics, read the screen
 * and status-bar sizes, find a view's place on screen, hide the soft keyboard and build or fill
 * text views. createTextView uses dpToPx for its margins and the app's own ContextCompat for its
 * text colour.
 */
package vn.renlerio.kidsonline.teacher.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.text.Html;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import vn.renlerio.kidsonline.teacher.R;

/**
 * Screen measures and small view helpers.
 */
public final class UIUtil {

    private UIUtil() {
    }

    /**
     * Scales by the display density; for example, 8 dp on a screen with density 2.0 gives 16.0 px.
     * The float is returned as is, so callers round or truncate it.
     */
    public static float dpToPx(Context context, float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public static int getScreenWidthInPx(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Like the width, this follows the current orientation, so the two values swap when the screen
     * rotates.
     */
    public static int getScreenHeightInPx(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.heightPixels;
    }

    /**
     * Height of the system status bar, 0 when the platform does not report one.
     */
    public static int getStatusbarHeight(Context context) {
        // Looks the dimension up by name in the platform's resources; getIdentifier returns 0 when
        // there is no such resource, and the check turns that into a height of 0.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    /**
     * The view's bounds in screen coordinates.
     */
    public static Rect getViewRect(View view) {
        // getLocationOnScreen fills in the x and then the y of the top-left corner. Adding width
        // and height gives the right and bottom edges, so the rect only has a size once the view
        // has been laid out.
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return new Rect(location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight());
    }

    public static void hideKeyboard(Activity activity) {
        if (activity == null) return;
        View view = activity.getCurrentFocus();
        // When nothing has focus, the decor view stands in, because hiding the keyboard needs a
        // window token from this window.
        if (view == null) view = activity.getWindow().getDecorView();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * A full-width paragraph in the default text colour, as used for the support page's blocks.
     */
    public static TextView createTextView(Context context) {
        TextView textView = new TextView(context);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The 8 dp margin is cut down to whole pixels by the int cast.
        int margin = (int) dpToPx(context, 8);
        params.setMargins(0, margin, 0, margin);
        textView.setLayoutParams(params);
        textView.setTextColor(ContextCompat.getColor(context, R.color.textDefault));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        return textView;
    }

    @SuppressWarnings("deprecation")
    public static void setHtmlToTextView(TextView textView, String html) {
        // A null text is shown as empty text instead of being passed to Html.fromHtml.
        if (html == null) html = "";
        // API 24 and above use the overload that takes a flags argument, here in legacy mode.
        // Older versions only have the deprecated one-argument form, which is why the warning is
        // suppressed.
        textView.setText(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                ? Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY) : Html.fromHtml(html));
    }
}
