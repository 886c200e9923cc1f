/*
 * Polls one BleClient's status on that client's ioScheduler and holds at most one running
 * subscription in loop; startStatusLoop does nothing until setBleClient has been called.
 */
package app.ble.client

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import timber.log.Timber
import java.util.concurrent.TimeUnit

/**
 * Reads the client's status at once and then every periodSeconds, until stopped. A failed read is
 * logged and the loop goes on; the status reply reaches the screens through GetStatusEvent.
 */
class StatusLoop(private val periodSeconds: Long) : StatusLoopControl {

    private var bleClient: BleClient? = null
    private var loop: Disposable? = null

    override fun setBleClient(bleClient: BleClient) {
        this.bleClient = bleClient
    }

    @Synchronized
    override fun startStatusLoop() {
        // Disposing the old loop first keeps repeated starts from running two polls.
        stopStatusLoop()
        val client = bleClient ?: return
        loop = Observable.interval(0L, periodSeconds, TimeUnit.SECONDS, client.ioScheduler)
                .concatMapMaybe {
                    client.status.toMaybe()
                            .doOnError { Timber.w(it, "Status loop: reading the status failed") }
                            .onErrorComplete()
                }
                .subscribe()
    }

    @Synchronized
    override fun stopStatusLoop() {
        loop?.dispose()
        loop = null
    }
}
