// Stand-in for the MediaGallery fork's BottomViewContainer (net.alhazmy13, not served): supplies
// the overlay shown at the bottom of the gallery and is told about page changes.
package net.alhazmy13.mediagallery.library;

import android.app.Activity;
import android.view.View;

import net.alhazmy13.mediagallery.library.activity.MediaGalleryActivity;

public interface BottomViewContainer {
    /** Layout of the overlay. */
    int getViewId();

    /** Called when the gallery opens and after every page change. */
    void onValidateView(MediaGalleryActivity activity, View overlay, int position);

    /** Called when a gallery screen starts, with that screen. */
    void onActivityContextChanged(Activity activity);

    /** Degrees to rotate the image at position when shown. */
    int getImageRotation(int position);
}
