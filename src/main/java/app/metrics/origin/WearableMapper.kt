/*
 * Combines given wearables with wearables built from required device UUIDs, but only when merging
 * is enabled.
 */
package app.metrics.origin

import com.bratetra.android.common.entity.GarmentDevice
import com.bratetra.lifedataprotolib.Wearable
import java.util.UUID

object WearableMapper {

    fun mergeWearables(
        wearables: List<Wearable>?,
        requiredWearables: List<UUID>?,
        mergeRequiredMetrics: Boolean
    ): List<Wearable> {

        // With merging off, requiredWearables is ignored and a null list becomes empty.
        if (!mergeRequiredMetrics) {
            return wearables ?: emptyList()
        }

        // UUIDs that GarmentDevice.findByUuid cannot resolve are dropped.
        val validRequiredWearables = requiredWearables?.mapNotNull {
            GarmentDevice.findByUuid(it)?.let { gd ->
                Wearable.newBuilder()
                    .setDeviceUUID(it.toString())
                    .setGarmentType(gd.garmentType.internalName)
                    .build()
            }
        }

        // Built entries come first, with no duplicate removal.
        return (validRequiredWearables ?: emptyList()) + (wearables ?: emptyList())

    }

}
