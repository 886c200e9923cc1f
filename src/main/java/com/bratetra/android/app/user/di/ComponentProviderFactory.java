/*
 * Supplies AppPreferences by asking the stored AppModule each time it is needed. get() and the
 * static provide() share one path, and a null from the module throws instead of being handed out.
 */
package com.bratetra.android.app.user.di;

import dagger.internal.Preconditions;

import com.bratetra.android.common.config2.AppPreferences;
import javax.inject.Provider;

public final class ComponentProviderFactory implements Provider<AppPreferences> {
  private final AppModule component;

  public ComponentProviderFactory(AppModule component) {
    this.component = component;
  }

  public static ComponentProviderFactory create(AppModule component) {
    return new ComponentProviderFactory(component);
  }

  public static AppPreferences provide(AppModule component) {
    AppPreferences instance = component.providePreferences();
    Preconditions.checkNotNullFromProvides(instance);
    return instance;
  }

  @Override
  public AppPreferences get() {
    // Nothing is cached here, so every call reaches the module again.
    return provide(component);
  }
}
