/*
 * Describes one person who may collect a child. Gson fills it from the server, and it moves
 * between screens as a Parcelable. The type and has_account codes are kept as raw Integers, and
 * hasAccount() turns the second one into a boolean. The write and read methods must handle the
 * eight fields in the same order.
 */
package vn.renlerio.kidsonline.teacher.data.model.messages;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A person allowed to pick a child up. type is 1 for a regular pick-up person, 2 for an
 * unexpected one and 3 for a guardian. additional is display text built on the device.
 */
public class Transporter implements Parcelable {

    @SerializedName("id")
    private Integer id;
    @SerializedName("name")
    private String name;
    @SerializedName("mobile_phone")
    private String mobilePhone;
    @SerializedName("avatar")
    private String avatar;
    @SerializedName("note")
    private String note;
    @SerializedName("type")
    private Integer type;
    @SerializedName("has_account")
    private Integer hasAccount;

    /**
     * Because the field is transient, Gson skips it both when reading and when writing, so it is
     * null on every object fresh from the server until setAdditional is called.
     */
    private transient String additional;

    public Transporter() {
    }

    public Integer getId() {
        return id;
    }

    /**
     * Takes a primitive int, so this setter can change the id but can never set it back to null.
     */
    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getNote() {
        return note;
    }

    public Integer getType() {
        return type;
    }

    /**
     * True only when has_account is exactly 1.
     */
    public boolean hasAccount() {
        return Integer.valueOf(1).equals(hasAccount);
    }

    public String getAdditional() {
        return additional;
    }

    public void setAdditional(String additional) {
        this.additional = additional;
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
        dest.writeString(this.mobilePhone);
        dest.writeString(this.avatar);
        dest.writeString(this.note);
        dest.writeValue(this.type);
        dest.writeValue(this.hasAccount);
        // Unlike the JSON, the parcel does keep additional, writing it last here and reading it
        // last in the constructor, so text set on one screen reaches the next.
        dest.writeString(this.additional);
    }

    protected Transporter(Parcel in) {
        this.id = (Integer) in.readValue(Integer.class.getClassLoader());
        this.name = in.readString();
        this.mobilePhone = in.readString();
        this.avatar = in.readString();
        this.note = in.readString();
        // The type code comes back as the raw Integer, null included, with no check that it is 1,
        // 2 or 3.
        this.type = (Integer) in.readValue(Integer.class.getClassLoader());
        this.hasAccount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.additional = in.readString();
    }

    public static final Parcelable.Creator<Transporter> CREATOR = new Parcelable.Creator<Transporter>() {
        @Override
        public Transporter createFromParcel(Parcel source) {
            return new Transporter(source);
        }

        @Override
        public Transporter[] newArray(int size) {
            return new Transporter[size];
        }
    };
}
