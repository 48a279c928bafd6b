/*
 * Implements StudentDiningMapper by building new StudentDining objects and copying values through
 * setters, so edits to a copy leave the source untouched. The list overload delegates each element
 * to the single-object overload.
 */
package vn.renlerio.kidsonline.teacher.data.model.daily;

import java.util.ArrayList;
import java.util.List;

public class StudentDiningMapperImpl implements StudentDiningMapper {
    @Override
    public StudentDining copyWith(StudentDining studentDining) {
        // A null source gives a null copy, which the list overload relies on for null elements.
        if (studentDining == null) {
            return null;
        }

        StudentDining studentDining1 = new StudentDining();

        // The first four calls copy state inherited from NotableStudent; the rest copy dining
        // values.
        studentDining1.setDraft(studentDining.isDraft());
        studentDining1.setCreatedUserId(studentDining.getCreatedUserId());
        studentDining1.setModifiedUserId(studentDining.getModifiedUserId());
        studentDining1.setChecked(studentDining.isChecked());
        studentDining1.setAmount(studentDining.getAmount());
        studentDining1.setStudentId(studentDining.getStudentId());
        studentDining1.setStudentName(studentDining.getStudentName());
        studentDining1.setStudentAvatar(studentDining.getStudentAvatar());
        studentDining1.setNote(studentDining.getNote());

        return studentDining1;
    }

    @Override
    public List<StudentDining> copyWith(List<StudentDining> studentDining) {
        if (studentDining == null) {
            return null;
        }

        // Sized to the source list. A null list gives null, an empty list gives an empty list, and
        // a list [a, null] gives [copy of a, null].
        List<StudentDining> list = new ArrayList<StudentDining>(studentDining.size());
        for (StudentDining studentDining1 : studentDining) {
            list.add(copyWith(studentDining1));
        }

        return list;
    }
}
