package app.logger.presenter

import timber.log.Timber
import app.ble.client.BleClient
import app.ble.debug.connectivityStatusDebugInfo
import app.cloud.client.CloudService
import app.cloud.client.InternetAvailability
import app.cloud.client.TokenCallback
import app.cloud.client.TokenProvider
import app.connection.error.ConnectionException
import app.metrics.origin.SensorMetricMapping
import app.connection.state.ConnectionState
import app.connection.api.ConnectionCallback
import app.websocket.listener.MessageListener
import app.websocket.listener.SessionListener
import com.bratetra.android.cloud.entity.ActivityBasicInfo
import com.bratetra.android.cloud.entity.OptionalValue
import com.bratetra.android.cloud.entity.StreamingMetric
import com.bratetra.android.cloud.entity.StreamingSessionInfo
import com.bratetra.android.cloud.entity.attribute.MeasurementUnit
import com.bratetra.android.cloud.entity.metric.Metric
import com.bratetra.android.cloud.entity.metric.MetricAttributeType
import com.bratetra.android.cloud.entity.metric.MetricRegistry
import com.bratetra.android.cloud.entity.metric.toCompactString
import com.bratetra.android.common.config2.AppConstants
import com.bratetra.android.common.config2.AppPreferences
import com.bratetra.android.common.config2.NoLoggedUserException
import com.bratetra.android.common.config2.SessionState
import com.bratetra.android.common.exam.ExamLookup
import com.bratetra.android.common.logstatus.BlePresenter
import com.bratetra.android.presenter.contract.SessionStatus
import com.bratetra.android.presenter.contract.StreamingSignalsView
import com.bratetra.android.websocketclient.entity.ErrorMessage
import com.bratetra.android.websocketclient.entity.MetricsDataMessage
import com.bratetra.android.websocketclient.entity.RawDataMessage
import com.bratetra.android.websocketclient.entity.toDisplayValue
import com.bratetra.lifedataprotolib.Wearable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread

class MetricStreamPresenter(
    interactor: CloudService,
    sharedPreferences: AppPreferences,
    bleClient: BleClient,
    currentSessionHolder: SessionState,
    examConfigRepository: ExamLookup,
    val appConstants: AppConstants,
    private val tokenHolder: TokenProvider,
    private val webSocketBuilder: ConnectionCallback.Builder,
    private val connectivityStatusProvider: InternetAvailability
) : BlePresenter<StreamingSignalsView>(
    interactor, sharedPreferences, bleClient, currentSessionHolder, examConfigRepository
), SessionListener, MessageListener {

    private var webSocket: ConnectionCallback? = null
    private var reconnectTask: Disposable? = null
    /**
     * Set true on detach and reset on attach, so it reflects whether a view is attached.
     */
    var isStopped = false
        private set
    /**
     * Counts retryable IO failures in a row. onError resets it after a non-retryable one or once
     * it passes 3.
     */
    private var reconnectAttempts = 0
    private var requiredMetrics = emptyList<Metric>()
    private val metricConverter = MetricRegistry()

    override fun attachView(view: StreamingSignalsView) {
        super.attachView(view)
        isStopped = false
    }

    override fun onViewAttached() {
        // nothing to do
    }

    /**
     * Runs on a new thread. With no internet only the loading state is shown and the BLE read is
     * skipped.
     */
    fun checkConnectivity() {
        thread {
            if (!connectivityStatusProvider.isInternetAvailable()) {
                view?.showPhoneError()
                return@thread
            }

            addDisposable(
                bleClient.readConnectivityStatus().subscribeOn(bleClient.scheduler)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ connectivityStatus ->
                        Timber.d("connectivity status - ${connectivityStatus.connectivityStatusDebugInfo()}")
                        val connected: Boolean =
                            connectivityStatus.wifiConfig?.enabled ?: false
                        val hasLan: Boolean = connectivityStatus.status?.secure ?: false

                        // Either flag counts as connected. A failed read also shows the warning,
                        // not the error.
                        if (connected || hasLan) {
                            view?.showGenericConnectivityError()
                        } else {
                            view?.showLoggerError()
                        }
                    }) { throwable: Throwable ->
                        Timber.w(throwable)
                        view?.showGenericConnectivityError()
                    })
        }
    }

    fun startMetricsListening(wearables: List<Wearable>, requiredMetrics: List<Metric>) {
        // This must be set before buildMetricsSingle, which reads the field.
        this.requiredMetrics = requiredMetrics
        val activityInfo = sessionHolder.selectedSession

        addDisposable(buildMetricsSingle(null, activityInfo?.sessionUUID, wearables)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ metricsOptional ->
                if (!metricsOptional.isEmpty()) {
                    val i = metricsOptional.getValue()
                    startListening(i.metrics)
                } else {
                    view?.logError(Exception("No info found for ${sessionHolder.selectedSession}"))
                }
            }) { e: Throwable -> view?.logError(e) })
    }

    fun startSession(uuid: UUID?, list: List<Metric>) {
        // Fails early only when both are null. The request below still uses the current activity's
        // session UUID, and it throws there if that is null.
        if (uuid == null && sessionHolder.currentUser == null) {
            view?.onRefreshSession(SessionStatus.FAILED, error = NoLoggedUserException())
            return
        }
        view?.onRefreshSession(SessionStatus.IN_PROGRESS)
        addDisposable(
            interactor.getSessionSummary(
                sessionHolder.selectedSession!!.sessionUUID,
                org = sharedPreferences.chosenOrganizationSlug,
                metrics = list
            )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ results ->
                    view?.onRefreshSession(SessionStatus.COMPLETED, result = results)
                })
                { throwable: Throwable ->
                    view?.onRefreshSession(SessionStatus.FAILED, error = throwable)
                })
    }

    fun fetchSession() {
        // Fetches at most one record and stores it, null included, as the current activity.
        addDisposable(interactor.fetchRecord(null, 1, null, sharedPreferences.chosenOrganizationSlug)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ activityInfo: ActivityBasicInfo? ->
                sessionHolder.setSelectedSession(activityInfo)
                view?.showStreamingStarted()
                view?.displaySession()
            }) { throwable: Throwable ->
                Timber.w(throwable)
                // On failure the started state is still shown before the failure, as in the
                // success path.
                view?.showStreamingStarted()
                view?.showStreamError()
            })
    }


    override fun onOpen() {
        Timber.d("Connection open to webSocket")
        view?.updateConnectionStatus(ConnectionState.CONNECTION_OPEN)
    }

    override fun onRawData(messages: List<RawDataMessage>) {
        Timber.v("new Raw Data returned from WS: $messages")
        if (messages.isNotEmpty()) {
            view?.showRawData(messages)
        }
    }

    /**
     * Only IOExceptions go down the reconnect path. A retryable one adds to the count, and a
     * non-retryable one resets it to 0 but still reconnects. With the limit of 3, failures 1 to 3
     * each retry after 5000 ms, and the 4th in a row resets the count and reports failure.
     */
    override fun onError(throwable: Throwable, retryable: Boolean) {
        Timber.e(throwable, "Connection error to webSocket $throwable")
        if (throwable is IOException) {
            if (retryable) {
                reconnectAttempts += 1
            } else {
                reconnectAttempts = 0
            }
            if (reconnectAttempts > 3) {
                reconnectAttempts = 0
                view?.showStreamError(true)
            } else {
                scheduleReconnect(5000.toLong())
            }
        } else {
            view?.updateConnectionStatus(ConnectionState.ERROR, throwable)
        }
    }

    override fun onErrorMessage(message: ErrorMessage) {
        Timber.w("Received errorMessage $message")
        // Server error messages are wrapped as IOException so they take the reconnect path rather
        // than the plain ERROR status.
        onError(IOException(message.toString()))
    }

    override fun onFatalError(throwable: Throwable) {
        Timber.w("Connection closed to webSocket $throwable")
        view?.updateConnectionStatus(ConnectionState.DISCONNECTED, throwable)
    }

    override fun onSessionStopped(sessionUUID: UUID) {
        Timber.d("onListeningToSessionDone for session $sessionUUID")
        view?.updateConnectionStatus(ConnectionState.RUNNING)
    }

    override fun onMetricsData(messages: List<MetricsDataMessage>) {
        Timber.v("new Metrics Data returned from WS: $messages")
        val metrics: MutableList<StreamingMetric> = ArrayList(messages.size)
        for (message in messages) {
            val metric = metricConverter.getMetric(message.metric)
            // The unit label comes from the metric's MEASUREMENT_UNIT attribute. When it has none,
            // the default unit's short name is used.
            val unitAttribute = metric.attributes.firstOrNull { it.type ==  MetricAttributeType.MEASUREMENT_UNIT }
            val shortName = (unitAttribute as MeasurementUnit?)?.shortName ?: MeasurementUnit.values.shortName
            metrics.add(
                StreamingMetric(
                    metric,
                    shortName, message.value.toDisplayValue()
                )
            )
        }
        // Empty batches are not passed to the view, as with raw data.
        if (metrics.isNotEmpty()) {
            view?.onMetricsReceived(metrics)
        }
    }

    /**
     * Metrics are cleared before stopListening, so nothing can restart listening during teardown.
     */
    override fun onDestroy() {
        this.view?.showStreamingStarted()
        requiredMetrics = emptyList()
        stopListening()
        super.onDestroy()
    }

    override fun detachView() {
        super.detachView()
        isStopped = true
    }

    /**
     * Built locally from requiredMetrics and the given wearables, with no request made.
     */
    private fun buildMetricsSingle(
        examId: UUID?, sessionUUID: UUID?, wearables: List<Wearable>
    ): Single<OptionalValue<StreamingSessionInfo>> {
        Timber.i("Mandatory Metrics: " + toCompactString(requiredMetrics))
        return Single.just(
            OptionalValue(
                StreamingSessionInfo(
                    connected = true,
                    sessionUUID = sessionUUID,
                    wearables = wearables,
                    metrics = requiredMetrics,
                    ecgSensorEnabled = true,
                    ecgVectorEnabled = false,
                    ecgMetrics = emptyList()
                )
            ))
    }

    private fun canStartListening(metrics: List<Metric>): Boolean {
        // A missing view is only logged. Later view calls are null-safe, so listening can still
        // start.
        if (view == null) {
            Timber.w("webSocket - Not attached to view - continue")
        }
        if (metrics.isEmpty()) {
            Timber.w("webSocket - Required metrics is empty - stop")
            return false
        }
        // Only an open socket blocks a new start; a closed one is replaced.
        if (webSocket != null && webSocket!!.isOpen()) {
            Timber.w("webSocket - already listening - skip")
            return false
        }
        if (sessionHolder.selectedSession == null) {
            Timber.w("webSocket - Unable to start listening - no sessionUUID")
            view?.updateConnectionStatus(
                ConnectionState.ERROR, IllegalArgumentException("no sessionUUID")
            )
            return false
        }
        return true
    }

    private fun startListening(metrics: List<Metric>) {
        if (!canStartListening(metrics)) {
            return
        }
        Timber.i("webSocket - Start listening for session ${sessionHolder.selectedSession}")
        view?.updateConnectionStatus(ConnectionState.DISCONNECTED)
        // The socket is built only once the token arrives, and the token is passed as the device
        // name.
        tokenHolder.requestToken(object : TokenCallback {
            override fun onToken(token: String) {
                try {
                    webSocket = webSocketBuilder
                        .setSerial(appConstants.websocketUrl)
                        .setDeviceName(token)
                        .setStatus(this@MetricStreamPresenter)
                        .setMode(this@MetricStreamPresenter)
                        .build()
                    subscribeSession(sessionHolder.selectedSession?.sessionUUID!!, metrics, true)
                } catch (throwable: Throwable) {
                    view?.updateConnectionStatus(ConnectionState.ERROR, throwable)
                }
            }

            override fun onError(ex: Exception) {
                Timber.e("webSocket - Unable to get login token $ex")
                val e = ConnectionException(ex)
                view?.updateConnectionStatus(ConnectionState.ERROR, e)
            }
        })
    }

    /**
     * stopListening runs first. It cancels any pending reconnect so only one timer is live, and it
     * nulls the socket so canStartListening does not skip the retry.
     */
    private fun scheduleReconnect(delay: Long) {
        Timber.i("webSocket - schedule reconnection after $delay delay...")
        view?.updateConnectionStatus(ConnectionState.RECONNECTING)
        stopListening()
        // This task is kept apart from addDisposable, so only stopListening cancels it.
        reconnectTask = Single.timer(delay, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ tick ->
                Timber.i("webSocket - it's time to reconnect")
                // This reads the field, not the list passed earlier. Once onDestroy has emptied
                // it, a late retry stops in canStartListening.
                startListening(requiredMetrics)
            }) { e: Throwable -> view?.logError(e) }
    }

    private fun stopListening() {
        if (reconnectTask != null) {
            reconnectTask!!.dispose()
        }
        // The field is cleared before onDisconnect, so callbacks fired while disconnecting already
        // see no socket.
        val webSocket = this.webSocket
        this.webSocket = null
        if (webSocket != null) {
            // With no session metadata, a random UUID is sent so onDisconnect always gets a value.
            val sessionUUID: UUID
            val sessionData = sessionHolder.loggerSession
            if (sessionData != null) {
                Timber.d("webSocket - stopListening session " + sessionData.readSessionData().sessionMeta?.sessionUUID)
                val metaSessionUUID = sessionData.readSessionData().sessionMeta?.sessionUUID
                if (metaSessionUUID == null) {
                    Timber.w("webSocket - stopListening No session data...use random uuid")
                    sessionUUID = UUID.randomUUID()
                } else {
                    sessionUUID = metaSessionUUID
                }
            } else {
                Timber.w("webSocket - stopListening No session data...use random uuid")
                sessionUUID = UUID.randomUUID()
            }

            webSocket.onDisconnect(sessionUUID)
        }
    }

    /**
     * Throws when there is no socket or the metrics give an empty query, so callers must catch.
     */
    private fun subscribeSession(sessionUUID: UUID, metrics: List<Metric>, settings: Boolean) {
        val socket = webSocket ?: throw IllegalArgumentException("WS cannot be null")
        val query = SensorMetricMapping.queryBuilder.build(metrics)
        if (query.isEmpty()) {
            throw IllegalArgumentException("we cannot subscribe 0-metrics and 0-sensors")
        }
        Timber.d("webSocket - startListening with $query")
        Timber.d("webSocket TEST - startListening with ${query.describe()}")
        if (settings) {
            socket.onSettingsUpdate(sessionUUID, query)
        } else {
            socket.onStatusUpdate(sessionUUID, query)
        }
    }
}
