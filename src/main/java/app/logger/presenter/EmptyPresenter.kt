/*
 * Binds an ErrorView to the shared BlePresenter base without screen logic of its own. The
 * constructor only forwards the cloud service, preferences, BLE client, session state and exam
 * lookup to that base.
 */
package app.logger.presenter

import app.ble.client.BleClient
import app.cloud.client.CloudService
import com.bratetra.android.common.config2.AppPreferences
import com.bratetra.android.common.config2.SessionState
import com.bratetra.android.common.errors.ErrorView
import com.bratetra.android.common.exam.ExamLookup
import com.bratetra.android.common.logstatus.BlePresenter

/**
 * Its view is any ErrorView and onViewAttached does nothing, so only BlePresenter behaviour applies.
 */
class EmptyPresenter(interactor: CloudService,
                     sharedPreferences: AppPreferences,
                     bleClient: BleClient,
                     currentSessionHolder: SessionState,
                     examConfigRepository: ExamLookup) : BlePresenter<ErrorView>(interactor, sharedPreferences, bleClient, currentSessionHolder, examConfigRepository) {

  override fun onViewAttached() {}

}
