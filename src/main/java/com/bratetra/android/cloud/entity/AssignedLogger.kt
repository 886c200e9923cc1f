package com.bratetra.android.cloud.entity

/**
 *
 * Logger together with the users it is assigned to.
 *
 * @param id logger id
 * @param bleName Sensor bluetooth name
 * @param ref Sensor reference name (Label)
 * @param sn Serial number
 * @param userAssignments list of users with their assignmentId and the userUuid assigned to the sensor
 * */
data class AssignedLogger(
    val id: String,
    val bleName: String?,
    val ref: String,
    val sn: String,
    val userAssignments: List<UserAssignment>
)
