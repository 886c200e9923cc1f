/*
 * Holds one blood pressure reading: a timestamp with systolic and diastolic values.
 */
package com.bratetra.android.ble.entity

data class BloodPressureParams (
    val timestamp: Long,
    val systolic: Int,
    val diastolic: Int,
)
{
    /**
     * The label says BloodPressureDataParams, not the class name.
     */
    override fun toString(): String
    {
        return "BloodPressureDataParams(timestamp=" +
                "$timestamp, systolic=$systolic, diastolic=$diastolic)"
    }
}
