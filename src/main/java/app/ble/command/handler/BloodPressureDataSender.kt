/*
 * Turns one set of blood pressure parameters into a reading payload and sends it through the
 * shared packet manager under a fixed command code. dispatch copies the three values into a single
 * BloodPressure, wraps it in a one-element list on a fresh builder, then builds and sends the
 * result.
 */
package app.ble.command.handler

import app.ble.command2.BleCommand
import app.protocol.CommandCode
import app.protocol.bloodpressure.BloodPressureCommand
import app.reading.bp.BloodPressure
import app.core.protocol.data.reading.builder.BloodPressureReadingBuilder
import app.request.SerialBlePacketManager
import app.core.protocol.request.callbacks.command.bloodPressure.BloodPressureDataContract
import com.bratetra.android.ble.entity.BloodPressureParams

/**
 * Concrete command for sending blood pressure data.
 */
class BloodPressureDataSender(
    private val packetManager: SerialBlePacketManager,
) : BleCommand<BloodPressureParams, BloodPressureCommand>(packetManager), BloodPressureDataContract {

    override val commandCode get() = CommandCode.CC_BLOOD_PRESSURE_DATA

    override fun dispatch(params: BloodPressureParams) {
        // A new builder is made on every call, so each payload holds exactly this one reading.
        val builder = BloodPressureReadingBuilder()
        // The BloodPressure arguments go timestamp, diastolic, systolic, with diastolic first.
        builder.setReadings(
            listOf(
                BloodPressure(
                    params.timestamp,
                    params.diastolic,
                    params.systolic
                )
            )
        )
        packetManager.sendBloodPressureDataRequest(builder.build())
    }
}
