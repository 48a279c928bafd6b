/*
 * Runtime-retained qualifier for selecting one binding among several of a type.
 */
package com.renlerio.reviewmodule.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface DatabaseInfo {
}
