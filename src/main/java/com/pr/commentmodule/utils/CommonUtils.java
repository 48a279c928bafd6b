package com.pr.commentmodule.utils;

import android.app.ActivityManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.Patterns;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;

import com.pr.commentmodule.R;

import org.joda.time.DateTime;

/**
 * Helpers shared by the module's screens and by the app.
 */
public final class CommonUtils {

    private CommonUtils() {
    }

    /**
     * A non-cancelable spinner on a transparent window; the caller shows it.
     */
    public static AlertDialog showLoadingDialog(Context context) {
        if (context == null) return null;
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setView(new ProgressBar(context))
                .setCancelable(false)
                .create();
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        return dialog;
    }

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) return false;
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnectedOrConnecting();
    }

    /**
     * "Just now" under a minute, then "5 minutes ago", "2 hours ago", "Yesterday", a date.
     */
    public static String toRelativeTime(Context context, DateTime time) {
        long now = System.currentTimeMillis();
        if (Math.abs(now - time.getMillis()) < DateUtils.MINUTE_IN_MILLIS) {
            return context.getString(R.string.just_now_review);
        }
        return DateUtils.getRelativeTimeSpanString(time.getMillis(), now, DateUtils.MINUTE_IN_MILLIS).toString();
    }

    /**
     * Opens the link in the browser; nothing happens for an empty link or when no app can open it.
     */
    public static void openWebView(Context context, String url) {
        if (context == null || TextUtils.isEmpty(url)) return;
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            LogUtils.e(e);
        }
    }

    /**
     * Shows HTML content; with fitWidth, images and frames are kept within the screen width.
     */
    public static void setWebViewContent(String baseUrl, WebView webView, String content, boolean fitWidth) {
        String html = content == null ? "" : content;
        if (fitWidth) {
            html = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">"
                    + "<style>img,video,iframe,table{max-width:100%;height:auto;}</style></head><body>"
                    + html + "</body></html>";
        }
        webView.loadDataWithBaseURL(TextUtils.isEmpty(baseUrl) ? null : baseUrl, html, "text/html", "UTF-8", null);
    }

    public static boolean isEmailValid(String email) {
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches();
    }

    /**
     * 9 to 12 digits, optionally after a "+", ignoring spaces, dots and dashes.
     */
    public static boolean isPhoneValid(String phone) {
        return !TextUtils.isEmpty(phone) && phone.replaceAll("[\\s.-]", "").matches("\\+?[0-9]{9,12}");
    }

    /**
     * True when an activity of the given class is at the bottom or top of one of this app's tasks.
     */
    @SuppressWarnings("deprecation")
    public static boolean isActivityRunning(Context context, Class<?> activityClass) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (activityManager == null) return false;
        for (ActivityManager.RunningTaskInfo task : activityManager.getRunningTasks(Integer.MAX_VALUE)) {
            if ((task.baseActivity != null && activityClass.getName().equals(task.baseActivity.getClassName()))
                    || (task.topActivity != null && activityClass.getName().equals(task.topActivity.getClassName()))) {
                return true;
            }
        }
        return false;
    }
}
