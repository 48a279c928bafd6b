/*
 * Declares Realm's accessors for the Class model. Besides its scalar fields, it holds a list of
 * links to Module objects and one link to a School. DataLogin reaches Class objects through its
 * classes list.
 */
package io.realm;

import vn.renlerio.kidsonline.teacher.data.model.login.School;

public interface vn_renlerio_kidsonline_teacher_data_model_login_ClassRealmProxyInterface {
    public Integer realmGet$id();
    public void realmSet$id(Integer value);
    public Integer realmGet$schoolId();
    public void realmSet$schoolId(Integer value);
    public String realmGet$name();
    public void realmSet$name(String value);
    /**
     * The fully qualified name selects the model's Module type and keeps it apart from
     * java.lang.Module.
     */
    public RealmList<vn.renlerio.kidsonline.teacher.data.model.login.Module> realmGet$modules();
    public void realmSet$modules(RealmList<vn.renlerio.kidsonline.teacher.data.model.login.Module> value);
    /**
     * school is a single link to a School object, in addition to the plain schoolId value held
     * above.
     */
    public School realmGet$school();
    public void realmSet$school(School value);
    public Integer realmGet$classType();
    public void realmSet$classType(Integer value);
    public String realmGet$termAssessment();
    public void realmSet$termAssessment(String value);
    public Integer realmGet$totalStudent();
    public void realmSet$totalStudent(Integer value);
    public String realmGet$logo();
    public void realmSet$logo(String value);
}
