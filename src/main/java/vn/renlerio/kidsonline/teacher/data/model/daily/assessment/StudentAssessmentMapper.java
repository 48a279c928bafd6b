/*
 * MapStruct mapper contract that copies student assessments one at a time or as a list, with the
 * instance resolved once at class load.
 */
package vn.renlerio.kidsonline.teacher.data.model.daily.assessment;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper
public interface StudentAssessmentMapper {
    StudentAssessmentMapper getInstance = Mappers.getMapper(StudentAssessmentMapper.class);

    StudentAssessment copyWith(StudentAssessment studentAssessment);

    List<StudentAssessment> copyWith(List<StudentAssessment> studentAssessment);
}
