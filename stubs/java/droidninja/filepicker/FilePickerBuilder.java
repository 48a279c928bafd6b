// Stand-in for droidninja FilePicker's FilePickerBuilder (not served): starts FilePickerActivity,
// which returns the chosen files as file:// Uris under SELECTED_DOCS. The files offered are those
// of FilePickerBuilder.files (set by a test or the start-up); when empty, the device's public
// Download and Documents folders are listed.
package droidninja.filepicker;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

public class FilePickerBuilder {
    public static final String KEY_SELECTED_DOCS = "SELECTED_DOCS";
    static final String EXTRA_MAX = "max_count", EXTRA_THEME = "theme";
    /** Paths offered by the picker; empty = scan the public Download and Documents folders. */
    public static final List<String> files = new ArrayList<>();
    private int maxCount = Integer.MAX_VALUE, theme;
    private ArrayList<Uri> selected = new ArrayList<>();

    public static FilePickerBuilder getInstance() { return new FilePickerBuilder(); }

    public FilePickerBuilder setMaxCount(int n) { maxCount = n; return this; }

    /** Files shown as already ticked. */
    public FilePickerBuilder setSelectedFiles(ArrayList<Uri> uris) { selected = uris; return this; }

    public FilePickerBuilder setActivityTheme(int styleRes) { theme = styleRes; return this; }

    public void pickFile(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, FilePickerActivity.class).putExtra(EXTRA_MAX, maxCount)
                .putExtra(EXTRA_THEME, theme).putParcelableArrayListExtra(KEY_SELECTED_DOCS, selected), requestCode);
    }
}
