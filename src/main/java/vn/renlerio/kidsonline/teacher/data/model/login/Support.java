package vn.renlerio.kidsonline.teacher.data.model.login;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;

import vn.renlerio.kidsonline.teacher.data.db.realm.RealmString;

/**
 * The school operator's support contacts shown on the support screen. phone and email are lists,
 * so one record can hold several of each.
 */
public class Support extends RealmObject {

    @SerializedName("skype")
    private String skype;
    @SerializedName("facebook")
    private String facebook;
    @SerializedName("zalo")
    private String zalo;
    @SerializedName("phone")
    private RealmList<RealmString> phone;
    @SerializedName("email")
    private RealmList<RealmString> email;

    public String getSkype() {
        return skype;
    }

    public String getFacebook() {
        return facebook;
    }

    /**
     * Never null: no numbers give an empty list.
     */
    public RealmList<RealmString> getPhone() {
        return phone == null ? new RealmList<>() : phone;
    }

    /**
     * Never null: no addresses give an empty list.
     */
    public RealmList<RealmString> getEmail() {
        return email == null ? new RealmList<>() : email;
    }
}
