/*
 * Holds the basic facts of one recorded session: its UUID, start, duration, description, job
 * status, garments and registration or device problems.
 */
package com.bratetra.android.cloud.entity

import app.report.model.JobStatus
import com.bratetra.lifedataprotolib.Wearable
import java.util.Date
import java.util.UUID

data class ActivityBasicInfo(
    val sessionUUID: UUID,
    val startDate: Date,
    val duration: Long,
    val description: String,
    val status: JobStatus,
    val garments: List<Wearable>,
    val garmentNotRegistered: Boolean,
    val devicesNotFound: List<UUID>
)
