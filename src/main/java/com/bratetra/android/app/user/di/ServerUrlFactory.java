/*
 * Supplies a String read from AppModule.packageName(), which needs no other inputs. get() and the
 * static method share one path, and a null value throws NullPointerException.
 */
package com.bratetra.android.app.user.di;

import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ServerUrlFactory implements Provider<String> {
    private final AppModule module;

    public ServerUrlFactory(AppModule appModule) {
        this.module = appModule;
    }

    public static ServerUrlFactory create(AppModule appModule) {
        return new ServerUrlFactory(appModule);
    }

    public static String provideServerUrl(AppModule appModule) {
        // The module's value is returned as is, with no change made to it.
        String value = appModule.packageName();
        Preconditions.checkNotNullFromProvides(value);
        return value;
    }

    @Override // g.a.a
    public String get() {
        return provideServerUrl(this.module);
    }
}
