// Stand-in for droidninja FilePicker's picker screen (not served): a ticked list of files with
// Cancel / OK; OK returns RESULT_OK with the ticked files as file:// Uris under SELECTED_DOCS.
// Must be declared in the manifest.
package droidninja.filepicker;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FilePickerActivity extends Activity {
    private final List<File> files = new ArrayList<>();
    private ListView list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        int theme = getIntent().getIntExtra(FilePickerBuilder.EXTRA_THEME, 0);
        if (theme != 0) setTheme(theme);
        super.onCreate(savedInstanceState);
        int max = getIntent().getIntExtra(FilePickerBuilder.EXTRA_MAX, Integer.MAX_VALUE);
        // Unlike the library, which finds documents across storage by file type, this stub lists
        // only the plain files directly inside the public Download and Documents folders, without
        // subfolders, whenever FilePickerBuilder.files is empty.
        if (FilePickerBuilder.files.isEmpty())
            for (String d : new String[]{Environment.DIRECTORY_DOWNLOADS, Environment.DIRECTORY_DOCUMENTS}) {
                File[] found = Environment.getExternalStoragePublicDirectory(d).listFiles();
                if (found != null) for (File f : found) if (f.isFile()) files.add(f);
            }
        else for (String p : FilePickerBuilder.files) files.add(new File(p));
        List<String> names = new ArrayList<>();
        for (File f : files) names.add(f.getName());
        list = new ListView(this);
        list.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, names));
        ArrayList<Uri> pre = getIntent().getParcelableArrayListExtra(FilePickerBuilder.KEY_SELECTED_DOCS);
        for (int i = 0; i < files.size(); i++) list.setItemChecked(i, pre != null && pre.contains(Uri.fromFile(files.get(i))));
        list.setOnItemClickListener((p, v, pos, id) -> {
            if (list.isItemChecked(pos) && list.getCheckedItemCount() > max) list.setItemChecked(pos, false);
        });
        Button cancel = new Button(this), ok = new Button(this);
        cancel.setText(android.R.string.cancel);
        ok.setText(android.R.string.ok);
        cancel.setOnClickListener(v -> finish());
        ok.setOnClickListener(v -> {
            ArrayList<Uri> picked = new ArrayList<>();
            for (int i = 0; i < files.size(); i++) if (list.isItemChecked(i)) picked.add(Uri.fromFile(files.get(i)));
            setResult(RESULT_OK, new Intent().putParcelableArrayListExtra(FilePickerBuilder.KEY_SELECTED_DOCS, picked));
            finish();
        });
        LinearLayout buttons = new LinearLayout(this);
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(ok, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        root.addView(buttons);
        setContentView(root);
    }
}
