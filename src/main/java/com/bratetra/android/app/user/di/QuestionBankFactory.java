/*
 * Assembles a WifiPresenter by passing the cloud service, preferences, BLE client, session state,
 * AppConstants and ExamLookup to InteractorModule.provideCourseInteractor. Only a static method
 * exists, so the caller resolves all six inputs. Here AppConstants comes before ExamLookup, the
 * reverse of the order in ExamServiceFactory. A null result throws NullPointerException.
 */
package com.bratetra.android.app.user.di;

import dagger.internal.Preconditions;

import app.cloud.client.CloudService;
import app.ble.client.BleClient;
import app.logger.presenter.WifiPresenter;
import com.bratetra.android.common.config2.AppConstants;
import com.bratetra.android.common.config2.AppPreferences;
import com.bratetra.android.common.config2.SessionState;
import com.bratetra.android.common.exam.ExamLookup;

public final class QuestionBankFactory {
    public static WifiPresenter provideQuestionBank(InteractorModule interactorModule, CloudService cloudService, AppPreferences appPreferences, BleClient bleClient, SessionState sessionState, AppConstants appConstants, ExamLookup examLookup) {
        WifiPresenter presenter = interactorModule.provideCourseInteractor(cloudService, appPreferences, bleClient, sessionState, appConstants, examLookup);
        Preconditions.checkNotNullFromProvides(presenter);
        return presenter;
    }
}
