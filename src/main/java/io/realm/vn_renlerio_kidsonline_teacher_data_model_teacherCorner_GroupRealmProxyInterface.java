/*
 * Declares the Realm accessor pairs for the stored group model, one realmGet$ and realmSet$ per
 * persisted column. All of its columns are boxed Integer or String, so any of them may read back
 * as null.
 */
package io.realm;

public interface vn_renlerio_kidsonline_teacher_data_model_teacherCorner_GroupRealmProxyInterface {
    public Integer realmGet$id();
    public void realmSet$id(Integer value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public Integer realmGet$coverType();
    public void realmSet$coverType(Integer value);
    public String realmGet$cover();
    public void realmSet$cover(String value);
    public Integer realmGet$type();
    public void realmSet$type(Integer value);
    /**
     * These can-flags are nullable Integer columns rather than boolean, so callers have to handle
     * null as well as numeric values.
     */
    public Integer realmGet$canCreatePost();
    public void realmSet$canCreatePost(Integer value);
    public Integer realmGet$canCreateSurvey();
    public void realmSet$canCreateSurvey(Integer value);
    public Integer realmGet$canAttachFile();
    public void realmSet$canAttachFile(Integer value);
    public Integer realmGet$countMembers();
    public void realmSet$countMembers(Integer value);
    public Integer realmGet$memberType();
    public void realmSet$memberType(Integer value);
    public String realmGet$description();
    public void realmSet$description(String value);
    public String realmGet$textColor();
    public void realmSet$textColor(String value);
    public String realmGet$backgroundColor();
    public void realmSet$backgroundColor(String value);
    public String realmGet$avatar();
    public void realmSet$avatar(String value);
}
