/*
 * Assembles a MetricStreamPresenter by passing nine dependencies to
 * InteractorModule.provideWebSocketInteractor, including the cloud service, the BLE client,
 * session state, the token provider, a ConnectionCallback.Builder and InternetAvailability. Only a
 * static method exists, so the caller resolves every argument beforehand. The parameter order here
 * matches the module method, and a null result throws NullPointerException.
 */
package com.bratetra.android.app.user.di;

import dagger.internal.Preconditions;

import app.cloud.client.CloudService;
import app.cloud.client.InternetAvailability;
import app.cloud.client.TokenProvider;
import app.connection.api.ConnectionCallback;
import app.ble.client.BleClient;
import app.logger.presenter.MetricStreamPresenter;
import com.bratetra.android.common.config2.AppConstants;
import com.bratetra.android.common.config2.AppPreferences;
import com.bratetra.android.common.config2.SessionState;
import com.bratetra.android.common.exam.ExamLookup;

public final class ExamServiceFactory {
    public static MetricStreamPresenter provideExamService(InteractorModule interactorModule, CloudService cloudService, AppPreferences appPreferences, BleClient bleClient, SessionState sessionState, ExamLookup examLookup, AppConstants appConstants, TokenProvider tokenProvider, ConnectionCallback.Builder builder, InternetAvailability internetAvailability) {
        MetricStreamPresenter presenter = interactorModule.provideWebSocketInteractor(cloudService, appPreferences, bleClient, sessionState, examLookup, appConstants, tokenProvider, builder, internetAvailability);
        Preconditions.checkNotNullFromProvides(presenter);
        return presenter;
    }
}
