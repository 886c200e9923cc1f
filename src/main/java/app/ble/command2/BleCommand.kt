/*
 * Base class for one kind of request. execute stores the caller's callback in a FIFO queue and
 * calls the subclass's dispatch to send the request. Replies arrive through the ResultListener
 * methods, and each one completes the oldest waiting callback. The constructor registers the
 * instance with SerialBlePacketManager, so replies are routed here from the moment it exists.
 * Matching is purely by order, so replies must come back in the order the requests were sent; each
 * reply or transport error consumes exactly one callback, and a reply with no waiting callback is
 * dropped.
 */
package app.ble.command2

import app.ble.command.callback.CommandCallback
import app.ble.error.BLEErrorInfo
import app.protocol.CommandCode
import app.protocol.response.BoundedIntResponse
import app.protocol.response.LongArrayResponse
import app.request.SerialBlePacketManager
import app.request.callbacks.ResultListener
import timber.log.Timber
import java.util.concurrent.ConcurrentLinkedQueue

abstract class BleCommand<T, L>(serialBlePacketManager: SerialBlePacketManager) : ResultListener {
    /**
     * Upper bound on callbacks waiting at once; with 5, a sixth concurrent execute is rejected.
     */
    protected open val maxQueueSize = 5
    /**
     * ConcurrentLinkedQueue lets execute and the listener methods add and poll from different
     * threads without extra locking.
     */
    private val pendingCallbacks: ConcurrentLinkedQueue<CommandCallback<L>>

    init {
        pendingCallbacks = ConcurrentLinkedQueue()
        serialBlePacketManager.routeIncomingMessage(this)
    }

    /**
     * Transport failure: the exception goes to the oldest waiting callback.
     */
    override fun onError(e: Exception) {
        Timber.i("onBleError() called with: e = [$e]")

        val callback = pendingCallbacks.poll()
        callback?.onException(commandCode, e)
    }

    /**
     * The device answered with error codes for the command.
     */
    override fun onSuccess(dataUnitHelper: BoundedIntResponse) {
        Timber.i("onBleError() called with: h = [${dataUnitHelper.javaClass.simpleName}]")

        val errors: MutableList<BLEErrorInfo> = ArrayList()
        // The cast throws ClassCastException if the response is not a LongArrayResponse; this
        // happens before any callback is polled, so the queue is left unchanged.
        val errs : LongArray = (dataUnitHelper as LongArrayResponse).readLongArray()
        for (bleErrorInfo in errs) {
            // Each long becomes one BLEErrorInfo, so an empty array reaches onErrors as an empty
            // list.
            errors.add(BLEErrorInfo(bleErrorInfo))
        }

        val callback = pendingCallbacks.poll()
        callback?.onErrors(commandCode, errors)
    }

    override fun onFailure(dataUnitHelper: BoundedIntResponse) {
        Timber.d("onBleSuccess() called with: h = [${dataUnitHelper.javaClass.simpleName}]")

        val callback = pendingCallbacks.poll()
        // L is erased at runtime, so this cast is unchecked; a type mismatch only surfaces where
        // the callback uses the value.
        callback?.onResult(commandCode, dataUnitHelper as L)
    }

    fun execute(firstOne : T, callback: CommandCallback<L>) {
        pendingCallbacks.add(callback)
        // The callback is added first and then checked, so the size includes this call: with
        // maxQueueSize 5, the call fails when five callbacks were already waiting, and it is
        // removed again before being told.
        if (pendingCallbacks.size > maxQueueSize) {
            pendingCallbacks.remove(callback)
            callback.onException(commandCode, Exception("Too many ${pendingCallbacks.size} commands queues for command=$commandCode"))
            return
        }
        try {
            dispatch(firstOne)
        } catch (e: Exception) {
            // If dispatch throws, the callback is removed so a later reply cannot be matched to
            // it, and it receives the exception directly.
            pendingCallbacks.remove(callback)
            Timber.e("exception $e on execute")
            callback.onException(commandCode, e)
        }
    }

    protected abstract fun dispatch(firstOne : T)
    abstract val commandCode : CommandCode
}
