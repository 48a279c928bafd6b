/*
 * Copies StudentSleep entries field by field: each copy is a new object that gets the source's
 * twelve values through its setters, and the list form applies the single copy to every element in
 * order.
 */
package vn.renlerio.kidsonline.teacher.data.model.daily.sleep;

import java.util.ArrayList;
import java.util.List;

public class StudentSleepMapperImpl implements StudentSleepMapper {
    @Override
    public StudentSleep copyWith(StudentSleep studentSleep) {
        // A null source yields null rather than an empty StudentSleep.
        if (studentSleep == null) {
            return null;
        }

        StudentSleep studentSleep1 = new StudentSleep();

        studentSleep1.setDraft(studentSleep.isDraft());
        studentSleep1.setCreatedUserId(studentSleep.getCreatedUserId());
        studentSleep1.setModifiedUserId(studentSleep.getModifiedUserId());
        studentSleep1.setChecked(studentSleep.isChecked());
        studentSleep1.setStudentId(studentSleep.getStudentId());
        studentSleep1.setStudentName(studentSleep.getStudentName());
        studentSleep1.setStudentAvatar(studentSleep.getStudentAvatar());
        studentSleep1.setStartTime(studentSleep.getStartTime());
        studentSleep1.setEndTime(studentSleep.getEndTime());
        studentSleep1.setNote(studentSleep.getNote());
        studentSleep1.setType(studentSleep.getType());
        studentSleep1.setStudentColor(studentSleep.getStudentColor());

        return studentSleep1;
    }

    @Override
    public List<StudentSleep> copyWith(List<StudentSleep> studentSleeps) {
        if (studentSleeps == null) {
            return null;
        }

        // The copy keeps the order and size of the source list, and null elements stay null
        // because copyWith(StudentSleep) returns null for them. Example: [a, null, b] becomes [a',
        // null, b'].
        List<StudentSleep> list = new ArrayList<StudentSleep>(studentSleeps.size());
        for (StudentSleep studentSleep : studentSleeps) {
            list.add(copyWith(studentSleep));
        }

        return list;
    }
}
