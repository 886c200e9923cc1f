/*
 * Supplies the BrowserMatcher that ServiceModule builds, which the AppAuth library uses to decide
 * which browser may run an authorization flow. get() delegates to the static method, so both paths
 * apply the same null check.
 */
package com.bratetra.android.app.user.di;

import javax.inject.Provider;
import dagger.internal.Preconditions;

import net.openid.appauth.browser.BrowserMatcher;

public final class AuthServiceConfigFactory implements Provider<BrowserMatcher> {
    private final ServiceModule module;

    public AuthServiceConfigFactory(ServiceModule serviceModule) {
        this.module = serviceModule;
    }

    public static AuthServiceConfigFactory create(ServiceModule serviceModule) {
        return new AuthServiceConfigFactory(serviceModule);
    }

    public static BrowserMatcher provideBrowserMatcher(ServiceModule serviceModule) {
        BrowserMatcher browserMatcher = serviceModule.provideBrowserMatcher();
        // A null matcher throws NullPointerException.
        Preconditions.checkNotNullFromProvides(browserMatcher);
        return browserMatcher;
    }

    @Override // g.a.a
    public BrowserMatcher get() {
        return provideBrowserMatcher(this.module);
    }
}
