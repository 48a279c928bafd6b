/*
 * Copies User objects into new User instances by passing each property from the source getter to
 * the new object's setter. The list overload builds a fresh list by copying each element in turn.
 * A null source yields null from both methods.
 */
package vn.renlerio.kidsonline.teacher;

import java.util.ArrayList;
import java.util.List;

import vn.renlerio.kidsonline.teacher.data.model.login.User;

public class UserMapperImpl implements UserMapper {
    @Override
    public User clone(User car) {
        if ( car == null ) {
            return null;
        }

        User user = new User();
        user.setSelected(car.isSelected());

        user.setCover(car.getCover());
        user.setFirstName(car.getFirstName());
        user.setLastName(car.getLastName());
        user.setEmail(car.getEmail());
        user.setId(car.getId());
        user.setAvatar(car.getAvatar());
        user.setName(car.getName());
        user.setMobilePhone(car.getMobilePhone());
        user.setGender(car.getGender());
        user.setLanguage(car.getLanguage());
        user.setDob(car.getDob());
        user.setAddress(car.getAddress());
        user.setCode(car.getCode());
        user.setChatId(car.getChatId());
        user.setChatInfo(car.getChatInfo());

        return user;
    }

    @Override
    public List<User> clone(List<User> car) {
        if ( car == null ) {
            return null;
        }

        // Sized to the source; a null element becomes a null entry, since the single-user clone
        // returns null for it.
        List<User> list = new ArrayList<User>( car.size() );
        for ( User user : car ) {
            list.add( clone( user ) );
        }

        return list;
    }
}
