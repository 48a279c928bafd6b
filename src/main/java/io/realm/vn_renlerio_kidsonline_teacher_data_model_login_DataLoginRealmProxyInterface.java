/*
 * Declares Realm's accessors for DataLogin, which ties one login record to a Version, an About, a
 * User, and lists of Class, School and RealmInteger objects. Only id is primitive; every other
 * field can be null or an empty link.
 */
package io.realm;

import vn.renlerio.kidsonline.teacher.data.db.realm.RealmInteger;
import vn.renlerio.kidsonline.teacher.data.model.login.About;
import vn.renlerio.kidsonline.teacher.data.model.login.School;
import vn.renlerio.kidsonline.teacher.data.model.login.User;
import vn.renlerio.kidsonline.teacher.data.model.login.Version;

public interface vn_renlerio_kidsonline_teacher_data_model_login_DataLoginRealmProxyInterface {
    /**
     * id is a primitive int, so it reads as 0 rather than null when it has not been set.
     */
    public int realmGet$id();
    public void realmSet$id(int value);
    public Version realmGet$version();
    public void realmSet$version(Version value);
    public About realmGet$about();
    public void realmSet$about(About value);
    public Integer realmGet$canAddMember();
    public void realmSet$canAddMember(Integer value);
    public Integer realmGet$canAddChatGroup();
    public void realmSet$canAddChatGroup(Integer value);
    public String realmGet$chatCustomerId();
    public void realmSet$chatCustomerId(String value);
    public String realmGet$token();
    public void realmSet$token(String value);
    public User realmGet$user();
    public void realmSet$user(User value);
    /**
     * Class is fully qualified because the bare name would resolve to java.lang.Class, which every
     * Java file imports implicitly.
     */
    public RealmList<vn.renlerio.kidsonline.teacher.data.model.login.Class> realmGet$classes();
    public void realmSet$classes(RealmList<vn.renlerio.kidsonline.teacher.data.model.login.Class> value);
    public RealmList<School> realmGet$schools();
    public void realmSet$schools(RealmList<School> value);
    /**
     * fieldCanUpdate holds RealmInteger objects rather than Integer values, so each element is
     * read through that wrapper type.
     */
    public RealmList<RealmInteger> realmGet$fieldCanUpdate();
    public void realmSet$fieldCanUpdate(RealmList<RealmInteger> value);
}
