/*
 * Declares Realm's accessors for About. About holds a list of links to AboutInformation objects
 * and a single link to one Support object, and either one may be absent.
 */
package io.realm;

import vn.renlerio.kidsonline.teacher.data.model.login.AboutInformation;
import vn.renlerio.kidsonline.teacher.data.model.login.Support;

public interface vn_renlerio_kidsonline_teacher_data_model_login_AboutRealmProxyInterface {
    public RealmList<AboutInformation> realmGet$informations();
    public void realmSet$informations(RealmList<AboutInformation> value);
    public Support realmGet$support();
    public void realmSet$support(Support value);
}
