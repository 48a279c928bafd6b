/*
 * Describes one health profile field: its data type code, label, key, values, choice options and
 * edit flag, read by Gson and passed between Android components as a Parcelable. The values list
 * holds one string for single-value fields, which getValue and setValue wrap. getDataType turns
 * the stored code into a DataType, defaulting to STRING, and getOptions replaces the server
 * options with fixed yes and no options for BOOLEAN fields. The Parcel constructor must read
 * fields in the same order writeToParcel writes them.
 */
package vn.renlerio.kidsonline.teacher.data.model.health;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import vn.renlerio.kidsonline.teacher.R;

public class HealthField implements Parcelable {

    public static final Creator<HealthField> CREATOR = new Creator<HealthField>() {
        @Override
        public HealthField createFromParcel(Parcel source) {
            return new HealthField(source);
        }

        @Override
        public HealthField[] newArray(int size) {
            return new HealthField[size];
        }
    };
    @SerializedName("data_type")
    @Expose
    private Integer dataType;
    @SerializedName("label")
    @Expose
    private String label;
    @SerializedName("key")
    @Expose
    private String key;
    @SerializedName("values")
    @Expose
    private List<String> values;
    @SerializedName("options")
    @Expose
    private List<Option> options = null;


    @SerializedName("can_edit")
    @Expose
    private Integer canEdit;

    public HealthField() {
    }

    protected HealthField(Parcel in) {
        this.dataType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.label = in.readString();
        this.key = in.readString();
        this.values = in.createStringArrayList();
        // createTypedArrayList gives null when writeTypedList wrote a null list, so a null options
        // list stays null after the round trip.
        this.options = in.createTypedArrayList(Option.CREATOR);
        this.canEdit = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    /**
     * A missing data_type and an unknown code both give STRING, so the result is never null.
     */
    public DataType getDataType() {
        return dataType == null ? DataType.STRING : DataType.valueOf(dataType);
    }

    public void setDataType(Integer dataType) {
        this.dataType = dataType;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    /**
     * Returns the value only when the list has exactly one entry; null, empty or multi-entry lists
     * all give an empty string. Example: ["12"] gives "12", while ["a", "b"] gives "".
     */
    public String getValue() {
        if (values != null && values.size() == 1)
            return values.get(0);
        return "";
    }

    public List<String> getValues() {
        return values;
    }

    /**
     * Replaces the whole list with a new one-element list, dropping any earlier values.
     */
    public void setValue(String value) {
        values = new ArrayList<>();
        values.add(value);
    }

    public void setValues(List<String> values) {
        this.values = values;
    }

    public List<Option> getOptions() {

        // For BOOLEAN fields a new two-item list is built on every call, value 1 labelled with the
        // yes string resource and value 0 with the no resource, ignoring the stored options; other
        // types return the stored list, which may be null.
        if (getDataType().equals(DataType.BOOLEAN)) {
            List<Option> childrenItems = new ArrayList<>();
            Option option = new Option();
            option.setValue(1);
            option.setLabel(R.string.yes);
            childrenItems.add(option);

            Option option2 = new Option();
            option2.setValue(0);
            option2.setLabel(R.string.no);
            childrenItems.add(option2);
            return childrenItems;
        }

        return options;
    }

    public void setOptions(List<Option> options) {
        this.options = options;
    }

    public Integer getCanEdit() {
        return canEdit;
    }

    public void setCanEdit(Integer canEdit) {
        this.canEdit = canEdit;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.dataType);
        dest.writeString(this.label);
        dest.writeString(this.key);
        dest.writeStringList(this.values);
        dest.writeTypedList(this.options);
        dest.writeValue(this.canEdit);
    }

    public enum DataType {
        INTEGER(1),
        DOUBLE(2),
        STRING(3),
        BOOLEAN(4),
        RADIO(5),
        SELECT(6);

        private static final SparseArray<DataType> map = new SparseArray<>();

        static {
            for (DataType type : DataType.values()) {
                map.put(type.type, type);
            }
        }

        private int type;

        DataType(final int type) {
            this.type = type;
        }

        public static DataType valueOf(int code) {
            DataType dataType = map.get(code);
            return dataType == null ? STRING : dataType;
        }

        public int getType() {
            return type;
        }

    }
}
