/*
 * Carries the current session command, which may be null.
 */
package app.ble.event

import session.SessionDataCommand

data class GetCurrentSessionEvent(
    val currentSession : SessionDataCommand?
)
