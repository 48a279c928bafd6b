/*
 * MapStruct's Mappers.getMapper loads the implementation, UserMapperImpl, once into the shared
 * INSTANCE for copying users.
 */
package vn.renlerio.kidsonline.teacher;

import java.util.List;

import org.mapstruct.factory.Mappers;

import vn.renlerio.kidsonline.teacher.data.model.login.User;

public interface UserMapper {
    UserMapper INSTANCE = Mappers.getMapper(UserMapper.class);

    List<User> clone(List<User> source);

    User clone(User source);
}
