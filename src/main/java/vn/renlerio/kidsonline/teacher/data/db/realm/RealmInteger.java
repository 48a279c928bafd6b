/*
 * Wraps one nullable Integer in a Realm object so it can sit in a RealmList; Gson reads and writes
 * it under the key "value".
 */
package vn.renlerio.kidsonline.teacher.data.db.realm;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class RealmInteger extends RealmObject {

    @SerializedName("value")
    private Integer value;

    public RealmInteger() {
        super();
    }

    public RealmInteger(Integer value) {
        super();
        setValue(value);
    }

    public Integer getValue() {
        return value;
    }

    public void setValue(Integer value) {
        this.value = value;
    }

}
