package app.device.config

import java.util.UUID

/**
 * build copies these fields into the device status: uuid as examUUID, runningScenarios as
 * scenariosUUID.
 */
data class RunningExamConfig(
        val uuid: UUID,
        val runningScenarios: List<UUID>,
        val isStreaming : Boolean,
) {

}
