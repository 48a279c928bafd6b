/*
 * Maps the codes 11 and 12 to MEDICINE_NOTE and STUDENT_MESSAGE using a SparseArray built once at
 * class load.
 */
package vn.renlerio.kidsonline.teacher.data.model.enums;

import android.util.SparseArray;

public enum PhotoType {
    MEDICINE_NOTE(11),
    STUDENT_MESSAGE(12);

    private static final SparseArray<PhotoType> map = new SparseArray<>();

    static {
        for (PhotoType type : PhotoType.values()) {
            map.put(type.type, type);
        }
    }

    private int type;

    PhotoType(final int type) {
        this.type = type;
    }

    /**
     * Returns null for any code other than 11 or 12, so callers need a null check.
     */
    public static PhotoType valueOf(int code) {
        return map.get(code);
    }

    public int getType() {
        return type;
    }


}
