/*
 * Declares a PerService-scoped Dagger component built from ServiceModule that exposes no provision
 * or injection methods.
 */
package com.renlerio.reviewmodule.di.component;

import com.renlerio.reviewmodule.di.PerService;
import com.renlerio.reviewmodule.di.module.ServiceModule;

import dagger.Component;

@PerService
@Component(modules = ServiceModule.class)
public interface ServiceComponent {
}
