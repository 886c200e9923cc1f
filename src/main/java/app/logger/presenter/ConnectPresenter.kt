/*
 * Starts a device configuration over BLE for the logged-in user and reports progress to a
 * StreamingControlView. connectDevice builds BloodPressureParams from its three arguments and
 * passes them to bleClient.getConfig. The view gets onStart before the request and onStop after it
 * in either outcome, followed by onRefresh on success or handleBleError on failure. Without a
 * current user no request is sent, and the view only receives a NoLoggedUserException.
 */
package app.logger.presenter

import app.ble.client.BleClient
import app.cloud.client.CloudService
import com.bratetra.android.ble.entity.BloodPressureParams
import com.bratetra.android.common.config2.AppConstants
import com.bratetra.android.common.config2.AppPreferences
import com.bratetra.android.common.config2.NoLoggedUserException
import com.bratetra.android.common.config2.SessionState
import com.bratetra.android.common.exam.ExamLookup
import com.bratetra.android.common.logstatus.BlePresenter
import com.bratetra.android.presenter.contract.StreamingControlView

class ConnectPresenter(interactor: CloudService,
                       sharedPreferences: AppPreferences,
                       bleClient: BleClient,
                       currentSessionHolder: SessionState,
                       appConstants: AppConstants,
                       examConfigRepository: ExamLookup) : BlePresenter<StreamingControlView>(interactor, sharedPreferences, bleClient, currentSessionHolder, examConfigRepository) {

  fun connectDevice(dt: Long, s: Int, d: Int) {
    val currentLoggedUser = sessionHolder.currentUser

    if (currentLoggedUser != null) {
      runOrEnqueue { view?.onStart() }

      bleClient.getConfig(BloodPressureParams(dt, s, d)).subscribe(
          {
            runOrEnqueue {
              view?.onStop()
              view?.onRefresh()
            }
          },
          {
            exception ->
            runOrEnqueue {
              view?.onStop()
              handleBleError(exception)
            }
          })

    } else {
      // Called directly rather than through runOrEnqueue, so nothing is reported when no view is
      // attached.
      view?.logError(NoLoggedUserException())
    }
  }

  override fun onViewAttached() {}

}
