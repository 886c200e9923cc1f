/*
 * Activity type and phase, both optional and null by default.
 */
package com.bratetra.android.ble.entity

import app.useractivity.UserActivityEvent

data class UserEventRequestParams(
    val activityType: UserActivityEvent.ActivityType? = null,
    val activityStatus: UserActivityEvent.ActivityPhase? = null,
)
