/*
 * Keeps a MetricsView fed with logger state read over BLE, using two timers on
 * bleClient.ioScheduler. startFetching runs one fetch with a waiting dialog and then repeats the
 * fetch every 15 seconds. Each fetch chains the status, the session or upload data, the data list
 * and the logs, and pushes each result to the view. When a status reports low power, a second
 * timer polls loggerInfo every 2 seconds until a later status does not. Both timers are held in
 * nullable fields, so start calls do not create duplicates and stop calls allow a later restart.
 */
package app.logger.presenter

import timber.log.Timber
import app.ble.client.BleClient
import app.ble.client.ErrorChecker
import app.ble.debug.connectivityStatusDebugInfo
import app.cloud.client.CloudService
import app.device.errorcodes.ErrorCode
import com.bratetra.android.common.config2.AppPreferences
import com.bratetra.android.common.config2.SessionState
import com.bratetra.android.common.exam.ExamLookup
import com.bratetra.android.common.logstatus.BlePresenter
import com.bratetra.android.presenter.contract.MetricsView
import com.bratetra.lifeblelib.util.LoggerStatus
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class DeviceStatusPresenter(interactor: CloudService,
                            sharedPreferences: AppPreferences,
                            bleClient: BleClient,
                            currentSessionHolder: SessionState,
                            examConfigRepository: ExamLookup) : BlePresenter<MetricsView>(interactor, sharedPreferences, bleClient, currentSessionHolder, examConfigRepository) {

  private var uploadStatusDisposable: Disposable? = null
  private var periodicFetchDisposable: Disposable? = null

  private val fetchIntervalSeconds: Long = 15
  private val pollIntervalSeconds: Long = 2  // used to poll the upload status while the device is in low power

  private fun schedulePeriodicFetch() {
    if(periodicFetchDisposable == null) {
      Timber.i("schedulePeriodicFetch")
      // The first tick comes after 15 seconds rather than at once, which is why startFetching
      // calls fetchInfo(true) itself first. retry { true } resubscribes after any error, so the
      // tick count restarts at 0.
      periodicFetchDisposable= Observable.interval(fetchIntervalSeconds, fetchIntervalSeconds, TimeUnit.SECONDS, bleClient.ioScheduler)
          .retry { true }
          .subscribeOn(bleClient.ioScheduler)
          .subscribe { i ->
            run {
              Timber.d("schedulePeriodicFetch tick number $i")
              fetchInfo(false)
            }
          }
    }
  }

  fun startFetching() {
    fetchInfo(true)
    schedulePeriodicFetch()
  }

  fun fetchInfo(withWaitingDialog:Boolean) {
    Timber.d("Start performFetchInfo withWaitingDialog? $withWaitingDialog")
    if (withWaitingDialog) view?.showWaitingDialog()

    addDisposable(
        bleClient.status
        .flatMap { deviceStatus ->
          Timber.d("Got a deviceStatus $deviceStatus")
          view?.showMetricUpdate(deviceStatus)
          // Clears the upload data from a previous fetch, since only the low-power branch below
          // sets it again.
          view?.showMetricData(null)

          // Runs on every fetch, so polling follows the latest status. The null checks in start
          // and stop make repeated calls harmless.
          if (deviceStatus.isLowPower()) startUploadStatusPolling() else stopUploadStatusPolling()

          when {
            // RUNNING is tested before low power, so a running device in low power reads its
            // current session instead of loggerInfo, while upload polling still starts above.
            deviceStatus.readLoggerStatus().let { it == LoggerStatus.RUNNING } -> {
              bleClient.currentSession.flatMap {
                Timber.d("Got a currentSession $it")
                bleClient.dataList
              }
            }
            deviceStatus.isLowPower() -> {
              bleClient.loggerInfo.flatMap {
                Timber.d("Got a uploadStatus $it")
                view?.showMetricData(it)
                bleClient.dataList
              }
            }
            else -> bleClient.dataList
          }
        }
        .flatMap { sessions ->
          Timber.d("Got a sessions info $sessions")
          view?.showMetricList(sessions)
          bleClient.logs
        }
        .subscribeOn(bleClient.ioScheduler)
        .subscribe(
            {
              wifiStatus ->
                Timber.d("Got wifiStatus ${wifiStatus.connectivityStatusDebugInfo()}")
                view?.showMetric(wifiStatus)
                view?.onLoading()
                Timber.d("performFetchInfo ends")
            },
            { throwable ->
                view?.onLoading()
                // UPLOAD_NOT_RUNNING is logged at info level only, and other errors are logged as
                // errors. onLoading runs in both cases, so the view leaves its loading state.
                if (ErrorChecker.containsError(throwable, ErrorCode.UPLOAD_NOT_RUNNING)) {
                  Timber.i("Got an UPLOAD_NOT_RUNNING - ignore it")
                } else {
                  Timber.e(throwable, "Unable to performFetchInfo")
                }
            }
        )
  )}

  fun startUploadStatusPolling() {
    if (uploadStatusDisposable == null) {
      Timber.d("Start uploadStatus polling every $pollIntervalSeconds secs")

      uploadStatusDisposable = Observable.interval(pollIntervalSeconds, pollIntervalSeconds, TimeUnit.SECONDS, bleClient.ioScheduler)
          .flatMap {
            Timber.d("Polling uploadStatus - tick $it")
            bleClient.loggerInfo.toObservable()
          }
          .retry { _ -> true }
          .subscribeOn(bleClient.ioScheduler)
          .subscribe(
            {
              Timber.d("Got a uploadStatus $it")
              view?.showMetricData(it)
            },
            {
              Timber.d("Got an error during uploadStatus - ignore it")
            }
          )
    }
  }

  fun stopPeriodicFetch() {
    periodicFetchDisposable?.let {
      Timber.d("Stop PeriodicFetchPolling")
      it.dispose()
      periodicFetchDisposable = null
    }
  }

  fun stopUploadStatusPolling() {
    uploadStatusDisposable?.let {
      Timber.d("Stop uploadStatus polling")
      it.dispose()
      uploadStatusDisposable = null
    }  }

  override fun onViewAttached() {}

  override fun detachView() {
    super.detachView()
    // Stops both timers after the base detach, so no later tick starts a fetch or poll for this
    // presenter.
    stopUploadStatusPolling()
    stopPeriodicFetch()
  }

}
