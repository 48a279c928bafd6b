/*
 * Shows a YouTube video inside a WebView. setUrl stores the link in the fragment arguments,
 * onCreateView extracts the video id and loads the embed page with autoplay, and the pause, resume
 * and destroy callbacks keep the web view in step with the fragment's lifecycle.
 */
package vn.renlerio.kidsonline.teacher.utils;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.pr.commentmodule.utils.YouTubeHelper;

/**
 * Plays a YouTube link inline, through YouTube's embedded player in a web view.
 */
public class YoutubePlayerFragment extends Fragment {

    private static final String KEY_URL = "url";
    private WebView webView;

    /**
     * Must be called before the fragment is added.
     */
    public void setUrl(String url) {
        // Reuses the existing bundle so that other arguments are kept; storing the link in the
        // arguments lets it be read again when the fragment is recreated.
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        args.putString(KEY_URL, url);
        setArguments(args);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        webView = new WebView(inflater.getContext());
        webView.getSettings().setJavaScriptEnabled(true);
        // Allows autoplay to start without a tap inside the web view.
        webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        webView.setWebChromeClient(new WebChromeClient());
        String videoId = YouTubeHelper.extractVideoIdFromUrl(getArguments() != null ? getArguments().getString(KEY_URL) : null);
        // When no id can be extracted, nothing is loaded and the view stays blank.
        if (videoId != null && !videoId.isEmpty()) {
            webView.loadUrl("https://www.youtube.com/embed/" + videoId + "?autoplay=1&playsinline=1");
        }
        return webView;
    }

    @Override
    public void onPause() {
        // The web view is paused before the fragment so playback stops while the screen is hidden.
        if (webView != null) webView.onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (webView != null) webView.onResume();
    }

    @Override
    public void onDestroyView() {
        // The web view is destroyed and cleared together with the fragment's view, so a later
        // onCreateView builds a new one, and the pause and resume calls skip while none exists.
        if (webView != null) {
            webView.destroy();
            webView = null;
        }
        super.onDestroyView();
    }
}
