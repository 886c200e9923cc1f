/*
 * Data class wrapping a list of Wearable objects, compared by list contents.
 */
package app.ble.event

import com.bratetra.lifedataprotolib.Wearable

data class GetWearableEvent(
    val wearables: List<Wearable>
)
