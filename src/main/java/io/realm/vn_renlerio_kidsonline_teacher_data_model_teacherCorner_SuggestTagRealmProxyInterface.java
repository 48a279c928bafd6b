/*
 * Realm accessor pairs for a suggested tag; selected is a primitive boolean and cannot hold null.
 */
package io.realm;

public interface vn_renlerio_kidsonline_teacher_data_model_teacherCorner_SuggestTagRealmProxyInterface {
    public Integer realmGet$id();
    public void realmSet$id(Integer value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public boolean realmGet$selected();
    public void realmSet$selected(boolean value);
}
