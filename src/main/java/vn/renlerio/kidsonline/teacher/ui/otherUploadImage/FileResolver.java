package vn.renlerio.kidsonline.teacher.ui.otherUploadImage;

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
     * Returns the MediaStore DATA path for the URI. It returns null when the URI is null or the
     * query yields no cursor, no row or no DATA column.
     */
    String getFilePath(Uri selectedImage) {

        if (selectedImage == null) {
            return null;
        }

        String[] projection = {MediaStore.Images.Media.DATA};
        Cursor cursor = contentResolver.query(selectedImage, projection, null, null, null);

        if (cursor == null) {
            return null;
        }

        try {
            if (!cursor.moveToFirst()) {
                return null;
            }
            int columnIndex = cursor.getColumnIndex(projection[0]);
            if (columnIndex < 0) {
                return null;
            }
            return cursor.getString(columnIndex);
        } finally {
            cursor.close();
        }
    }

}
