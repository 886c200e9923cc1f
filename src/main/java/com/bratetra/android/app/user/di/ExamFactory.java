package com.bratetra.android.app.user.di;

import javax.inject.Provider;
import app.cloud.client.ConnectionInfo;
import sdk.monitor.client.connection.callback.ConnectionCallbackBuilder;

public final class ExamFactory implements Provider<ConnectionCallbackBuilder> {
  /**
   * The ConnectionInfo is handed to provideWebSocketBuilder as is; this factory does not inspect
   * or keep it.
   */
  public static ConnectionCallbackBuilder provide(AppModule component, ConnectionInfo arg1) {
    ConnectionCallbackBuilder instance = component.provideWebSocketBuilder(arg1);
    e.a.d_2.e(instance);
    return instance;
  }
}
