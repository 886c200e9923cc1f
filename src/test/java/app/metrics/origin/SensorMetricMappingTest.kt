/*
 * Checks how SensorMetricMapping.buildFromMetrics splits one metric list into derived metrics
 * requested by name and garment channels grouped by sensor type and anatomical position.
 */
package app.metrics.origin

import com.bratetra.android.cloud.entity.attribute.AnatomicalPosition
import com.bratetra.android.cloud.entity.attribute.RawSensorChannel
import com.bratetra.android.cloud.entity.metric.Metric
import com.bratetra.android.websocketclient.entity.SignalKey
import com.bratetra.lifedataprotolib.SensorType
import org.junit.Assert.assertEquals
import org.junit.Test

class SensorMetricMappingTest {

    /** The live stream asks for derived metrics by name and for garment channels by sensor and position. */
    @Test
    fun garmentChannelsAreGroupedOncePerSensorAndPosition() {
        val channels = Metric.quaternionsT3().children
        // The first channel is added a second time and a derived metric is mixed in; the duplicate
        // must not add a second channel entry, and the derived metric must not appear among the
        // sensors.
        val query = SensorMetricMapping.buildFromMetrics(channels + channels.first() + Metric.heartRateMedEvoSmoothed())

        assertEquals(listOf(SignalKey.heartRateMedEvoSmoothed), query.metrics.map { it.name })
        assertEquals(
            mapOf((SensorType.QUATERNIONS to AnatomicalPosition.T3.position) to
                channels.map { it.attributes.filterIsInstance<RawSensorChannel>().single().channel }),
            query.sensors
        )
    }
}
