package com.bratetra.android.app.user.di;

import android.app.Application;
import app.cloud.client.InternetAvailability;

/**
 * Supplies InternetAvailability from ServiceModule.provideConnectivityStatusProvider, given only
 * the Application.
 */
public final class ApiClientFactory implements g.a.a {
    private final g.a.a<Application> applicationProvider;
    private final ServiceModule module;

    public ApiClientFactory(ServiceModule serviceModule, g.a.a<Application> applicationProvider) {
        this.module = serviceModule;
        this.applicationProvider = applicationProvider;
    }

    public static ApiClientFactory create(ServiceModule serviceModule, g.a.a<Application> applicationProvider) {
        return new ApiClientFactory(serviceModule, applicationProvider);
    }

    public static InternetAvailability provideInternetAvailability(ServiceModule serviceModule, Application application) {
        InternetAvailability internetAvailability = serviceModule.provideConnectivityStatusProvider(application);
        e.a.d_2.e(internetAvailability);
        return internetAvailability;
    }

    /**
     * Resolves the Application provider on every call; no result is kept here.
     */
    @Override // g.a.a
    public InternetAvailability get() {
        return provideInternetAvailability(this.module, this.applicationProvider.get());
    }
}
