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
     * gives no cursor, no row or no DATA column.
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
        try {
            if (!cursor.moveToFirst()) {
                return null;
            }
            int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
            if (columnIndex < 0) {
                return null;
            }
            return cursor.getString(columnIndex);
        } finally {
            cursor.close();
        }
    }
}
