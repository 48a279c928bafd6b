/*
 * Dagger module that keeps a Service passed at construction and declares no provider methods.
 */
package com.renlerio.reviewmodule.di.module;

import android.app.Service;

import dagger.Module;

@Module
public class ServiceModule {

    private final Service mService;

    public ServiceModule(Service service) {
        mService = service;
    }

}
