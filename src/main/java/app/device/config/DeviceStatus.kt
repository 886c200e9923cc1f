/*
 * Describes a logger's reported state: acquisition status, battery, memory and capacity figures,
 * garment, upload and streaming flags, and optional session, user, exam and scenario identifiers.
 */
package app.device.config

import app.upload.UploadEventReader
import com.bratetra.lifeblelib.util.LoggerStatus
import org.joda.time.DateTime
import java.util.UUID

/**
 * Equality and copy() cover all constructor parameters; the identifier fields default to null and
 * scenariosUUID to an empty list, so no exam context is needed to build one.
 */
data class DeviceStatus(var acquisitionStatus: LoggerStatus,
                        val systemBatteryLevel : Int,
                        val primaryBatteryLevel : Int,
                        val availableMemory : Int,
                        val capacity : Long,
                        val garmentConnected : Boolean,
                        val isUploading : Boolean,
                        val uploadReason : UploadEventReader.UploadTrigger,
                        var isStreaming : Boolean,
                        var sessionUUID: UUID? = null,
                        var userUUID: UUID? = null,
                        var examDateStart: DateTime? = null,
                        var examUUID: UUID? = null,
                        var experienceUUID: UUID? = null,
                        var scenariosUUID: List<UUID> = mutableListOf())
