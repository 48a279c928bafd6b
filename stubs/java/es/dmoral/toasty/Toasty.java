// Stand-in for Toasty (es.dmoral.toasty, not served): short toasts whose text sits on a rounded
// background coloured by kind (normal grey, success green, warning orange, error red).
package es.dmoral.toasty;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.widget.TextView;
import android.widget.Toast;

public class Toasty {

    public static Toast normal(Context c, CharSequence msg) { return make(c, msg, 0xFF353A3E); }

    public static Toast success(Context c, CharSequence msg) { return make(c, msg, 0xFF388E3C); }

    public static Toast warning(Context c, CharSequence msg) { return make(c, msg, 0xFFFFA900); }

    public static Toast error(Context c, CharSequence msg) { return make(c, msg, 0xFFD50000); }

    private static Toast make(Context c, CharSequence msg, int color) {
        Toast t = new Toast(c);
        TextView v = new TextView(c);
        int p = (int) (12 * c.getResources().getDisplayMetrics().density);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(color);
        bg.setCornerRadius(2 * p);
        v.setBackground(bg);
        v.setPadding(2 * p, p, 2 * p, p);
        v.setTextColor(Color.WHITE);
        v.setText(msg);
        t.setView(v);
        t.setDuration(Toast.LENGTH_SHORT);
        return t;
    }
}
