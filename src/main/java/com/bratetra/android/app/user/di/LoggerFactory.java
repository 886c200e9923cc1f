/*
 * Supplies the BleStateMachine from a BleModule, either as a Provider through create() and get()
 * or directly through the static provide(). Both paths throw an exception if the module yields
 * null.
 */
package com.bratetra.android.app.user.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;
import app.ble.state.BleStateMachine;

public final class LoggerFactory implements Provider<BleStateMachine> {
  private final BleModule component;

  public LoggerFactory(BleModule component) {
    this.component = component;
  }

  public static LoggerFactory create(BleModule component) {
    return new LoggerFactory(component);
  }

  public static BleStateMachine provide(BleModule component) {
    BleStateMachine instance = component.provideBleStateMachine();
    Preconditions.checkNotNullFromProvides(instance);
    return instance;
  }

  @Override
  public BleStateMachine get() {
    return provide(component);
  }
}
