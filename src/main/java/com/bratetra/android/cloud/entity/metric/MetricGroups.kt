/*
 * Holds two group attributes, for activity levels and body positions. Each pairs a group name and
 * a shared second argument with its ordered list of signal keys.
 */
package com.bratetra.android.cloud.entity.metric

import com.bratetra.android.cloud.entity.attribute.MetricGroupAttribute
import com.bratetra.android.websocketclient.entity.SignalKey

object MetricGroups {
    val activitiesGroup = MetricGroupAttribute("ACTIVITIES_GROUP", "PERC", listOf(
            SignalKey.percMild, SignalKey.percModerate, SignalKey.percIntense, SignalKey.percRest
    ))

    val positionsGroup = MetricGroupAttribute("POSITIONS_GROUP", "PERC", listOf(
            SignalKey.percSitStanding, SignalKey.percLeft, SignalKey.percSupine, SignalKey.percProne, SignalKey.percRight
    ))
}
