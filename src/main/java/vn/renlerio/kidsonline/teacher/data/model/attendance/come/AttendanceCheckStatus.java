/*
 * Describes one attendance status choice as sent by the server: an integer code, the labels
 * labelVi and labelEn, and a countGoing flag. getLabel picks the label for the app language.
 * equals and hashCode compare all four fields, so two statuses match only when code, both labels
 * and the flag agree.
 */
package vn.renlerio.kidsonline.teacher.data.model.attendance.come;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import io.realm.annotations.PrimaryKey;

import java8.util.Objects;

import vn.renlerio.kidsonline.teacher.utils.locale.AppLanguage;

public class AttendanceCheckStatus implements Parcelable {

    public static final Creator<AttendanceCheckStatus> CREATOR = new Creator<AttendanceCheckStatus>() {
        @Override
        public AttendanceCheckStatus createFromParcel(Parcel source) {
            return new AttendanceCheckStatus(source);
        }

        @Override
        public AttendanceCheckStatus[] newArray(int size) {
            return new AttendanceCheckStatus[size];
        }
    };
    @PrimaryKey
    @SerializedName("value")
    private Integer code;
    @SerializedName("label")
    private String labelVi;
    @SerializedName("label_en")
    private String labelEn;
    /**
     * Parsed from count_going; countGoing() treats only 1 as true, so null or 0 give false.
     */
    @SerializedName("count_going")
    private Integer countGoing;

    public AttendanceCheckStatus() {
    }

    protected AttendanceCheckStatus(Parcel in) {
        this.code = (Integer) in.readValue(Integer.class.getClassLoader());
        this.labelVi = in.readString();
        this.labelEn = in.readString();
    }

    public boolean countGoing() {
        return Integer.valueOf(1).equals(countGoing);
    }

    public Integer getCountGoing() {
        return countGoing;
    }

    public void setCountGoing(Integer countGoing) {
        this.countGoing = countGoing;
    }

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public String getLabelVi() {
        return labelVi;
    }

    public void setLabelVi(String labelVi) {
        this.labelVi = labelVi;
    }

    public String getLabelEn() {
        return labelEn;
    }

    public void setLabelEn(String labelEn) {
        this.labelEn = labelEn;
    }

    /**
     * Returns labelEn only for AppLanguage.EN with a non-empty English label; otherwise it returns
     * labelVi, which may itself be null.
     */
    public String getLabel(AppLanguage appLanguage) {
        if (appLanguage == AppLanguage.EN) {
            if (!TextUtils.isEmpty(labelEn)) {
                return labelEn;
            }
        }
        return labelVi;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.code);
        dest.writeString(this.labelVi);
        dest.writeString(this.labelEn);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Uses java8.util.Objects so null fields compare equal to null. hashCode hashes the same four
     * fields, so equal objects get equal hashes in sets and map keys. Subclasses such as
     * AttendanceComeCount inherit this, so their extra counters play no part in equality.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AttendanceCheckStatus)) return false;
        AttendanceCheckStatus that = (AttendanceCheckStatus) o;
        return Objects.equals(getCode(), that.getCode()) &&
                Objects.equals(getLabelVi(), that.getLabelVi()) &&
                Objects.equals(getLabelEn(), that.getLabelEn()) &&
                Objects.equals(getCountGoing(), that.getCountGoing());
    }

    @Override
    public int hashCode() {
        return Objects.hash(getCode(), getLabelVi(), getLabelEn(), getCountGoing());
    }
}
