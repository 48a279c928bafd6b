/*
 * Builds a new StudentHygienic for each input by copying nine properties through getters and
 * setters, and copies a list by running the single-item copy on each element. Null input, whether
 * one object or the whole list, yields null.
 */
package vn.renlerio.kidsonline.teacher.data.model;

import java.util.ArrayList;
import java.util.List;

import vn.renlerio.kidsonline.teacher.data.model.daily.StudentHygienic;

public class StudentHygienicMapperImpl implements StudentHygienicMapper {

    @Override
    public StudentHygienic copyWith(StudentHygienic student) {
        if ( student == null ) {
            return null;
        }

        StudentHygienic studentHygienic = new StudentHygienic();

        studentHygienic.setDraft( student.isDraft() );
        studentHygienic.setCreatedUserId( student.getCreatedUserId() );
        studentHygienic.setModifiedUserId( student.getModifiedUserId() );
        studentHygienic.setChecked( student.isChecked() );
        studentHygienic.setDefecation( student.getDefecation() );
        studentHygienic.setStudentId( student.getStudentId() );
        studentHygienic.setStudentName( student.getStudentName() );
        studentHygienic.setStudentAvatar( student.getStudentAvatar() );
        studentHygienic.setNote( student.getNote() );

        return studentHygienic;
    }

    @Override
    public List<StudentHygienic> copyWith(List<StudentHygienic> studentHygienics) {
        if ( studentHygienics == null ) {
            return null;
        }

        // Presized to the input length; a null element in the input becomes a null element in the
        // result, because copyWith returns null for it.
        List<StudentHygienic> list = new ArrayList<StudentHygienic>( studentHygienics.size() );
        for ( StudentHygienic studentHygienic : studentHygienics ) {
            list.add( copyWith( studentHygienic ) );
        }

        return list;
    }
}
