/*
 * Holds a student's guardian as a Realm record that Gson fills from the id, name, avatar, phone
 * and relationship keys, and that can be handed between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor work as a pair: each field goes out and comes back at
 * the same position, so a new field has to be added to both at the same place.
 */
package vn.renlerio.kidsonline.teacher.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

/**
 * A parent or other guardian of a student, with the relationship to the child.
 */
public class Guardian extends RealmObject implements Parcelable {

    @SerializedName("id")
    private Integer id;
    @SerializedName("name")
    private String name;
    @SerializedName("avatar")
    private String avatar;
    @SerializedName("phone")
    private String phone;
    @SerializedName("relationship")
    private String relationship;

    /**
     * Realm and Gson both create instances through a public no-argument constructor.
     */
    public Guardian() {
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getPhone() {
        return phone;
    }

    public String getRelationship() {
        return relationship;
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
        // writeValue tags the value with its type, so a null id comes back as null instead of
        // failing.
        dest.writeValue(this.id);
        dest.writeString(this.name);
        dest.writeString(this.avatar);
        dest.writeString(this.phone);
        dest.writeString(this.relationship);
    }

    protected Guardian(Parcel in) {
        this.id = (Integer) in.readValue(Integer.class.getClassLoader());
        this.name = in.readString();
        this.avatar = in.readString();
        this.phone = in.readString();
        this.relationship = in.readString();
    }

    /**
     * Android finds this field by its name to rebuild a Guardian from a Parcel, so it must stay
     * public, static and named CREATOR.
     */
    public static final Parcelable.Creator<Guardian> CREATOR = new Parcelable.Creator<Guardian>() {
        @Override
        public Guardian createFromParcel(Parcel source) {
            return new Guardian(source);
        }

        @Override
        public Guardian[] newArray(int size) {
            return new Guardian[size];
        }
    };
}
