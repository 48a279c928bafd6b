/*
 * Declares the Realm accessor pairs for a stored survey detail, the top of a tree that runs
 * through parent questions and questions down to suggests.
 */
package io.realm;

import vn.renlerio.kidsonline.teacher.ui.survey.model.ParentQuestion;

public interface vn_renlerio_kidsonline_teacher_ui_survey_model_SurveyDetailRealmProxyInterface {
    public Integer realmGet$id();
    public void realmSet$id(Integer value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
    public Long realmGet$date();
    public void realmSet$date(Long value);
    public Integer realmGet$dateType();
    public void realmSet$dateType(Integer value);
    public String realmGet$image();
    public void realmSet$image(String value);
    public Integer realmGet$canEdit();
    public void realmSet$canEdit(Integer value);
    public Integer realmGet$isDraft();
    public void realmSet$isDraft(Integer value);
    /**
     * ParentQuestions is a to-many link; each element in turn holds its own RealmList of Question.
     */
    public RealmList<ParentQuestion> realmGet$parentQuestions();
    public void realmSet$parentQuestions(RealmList<ParentQuestion> value);
}
