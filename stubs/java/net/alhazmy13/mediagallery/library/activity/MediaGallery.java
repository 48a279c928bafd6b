// Stand-in for the MediaGallery fork's MediaGallery builder (net.alhazmy13, not served): the
// settings of a full-screen image gallery; show() opens MediaGalleryActivity with them. Handlers
// cannot travel in an Intent, so the gallery being shown is held statically.
package net.alhazmy13.mediagallery.library.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;

import net.alhazmy13.mediagallery.library.BottomViewContainer;
import net.alhazmy13.mediagallery.library.MenuHandler;

public class MediaGallery {
    static MediaGallery current;
    final Context context;
    final ArrayList<String> paths;
    int backgroundColor = android.R.color.black, buttonColor = android.R.color.white, saveImageTitle, placeHolder, selected;
    String baseUrl, auth;
    BottomViewContainer bottomView;
    MenuHandler menuHandler;
    boolean showDownload;

    private MediaGallery(Context context, ArrayList<String> paths) {
        this.context = context;
        this.paths = new ArrayList<>(paths);
    }

    /** paths: image URLs, file paths, or paths relative to the base URL. */
    public static MediaGallery Builder(Context context, ArrayList<String> paths) { return new MediaGallery(context, paths); }

    public MediaGallery backgroundColor(int colorRes) { backgroundColor = colorRes; return this; }

    public MediaGallery buttonColor(int colorRes) { buttonColor = colorRes; return this; }

    /** Question asked before an image is downloaded. */
    public MediaGallery saveImageTitle(int stringRes) { saveImageTitle = stringRes; return this; }

    public MediaGallery placeHolder(int drawableRes) { placeHolder = drawableRes; return this; }

    /** Prefix for paths that are neither URLs nor local files. */
    public MediaGallery setBaseUrl(String url) { baseUrl = url; return this; }

    /** Sent as the Authorization header when loading or downloading http images. */
    public MediaGallery setAuth(String auth) { this.auth = auth; return this; }

    public MediaGallery selectedImagePosition(int position) { selected = position; return this; }

    public void attachBottomView(BottomViewContainer container) { bottomView = container; }

    public void setMenuHandler(MenuHandler handler) { menuHandler = handler; }

    /** Adds a download action for http images. */
    public void setShowDownload(boolean show) { showDownload = show; }

    public void show() {
        current = this;
        Intent i = new Intent(context, MediaGalleryActivity.class);
        if (!(context instanceof Activity)) i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(i);
    }
}
