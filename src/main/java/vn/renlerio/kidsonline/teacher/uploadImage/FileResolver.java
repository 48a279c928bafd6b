package vn.renlerio.kidsonline.teacher.uploadImage;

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
     * Resolves a content Uri to a file path through the MediaStore DATA column. Returns null for a
     * null Uri, a null cursor, an empty result or no DATA column, and closes the cursor on every
     * path that opens it.
     */
    String getFilePath(Uri selectedImage) {
        if (selectedImage == null) {
            return null;
        }

        String[] filePathColumn = {MediaStore.Images.Media.DATA};
        Cursor cursor = contentResolver.query(selectedImage, filePathColumn, null, null, null);
        if (cursor == null) {
            return null;
        }

        if (!cursor.moveToFirst()) {
            cursor.close();
            return null;
        }
        int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
        if (columnIndex < 0) {
            cursor.close();
            return null;
        }
        String picturePath = cursor.getString(columnIndex);
        cursor.close();

        return picturePath;
    }
}
