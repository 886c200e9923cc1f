/*
 * All three fields are nullable with null defaults, so UploadRequestParams() is valid.
 */
package com.bratetra.android.ble.entity

import app.ble.command.upload.StartUploadCommand
import java.util.UUID

data class UploadRequestParams(
    val who: UUID? = null,
    val uploadFilter: StartUploadCommand.UploadScope? = null,
    val uuid: UUID? = null
)
