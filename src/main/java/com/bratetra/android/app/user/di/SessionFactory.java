/*
 * Produces a DeviceStatusPresenter from five caller-supplied collaborators, handing them unchanged
 * and in parameter order to provideBleInteractor on the InteractorModule.
 */
package com.bratetra.android.app.user.di;

import dagger.internal.Preconditions;

import com.bratetra.android.common.exam.ExamLookup;
import com.bratetra.android.common.config2.AppPreferences;
import com.bratetra.android.common.config2.SessionState;
import app.cloud.client.CloudService;
import app.ble.client.BleClient;
import app.logger.presenter.DeviceStatusPresenter;

public final class SessionFactory {
  public static DeviceStatusPresenter provide(
      InteractorModule component,
      CloudService arg1,
      AppPreferences arg2,
      BleClient arg3,
      SessionState arg4,
      ExamLookup arg5) {
    DeviceStatusPresenter instance = component.provideBleInteractor(arg1, arg2, arg3, arg4, arg5);
    // Throws if the module returns null, so callers never receive a missing presenter.
    Preconditions.checkNotNullFromProvides(instance);
    return instance;
  }
}
