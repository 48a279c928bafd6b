/*
 * Maps the codes -1, 0 and 1 to UNDEFINED, FEMALE and MALE through a SparseArray built once when
 * the enum loads.
 */
package vn.renlerio.kidsonline.teacher.data.model.enums;

import android.util.SparseArray;

public enum Gender {
    UNDEFINED(-1),
    FEMALE(0),
    MALE(1);

    private static final SparseArray<Gender> map = new SparseArray<>();

    static {
        for (Gender gender : Gender.values()) {
            map.put(gender.type, gender);
        }
    }

    private int type;

    Gender(final int type) {
        this.type = type;
    }

    /**
     * Unknown codes return UNDEFINED, the same constant as -1, so the result is never null.
     */
    public static Gender valueOf(int code) {
        Gender gender = map.get(code);
        return gender == null ? UNDEFINED : gender;
    }

    public int getType() {
        return type;
    }
}
