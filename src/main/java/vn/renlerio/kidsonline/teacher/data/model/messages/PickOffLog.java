/*
 * Holds one log record of a pick-off: times, a transporter note and a teacher note, a status type,
 * an acceptance flag, a transporter and an action code. Gson parses it from JSON and it is passed
 * between components as a Parcelable. The type and action codes stay raw in the fields and become
 * enums only in their getters. The nested PickOffType enum maps codes to statuses, falls back to
 * ON_TIME, and supplies a label and a display colour for each status.
 */
package vn.renlerio.kidsonline.teacher.data.model.messages;

import android.content.Context;
import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.utils.ContextCompat;

public class PickOffLog implements Parcelable {

    @Expose
    @SerializedName("modified_time")
    private Long modifiedTime;
    @Expose
    @SerializedName("date")
    private Long date;
    @Expose
    @SerializedName("note_transport")
    private String noteTransport;
    @Expose
    @SerializedName("note_teacher")
    private String noteTeacher;
    @Expose
    @SerializedName("type")
    private Integer type;
    @Expose
    @SerializedName("is_accepted")
    private Integer isAccepted;
    @Expose
    @SerializedName("transporter")
    private Transporter transporter;
    @Expose
    @SerializedName("action")
    private Integer action;

    public Long getModifiedTime() {
        return modifiedTime;
    }

    public void setModifiedTime(Long modifiedTime) {
        this.modifiedTime = modifiedTime;
    }

    public Long getDate() {
        return date;
    }

    public void setDate(Long date) {
        this.date = date;
    }

    public String getNoteTransport() {
        return noteTransport;
    }

    public void setNoteTransport(String noteTransport) {
        this.noteTransport = noteTransport;
    }

    public String getNoteTeacher() {
        return noteTeacher;
    }

    public void setNoteTeacher(String noteTeacher) {
        this.noteTeacher = noteTeacher;
    }

    /**
     * Never returns null, because a missing or unrecognised code falls back to ON_TIME: 3 gives
     * EARLY and 9 gives ON_TIME.
     */
    public PickOffType getType() {
        return PickOffType.valueOf(type);
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Integer getIsAccepted() {
        return isAccepted;
    }

    public void setIsAccepted(Integer isAccepted) {
        this.isAccepted = isAccepted;
    }

    public Transporter getTransporter() {
        return transporter;
    }

    public void setTransporter(Transporter transporter) {
        this.transporter = transporter;
    }

    /**
     * Yields null when the action is missing or has no matching LogAction.
     */
    public LogAction getAction() {
        return action == null ? null : LogAction.valueOf(action.intValue());
    }

    public void setAction(Integer action) {
        this.action = action;
    }

    public static Parcelable.Creator<PickOffLog> getCREATOR() {
        return CREATOR;
    }


    public PickOffLog() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must match PickOffLog(Parcel). writeParcelable records the transporter's class
        // name, so readParcelable can rebuild it with Transporter's class loader.
        dest.writeValue(this.modifiedTime);
        dest.writeValue(this.date);
        dest.writeString(this.noteTransport);
        dest.writeString(this.noteTeacher);
        dest.writeValue(this.type);
        dest.writeValue(this.isAccepted);
        dest.writeParcelable(this.transporter, flags);
        dest.writeValue(this.action);
    }

    protected PickOffLog(Parcel in) {
        this.modifiedTime = (Long) in.readValue(Long.class.getClassLoader());
        this.date = (Long) in.readValue(Long.class.getClassLoader());
        this.noteTransport = in.readString();
        this.noteTeacher = in.readString();
        this.type = (Integer) in.readValue(Integer.class.getClassLoader());
        this.isAccepted = (Integer) in.readValue(Integer.class.getClassLoader());
        this.transporter = in.readParcelable(Transporter.class.getClassLoader());
        this.action = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    public static final Parcelable.Creator<PickOffLog> CREATOR = new Parcelable.Creator<PickOffLog>() {
        @Override
        public PickOffLog createFromParcel(Parcel source) {
            return new PickOffLog(source);
        }

        @Override
        public PickOffLog[] newArray(int size) {
            return new PickOffLog[size];
        }
    };

    /**
     * Codes do not follow declaration order (ON_TIME is 1, LATE 2, EARLY 3), so ordinal() cannot
     * stand in for getType().
     */
    public enum PickOffType {
        EARLY(3), ON_TIME(1), LATE(2);

        private int type;

        PickOffType(final int type) {
            this.type = type;
        }

        /**
         * Filled by the static block after all constants exist and keyed by code, so valueOf needs
         * no scan of values().
         */
        private static final SparseArray<PickOffType> map = new SparseArray<>();

        static {
            for (PickOffType type : PickOffType.values()) {
                map.put(type.type, type);
            }
        }

        /**
         * Both null and codes absent from the map give ON_TIME, so callers never receive null.
         */
        public static PickOffType valueOf(Integer code) {
            if (code == null)
                return ON_TIME;
            PickOffType type = map.get(code);
            return type != null ? type : ON_TIME;
        }

        public int getType() {
            return type;
        }

        public String getText(Context context) {
            switch (this) {
                case ON_TIME:
                    return context.getString(R.string.pick_off_on_time);
                case LATE:
                    return context.getString(R.string.pick_off_late);
                case EARLY:
                    return context.getString(R.string.pick_off_early);
            }
            // Unreachable for the three constants, but a switch over an enum without a default
            // does not satisfy Java's check that the method returns.
            return "";
        }

        /**
         * EARLY has no case of its own, so it falls through to the textDefault colour resource.
         */
        public int getColor(Context context) {
            switch (this) {
                case ON_TIME:
                    return Color.parseColor("#00c1f1");
                case LATE:
                    return Color.parseColor("#f8c245");
            }
            return ContextCompat.getColor(context, R.color.textDefault);
        }

    }
}
