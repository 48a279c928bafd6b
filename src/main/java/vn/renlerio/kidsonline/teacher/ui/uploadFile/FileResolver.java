package vn.renlerio.kidsonline.teacher.ui.uploadFile;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

class FileResolver {

    private final ContentResolver contentResolver;

    FileResolver(ContentResolver contentResolver) {
        this.contentResolver = contentResolver;
    }

    /**
     * Returns the DATA column value for the uri. Returns null when the uri is null or the query
     * gives no cursor.
     */
    String getFilePath(Uri selectedFile) {
        if (selectedFile == null) {
            return null;
        }

        // Only the DATA column is asked for, so the cursor has a single column.
        String[] filePathColumn = {MediaStore.Files.FileColumns.DATA};

        Cursor cursor = contentResolver.query(selectedFile, filePathColumn, null, null, null);
        if (cursor == null) {
            return null;
        }
        cursor.moveToFirst();
        String filePath = cursor.getString(cursor.getColumnIndex(filePathColumn[0]));
        cursor.close();
        return filePath;
    }
}
