/*
 * Wraps BleCommand calls in RxJava Single values. Nothing is sent until subscription. Subscribing
 * checks that the state machine is connected, then runs execute with a callback that turns the
 * command's outcome into success or error on the Single. Every outcome also posts a
 * CommandEndEvent on the EventBus. When there is no argument, a BleUtil instance is passed
 * instead, so the emitter always holds a non-null value.
 */
package app.ble.command2

import app.ble.client.BleUtil
import app.ble.client.CommandException
import app.ble.client.CommandFailure
import app.ble.command.callback.CommandCallback
import app.ble.command.CommandEndEvent
import app.ble.error.BLEErrorInfo
import app.ble.state.BleStateMachine
import app.device.errorcodes.ErrorCode
import app.device.errorcodes.ModeCode
import app.protocol.CommandCode
import app.protocol.errors.TimeoutException
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import io.reactivex.exceptions.Exceptions
import org.greenrobot.eventbus.EventBus
import timber.log.Timber

object BleCommands {
    /**
     * For commands that take no argument; execute receives a BleUtil object in place of one.
     */
    fun <Ignore, T>executeRequest(stateMachine: BleStateMachine, request: BleCommand<Ignore, T>): Single<T> {
        return createSingle(stateMachine, request, null)
    }

    fun <L, T>executeRequestWithArgument(stateMachine: BleStateMachine, request: BleCommand<L, T>, arg: L): Single<T> {
        return createSingle(stateMachine, request, arg)
    }

    private fun <L, T>createSingle(stateMachine: BleStateMachine, request: BleCommand<L, T>, arg: L?): Single<T> {
        // arg == null also covers a caller passing null explicitly to executeRequestWithArgument,
        // so that call also sends a BleUtil.
        val ignore = if (arg == null) BleUtil() else arg

        Timber.i("Creating ObservableBLE from %s", request.commandCode)

        // Single.create defers all work to subscribe, so each subscription runs the connected
        // check and sends the command again.
        return Single.create(RequestEmitter(request, stateMachine, ignore!!))
    }



    private class RequestEmitter<L, T>(private val request: BleCommand<L, T>, private val stateMachine: BleStateMachine, private val arg: Any) : SingleOnSubscribe<T> {
        @Throws(Exception::class)
        override fun subscribe(emitter: SingleEmitter<T>) {
            Timber.i("Executing ObservableBLE from %s", request.commandCode)

            // An exception thrown from subscribe is delivered by Single.create as the Single's
            // error, so an unconnected device never reaches execute and the subscriber gets
            // CommandFailure.
            if (stateMachine.isInState(BleStateMachine.connectedState)) {
                // The cast to L is unchecked because of erasure; the BleCommand's dispatch
                // receives whatever object was stored in arg.
                request.execute(arg as L, RequestCallback(emitter))
            } else {
                Timber.w("Sending a command to a unconnected device!")
                throw CommandFailure(request.commandCode)
            }
        }

        private inner class RequestCallback(private val emitter: SingleEmitter<T>) : CommandCallback<T> {
            /**
             * Error codes returned by the device for the command.
             */
            override fun onErrors(commandCode: CommandCode, errors: List<BLEErrorInfo>) {
                // The end event is posted before the disposal check, so EventBus listeners see it
                // even when no subscriber remains.
                EventBus.getDefault().post(CommandEndEvent(commandCode, false, errors))

                val exception: CommandException = CommandException(commandCode, errors)

                if (!emitter.isDisposed) {
                    Timber.w("BLE onError %s", exception.toString())
                    emitter.onError(exception)
                } else {
                    Timber.w("BLE onError %s - emitter disposed", exception.toString())
                }
            }

            /**
             * An exception while running the command; a timeout is reported as a TIMEOUT error.
             */
            override fun onException(commandCode: CommandCode, e: Exception) {
                EventBus.getDefault().post(CommandEndEvent(commandCode, false, exception = e))

                // Fatal errors such as VirtualMachineError are rethrown here, after the end event
                // is posted but before the emitter is touched.
                Exceptions.throwIfFatal(e)

                val e1: CommandException
                if (e is TimeoutException) {
                    // A timeout is turned into the same error-list form the device uses, with one
                    // GA/TIMEOUT entry, so subscribers handle it like a device-reported error.
                    e1 = CommandException(commandCode, listOf(BLEErrorInfo(ModeCode.GA , ErrorCode.TIMEOUT)))
                } else {
                    e1 = CommandException(commandCode, e)
                }

                if (!emitter.isDisposed) {
                    Timber.w("BLE onException %s", e1.toString())
                    emitter.onError(e1)
                } else {
                    Timber.w("BLE onException %s - emitter disposed", e1.toString())
                }
            }

            /**
             * A correct result from the command.
             */
            override fun onResult(commandCode: CommandCode, t: T) {
                EventBus.getDefault().post(CommandEndEvent(commandCode))

                // RxJava 2 does not accept null values, so a null result is not emitted; in that
                // case the Single gets neither success nor error.
                if (!emitter.isDisposed && t!=null) {
                    Timber.d("BLE onSuccess %s", commandCode)
                    emitter.onSuccess(t)
                } else {
                    Timber.d("BLE onSuccess %s - emitter disposed", commandCode)
                }
            }
        }
    }
}
