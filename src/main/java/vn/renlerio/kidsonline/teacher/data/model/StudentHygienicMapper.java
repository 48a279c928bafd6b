/*
 * Declares a MapStruct mapper that copies StudentHygienic objects singly or as a list; INSTANCE
 * loads the generated implementation through Mappers.getMapper.
 */
package vn.renlerio.kidsonline.teacher.data.model;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

import vn.renlerio.kidsonline.teacher.data.model.daily.StudentHygienic;

@Mapper
public interface StudentHygienicMapper {

    StudentHygienicMapper INSTANCE = Mappers.getMapper(StudentHygienicMapper.class);

    StudentHygienic copyWith(StudentHygienic student);

    List<StudentHygienic> copyWith(List<StudentHygienic> students);
}
