/*
 * Supplies a ScenarioCatalog from BleModule.provideEmulatedEnvironment, which needs no other
 * inputs. get() delegates to the static method, so a null catalog throws NullPointerException on
 * either path.
 */
package com.bratetra.android.app.user.di;

import javax.inject.Provider;
import dagger.internal.Preconditions;

import app.device.config.ScenarioCatalog;

public final class OauthSessionFactory implements Provider<ScenarioCatalog> {
    private final BleModule module;

    public OauthSessionFactory(BleModule bleModule) {
        this.module = bleModule;
    }

    public static OauthSessionFactory create(BleModule bleModule) {
        return new OauthSessionFactory(bleModule);
    }

    public static ScenarioCatalog provideSession(BleModule bleModule) {
        ScenarioCatalog scenarioCatalog = bleModule.provideEmulatedEnvironment();
        Preconditions.checkNotNullFromProvides(scenarioCatalog);
        return scenarioCatalog;
    }

    @Override // g.a.a
    public ScenarioCatalog get() {
        // Each call asks the module again.
        return provideSession(this.module);
    }
}
