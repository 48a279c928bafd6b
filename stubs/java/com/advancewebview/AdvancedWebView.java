// Stand-in for the local advancewebview module's AdvancedWebView (not in the tree): a WebView with
// JavaScript and DOM storage on, which can also show an HTML fragment. There is no engine here to
// report page loads, so loading a URL tells the WebViewClient that the page started and finished,
// as a device's WebView does.
package com.advancewebview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class AdvancedWebView extends WebView {

    public AdvancedWebView(Context context) { this(context, null); }

    @SuppressLint("SetJavaScriptEnabled")
    public AdvancedWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        WebSettings s = getSettings();
        s.setJavaScriptEnabled(true);
        s.setDomStorageEnabled(true);
        s.setLoadWithOverviewMode(true);
        s.setUseWideViewPort(true);
        setWebViewClient(new WebViewClient());
    }

    @Override
    public void loadUrl(String url) {
        super.loadUrl(url);
        WebViewClient client = getWebViewClient();
        post(() -> {
            client.onPageStarted(this, url, null);
            client.onPageFinished(this, url);
        });
    }

    public void loadHtml(String html) { loadDataWithBaseURL(null, html, "text/html", "utf-8", null); }
}
