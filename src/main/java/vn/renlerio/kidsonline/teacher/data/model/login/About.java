/*
 * Realm-persisted model that Gson fills from the login response's "about" object. It holds a list
 * of information entries and one support record, with getters for both and a setter only for
 * support.
 */
package vn.renlerio.kidsonline.teacher.data.model.login;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;

public class About extends RealmObject {

    @SerializedName("information")
    private RealmList<AboutInformation> informations;

    @SerializedName("support")
    @Expose
    private Support support;

    public RealmList<AboutInformation> getInformations() {
        return informations;
    }

    public Support getSupport() {
        return support;
    }

    public void setSupport(Support support) {
        this.support = support;
    }
}
