/*
 * Declares Realm's accessors for Support, which has three String fields and two lists of
 * RealmString objects. About links to a single Support object.
 */
package io.realm;

import vn.renlerio.kidsonline.teacher.data.db.realm.RealmString;

public interface vn_renlerio_kidsonline_teacher_data_model_login_SupportRealmProxyInterface {
    public String realmGet$skype();
    public void realmSet$skype(String value);
    public String realmGet$facebook();
    public void realmSet$facebook(String value);
    public String realmGet$zalo();
    public void realmSet$zalo(String value);
    /**
     * phone and email are lists of RealmString objects, so a Support can carry several of each
     * rather than a single String.
     */
    public RealmList<RealmString> realmGet$phone();
    public void realmSet$phone(RealmList<RealmString> value);
    public RealmList<RealmString> realmGet$email();
    public void realmSet$email(RealmList<RealmString> value);
}
