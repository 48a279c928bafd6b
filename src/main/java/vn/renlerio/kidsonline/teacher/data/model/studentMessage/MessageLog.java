/*
 * Log entry that adds a date to the fields inherited from AbsentLog and carries both through a
 * Parcel.
 */
package vn.renlerio.kidsonline.teacher.data.model.studentMessage;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import vn.renlerio.kidsonline.teacher.base.AbsentLog;

public class MessageLog extends AbsentLog {
    @SerializedName("date")
    private Long date;

    public Long getDate() {
        return date;
    }



    public MessageLog() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parent's fields are written first and the date last. The Parcel constructor reads
        // them in the same order, so the two must change together.
        super.writeToParcel(dest, flags);
        dest.writeValue(this.date);
    }

    protected MessageLog(Parcel in) {
        super(in);
        this.date = (Long) in.readValue(Long.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Builds MessageLog instances through the Parcel constructor, so the date is read back along
     * with the parent's fields.
     */
    public static final Parcelable.Creator<MessageLog> CREATOR = new Parcelable.Creator<MessageLog>() {
        @Override
        public MessageLog createFromParcel(Parcel source) {
            return new MessageLog(source);
        }

        @Override
        public MessageLog[] newArray(int size) {
            return new MessageLog[size];
        }
    };
}
