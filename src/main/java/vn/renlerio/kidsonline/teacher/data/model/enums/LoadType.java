/*
 * Maps the codes 1 and 2 to NEW and MORE through a SparseArray filled in the static block.
 */
package vn.renlerio.kidsonline.teacher.data.model.enums;

import android.util.SparseArray;

public enum LoadType {

    NEW(1),
    MORE(2);

    private static final SparseArray<LoadType> map = new SparseArray<>();

    static {
        for (LoadType type : LoadType.values()) {
            map.put(type.type, type);
        }
    }

    private int type;

    LoadType(final int type) {
        this.type = type;
    }

    /**
     * Unlike CommentType and Gender, an unknown code here returns null, so callers must check the
     * result.
     */
    public static LoadType valueOf(int code) {
        return map.get(code);
    }

    public int getType() {
        return type;
    }
}
