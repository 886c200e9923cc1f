package com.bratetra.android.app.user.di;

import com.bratetra.android.common.config2.AppConstants;
import com.bratetra.android.common.manifest.IManifestHolder;

public final class ManifestHolderFactory implements g.a.a {
    private final g.a.a<AppConstants> examProvider;
    private final AppModule module;

    public ManifestHolderFactory(AppModule appModule, g.a.a<AppConstants> appConstantsProvider) {
        this.module = appModule;
        this.examProvider = appConstantsProvider;
    }

    public static ManifestHolderFactory create(AppModule appModule, g.a.a<AppConstants> appConstantsProvider) {
        return new ManifestHolderFactory(appModule, appConstantsProvider);
    }

    /**
     * The IManifestHolder is built from AppConstants alone by AppModule.provideManifestHolder.
     */
    public static IManifestHolder provideManifestHolder(AppModule appModule, AppConstants appConstants) {
        IManifestHolder holder = appModule.provideManifestHolder(appConstants);
        e.a.d_2.e(holder);
        return holder;
    }

    /**
     * Resolves AppConstants on every call; this factory keeps no instance of its own.
     */
    @Override // g.a.a
    public IManifestHolder get() {
        return provideManifestHolder(this.module, this.examProvider.get());
    }
}
