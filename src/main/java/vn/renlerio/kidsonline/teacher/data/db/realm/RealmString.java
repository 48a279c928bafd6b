package vn.renlerio.kidsonline.teacher.data.db.realm;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

/**
 * Realm-storable box for one String, used by StringRealmListConverter.
 */
public class RealmString extends RealmObject {

    @SerializedName("value")
    private String value;

    /**
     * Realm needs a public no-argument constructor.
     */
    public RealmString() {
        super();
    }

    public RealmString(String value) {
        super();
        setValue(value);
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * The boxed text itself, so a RealmString can be shown as it is.
     */
    @Override
    public String toString() {
        return value;
    }
}
