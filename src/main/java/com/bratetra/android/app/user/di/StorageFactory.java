/*
 * Supplies a BleClient that a BleModule builds from four dependencies, each held as its own
 * Provider. create() or the constructor wires the providers once. Every get() then resolves all
 * four afresh and hands them to the static provide(), which calls the module and rejects a null
 * result. Because the lookups happen in get() rather than at construction, no dependency is
 * resolved until a client is requested.
 */
package com.bratetra.android.app.user.di;

import dagger.internal.Preconditions;

import android.app.Application;
import com.bratetra.android.common.config2.AppConstants;
import javax.inject.Provider;
import app.ble.client.BleClient;
import app.device.config.ScenarioCatalog;
import app.ble.state.BleStateMachine;

public final class StorageFactory implements Provider<BleClient> {
  private final Provider<BleStateMachine> tracker;

  private final Provider<AppConstants> session;

  private final Provider<ScenarioCatalog> settings;

  private final Provider<Application> application;

  private final BleModule component;

  public StorageFactory(
      BleModule component,
      Provider<Application> application,
      Provider<BleStateMachine> tracker,
      Provider<AppConstants> session,
      Provider<ScenarioCatalog> settings) {
    this.component = component;
    this.application = application;
    this.tracker = tracker;
    this.session = session;
    this.settings = settings;
  }

  public static StorageFactory create(
      BleModule component,
      Provider<Application> application,
      Provider<BleStateMachine> tracker,
      Provider<AppConstants> session,
      Provider<ScenarioCatalog> settings) {
    return new StorageFactory(component, application, tracker, session, settings);
  }

  public static BleClient provide(
      BleModule component,
      Application arg1,
      BleStateMachine arg2,
      AppConstants arg3,
      ScenarioCatalog arg4) {
    BleClient instance = component.provideBleClient(arg1, arg2, arg3, arg4);
    Preconditions.checkNotNullFromProvides(instance);
    return instance;
  }

  @Override
  public BleClient get() {
    // Providers are read in the order application, tracker, session, settings, which matches the
    // argument order that provideBleClient takes.
    return provide(component, application.get(), tracker.get(), session.get(), settings.get());
  }
}
