/*
 * SuggestTag is a tag record stored in Realm with its id as primary key, read from JSON as id and
 * name, plus a local selected flag. All three fields pass through a Parcel in a fixed order.
 */
package vn.renlerio.kidsonline.teacher.data.model.teacherCorner;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class SuggestTag extends RealmObject implements Parcelable {

    @SerializedName("id")
    @PrimaryKey
    private Integer id;

    @SerializedName("name")
    private String name;

    private boolean selected;

    /**
     * Rebuilds a tag through the protected Parcel constructor.
     */
    public static final Creator<SuggestTag> CREATOR = new Creator<SuggestTag>() {
        @Override
        public SuggestTag createFromParcel(Parcel source) {
            return new SuggestTag(source);
        }

        @Override
        public SuggestTag[] newArray(int size) {
            return new SuggestTag[size];
        }
    };

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isSelected() {
        return selected;
    }

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.id);
        dest.writeString(this.name);
        // The boolean is written as one byte, 1 or 0, and the constructor treats any nonzero byte
        // as true.
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
    }

    public SuggestTag() {
    }

    /**
     * Reads id, name and the selection byte in the same order writeToParcel wrote them; a null id
     * comes back as null.
     */
    protected SuggestTag(Parcel in) {
        this.id = (Integer) in.readValue(Integer.class.getClassLoader());
        this.name = in.readString();
        this.selected = in.readByte() != 0;
    }
}
