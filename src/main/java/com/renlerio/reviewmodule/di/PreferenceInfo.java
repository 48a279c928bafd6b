/*
 * Qualifier retained at runtime to pick between bindings that share a type.
 */
package com.renlerio.reviewmodule.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface PreferenceInfo {
}
