/*
 * Maps the integer codes 1 and 2 to BY_SESSION and ALL_DAY through a SparseArray filled once in
 * the static block.
 */
package vn.renlerio.kidsonline.teacher.data.model.enums;

import android.util.SparseArray;

public enum CommentType {

    BY_SESSION(1),
    ALL_DAY(2);

    private static final SparseArray<CommentType> map = new SparseArray<>();

    static {
        for (CommentType type : CommentType.values()) {
            map.put(type.type, type);
        }
    }

    private int type;

    CommentType(final int type) {
        this.type = type;
    }

    /**
     * Any code without a constant, such as 0 or 3, falls back to ALL_DAY instead of null.
     */
    public static CommentType valueOf(int code) {
        CommentType type = map.get(code);
        return type == null ? ALL_DAY : type;
    }

    public int getType() {
        return type;
    }


}
