/*
 * Declares Realm's accessors for two nullable String fields; this type is the element type of
 * About's informations list.
 */
package io.realm;

public interface vn_renlerio_kidsonline_teacher_data_model_login_AboutInformationRealmProxyInterface {
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$url();
    public void realmSet$url(String value);
}
