/*
 * Runtime-retained scope annotation; bindings with it are cached per component.
 */
package com.renlerio.reviewmodule.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PerActivity {
}
