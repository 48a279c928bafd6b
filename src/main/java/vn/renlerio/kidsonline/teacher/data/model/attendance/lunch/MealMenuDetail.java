/*
 * Holds one meal entry, an id and a name, that Gson reads from JSON and that Android components
 * pass to each other as a Parcelable. It also supplies that name as the label of a radio-style
 * choice through the inherited getName hook. The plain setters and the with-prefixed variants
 * write the same fields, but the with-prefixed ones return this so that calls can be chained.
 */
package vn.renlerio.kidsonline.teacher.data.model.attendance.lunch;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import vn.renlerio.kidsonline.teacher.data.model.BaseRadioItem;
import vn.renlerio.kidsonline.teacher.utils.locale.AppLanguage;

public class MealMenuDetail extends BaseRadioItem implements Parcelable {

    @Expose
    @SerializedName("meal_id")
    private Integer mealId;
    @Expose
    @SerializedName("meal_name")
    private String mealName;

    public Integer getMealId() {
        return mealId;
    }

    public void setMealId(Integer mealId) {
        this.mealId = mealId;
    }

    /**
     * Changes this instance instead of making a copy, so every holder of the reference sees the
     * new id.
     */
    public MealMenuDetail withMealId(Integer mealId) {
        this.mealId = mealId;
        return this;
    }

    public String getMealName() {
        return mealName;
    }

    public void setMealName(String mealName) {
        this.mealName = mealName;
    }

    public MealMenuDetail withMealName(String mealName) {
        this.mealName = mealName;
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue keeps a null id distinct from zero, and the Parcel constructor below must
        // read the fields in this same order: id first, then name.
        dest.writeValue(this.mealId);
        dest.writeString(this.mealName);
    }

    public MealMenuDetail() {
    }

    protected MealMenuDetail(Parcel in) {
        this.mealId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.mealName = in.readString();
    }

    public static final Parcelable.Creator<MealMenuDetail> CREATOR = new Parcelable.Creator<MealMenuDetail>() {
        @Override
        public MealMenuDetail createFromParcel(Parcel source) {
            return new MealMenuDetail(source);
        }

        @Override
        public MealMenuDetail[] newArray(int size) {
            return new MealMenuDetail[size];
        }
    };

    /**
     * Ignores the language argument and returns the same mealName for every language, or null if
     * no name was set.
     */
    @Override
    public String getName(AppLanguage appLanguage) {
        return mealName;
    }

}
