/*
 * Callback for a voice-record tap on a student row, passing the row's list position.
 */
package vn.renlerio.kidsonline.teacher.ui.assessment.daily;

import vn.renlerio.kidsonline.teacher.data.model.daily.assessment.StudentAssessment;

interface OnClickVoiceRecListener {
    void clickVoiceRec(StudentAssessment student,int position);
}
