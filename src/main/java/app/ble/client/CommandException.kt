/*
 * Builds failure exceptions whose message shows the cause if there is one, and otherwise the
 * logger's errors.
 */
package app.ble.client

import app.ble.error.BLEErrorInfo
import app.protocol.CommandCode

/**
 * A command that failed: the logger answered with [errors], or running it threw.
 */
class CommandException private constructor(
    commandCode: CommandCode,
    val errors: List<BLEErrorInfo>,
    cause: Exception?
) : Exception("$commandCode failed: ${cause ?: errors}", cause) {

    constructor(commandCode: CommandCode, errors: List<BLEErrorInfo>) :
        this(commandCode, errors, null)

    /**
     * Leaves errors empty, so ErrorChecker.containsError never matches a failure that threw.
     */
    constructor(commandCode: CommandCode, cause: Exception) : this(commandCode, emptyList(), cause)
}
