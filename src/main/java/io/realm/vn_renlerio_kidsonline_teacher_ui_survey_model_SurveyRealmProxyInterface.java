/*
 * Declares the Realm accessor pairs for a stored survey list entry: labels, links, timing columns
 * and completion counts. Most columns are boxed and may be null, while the two int columns always
 * hold a number.
 */
package io.realm;

public interface vn_renlerio_kidsonline_teacher_ui_survey_model_SurveyRealmProxyInterface {
    public Integer realmGet$position();
    public void realmSet$position(Integer value);
    public String realmGet$labelEnglish();
    public void realmSet$labelEnglish(String value);
    public String realmGet$label();
    public void realmSet$label(String value);
    public Integer realmGet$labelType();
    public void realmSet$labelType(Integer value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$url();
    public void realmSet$url(String value);
    public String realmGet$image();
    public void realmSet$image(String value);
    public Long realmGet$createdAt();
    public void realmSet$createdAt(Long value);
    public Integer realmGet$dateType();
    public void realmSet$dateType(Integer value);
    /**
     * Id and userId are primitive int, while studentId is a boxed Integer, so only studentId can
     * be absent.
     */
    public int realmGet$id();
    public void realmSet$id(int value);
    /**
     * PrimaryKey is a separate String column from the numeric id, and any code that looks this
     * entry up by key must use it.
     */
    public String realmGet$primaryKey();
    public void realmSet$primaryKey(String value);
    public Integer realmGet$studentId();
    public void realmSet$studentId(Integer value);
    public int realmGet$userId();
    public void realmSet$userId(int value);
    public Integer realmGet$done();
    public void realmSet$done(Integer value);
    public Long realmGet$expireAt();
    public void realmSet$expireAt(Long value);
    public Integer realmGet$usersDone();
    public void realmSet$usersDone(Integer value);
}
