/*
 * Supplies an IManifestHolder that AppModule.provideManifestHolder builds from AppConstants. get()
 * resolves AppConstants through the provider on each call and defers to the static method. Its
 * null check makes a missing holder fail with NullPointerException instead of reaching the caller.
 */
package com.bratetra.android.app.user.di;

import javax.inject.Provider;
import dagger.internal.Preconditions;

import com.bratetra.android.common.config2.AppConstants;
import com.bratetra.android.common.manifest.IManifestHolder;

public final class ManifestHolderFactory implements Provider<IManifestHolder> {
    /**
     * Source of the AppConstants handed to the module.
     */
    private final Provider<AppConstants> examProvider;
    private final AppModule module;

    public ManifestHolderFactory(AppModule appModule, Provider<AppConstants> appConstantsProvider) {
        this.module = appModule;
        this.examProvider = appConstantsProvider;
    }

    public static ManifestHolderFactory create(AppModule appModule, Provider<AppConstants> appConstantsProvider) {
        return new ManifestHolderFactory(appModule, appConstantsProvider);
    }

    public static IManifestHolder provideManifestHolder(AppModule appModule, AppConstants appConstants) {
        IManifestHolder holder = appModule.provideManifestHolder(appConstants);
        Preconditions.checkNotNullFromProvides(holder);
        return holder;
    }

    @Override // g.a.a
    public IManifestHolder get() {
        return provideManifestHolder(this.module, this.examProvider.get());
    }
}
