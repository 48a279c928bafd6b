/*
 * Declares Realm's accessors for one nullable Integer field and one String field of FileUrl.
 */
package io.realm;

public interface vn_renlerio_kidsonline_teacher_data_model_login_FileUrlRealmProxyInterface {
    public Integer realmGet$contentType();
    public void realmSet$contentType(Integer value);
    public String realmGet$baseUrl();
    public void realmSet$baseUrl(String value);
}
