/*
 * Root object of the login response, persisted by Realm under a single int primary key set through
 * setId. Gson fills the user, version, schools, classes, about section, token, chat permissions
 * and the codes of updatable profile fields. domainConfig is marked Ignore, so it is only
 * available on the instance parsed from the network and is null after reloading from Realm.
 * getFieldCanUpdates converts the stored integer codes into FieldCanUpdate values on demand.
 */
package vn.renlerio.kidsonline.teacher.data.model.login;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.util.ArrayList;
import java.util.List;

import vn.renlerio.kidsonline.teacher.data.db.realm.RealmInteger;

public class DataLogin extends RealmObject {
    /**
     * Realm's Ignore keeps this out of the database; Gson still sets it during parsing.
     */
    @SerializedName("domain_config")
    @Ignore
    private DomainConfig domainConfig;

    @SerializedName("user")
    private User user;

    @SerializedName("version")
    private Version version;

    @SerializedName("schools")
    private RealmList<School> schools;

    @SerializedName("about")
    private About about;

    @SerializedName("token")
    private String token;

    /**
     * Not part of the JSON; the caller assigns it with setId before saving, so repeated logins can
     * target the same record.
     */
    @PrimaryKey
    private int id;

    @SerializedName("classes")
    private RealmList<Class> classes;

    @Expose
    @SerializedName("chat_customer_id")
    private String chatCustomerId;

    @SerializedName("can_add_chat_group")
    private Integer canAddChatGroup;

    @SerializedName("can_add_member")
    private Integer canAddMember;

    /**
     * Raw integer codes as stored by Realm; read them through getFieldCanUpdates to get enum
     * values.
     */
    @SerializedName("can_update_user_info")
    private RealmList<RealmInteger> fieldCanUpdate;

    /**
     * Ignored by Realm and used as a cache that getFieldCanUpdates rebuilds on every call.
     */
    @Ignore
    private List<FieldCanUpdate> fieldCanUpdates;

    public DataLogin() {
        fieldCanUpdate = new RealmList<>();
        fieldCanUpdates = new ArrayList<>();
        setSchools(null);
        setClasses(null);
    }

    public DomainConfig getDomainConfig() {
        return domainConfig;
    }

    /**
     * Clears and refills the same list instance on each call, so a list returned earlier changes
     * when this is called again. Each code goes through FieldCanUpdate.valueOf. For example, codes
     * [1, 8] give [FIRST_NAME, AVATAR], and a code with no matching constant, such as 9, adds a
     * null entry.
     */
    public List<FieldCanUpdate> getFieldCanUpdates() {
        if (fieldCanUpdates == null) {
            fieldCanUpdates = new ArrayList<>();
        }
        fieldCanUpdates.clear();
        if (fieldCanUpdate == null) {
            return fieldCanUpdates;
        }
        for (RealmInteger integer : fieldCanUpdate) {
            fieldCanUpdates.add(FieldCanUpdate.valueOf(integer.getValue()));
        }
        return fieldCanUpdates;
    }

    public About getAbout() {
        return about;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public Version getVersion() {
        return version;
    }

    public void setVersion(Version version) {
        this.version = version;
    }

    public RealmList<School> getSchools() {
        return schools;
    }

    public void setSchools(RealmList<School> schools) {
        this.schools = schools;
    }

    public RealmList<Class> getClasses() {
        return classes;
    }

    public void setClasses(RealmList<Class> classes) {
        this.classes = classes;
    }

    public String getChatCustomerId() {
        return chatCustomerId;
    }

    public void setChatCustomerId(String chatCustomerId) {
        this.chatCustomerId = chatCustomerId;
    }

    public Integer getCanAddChatGroup() {
        return canAddChatGroup;
    }

    public void setCanAddChatGroup(Integer canAddChatGroup) {
        this.canAddChatGroup = canAddChatGroup;
    }

    public Integer getCanAddMember() {
        return canAddMember;
    }

    public void setCanAddMember(Integer canAddMember) {
        this.canAddMember = canAddMember;
    }
}
