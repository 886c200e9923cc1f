/*
 * Produces a ConnectPresenter by forwarding six collaborators, in a fixed order, to the
 * InteractorModule's provideLoginInteractor. The caller must already hold each one, since nothing
 * here resolves them.
 */
package com.bratetra.android.app.user.di;

import dagger.internal.Preconditions;

import com.bratetra.android.common.exam.ExamLookup;
import com.bratetra.android.common.config2.AppConstants;
import com.bratetra.android.common.config2.AppPreferences;
import com.bratetra.android.common.config2.SessionState;
import app.cloud.client.CloudService;
import app.ble.client.BleClient;
import app.logger.presenter.ConnectPresenter;

public final class ResultFactory {
  public static ConnectPresenter provide(
      InteractorModule component,
      CloudService arg1,
      AppPreferences arg2,
      BleClient arg3,
      SessionState arg4,
      AppConstants arg5,
      ExamLookup arg6) {
    ConnectPresenter instance =
        component.provideLoginInteractor(arg1, arg2, arg3, arg4, arg5, arg6);
    // A null presenter from the module stops here with an exception.
    Preconditions.checkNotNullFromProvides(instance);
    return instance;
  }
}
