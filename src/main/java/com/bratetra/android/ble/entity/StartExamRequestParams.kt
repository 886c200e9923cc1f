/*
 * By default there is no exam UUID and autostartScenarios is off.
 */
package com.bratetra.android.ble.entity

import java.util.UUID

data class StartExamRequestParams(
    val examUuid: UUID? = null,
    val autostartScenarios: Boolean = false)
{
    /**
     * Same layout as the generated form, except the label spells examUUID.
     */
    override fun toString(): String
    {
        return "StartExamRequestParams(examUUID=$examUuid" +
                ", autostartScenarios=$autostartScenarios)"
    }
}
