/*
 * Throwable carrying the user and cloud UUIDs, either possibly null, with a fixed message.
 */
package com.bratetra.android.common.entity

import java.util.UUID

class UserCloudMismatchException(val userUuid: UUID?, val cloudUuid: UUID?) : Throwable("The userUUID found on logger does not exist on cloud. Were this logger configured using an app on a different cloud?")
