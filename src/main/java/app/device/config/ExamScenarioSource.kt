package app.device.config

import java.util.UUID

/**
 * When set on the builder, build replaces the device status scenarios with these.
 */
class ExamScenarioSource {
    val scenarios: List<UUID>
        get() { return null!! }
}
