/*
 * Runtime-retained Dagger qualifier letting two bindings of one type coexist separately.
 */
package vn.renlerio.kidsonline.teacher.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface AppConstant {
}
