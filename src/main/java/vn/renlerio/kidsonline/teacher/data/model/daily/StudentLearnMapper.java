/*
 * MapStruct mapper contract for copying learning entries singly or as a list, with the instance
 * exposed as INSTANCE.
 */
package vn.renlerio.kidsonline.teacher.data.model.daily;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper
public interface StudentLearnMapper {
    StudentLearnMapper INSTANCE = Mappers.getMapper(StudentLearnMapper.class);

    StudentLearn copyWith(StudentLearn studentLearn);

    List<StudentLearn> copyWith(List<StudentLearn> studentLearn);
}
