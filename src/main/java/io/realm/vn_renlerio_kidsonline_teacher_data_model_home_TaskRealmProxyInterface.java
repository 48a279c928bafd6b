/*
 * Declares Realm's getter and setter pairs for Task's three Integer fields, each of which may be
 * null.
 */
package io.realm;

public interface vn_renlerio_kidsonline_teacher_data_model_home_TaskRealmProxyInterface {
    public Integer realmGet$code();
    public void realmSet$code(Integer value);
    public Integer realmGet$total();
    public void realmSet$total(Integer value);
    public Integer realmGet$done();
    public void realmSet$done(Integer value);
}
