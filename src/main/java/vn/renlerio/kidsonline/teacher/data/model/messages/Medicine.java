/*
 * Holds one medicine of a medicine note, filled by Gson, and lets the teacher mark it accepted or
 * used and add notes on the device. The accept and use flags keep the server's integers and become
 * booleans only when read, so a value the setters wrote goes back out in the same integer form.
 * The object is passed between screens as a Parcelable, with writeToParcel and the Parcel
 * constructor sharing one order of eight fields.
 */
package vn.renlerio.kidsonline.teacher.data.model.messages;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One medicine of a medicine note: what to give, how and when, and the teacher's acceptance and
 * use of it. is_accept and is_used are 1 for yes.
 */
public class Medicine implements Parcelable {

    @SerializedName("id")
    private Integer id;
    @SerializedName("name")
    private String name;
    @SerializedName("guide")
    private String guide;
    @SerializedName("time_use")
    private String timeUse;
    @SerializedName("is_accept")
    private Integer isAccept;
    @SerializedName("accept_note")
    private String acceptNote;
    @SerializedName("is_used")
    private Integer isUsed;
    @SerializedName("comment")
    private String comment;

    public String getName() {
        return name;
    }

    public String getGuide() {
        return guide;
    }

    public String getTimeUse() {
        return timeUse;
    }

    /**
     * Only 1 counts as accepted; 0, any other number and null all give false.
     */
    public boolean isAccepted() {
        return Integer.valueOf(1).equals(isAccept);
    }

    /**
     * Takes a plain int, so the flag can be set to 1 or 0 but never back to null; setIsAccept(1)
     * makes isAccepted true.
     */
    public void setIsAccept(int isAccept) {
        this.isAccept = isAccept;
    }

    public String getAcceptNote() {
        return acceptNote;
    }

    public void setAcceptNote(String acceptNote) {
        this.acceptNote = acceptNote;
    }

    /**
     * Same rule as isAccepted: only 1 means used, so null or 0 both read as not used.
     */
    public boolean isUsed() {
        return Integer.valueOf(1).equals(isUsed);
    }

    public void setIsUsed(int isUsed) {
        this.isUsed = isUsed;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order here must match the Parcel constructor exactly.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.id);
        dest.writeString(this.name);
        dest.writeString(this.guide);
        dest.writeString(this.timeUse);
        // Both flags may be null and go through writeValue, so a flag that was never set stays
        // null after unparcelling instead of turning into 0.
        dest.writeValue(this.isAccept);
        dest.writeString(this.acceptNote);
        dest.writeValue(this.isUsed);
        dest.writeString(this.comment);
    }

    /**
     * Reads the eight entries in the order writeToParcel wrote them; the two flags are read back
     * as Integer with the Integer class loader.
     */
    protected Medicine(Parcel in) {
        this.id = (Integer) in.readValue(Integer.class.getClassLoader());
        this.name = in.readString();
        this.guide = in.readString();
        this.timeUse = in.readString();
        this.isAccept = (Integer) in.readValue(Integer.class.getClassLoader());
        this.acceptNote = in.readString();
        this.isUsed = (Integer) in.readValue(Integer.class.getClassLoader());
        this.comment = in.readString();
    }

    public static final Parcelable.Creator<Medicine> CREATOR = new Parcelable.Creator<Medicine>() {
        @Override
        public Medicine createFromParcel(Parcel source) {
            return new Medicine(source);
        }

        @Override
        public Medicine[] newArray(int size) {
            return new Medicine[size];
        }
    };
}
