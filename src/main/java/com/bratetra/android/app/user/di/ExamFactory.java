/*
 * Obtains a ConnectionCallback.Builder from the given AppModule for a specific ConnectionInfo and
 * rejects a null result; callers supply both inputs directly because no Provider wraps this.
 */
package com.bratetra.android.app.user.di;

import dagger.internal.Preconditions;

import app.cloud.client.ConnectionInfo;
import app.connection.api.ConnectionCallback;

public final class ExamFactory {
  public static ConnectionCallback.Builder provide(AppModule component, ConnectionInfo arg1) {
    ConnectionCallback.Builder instance = component.provideWebSocketBuilder(arg1);
    Preconditions.checkNotNullFromProvides(instance);
    return instance;
  }
}
