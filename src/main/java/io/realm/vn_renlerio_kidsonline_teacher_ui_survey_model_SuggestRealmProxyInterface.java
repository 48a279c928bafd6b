/*
 * Declares the Realm accessor pairs for one stored answer choice, the lowest level of the survey
 * tree. Every column is a boxed Integer or a String, so any of them may be null.
 */
package io.realm;

public interface vn_renlerio_kidsonline_teacher_ui_survey_model_SuggestRealmProxyInterface {
    public Integer realmGet$id();
    public void realmSet$id(Integer value);
    public Integer realmGet$checked();
    public void realmSet$checked(Integer value);
    public String realmGet$label();
    public void realmSet$label(String value);
    public Integer realmGet$indexLabel();
    public void realmSet$indexLabel(Integer value);
    public Integer realmGet$canAnswerText();
    public void realmSet$canAnswerText(Integer value);
    public String realmGet$titleAnswerText();
    public void realmSet$titleAnswerText(String value);
    public String realmGet$contentAnswerText();
    public void realmSet$contentAnswerText(String value);
}
