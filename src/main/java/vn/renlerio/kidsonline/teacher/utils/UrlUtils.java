package vn.renlerio.kidsonline.teacher.utils;

import android.text.TextUtils;

/**
 * Helpers for the relative paths the server returns.
 */
public final class UrlUtils {

    private UrlUtils() {
    }

    /**
     * Joins a relative url to baseUrl with exactly one slash; an absolute http(s) url, an empty url
     * or a null url comes back unchanged. Example: ("http://h/", "/a.jpg") gives "http://h/a.jpg".
     */
    public static String addBaseUrlIfNeed(String baseUrl, String url) {
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(baseUrl)) return url;
        String lower = url.toLowerCase();
        if (lower.startsWith("http://") || lower.startsWith("https://")) return url;
        String path = url.startsWith("/") ? url.substring(1) : url;
        return baseUrl.endsWith("/") ? baseUrl + path : baseUrl + "/" + path;
    }
}
