/*
 * Declares copying of one StudentSleep or a list of them, with INSTANCE obtained through
 * MapStruct's Mappers.getMapper.
 */
package vn.renlerio.kidsonline.teacher.data.model.daily.sleep;

import java.util.List;

import org.mapstruct.factory.Mappers;

public interface StudentSleepMapper {
    StudentSleepMapper INSTANCE = Mappers.getMapper(StudentSleepMapper.class);

    StudentSleep copyWith(StudentSleep studentSleep);

    List<StudentSleep> copyWith(List<StudentSleep> studentSleeps);
}
