/*
 * Adds a date to the fields inherited from AbsentLog and keeps them together when parcelled.
 * writeToParcel writes the parent's fields first and then date, and the parcel constructor reads
 * them in the same order by calling super before reading date, so both sides must change together.
 */
package vn.renlerio.kidsonline.teacher.data.model.messages;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import vn.renlerio.kidsonline.teacher.base.AbsentLog;

public class MessageLog extends AbsentLog {

  /**
   * A boxed Long, so the value can be null; writeValue and readValue carry a null through the
   * parcel unchanged.
   */
  @SerializedName("date") private Long date;

  public Long getDate() {
    return date;
  }

  public MessageLog() {
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest, flags);
    dest.writeValue(this.date);
  }

  protected MessageLog(Parcel in) {
    super(in);
    this.date = (Long) in.readValue(Long.class.getClassLoader());
  }

  @Override public int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<MessageLog> CREATOR =
      new Parcelable.Creator<MessageLog>() {
        @Override public MessageLog createFromParcel(Parcel source) {
          return new MessageLog(source);
        }

        @Override public MessageLog[] newArray(int size) {
          return new MessageLog[size];
        }
      };
}
