// Stand-in for the MediaGallery fork's MenuHandler (net.alhazmy13, not served): the gallery's
// options menu and its clicks.
package net.alhazmy13.mediagallery.library;

import android.view.Menu;
import android.view.MenuItem;

public interface MenuHandler {
    int getMenuId();

    void onMenuItemClick(MenuItem item, int selectedImagePosition);

    /** Called each time the menu is rebuilt (on every page change). */
    void onMenuCreated(Menu menu);
}
