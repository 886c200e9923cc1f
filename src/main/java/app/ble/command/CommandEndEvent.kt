/*
 * Value object marking the end of a command: it holds the command code, a success flag that
 * defaults to true, and an optional error list and exception. equals and hashCode cover all four
 * fields, so two events can be compared by value.
 */
package app.ble.command

import app.ble.error.BLEErrorInfo
import app.protocol.CommandCode

class CommandEndEvent(
    private val commandCode: CommandCode,
    private val success: Boolean = true,
    private val errors: List<BLEErrorInfo>? = null,
    private val exception: Exception? = null,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CommandEndEvent) return false

        if (commandCode != other.commandCode) return false
        if (success != other.success) return false
        if (errors != other.errors) return false
        // Exception does not override equals, so two events holding separate but otherwise alike
        // exceptions compare as unequal.
        if (exception != other.exception) return false

        return true
    }

    override fun hashCode(): Int {
        var result = commandCode.hashCode()
        result = 31 * result + (if (success) 1 else 0)
        result = 31 * result + (errors?.hashCode() ?: 0)
        result = 31 * result + (exception?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "BLECommandEndEvent(commandCode=$commandCode, success=$success, errors=$errors, exception=$exception)"
    }
}
