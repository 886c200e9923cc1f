/*
 * Turns a list of Metric objects into a SessionData request. Metrics from the data platform, or
 * with no origin, go in as native signal keys. Garment metrics add sensor channels grouped by
 * sensor type and position. buildFromMetrics folds over the input, reading each metric's
 * MetricOrigin, RawSensor and RawSensorChannel attributes, then passes the accumulated list and
 * map to buildQuery. The private tables pair sensor types, and for positional sensors a position,
 * with the child metrics of the matching parent Metric.
 */
package app.metrics.origin

import com.bratetra.android.cloud.entity.attribute.AnatomicalPosition
import com.bratetra.android.cloud.entity.attribute.MetricOrigin
import com.bratetra.android.cloud.entity.attribute.RawSensor
import com.bratetra.android.cloud.entity.attribute.RawSensorChannel
import com.bratetra.android.cloud.entity.metric.Metric
import com.bratetra.android.websocketclient.entity.SensorDataKey
import com.bratetra.android.websocketclient.entity.SessionData
import com.bratetra.android.websocketclient.entity.SignalKey
import com.bratetra.lifedataprotolib.SensorType
import timber.log.Timber

class SensorMetricMapping {

    companion object {

        /**
         * Keyed by sensor type alone, for sensors whose child metrics do not depend on a body
         * position; each value is the children list of the matching parent Metric.
         */
        private val sensorChildren: Map<SensorType, List<Metric>> = mapOf(
            SensorType.ELECTROCARDIOGRAM_8_CH to Metric.electrocardiogram8Ch().children,
            SensorType.ELECTROCARDIOGRAM_2_CH to Metric.electrocardiogram2Ch().children,
            SensorType.RESPIRATION_3_CH to Metric.respiration3Ch().children,
            SensorType.RESPIRATION_2_CH to Metric.respiration2Ch().children,
            SensorType.RESPIRATION_1_CH to Metric.respiration1Ch().children,
            SensorType.ECG_LEAD_OFF_8_CH to Metric.ecgLeadOff8Ch().children,
            SensorType.ECG_LEAD_OFF_2_CH to Metric.ecgLeadOff2Ch().children,
            SensorType.GPS to Metric.gps().children,
            SensorType.PACEMAKER_EVENT to Metric.pacemakerEvent().children,
            SensorType.PLETISMOGRAFIC_CURVE to Metric.pletismografiCurve().children,
            SensorType.NIRS to Metric.nirs().children,
            SensorType.ELECTROENCEPHALOGRAM_6_CH to Metric.electroencephalogram6Ch().children,
            SensorType.ELECTROENCEPHALOGRAM_2_CH to Metric.electroencephalogram2Ch().children,
            SensorType.ELECTROENCEPHALOGRAM_1_CH to Metric.electroencephalogram1Ch().children,
            SensorType.ELECTROMYOGRAM_1_CH to Metric.electromyogram1Ch().children,
            SensorType.ELECTROMYOGRAM_2_CH to Metric.electromyogram2Ch().children,
            SensorType.ELECTROOCULOGRAM_1_CH to Metric.electrooculogram1Ch().children,
            SensorType.ELECTROOCULOGRAM_2_CH to Metric.electrooculogram2Ch().children,
        )

        /**
         * Keys pair a sensor type with a nullable position, the same key shape buildFromMetrics
         * uses when grouping channels; the T9 and L5 tables follow this layout.
         */
        private val T3Children: Map<Pair<SensorType, Int?>, List<Metric>> = mapOf(
            Pair(SensorType.ACCELEROMETER_3D, AnatomicalPosition.T3.position) to Metric.accelerometer3dT3().children,
            Pair(SensorType.GYROSCOPE_3D, AnatomicalPosition.T3.position) to Metric.gyroscope3dT3().children,
            Pair(SensorType.MAGNETOMETER_3D, AnatomicalPosition.T3.position) to Metric.magnetometer3dT3().children,
            Pair(SensorType.QUATERNIONS, AnatomicalPosition.T3.position) to Metric.quaternionsT3().children,
        )

        private val T9Children: Map<Pair<SensorType, Int?>, List<Metric>> = mapOf(
            Pair(SensorType.ACCELEROMETER_3D, AnatomicalPosition.T9.position) to Metric.accelerometer3dT9().children,
            Pair(SensorType.GYROSCOPE_3D, AnatomicalPosition.T9.position) to Metric.gyroscope3dT9().children,
            Pair(SensorType.MAGNETOMETER_3D, AnatomicalPosition.T9.position) to Metric.magnetometer3dT9().children,
            Pair(SensorType.QUATERNIONS, AnatomicalPosition.T9.position) to Metric.quaternionsT9().children,
        )

        private val L5Children: Map<Pair<SensorType, Int?>, List<Metric>> = mapOf(
            Pair(SensorType.ACCELEROMETER_3D, AnatomicalPosition.L5.position) to Metric.accelerometer3dL5().children,
            Pair(SensorType.GYROSCOPE_3D, AnatomicalPosition.L5.position) to Metric.gyroscope3dL5().children,
            Pair(SensorType.MAGNETOMETER_3D, AnatomicalPosition.L5.position) to Metric.magnetometer3dL5().children,
            Pair(SensorType.QUATERNIONS, AnatomicalPosition.L5.position) to Metric.quaternionsL5().children,
        )

        /**
         * Temperature keys mix anatomical positions with the literal positions 2 and 1; with
         * mapOf, two equal keys keep only the later list.
         */
        private val bodyChildren: Map<Pair<SensorType, Int?>, List<Metric>> = mapOf(
            Pair(SensorType.TEMPERATURE, AnatomicalPosition.RIGHT_ARMPIT.position) to Metric.temperatureRArmpit().children,
            Pair(SensorType.TEMPERATURE, AnatomicalPosition.LEFT_ARMPIT.position) to Metric.temperatureRArmpitDuplicate().children,
            Pair(SensorType.TEMPERATURE, 2) to Metric.temperatureRAmbient().children,
            Pair(SensorType.TEMPERATURE, 1) to Metric.temperatureRAmbientDuplicate().children,
            Pair(SensorType.SPO2, AnatomicalPosition.LEFT_HAND_FINGERS.position) to Metric.spo2LeftHandFinger().children,
            Pair(SensorType.SPO2, AnatomicalPosition.LEFT_ARMPIT.position) to Metric.spo2LeftArmpit().children,
        )

        /**
         * Adds sensors, then signal keys, then each channel list under its (type, position) key;
         * buildFromMetrics passes no sensor types, so only metrics and channels reach the result.
         */
        private fun buildQuery(
            sensorTypes: List<SensorType>,
            channels: Map<Pair<SensorType, Int?>, List<SensorDataKey>>,
            metrics: List<SignalKey>,
        ): SessionData {
            val builder = SessionData.Builder()
            sensorTypes.forEach { builder.addSensor(it) }
            metrics.forEach { builder.addMetric(it) }
            channels.forEach { (k, v) ->
                builder.addSensorChannels(k, v)
            }
            return builder.build()
        }

        fun buildFromMetrics(requiredMetrics: List<Metric>): SessionData {
            // The accumulator is one mutable list and one mutable map; each step mutates them and
            // returns the same pair, so nothing is copied per metric.
            val (metricsList, sensorsMap) = requiredMetrics.fold(
                initial = Pair(
                    mutableListOf<SignalKey>(),
                    mutableMapOf<Pair<SensorType, Int?>, List<SensorDataKey>>()
                )
            )
            { acc, metric ->
                val metricsList2Packet = acc.first
                val sensorsMap1Packets = acc.second
                // Takes the first MetricOrigin among the attributes, or null when there is none;
                // later origins are ignored.
                val attr = metric.attributes.firstNotNullOfOrNull {
                    when (it) {
                        is MetricOrigin -> it
                        else -> null
                    }
                }
                when (attr) {
                    // A metric with no origin is handled like a platform metric, and the list
                    // keeps duplicates if the same metric appears twice.
                    null -> {
                        metricsList2Packet.add(metric.nativeMetric)
                    }

                    MetricOrigin.DATA_PLATFORM -> {
                        metricsList2Packet.add(metric.nativeMetric)
                    }

                    MetricOrigin.GARMENT -> {
                        // When both attributes exist, a RawSensor with a non-null channel list
                        // wins and the RawSensorChannel is ignored.
                        val rs = metric.attributes.filterIsInstance<RawSensor>().firstOrNull()
                        val rsc = metric.attributes.filterIsInstance<RawSensorChannel>().firstOrNull()
                        val channels = rs?.channels
                        // Channels are collected per (sensor type, position) key without duplicates
                        if (rs != null && channels != null) {
                            // getOrPut only seeds an empty list for a new key, and the assignment
                            // replaces it with a set-merged list that keeps first-seen order: [c1]
                            // plus c2 gives [c1, c2], and adding c1 again leaves [c1, c2].
                            channels.forEach { ch ->
                                sensorsMap1Packets.getOrPut(key = (rs.sensorType to rs.position)) { listOf() }
                                    .let {
                                        sensorsMap1Packets[rs.sensorType to rs.position] =
                                            (it.toSet() + ch.channel).toList()
                                    }
                            }
                        } else if (rsc != null) {
                            // A lone channel goes under its parent's type and position, so it
                            // merges with a full RawSensor of the same key: channels [c1, c2]
                            // followed by a channel c2 still yield [c1, c2].
                            sensorsMap1Packets.getOrPut(key = (rsc.parent.sensorType to rsc.parent.position)) { listOf() }
                                .let {
                                    sensorsMap1Packets[rsc.parent.sensorType to rsc.parent.position] =
                                        (it.toSet() + rsc.channel).toList()
                                }
                        } else {
                            // Metrics with neither attribute add nothing to the request and only
                            // log a warning.
                            Timber.w("Found a Metric with origin GARMENT that is not a RawSensorChannel neither a RawSensorChannel! Ignoring")
                        }
                    }

                    MetricOrigin.EDGE -> TODO()
                }
                metricsList2Packet to sensorsMap1Packets
            }
            // toMap copies the mutable map into a read-only one before building.
            return buildQuery(listOf(), sensorsMap.toMap(), metricsList)
        }
    }
}
