/*
 * Empty marker event posted on the default EventBus by several survey model setters when an answer
 * value changes.
 */
package vn.renlerio.kidsonline.teacher.ui.survey.model;

public class EventSurveyChanged {
}
