/*
 * Holds one sleep choice, an integer type with Vietnamese and English titles, filled by Gson from
 * the "type", "title_vi" and "title_en" keys and passed between Android components as a
 * Parcelable. The Parcel constructor and writeToParcel must keep the same field order: type, then
 * titleVi, then titleEn. Equality and hash use only type, so two options with the same type but
 * different titles count as equal.
 */
package vn.renlerio.kidsonline.teacher.data.model.daily.sleep;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SleepOption implements Parcelable {

    public static final Creator<SleepOption> CREATOR = new Creator<SleepOption>() {
        @Override
        public SleepOption createFromParcel(Parcel source) {
            return new SleepOption(source);
        }

        @Override
        public SleepOption[] newArray(int size) {
            return new SleepOption[size];
        }
    };
    @SerializedName("type")
    Integer type;
    @SerializedName("title_vi")
    String titleVi;
    @SerializedName("title_en")
    String titleEn;

    public SleepOption() {
    }

    protected SleepOption(Parcel in) {
        // readValue with the Integer class loader keeps a null type as null, matching the
        // writeValue call in writeToParcel.
        this.type = (Integer) in.readValue(Integer.class.getClassLoader());
        this.titleVi = in.readString();
        this.titleEn = in.readString();
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getTitleVi() {
        return titleVi;
    }

    public void setTitleVi(String titleVi) {
        this.titleVi = titleVi;
    }

    public String getTitleEn() {
        return titleEn;
    }

    public void setTitleEn(String titleEn) {
        this.titleEn = titleEn;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SleepOption option = (SleepOption) o;

        // A null type equals only another option whose type is also null.
        return type != null ? type.equals(option.type) : option.type == null;

    }

    @Override
    public int hashCode() {
        return type != null ? type.hashCode() : 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.type);
        dest.writeString(this.titleVi);
        dest.writeString(this.titleEn);
    }
}
