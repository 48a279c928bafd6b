/*
 * Declares the Realm accessor pairs for a stored parent question, holding scalar answer settings
 * plus its child questions.
 */
package io.realm;

import vn.renlerio.kidsonline.teacher.ui.survey.model.Question;

public interface vn_renlerio_kidsonline_teacher_ui_survey_model_ParentQuestionRealmProxyInterface {
    public Integer realmGet$id();
    public void realmSet$id(Integer value);
    public Integer realmGet$required();
    public void realmSet$required(Integer value);
    public String realmGet$titleAnswerText();
    public void realmSet$titleAnswerText(String value);
    public String realmGet$contentAnswerText();
    public void realmSet$contentAnswerText(String value);
    public String realmGet$content();
    public void realmSet$content(String value);
    public Integer realmGet$answered();
    public void realmSet$answered(Integer value);
    public Integer realmGet$canAnswerText();
    public void realmSet$canAnswerText(Integer value);
    /**
     * Questions is a to-many link: the getter returns a RealmList of Question objects, and the
     * setter replaces that list.
     */
    public RealmList<Question> realmGet$questions();
    public void realmSet$questions(RealmList<Question> value);
}
