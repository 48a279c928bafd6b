/*
 * Stores one dated policy entry of an absent request as a Realm object that Gson fills and Android
 * can parcel. It keeps the raw policy code, and the nested PolicyStatus enum turns that code into
 * a constant, a display string and a text color.
 */
package vn.renlerio.kidsonline.teacher.data.model.messages;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

import vn.renlerio.kidsonline.teacher.R;
import vn.renlerio.kidsonline.teacher.utils.ContextCompat;

public class DetailPolicy extends RealmObject implements Parcelable {

    public enum PolicyStatus {
        VALID(1),
        INVALID(2),
        NOT_USE(3);

        private int status;

        PolicyStatus(final int status) {
            this.status = status;
        }

        /**
         * Filled once by the static block that follows from values(), so codes 1, 2 and 3 each map
         * to their constant.
         */
        private static final SparseArray<PolicyStatus> map = new SparseArray<>();

        static {
            for (PolicyStatus status : PolicyStatus.values()) {
                map.put(status.status, status);
            }
        }

        /**
         * Overloads the enum's built-in valueOf(String) with a lookup by code; null or unmapped
         * codes fall back to NOT_USE, so 1 gives VALID and 0 gives NOT_USE.
         */
        public static PolicyStatus valueOf(Integer code) {
            if (code == null) return NOT_USE;

            PolicyStatus status = map.get(code);
            return status == null ? NOT_USE : status;
        }

        /**
         * NOT_USE returns an empty string, so no status label appears for it.
         */
        public String getText(Context context) {
            switch (this) {
                case VALID:
                    return context.getString(R.string.ticket_valid);
                case INVALID:
                    return context.getString(R.string.ticket_invalid);
                case NOT_USE:
                default:
                    return "";
            }
        }

        /**
         * VALID uses the primary color, INVALID the accent color and NOT_USE the default text
         * color.
         */
        public int getTextColor(Context context) {
            switch (this) {
                case VALID:
                    return ContextCompat.getColor(context, R.color.colorPrimary);
                case INVALID:
                    return ContextCompat.getColor(context, R.color.colorAccent);
                case NOT_USE:
                default:
                    return ContextCompat.getColor(context, R.color.textDefault);
            }
        }
    }

    @SerializedName("date")
    private Long date;

    @SerializedName("policy_status")
    private Integer policyStatus;

    public PolicyStatus getPolicyStatus() {
        return PolicyStatus.valueOf(policyStatus);
    }

    public Long getDate() {
        return date;
    }

    public DetailPolicy() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Date goes first and then status, which is the order the Parcel constructor reads them
        // in.
        dest.writeValue(this.date);
        dest.writeValue(this.policyStatus);
    }

    protected DetailPolicy(Parcel in) {
        this.date = (Long) in.readValue(Long.class.getClassLoader());
        this.policyStatus = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    public static final Parcelable.Creator<DetailPolicy> CREATOR = new Parcelable.Creator<DetailPolicy>() {
        @Override
        public DetailPolicy createFromParcel(Parcel source) {
            return new DetailPolicy(source);
        }

        @Override
        public DetailPolicy[] newArray(int size) {
            return new DetailPolicy[size];
        }
    };
}
