package app.device.config

import java.util.UUID

/**
 * When set on the builder, build2 replaces the device status scenarios with these.
 */
class ExamScenarioSource {
    val scenarios: List<UUID>
        get() { return null!! }
}
