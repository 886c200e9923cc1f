package com.bratetra.android.app.user.di;

public final class ServerUrlFactory implements g.a.a {
    private final AppModule module;

    public ServerUrlFactory(AppModule appModule) {
        this.module = appModule;
    }

    public static ServerUrlFactory create(AppModule appModule) {
        return new ServerUrlFactory(appModule);
    }

    /**
     * The returned string is whatever AppModule.getPackageName() gives.
     */
    public static String provideServerUrl(AppModule appModule) {
        String value = appModule.getPackageName();
        e.a.d_2.e(value);
        return value;
    }

    @Override // g.a.a
    public String get() {
        return provideServerUrl(this.module);
    }
}
