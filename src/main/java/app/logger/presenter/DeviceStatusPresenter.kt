package app.logger.presenter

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

  /**
   * A null handle means not running. Stop methods reset it to null so that start can schedule
   * again.
   */
  private var uploadStatusDisposable: Disposable? = null
  private var periodicFetchDisposable: Disposable? = null

  /**
   * The first tick comes after 15 s, not at once, so startFetching fetches once up front.
   */
  private val fetchIntervalSeconds: Long = 15
  private val pollIntervalSeconds: Long = 2  // used to poll the upload status while the device is in low power

  private fun schedulePeriodicFetch() {
    if(periodicFetchDisposable == null) {
      n.a.a.f("schedulePeriodicFetch")
      // retry resubscribes on any error so the timer keeps going.
      periodicFetchDisposable= Observable.interval(fetchIntervalSeconds, fetchIntervalSeconds, TimeUnit.SECONDS, bleClient.ioScheduler)
          .retry { true }
          .H(bleClient.ioScheduler)
          .C { i ->
            run {
              n.a.a.a("schedulePeriodicFetch tick number $i")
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
    n.a.a.a("Start performFetchInfo withWaitingDialog? $withWaitingDialog")
    if (withWaitingDialog) view?.onStart2()

    // Added through addDisposable, apart from periodicFetchDisposable, so stopPeriodicFetch does
    // not cancel a fetch in flight.
    addDisposable(
        bleClient.status
        .flatMap { deviceStatus ->
          n.a.a.a("Got a deviceStatus $deviceStatus")
          view?.showMetricUpdate(deviceStatus)
          // Cleared on each fetch. Only the low-power branch and the poller fill it again.
          view?.showMetricData(null)

          // This runs on every fetch; the null checks keep repeated calls from stacking timers.
          if (deviceStatus.isLowPower()) startUploadStatusPolling() else stopUploadStatusPolling()

          when {
            // RUNNING is checked first, so a running low-power device gets logger info only from
            // the poller.
            deviceStatus.readLoggerStatus().let { it == LoggerStatus.RUNNING } -> {
              bleClient.currentSession.flatMap {
                n.a.a.a("Got a currentSession $it")
                bleClient.dataList
              }
            }
            deviceStatus.isLowPower() -> {
              bleClient.loggerInfo.flatMap {
                n.a.a.a("Got a uploadStatus $it")
                view?.showMetricData(it)
                bleClient.dataList
              }
            }
            else -> bleClient.dataList
          }
        }
        .flatMap { sessions ->
          n.a.a.a("Got a sessions info $sessions")
          view?.showMetricList(sessions)
          // The logs result arrives as wifiStatus in the success callback.
          bleClient.logs
        }
        .w(bleClient.ioScheduler)
        .subscribe(
            {
              wifiStatus ->
                n.a.a.a("Got wifiStatus ${connectivityStatusDebugInfo(wifiStatus)}")
                view?.showMetric(wifiStatus)
                view?.onLoading()
                n.a.a.a("performFetchInfo ends")
            },
            { throwable ->
                view?.onLoading()
                // UPLOAD_NOT_RUNNING is logged quietly. onLoading runs on every outcome.
                if (ErrorChecker.containsError(throwable, ErrorCode.UPLOAD_NOT_RUNNING)) {
                  n.a.a.f("Got an UPLOAD_NOT_RUNNING - ignore it")
                } else {
                  n.a.a.e(throwable, "Unable to performFetchInfo")
                }
            }
        )
  )}

  fun startUploadStatusPolling() {
    if (uploadStatusDisposable == null) {
      n.a.a.a("Start uploadStatus polling every $pollIntervalSeconds secs")

      // Polls loggerInfo every 2 s. retry restarts the interval after any error.
      uploadStatusDisposable = Observable.interval(pollIntervalSeconds, pollIntervalSeconds, TimeUnit.SECONDS, bleClient.ioScheduler)
          .k {
            n.a.a.a("Polling uploadStatus - tick $it")
            bleClient.loggerInfo.toObservable()
          }
          .retry { _ -> true }
          .H(bleClient.ioScheduler)
          .subscribe(
            {
              n.a.a.a("Got a uploadStatus $it")
              view?.showMetricData(it)
            },
            {
              n.a.a.a("Got an error during uploadStatus - ignore it")
            }
          )
    }
  }

  fun stopPeriodicFetch() {
    periodicFetchDisposable?.let {
      n.a.a.a("Stop PeriodicFetchPolling")
      it.dispose()
      periodicFetchDisposable = null
    }
  }

  fun stopUploadStatusPolling() {
    uploadStatusDisposable?.let {
      n.a.a.a("Stop uploadStatus polling")
      it.dispose()
      uploadStatusDisposable = null
    }  }

  override fun onViewAttached() {}

  /**
   * Both timers are held privately, so they are stopped here in addition to the base cleanup.
   */
  override fun detachView() {
    super.detachView()
    stopUploadStatusPolling()
    stopPeriodicFetch()
  }

}
