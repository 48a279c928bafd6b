/*
 * Holds the list of health profile fields and an integer edit flag, filled by Gson and passed as a
 * Parcelable. canEdit gives true only when the flag is exactly 1, while getCanEdit returns the raw
 * Integer, which may be null.
 */
package vn.renlerio.kidsonline.teacher.data.model.health;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HealthProfile implements Parcelable {

    public static final Creator<HealthProfile> CREATOR = new Creator<HealthProfile>() {
        @Override
        public HealthProfile createFromParcel(Parcel source) {
            return new HealthProfile(source);
        }

        @Override
        public HealthProfile[] newArray(int size) {
            return new HealthProfile[size];
        }
    };
    @SerializedName("fields")
    @Expose
    private List<HealthField> healthFields = null;

    @SerializedName("can_edit")
    @Expose
    private Integer canEdit;

    public HealthProfile() {
    }

    /**
     * Reads canEdit first and then the field list, the order writeToParcel uses; changing the
     * order on only one side would misread the Parcel. Each field is rebuilt through
     * HealthField.CREATOR.
     */
    protected HealthProfile(Parcel in) {
        this.canEdit = (Integer) in.readValue(Integer.class.getClassLoader());
        this.healthFields = in.createTypedArrayList(HealthField.CREATOR);
    }

    public Integer getCanEdit() {
        return canEdit;
    }

    public void setCanEdit(Integer canEdit) {
        this.canEdit = canEdit;
    }

    public List<HealthField> getHealthFields() {
        return healthFields;
    }

    public void setHealthFields(List<HealthField> healthFields) {
        this.healthFields = healthFields;
    }

    public boolean canEdit() {
        return Integer.valueOf(1).equals(canEdit);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.canEdit);
        dest.writeTypedList(this.healthFields);
    }
}
