/*
 * Produces an EmptyPresenter by passing five caller-supplied collaborators, unchanged and in
 * order, to the InteractorModule's provideExamInteractor.
 */
package com.bratetra.android.app.user.di;

import dagger.internal.Preconditions;

import com.bratetra.android.common.exam.ExamLookup;
import com.bratetra.android.common.config2.AppPreferences;
import com.bratetra.android.common.config2.SessionState;
import app.cloud.client.CloudService;
import app.ble.client.BleClient;
import app.logger.presenter.EmptyPresenter;

public final class TrackerFactory {
  public static EmptyPresenter provide(
      InteractorModule component,
      CloudService arg1,
      AppPreferences arg2,
      BleClient arg3,
      SessionState arg4,
      ExamLookup arg5) {
    EmptyPresenter instance = component.provideExamInteractor(arg1, arg2, arg3, arg4, arg5);
    // Rejects a null result with an exception, so the returned presenter is always non-null.
    Preconditions.checkNotNullFromProvides(instance);
    return instance;
  }
}
