/*
 * Declares Realm's accessors for the Module model, the element type of Class's modules list. It
 * has four String fields and one nullable Integer.
 */
package io.realm;

public interface vn_renlerio_kidsonline_teacher_data_model_login_ModuleRealmProxyInterface {
    public String realmGet$key();
    public void realmSet$key(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public Integer realmGet$code();
    public void realmSet$code(Integer value);
    public String realmGet$url();
    public void realmSet$url(String value);
    public String realmGet$nameEn();
    public void realmSet$nameEn(String value);
}
