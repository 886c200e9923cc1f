/*
 * Builds a debug string for the current session from its experience, one line per scenario, and
 * the session UUID.
 */
package app.ble.debug

import com.fasterxml.jackson.core.JsonProcessingException
import session.SessionDataCommand

@Throws(JsonProcessingException::class)
fun SessionDataCommand.currentSessionDebugInfo(): String {
    // readSessionData() is called once here and twice below, and a null scenario list prints as
    // null.
    val scenarios = readSessionData().scenarios?.map {
        "scenarioUUID = ${it.scenarioUUID}, dataDestination = ${it.dataDestination}, eventType = ${it.eventType}"
    }
    return "GetCurrentSessionReply{" +
            " experience = '${readSessionData().experience}', " +
            " scenarios = '$scenarios', " +
            " session = '${readSessionData().sessionMeta?.sessionUUID}'" +
            "}"
}
