/*
 * Tests a failure for one logger error code; anything other than a CommandException,
 * CommandFailure included, gives false.
 */
package app.ble.client

import app.device.errorcodes.ErrorCode

object ErrorChecker {
    /**
     * True when [throwable] is a [CommandException] holding an error of type [errorCode].
     */
    @JvmStatic
    fun containsError(throwable: Throwable, errorCode: ErrorCode): Boolean =
        throwable is CommandException && throwable.errors.any { it.errorType == errorCode }
}
