/*
 * Lists the kinds of change a log entry records, with EDIT as server code 1 and DELETE as code 2.
 * Each action provides a display string and a color, and valueOf(int) maps a raw code back to its
 * constant.
 */
package vn.renlerio.kidsonline.teacher.data.model.messages;

import android.content.Context;
import android.util.SparseArray;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.utils.ContextCompat;

public enum LogAction {
    DELETE(2),
    EDIT(1);

    /**
     * Declared before the static block, so the map already exists when the loop fills it after the
     * constants are created.
     */
    private static SparseArray<LogAction> map = new SparseArray<>();

    static {
        for (LogAction action : LogAction.values()) {
            map.put(action.type, action);
        }
    }

    public String getText(Context context) {
        switch (this) {
            case DELETE:
                return context.getString(R.string.delete_ticket);
            case EDIT:
                return context.getString(R.string.edit_ticket);
            default:
                return "";
        }
    }

    public int getColor(Context context) {
        switch (this) {
            case DELETE:
                return ContextCompat.getColor(context, R.color.colorAccent);
            case EDIT:
                return ContextCompat.getColor(context, R.color.colorPrimary);
            default:
                return ContextCompat.getColor(context, R.color.textDefault);
        }
    }

    private int type;

    LogAction(final int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    /**
     * Returns null for any code other than 1 or 2, unlike PolicyStatus, which falls back to a
     * default, so callers must handle a null result.
     */
    public static LogAction valueOf(int code) {
        return map.get(code);
    }
}
