/*
 * Holds a teacher's profile as a Realm record keyed by id, filled by Gson from the server's JSON
 * keys and passed between screens as a Parcelable. getUserName and getGenderEnum turn the raw
 * fields into display values and fall back when the name or gender is missing. The selected flag
 * is extra state that pickers toggle. It is written into the Parcel with the profile fields, so a
 * picked teacher stays picked after being handed to another screen. writeToParcel and the Parcel
 * constructor share one order of seventeen entries.
 */
package vn.renlerio.kidsonline.teacher.data.model.login;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import vn.renlerio.kidsonline.teacher.data.model.enums.Gender;

/**
 * The signed-in teacher, or a teacher of the school in the timesheet pickers. dob is epoch
 * seconds. selected is screen state for the pickers and is not sent by the server.
 */
public class User extends RealmObject implements Parcelable {

    /**
     * As the Realm primary key, id must be unique among stored User records, so at most one record
     * per teacher id is kept.
     */
    @PrimaryKey
    @SerializedName("id")
    private Integer id;
    @SerializedName("name")
    private String name;
    @SerializedName("first_name")
    private String firstName;
    @SerializedName("middle_name")
    private String middleName;
    @SerializedName("last_name")
    private String lastName;
    @SerializedName("avatar")
    private String avatar;
    @SerializedName("cover")
    private String cover;
    @SerializedName("email")
    private String email;
    @SerializedName("mobile_phone")
    private String mobilePhone;
    @SerializedName("gender")
    private Integer gender;
    @SerializedName("language")
    private String language;
    @SerializedName("dob")
    private Long dob;
    @SerializedName("address")
    private String address;
    @SerializedName("code")
    private String code;
    @SerializedName("chat_id")
    private String chatId;
    @SerializedName("chat_info")
    private String chatInfo;

    /**
     * Has no SerializedName, so Gson would fill it only from a JSON key named selected; otherwise
     * it starts false.
     */
    private boolean selected;

    /**
     * Realm and Gson create instances through this public no-argument constructor.
     */
    public User() {
    }

    /**
     * The full name, or first and last name joined when the server sent no full name.
     */
    public String getUserName() {
        // TextUtils.isEmpty treats both null and "" as missing, so an empty name also falls back
        // to the joined parts.
        if (!TextUtils.isEmpty(name)) return name;
        // Each missing part becomes empty and trim drops the leftover space. First name "Lan" with
        // no last name gives "Lan", and with neither part the result is an empty string, not null.
        return ((firstName == null ? "" : firstName) + " " + (lastName == null ? "" : lastName)).trim();
    }

    /**
     * A missing gender gives UNDEFINED.
     */
    public Gender getGenderEnum() {
        return gender == null ? Gender.UNDEFINED : Gender.valueOf(gender);
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public Integer getGender() {
        return gender;
    }

    public void setGender(Integer gender) {
        this.gender = gender;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public Long getDob() {
        return dob;
    }

    public void setDob(Long dob) {
        this.dob = dob;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getChatId() {
        return chatId;
    }

    public void setChatId(String chatId) {
        this.chatId = chatId;
    }

    public String getChatInfo() {
        return chatInfo;
    }

    public void setChatInfo(String chatInfo) {
        this.chatInfo = chatInfo;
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
        dest.writeString(this.firstName);
        dest.writeString(this.middleName);
        dest.writeString(this.lastName);
        dest.writeString(this.avatar);
        dest.writeString(this.cover);
        dest.writeString(this.email);
        dest.writeString(this.mobilePhone);
        // gender and dob are nullable boxes and go through writeValue so that null survives; dob
        // travels as a Long.
        dest.writeValue(this.gender);
        dest.writeString(this.language);
        dest.writeValue(this.dob);
        dest.writeString(this.address);
        dest.writeString(this.code);
        dest.writeString(this.chatId);
        dest.writeString(this.chatInfo);
        // The boolean is stored as one byte, 1 for true and 0 for false; the constructor treats
        // any non-zero byte as true.
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
    }

    /**
     * Must read the same seventeen entries in the same order as writeToParcel. Reading one string
     * too few would shift every later field, and the final readByte would then pick up the wrong
     * data.
     */
    protected User(Parcel in) {
        this.id = (Integer) in.readValue(Integer.class.getClassLoader());
        this.name = in.readString();
        this.firstName = in.readString();
        this.middleName = in.readString();
        this.lastName = in.readString();
        this.avatar = in.readString();
        this.cover = in.readString();
        this.email = in.readString();
        this.mobilePhone = in.readString();
        this.gender = (Integer) in.readValue(Integer.class.getClassLoader());
        this.language = in.readString();
        // The cast must be Long to match the Long written for dob; casting it to Integer would
        // throw a ClassCastException.
        this.dob = (Long) in.readValue(Long.class.getClassLoader());
        this.address = in.readString();
        this.code = in.readString();
        this.chatId = in.readString();
        this.chatInfo = in.readString();
        this.selected = in.readByte() != 0;
    }

    /**
     * Android looks this field up by name to recreate a User, so it must stay public, static and
     * named CREATOR.
     */
    public static final Parcelable.Creator<User> CREATOR = new Parcelable.Creator<User>() {
        @Override
        public User createFromParcel(Parcel source) {
            return new User(source);
        }

        @Override
        public User[] newArray(int size) {
            return new User[size];
        }
    };
}
