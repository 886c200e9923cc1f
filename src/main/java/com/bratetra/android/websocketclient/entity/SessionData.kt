/*
 * Collects the sensors and metrics a session should stream and turns them into start or modify
 * messages for a given UUID. Instances come only from Builder. Each add call changes the builder's
 * single SessionData. Sensors are keyed by type and position, so adding the same pair again
 * replaces the earlier channel list.
 */
package com.bratetra.android.websocketclient.entity

import com.bratetra.lifedataprotolib.SensorType
import java.util.UUID

class SessionData private constructor() {
    /**
     * A null channel list means the sensor was added without channels. A null position is sent as
     * 0.
     */
    val sensors = mutableMapOf<Pair<SensorType, Int?>, List<SensorDataKey>?>()
    val metrics = mutableListOf<MetricNode>()

    private fun toRawDataNodes(): List<RawDataNode> {
        return this.sensors.map { (sensor, channels) ->
            val position = sensor.second ?: 0  // the default position is 0
            RawDataNode(
                sensor.first,
                position,
                channels
            )
        }.toList()
    }

    fun describe(): String {
        val metrics = this.metrics.joinToString("\n") { it.name.toString() }
        val sensorsSr = this.sensors.map { (sensor, channel) ->
            "((${sensor.first.name}, ${sensor.second ?: 0} ): ${channel?.joinToString { it.toString() }})"
        }
        return "\nMetrics: \n$metrics\nRawSensor: ${sensorsSr.joinToString("\n") { it }}"
    }

    fun isEmpty(): Boolean = this.sensors.isEmpty() && this.metrics.isEmpty()

    /**
     * Builds the same raw nodes and metrics as toStartSessionData, but wraps them as
     * ModifySessionData.
     */
    fun toSessionSnapshot(
        sessionUUID: UUID
    ): ModifySessionData {
        return ModifySessionData(
            sessionUUID = sessionUUID,
            rawData = this.toRawDataNodes(),
            metrics = this.metrics
        )
    }

    fun toStartSessionData(
        sessionUUID: UUID
    ): StartSessionData {
        return StartSessionData(
            sessionUUID = sessionUUID,
            rawData = this.toRawDataNodes(),
            metrics = this.metrics
        )
    }

    override fun toString(): String {
        return "SessionData(nSensors:${sensors.size}, metrics:${metrics.size})"
    }

    class Builder {

        private val data = SessionData()

        fun addMetric(metric: SignalKey): Builder {
            data.metrics.add(MetricNode(metric))
            return this
        }

        // adds default position
        fun addSensor(sensorType: SensorType): Builder {
            // Writes under position 0 with no channels. If the same type was already added at
            // position 0 through addSensorChannels, this replaces that entry.
            data.sensors[Pair(sensorType, 0)] = null
            return this
        }

        fun addSensorChannels(sensorType: Pair<SensorType, Int?>, channelList: List<SensorDataKey>): Builder {
            data.sensors[sensorType] = channelList
            return this
        }

        /**
         * Returns the builder's own instance, so add calls made after build still change the
         * object already built.
         */
        fun build(): SessionData {
            return this.data
        }
    }
}
