/*
 * Supplies an InternetAvailability by handing the Application from the injected provider to
 * ServiceModule.provideConnectivityStatusProvider. The static method does the actual work, so it
 * can be called directly with an Application already in hand, or reached through get().
 */
package com.bratetra.android.app.user.di;

import javax.inject.Provider;
import dagger.internal.Preconditions;

import android.app.Application;
import app.cloud.client.InternetAvailability;

public final class ApiClientFactory implements Provider<InternetAvailability> {
    private final Provider<Application> applicationProvider;
    private final ServiceModule module;

    public ApiClientFactory(ServiceModule serviceModule, Provider<Application> applicationProvider) {
        this.module = serviceModule;
        this.applicationProvider = applicationProvider;
    }

    public static ApiClientFactory create(ServiceModule serviceModule, Provider<Application> applicationProvider) {
        return new ApiClientFactory(serviceModule, applicationProvider);
    }

    /**
     * The result is returned only after checkNotNullFromProvides passes, so a null from the module
     * throws NullPointerException here and never reaches the caller.
     */
    public static InternetAvailability provideInternetAvailability(ServiceModule serviceModule, Application application) {
        InternetAvailability internetAvailability = serviceModule.provideConnectivityStatusProvider(application);
        Preconditions.checkNotNullFromProvides(internetAvailability);
        return internetAvailability;
    }

    @Override // g.a.a
    public InternetAvailability get() {
        // The Application is resolved again on every call, and nothing is cached here.
        return provideInternetAvailability(this.module, this.applicationProvider.get());
    }
}
