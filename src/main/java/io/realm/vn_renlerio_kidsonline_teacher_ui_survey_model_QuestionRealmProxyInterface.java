/*
 * Declares the Realm accessor pairs for a stored survey question, including its list of Suggest
 * choices and the answer-text columns.
 */
package io.realm;

import vn.renlerio.kidsonline.teacher.ui.survey.model.Suggest;

public interface vn_renlerio_kidsonline_teacher_ui_survey_model_QuestionRealmProxyInterface {
    public Integer realmGet$id();
    public void realmSet$id(Integer value);
    public Integer realmGet$type();
    public void realmSet$type(Integer value);
    public String realmGet$content();
    public void realmSet$content(String value);
    public Integer realmGet$required();
    public void realmSet$required(Integer value);
    /**
     * Suggests is a to-many link to Suggest objects, the next level below Question in the survey
     * tree.
     */
    public RealmList<Suggest> realmGet$suggests();
    public void realmSet$suggests(RealmList<Suggest> value);
    public Integer realmGet$canAnswerText();
    public void realmSet$canAnswerText(Integer value);
    public String realmGet$titleAnswerText();
    public void realmSet$titleAnswerText(String value);
    public String realmGet$contentAnswerText();
    public void realmSet$contentAnswerText(String value);
    public Integer realmGet$answered();
    public void realmSet$answered(Integer value);
    /**
     * countChecked is a primitive int, so unlike the boxed Integer columns it starts at zero and
     * cannot be null.
     */
    public int realmGet$countChecked();
    public void realmSet$countChecked(int value);
    public String realmGet$answerTextValue();
    public void realmSet$answerTextValue(String value);
}
