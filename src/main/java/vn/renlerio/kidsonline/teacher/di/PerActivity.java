package vn.renlerio.kidsonline.teacher.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * Scope annotation that dictates that the life of an injected object will
 * persist on a per activity basis.
 */
@Scope
@Retention(value = RetentionPolicy.RUNTIME) // This annotation type will be available at runtime
public @interface PerActivity {
}
