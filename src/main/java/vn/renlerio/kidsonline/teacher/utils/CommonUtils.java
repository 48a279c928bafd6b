package vn.renlerio.kidsonline.teacher.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.regex.Pattern;

import net.alhazmy13.mediagallery.library.activity.MediaGallery;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.base.webView.BaseWebView;
import vn.renlerio.kidsonline.teacher.data.network.ErrorCode;

/**
 * Helpers shared by screens and adapters.
 */
public final class CommonUtils {

    /**
     * Forms a sample comment may use for "the child's name", longest first so that "@ten-be" is
     * not half-replaced by "ten-be".
     */
    private static final String[] NAME_TOKENS = {"@ten-be", "@tenbe", "Ten-be", "ten-be", "Tenbe", "tenbe"};
    private static final Pattern DIACRITICS = Pattern.compile("\\p{InCombiningDiacriticalMarks}+");

    private CommonUtils() {
    }

    /**
     * A non-cancelable spinner on a transparent window, already shown.
     */
    public static AlertDialog showLoadingDialog(Activity activity) {
        if (activity == null || activity.isFinishing()) return null;
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setView(new ProgressBar(activity))
                .setCancelable(false)
                .create();
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        return dialog;
    }

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) return false;
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnectedOrConnecting();
    }

    @StringRes
    public static int getErrorMessage(Integer status) {
        return ErrorCode.valueOf(status).getStringRes();
    }

    public static boolean isEmailValid(String email) {
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches();
    }

    /**
     * Opens the dialer with the number filled in; nothing happens for an empty number.
     */
    public static void callPhone(Context context, String phone) {
        if (context == null || TextUtils.isEmpty(phone)) return;
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone.trim()));
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Opens the url in the app's web view screen.
     */
    public static void startWebView(Context context, String url) {
        if (context == null || TextUtils.isEmpty(url)) return;
        Intent intent = new Intent(context, BaseWebView.class);
        intent.putExtra("url", url);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Fills the child's name into a sample comment in place of its name token.
     */
    public static String getSampleAssessment(String sample, String studentName) {
        if (sample == null) return null;
        String name = studentName == null ? "" : studentName;
        for (String token : NAME_TOKENS) {
            sample = sample.replace(token, name);
        }
        return sample;
    }

    /**
     * Vietnamese text without tone marks, for searching and file names: "Đỗ Thị Hà" gives
     * "Do Thi Ha".
     */
    public static String unAccent(String s) {
        if (s == null) return null;
        String normalized = Normalizer.normalize(s, Normalizer.Form.NFD);
        return DIACRITICS.matcher(normalized).replaceAll("").replace('đ', 'd').replace('Đ', 'D');
    }

    /**
     * Gives the last row a bottom margin of marginDp so it can scroll clear of floating buttons;
     * the other rows get none.
     */
    public static void marginLastItem(RecyclerView.ViewHolder holder, int position, int count, int marginDp) {
        if (!(holder.itemView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) return;
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) holder.itemView.getLayoutParams();
        int bottom = position == count - 1 ? (int) UIUtil.dpToPx(holder.itemView.getContext(), marginDp) : 0;
        if (params.bottomMargin != bottom) {
            params.bottomMargin = bottom;
            holder.itemView.setLayoutParams(params);
        }
    }

    /**
     * Shows an HTML fragment in the web view. With fitWidth the fragment is wrapped in a page whose
     * images and tables never grow wider than the screen.
     */
    public static void setWebViewContent(String baseUrl, WebView webView, String content, boolean fitWidth) {
        String html = content == null ? "" : content;
        if (fitWidth) {
            html = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">"
                    + "<style>img,video,iframe,table{max-width:100%;height:auto;}body{margin:0;word-wrap:break-word;}</style>"
                    + "</head><body>" + html + "</body></html>";
        }
        webView.loadDataWithBaseURL(TextUtils.isEmpty(baseUrl) ? null : baseUrl, html, "text/html", "UTF-8", null);
    }

    /**
     * A tap on the image opens it full screen; an empty url leaves the image without a tap action.
     */
    public static void makeImageShowSelf(ImageView imageView, String url) {
        if (TextUtils.isEmpty(url)) {
            imageView.setOnClickListener(null);
            return;
        }
        imageView.setOnClickListener(v -> {
            Activity activity = getActivity(v.getContext());
            if (activity == null) return;
            MediaGallery.Builder(activity, new ArrayList<>(Collections.singletonList(GlideHelper.validateImageUrl(url))))
                    .placeHolder(R.drawable.media_gallery_placeholder)
                    .show();
        });
    }

    private static Activity getActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
