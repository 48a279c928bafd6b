/*
 * Wraps a dining response made of three lists: the DiningDetail records, the shared sample comment
 * areas and the amount strings. Nothing changes them after Gson fills them or the Parcel
 * constructor rebuilds them, since the class has getters only.
 */
package vn.renlerio.kidsonline.teacher.data.model.daily;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DinningResponse implements Parcelable {

    @SerializedName("details")
    private List<DiningDetail> details;
    @Expose
    @SerializedName("areas")
    private List<SampleComment> areas = null;
    /**
     * Plain strings, carried through a parcel by writeStringList and createStringArrayList.
     */
    @SerializedName("amounts")
    private List<String> amounts;

    public DinningResponse() {
    }

    public List<String> getAmounts() {
        return amounts;
    }

    public List<DiningDetail> getDetails() {
        return details;
    }

    public List<SampleComment> getAreas() {
        return areas;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The three lists are written in the order details, areas, amounts and read back in that
        // same order, and a null list comes back as null.
        dest.writeTypedList(this.details);
        dest.writeTypedList(this.areas);
        dest.writeStringList(this.amounts);
    }

    protected DinningResponse(Parcel in) {
        this.details = in.createTypedArrayList(DiningDetail.CREATOR);
        this.areas = in.createTypedArrayList(SampleComment.CREATOR);
        this.amounts = in.createStringArrayList();
    }

    public static final Parcelable.Creator<DinningResponse> CREATOR = new Parcelable.Creator<DinningResponse>() {
        @Override
        public DinningResponse createFromParcel(Parcel source) {
            return new DinningResponse(source);
        }

        @Override
        public DinningResponse[] newArray(int size) {
            return new DinningResponse[size];
        }
    };
}
