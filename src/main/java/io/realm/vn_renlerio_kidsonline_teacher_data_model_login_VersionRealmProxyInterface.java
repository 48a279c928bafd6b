/*
 * Declares Realm's accessors for Version: one String field and two Integer fields, each of which
 * may be null.
 */
package io.realm;

public interface vn_renlerio_kidsonline_teacher_data_model_login_VersionRealmProxyInterface {
    public String realmGet$description();
    public void realmSet$description(String value);
    public Integer realmGet$code();
    public void realmSet$code(Integer value);
    public Integer realmGet$forceUpdate();
    public void realmSet$forceUpdate(Integer value);
}
