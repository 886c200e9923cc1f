/*
 * Data class wrapping one StatusResponse, compared by that value.
 */
package app.ble.event

import app.status.StatusResponse

data class GetStatusEvent(
    val status: StatusResponse
)
