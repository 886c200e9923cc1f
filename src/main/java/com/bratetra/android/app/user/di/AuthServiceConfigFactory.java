package com.bratetra.android.app.user.di;

import net.openid.appauth.e0.d_2;

/**
 * Wraps ServiceModule.provideBrowserMatcher and needs no dependency besides the module.
 */
public final class AuthServiceConfigFactory implements g.a.a {
    private final ServiceModule module;

    public AuthServiceConfigFactory(ServiceModule serviceModule) {
        this.module = serviceModule;
    }

    public static AuthServiceConfigFactory create(ServiceModule serviceModule) {
        return new AuthServiceConfigFactory(serviceModule);
    }

    public static d_2 provideBrowserMatcher(ServiceModule serviceModule) {
        d_2 browserMatcher = serviceModule.provideBrowserMatcher();
        e.a.d_2.e(browserMatcher);
        return browserMatcher;
    }

    @Override // g.a.a
    public d_2 get() {
        return provideBrowserMatcher(this.module);
    }
}
