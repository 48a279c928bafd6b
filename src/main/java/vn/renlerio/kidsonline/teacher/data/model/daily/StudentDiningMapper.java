/*
 * MapStruct mapper contract that deep-copies dining entries one at a time or as a list, with the
 * instance resolved once at class load.
 */
package vn.renlerio.kidsonline.teacher.data.model.daily;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper
public interface StudentDiningMapper {
    StudentDiningMapper getInstance = Mappers.getMapper(StudentDiningMapper.class);

    StudentDining copyWith(StudentDining studentDining);

    List<StudentDining> copyWith(List<StudentDining> studentDining);
}
