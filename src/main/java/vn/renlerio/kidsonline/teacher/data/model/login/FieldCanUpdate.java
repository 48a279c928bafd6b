/*
 * Enumerates the profile fields the server may allow a user to edit, each tied to a numeric code.
 * A SparseArray is filled in a static block that runs after the constants and map exist, and
 * valueOf(int) looks up codes in it. An unknown code returns null.
 */
package vn.renlerio.kidsonline.teacher.data.model.login;

import android.util.SparseArray;

public enum FieldCanUpdate {
    FIRST_NAME(1),
    LAST_NAME(2),
    GENDER(3),
    EMAIL(4),
    PHONE(5),
    DATE_OF_BIRTH(6),
    ADDRESS(7),
    AVATAR(8);
    private int type;

    FieldCanUpdate(final int type) {
        this.type = type;
    }

    private static SparseArray<FieldCanUpdate> map = new SparseArray<FieldCanUpdate>();

    static {
        for (FieldCanUpdate field : FieldCanUpdate.values()) {
            map.put(field.type, field);
        }
    }

    public static FieldCanUpdate valueOf(int code) {
        return map.get(code);
    }
}
