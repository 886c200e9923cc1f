/*
 * Derives a garment device from a UUID by parsing it into a serial reference and matching that
 * reference's ref code to a GarmentType. The private constructor makes findByUuid the only way to
 * create one.
 */
package com.bratetra.android.common.entity

import com.bratetra.android.common.entity.serial.SerialReference
import java.util.UUID

data class GarmentDevice private constructor(
    private val serialNumber: String,
    private val ref: String,
    val garmentType: GarmentType

) {


    companion object {

        fun findByUuid(garmentUUID: UUID): GarmentDevice? {
            // Returns null when the UUID does not parse or when its ref matches no garment type.
            return SerialReference.parse(garmentUUID)?.let { serialReference ->
                GarmentType.findByGarmentCode(serialReference.ref)?.let { garmentType ->
                    GarmentDevice(
                        serialNumber = serialReference.serial,
                        ref = serialReference.ref,
                        garmentType = garmentType
                    )
                }
            }
        }
    }





}
