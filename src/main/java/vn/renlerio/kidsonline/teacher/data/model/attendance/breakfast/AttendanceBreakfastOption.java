/*
 * Describes one breakfast choice: a numeric type that student rows refer to, and a title held as
 * titleVi and titleEn. It plugs into the radio-item base class through getName and parcels its
 * three fields in a fixed order that the Parcel constructor reads back.
 */
package vn.renlerio.kidsonline.teacher.data.model.attendance.breakfast;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import vn.renlerio.kidsonline.teacher.data.model.BaseRadioItem;
import vn.renlerio.kidsonline.teacher.utils.locale.AppLanguage;

public class AttendanceBreakfastOption extends BaseRadioItem implements Parcelable {

    public static final Creator<AttendanceBreakfastOption> CREATOR = new Creator<AttendanceBreakfastOption>() {
        @Override
        public AttendanceBreakfastOption createFromParcel(Parcel source) {
            return new AttendanceBreakfastOption(source);
        }

        @Override
        public AttendanceBreakfastOption[] newArray(int size) {
            return new AttendanceBreakfastOption[size];
        }
    };
    @Expose
    @SerializedName("type")
    private Integer type;
    @Expose
    @SerializedName("title_vi")
    private String titleVi;
    @Expose
    @SerializedName("title_en")
    private String titleEn;

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public AttendanceBreakfastOption withType(Integer type) {
        this.type = type;
        return this;
    }

    public String getTitleVi() {
        return titleVi;
    }

    public void setTitleVi(String titleVi) {
        this.titleVi = titleVi;
    }

    public AttendanceBreakfastOption withTitleVi(String titleVi) {
        this.titleVi = titleVi;
        return this;
    }

    public String getTitleEn() {
        return titleEn;
    }

    public void setTitleEn(String titleEn) {
        this.titleEn = titleEn;
    }

    public AttendanceBreakfastOption withTitleEn(String titleEn) {
        this.titleEn = titleEn;
        return this;
    }

    /**
     * Order is type, titleVi, titleEn; the Parcel constructor must read in this same order, or the
     * two titles would land in each other's fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.type);
        dest.writeString(this.titleVi);
        dest.writeString(this.titleEn);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public AttendanceBreakfastOption() {
    }

    protected AttendanceBreakfastOption(Parcel in) {
        this.type = (Integer) in.readValue(Integer.class.getClassLoader());
        this.titleVi = in.readString();
        this.titleEn = in.readString();
    }

    /**
     * Returns titleEn only when the language is EN and that title is neither null nor empty. Every
     * other case falls back to titleVi, so an EN user with a blank English title sees titleVi,
     * which may itself be null.
     */
    @Override
    public String getName(AppLanguage appLanguage) {
        if (appLanguage == AppLanguage.EN) {
            if (!TextUtils.isEmpty(titleEn)) {
                return titleEn;
            }
        }
        return titleVi;
    }
}
