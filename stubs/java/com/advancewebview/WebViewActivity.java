// Stand-in for the local advancewebview module's WebViewActivity (not in the tree): a screen with
// a page-load progress bar, an AdvancedWebView showing the "url" extra, and an empty bottom bar
// (llBottoms) for subclasses. Page starts are passed to onPageStarted. Like the app's BaseActivity,
// it registers with EventBus when the (sub)class has @Subscribe methods.
package com.advancewebview;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class WebViewActivity extends AppCompatActivity {
    protected AdvancedWebView webView;
    protected LinearLayout llBottoms;
    protected ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        progressBar = new ProgressBar(this, null, android.R.attr.progressBarStyleHorizontal);
        root.addView(progressBar, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        webView = new AdvancedWebView(this);
        root.addView(webView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        llBottoms = new LinearLayout(this);
        llBottoms.setVisibility(View.GONE);
        root.addView(llBottoms, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        setContentView(root);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) { WebViewActivity.this.onPageStarted(url, favicon); }

            @Override
            public void onPageFinished(WebView view, String url) { progressBar.setVisibility(View.GONE); }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int p) { progressBar.setProgress(p); }
        });
        String url = getIntent().getStringExtra("url");
        if (url != null) webView.loadUrl(url);
        try {
            EventBus.getDefault().register(this);
        } catch (RuntimeException noSubscriberMethods) {
            // nothing to deliver to this screen
        }
    }

    public void onPageStarted(String url, Bitmap favicon) { progressBar.setVisibility(View.VISIBLE); }

    /** The query parameters of url, e.g. "a?x=1&y=2" gives {x=1, y=2}. */
    public Map<String, String> getParams(String url) {
        Map<String, String> m = new HashMap<>();
        Uri u = Uri.parse(url);
        for (String k : u.getQueryParameterNames()) m.put(k, u.getQueryParameter(k));
        return m;
    }

    @Override
    protected void onResume() {
        super.onResume();
        webView.onResume();
    }

    @Override
    protected void onPause() {
        webView.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this);
        webView.destroy();
        super.onDestroy();
    }
}
