/*
 * Holds one student record that Gson fills from JSON, Realm stores under studentId, and Android
 * passes between components as a Parcel. Most members are plain accessors. The derived ones turn
 * the raw status color string into a color int with a fixed fallback, and pick a sort key from the
 * alternate name or the name. writeToParcel and the Parcel constructor must handle the same fields
 * in the same order.
 */
package vn.renlerio.kidsonline.teacher.data.model;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import vn.renlerio.kidsonline.teacher.data.model.enums.Gender;

public class Student extends RealmObject implements Parcelable {

    /**
     * Realm primary key, so two objects with the same id map to one stored row; being boxed, it
     * stays null when the JSON omits it.
     */
    @Expose
    @SerializedName(value = "student_id")
    @PrimaryKey
    private Integer studentId;
    /**
     * The alternate key lets Gson read either avatar or student_avatar from incoming JSON, while
     * serialization writes the value key.
     */
    @Expose
    @SerializedName(value = "avatar", alternate = "student_avatar")
    private String avatar;
    @Expose
    @SerializedName(value = "name", alternate = "student_name")
    private String name;
    @Expose
    @SerializedName(value = "another", alternate = "another_name")
    private String another;
    @Expose
    @SerializedName("dob")
    private Long dob;
    @Expose
    @SerializedName("gender")
    private Integer gender;
    @Expose
    @SerializedName("age")
    private Integer age;
    @Expose
    @SerializedName("description")
    private String description;
    @Expose
    @SerializedName(value = "guardians", alternate = "guardian")
    private RealmList<Guardian> guardians;
    @SerializedName("school_code")
    private String schoolCode;
    @SerializedName("status_color")
    private String statusColor;
    @SerializedName("status_classification")
    private String statusClassification;
    /**
     * Has no JSON key and is not written by writeToParcel, so a copy rebuilt from a parcel starts
     * as false.
     */
    private boolean selected;
    @SerializedName("email")
    private String email;

    /**
     * Any parse failure, such as a null, empty or malformed string, returns the fixed default
     * instead of throwing; for example "#ff0000" yields 0xFFFF0000, while "abc" falls back.
     */
    public int getStatusColor() {
        try {
            return Color.parseColor(statusColor);
        } catch (Exception ex) {
            return Color.parseColor("#00c1f1");
        }
    }

    public String getStatusClassification() {
        return statusClassification;
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so another "" with name "An" gives "An"; the
     * result can still be null if name is null.
     */
    public String getSortName() {
        if (!TextUtils.isEmpty(another)) {
            return another;
        }

        return name;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isSelected() {
        return this.selected;
    }

    public String getSchoolCode() {
        return schoolCode;
    }

    public void setFirstname(String name) {
        this.name = name;
    }

    public void setLastname(String name) {
        this.name = name;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getFirstName() {
        return this.name;
    }

    public String getLastName() {
        return this.name;
    }

    public String getEmail() {
        return this.email;
    }

    public Integer getStudentId() {
        return studentId;
    }

    public void setStudentId(Integer studentId) {
        this.studentId = studentId;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAnother() {
        return another;
    }

    public void setAnother(String another) {
        this.another = another;
    }

    public Long getDob() {
        return dob;
    }

    public void setDob(Long dob) {
        this.dob = dob;
    }

    public Integer getGender() {
        return gender;
    }

    public Gender getGenderEnum() {
        return Gender.valueOf(gender);
    }

    public void setGender(Integer gender) {
        this.gender = gender;
    }

    public Integer getAge() {
        return age;
    }

    public void setAge(Integer age) {
        this.age = age;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public RealmList<Guardian> getGuardians() {
        return guardians;
    }

    public void setGuardians(RealmList<Guardian> guardians) {
        this.guardians = guardians;
    }

    /**
     * Realm needs a public no-argument constructor; guardians starts null here, whereas the Parcel
     * constructor always sets a list.
     */
    public Student() {
        guardians = null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags each boxed number with its type so a null survives the round trip;
        // reading in any other order would misread every later field.
        dest.writeValue(this.studentId);
        dest.writeString(this.avatar);
        dest.writeString(this.name);
        dest.writeString(this.another);
        dest.writeValue(this.dob);
        dest.writeValue(this.gender);
        dest.writeValue(this.age);
        dest.writeString(this.description);
        // Each Guardian is flattened through its own writeToParcel and rebuilt on the read side by
        // Guardian.CREATOR.
        dest.writeTypedList(this.guardians);
        dest.writeString(this.email);
        dest.writeString(this.schoolCode);
    }

    protected Student(Parcel in) {
        guardians = null;
        this.studentId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.avatar = in.readString();
        this.name = in.readString();
        this.another = in.readString();
        this.dob = (Long) in.readValue(Long.class.getClassLoader());
        this.gender = (Integer) in.readValue(Integer.class.getClassLoader());
        this.age = (Integer) in.readValue(Integer.class.getClassLoader());
        this.description = in.readString();
        // Starts as an empty list, so an unparceled student never has null guardians even when
        // none were written.
        this.guardians = new RealmList<>();
        // a null list was written when the student had no guardians
        ArrayList<Guardian> parcelGuardians = in.createTypedArrayList(Guardian.CREATOR);
        if (parcelGuardians != null) {
            this.guardians.addAll(parcelGuardians);
        }
        this.email = in.readString();
        this.schoolCode = in.readString();
    }

    /**
     * Android uses this static CREATOR to rebuild Students, and arrays of them, from a Parcel, for
     * instance when one travels in an Intent or Bundle.
     */
    public static final Parcelable.Creator<Student> CREATOR = new Parcelable.Creator<Student>() {
        @Override
        public Student createFromParcel(Parcel source) {
            return new Student(source);
        }

        @Override
        public Student[] newArray(int size) {
            return new Student[size];
        }
    };
}
