/*
 * Implements StudentLearnMapper by creating fresh StudentLearn objects and copying values through
 * getters and setters, so a copy can be edited without touching the source. The list overload
 * loops over the input and calls the single-object overload for each element.
 */
package vn.renlerio.kidsonline.teacher.data.model.daily;

import java.util.ArrayList;
import java.util.List;

public class StudentLearnMapperImpl implements StudentLearnMapper {
    @Override
    public StudentLearn copyWith(StudentLearn studentLearn) {
        // Null input maps to null, so null elements in a list stay null in the copy.
        if (studentLearn == null) {
            return null;
        }

        StudentLearn studentLearn1 = new StudentLearn();

        // Copies the four values inherited from NotableStudent before the learning-specific ones.
        studentLearn1.setDraft(studentLearn.isDraft());
        studentLearn1.setCreatedUserId(studentLearn.getCreatedUserId());
        studentLearn1.setModifiedUserId(studentLearn.getModifiedUserId());
        studentLearn1.setChecked(studentLearn.isChecked());
        studentLearn1.setStudentId(studentLearn.getStudentId());
        studentLearn1.setStudentName(studentLearn.getStudentName());
        studentLearn1.setStudentAvatar(studentLearn.getStudentAvatar());
        studentLearn1.setNote(studentLearn.getNote());

        return studentLearn1;
    }

    @Override
    public List<StudentLearn> copyWith(List<StudentLearn> studentLearn) {
        if (studentLearn == null) {
            return null;
        }

        // Preserves size and order. For example, [a, b] becomes [copy of a, copy of b], an empty
        // list stays empty, and null stays null.
        List<StudentLearn> list = new ArrayList<StudentLearn>(studentLearn.size());
        for (StudentLearn studentLearn1 : studentLearn) {
            list.add(copyWith(studentLearn1));
        }

        return list;
    }
}
