/*
 * Implements StudentAssessmentMapper by building new StudentAssessment objects and copying values
 * through setters, including a separate emoticon list, so a copy can be changed without altering
 * the original. The list overload delegates each element to the single-object overload and keeps
 * order and size.
 */
package vn.renlerio.kidsonline.teacher.data.model.daily.assessment;

import java.util.ArrayList;
import java.util.List;

public class StudentAssessmentMapperImpl implements StudentAssessmentMapper {
    @Override
    public StudentAssessment copyWith(StudentAssessment studentAssessment) {
        // A null source gives null, which the list overload passes through for null elements.
        if (studentAssessment == null) {
            return null;
        }

        // Created with the no-arg constructor, so any value not set below keeps its default.
        StudentAssessment studentAssessment1 = new StudentAssessment();

        // These four values come from the NotableStudent superclass.
        studentAssessment1.setDraft(studentAssessment.isDraft());
        studentAssessment1.setCreatedUserId(studentAssessment.getCreatedUserId());
        studentAssessment1.setModifiedUserId(studentAssessment.getModifiedUserId());
        studentAssessment1.setChecked(studentAssessment.isChecked());
        studentAssessment1.setVoiceUrl(studentAssessment.getVoiceUrl());
        studentAssessment1.setPathVoice(studentAssessment.getPathVoice());
        studentAssessment1.setCanEdit(studentAssessment.getCanEdit());
        studentAssessment1.setNumberOfFeedback(studentAssessment.getNumberOfFeedback());
        studentAssessment1.setCanComment(studentAssessment.getCanComment());
        studentAssessment1.setCommentType(studentAssessment.getCommentType());
        studentAssessment1.setIsReply(studentAssessment.getIsReply());
        studentAssessment1.setAssessmentId(studentAssessment.getAssessmentId());
        studentAssessment1.setAccepted(studentAssessment.getAccepted());
        studentAssessment1.setUseLike(studentAssessment.getUseLike());
        // getEmoticons never returns null, so a new ArrayList is always built here. The copy then
        // owns its own list, and adding an emoticon to it leaves the source unchanged; the Integer
        // elements themselves are immutable.
        List<Integer> list = studentAssessment.getEmoticons();
        if (list != null) {
            studentAssessment1.setEmoticons(new ArrayList<Integer>(list));
        }
        // Identity values follow; they also drive equals, so a copy equals its source whenever
        // studentId is non-null.
        studentAssessment1.setStudentId(studentAssessment.getStudentId());
        studentAssessment1.setStudentName(studentAssessment.getStudentName());
        studentAssessment1.setStudentAvatar(studentAssessment.getStudentAvatar());
        studentAssessment1.setNote(studentAssessment.getNote());
        studentAssessment1.setContent(studentAssessment.getContent());

        return studentAssessment1;
    }

    @Override
    public List<StudentAssessment> copyWith(List<StudentAssessment> studentAssessment) {
        if (studentAssessment == null) {
            return null;
        }

        // Sized to the input. [a, null] becomes [copy of a, null], an empty list gives an empty
        // list, and a null list gives null.
        List<StudentAssessment> list = new ArrayList<StudentAssessment>(studentAssessment.size());
        for (StudentAssessment studentAssessment1 : studentAssessment) {
            list.add(copyWith(studentAssessment1));
        }

        return list;
    }
}
