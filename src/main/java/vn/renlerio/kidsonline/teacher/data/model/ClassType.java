/*
 * Maps numeric class type codes, 1 normal and 2 extracurricular, to constants through a
 * SparseArray filled once when the enum loads.
 */
package vn.renlerio.kidsonline.teacher.data.model;

import android.util.SparseArray;

public enum ClassType {

    NORMAL(1),
    EXTRACURRICULAR(2);
    private static final SparseArray<ClassType> map = new SparseArray<>();
    static {
        for (ClassType type :
                values()) {
            map.put(type.type, type);
        }
    }
    private int type;

    ClassType(final int type) {
        this.type = type;
    }

    /**
     * Unknown codes return null.
     */
    public static ClassType valueOf(int code) {
        return map.get(code);
    }

    public int getType() {
        return type;
    }
}
