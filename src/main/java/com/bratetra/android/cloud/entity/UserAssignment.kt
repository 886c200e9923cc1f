package com.bratetra.android.cloud.entity

/**
 *
 * Assignment of a logger to a user.
 *
 * @param assignmentId Assignment id
 * @param userUuid uuid of the user the logger is assigned to
 * */
data class UserAssignment(
    val assignmentId: String,
    val userUuid: String,
    val loggerId: String?
)
