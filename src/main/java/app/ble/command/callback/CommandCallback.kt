package app.ble.command.callback

import app.ble.error.BLEErrorInfo
import app.protocol.CommandCode

/**
 * Contravariant in T: a callback accepting a supertype result can be passed where one for a
 * subtype is expected.
 */
interface CommandCallback<in T> {
    //Bestimmter Command wurde ausgeführt, es gab Fehler
    fun onErrors(commandCode: CommandCode, errors: List<BLEErrorInfo>)

    //Bestimmter Command wurde ausgeführt, es gab eine Exception
    fun onException(commandCode: CommandCode, exception: Exception)

    //Bestimmter Command wurde ausgeführt
    fun onResult(commandCode: CommandCode, result: T)
}
