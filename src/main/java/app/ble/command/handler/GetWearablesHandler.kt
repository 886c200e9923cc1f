/*
 * Sends the wearables query to the device when dispatched, and supplies a parser that turns a JSON
 * array of wearable records into built Wearable objects with their sensors. The dispatched BleUtil
 * is never read because the request takes no arguments. The parser is a companion call, so it
 * needs no handler instance.
 */
package app.ble.command.handler

import app.ble.client.BleUtil
import app.ble.command2.BleCommand
import app.ble.command.wearables.WearablesReply
import app.protocol.CommandCode
import app.request.SerialBlePacketManager
import app.request.callbacks.getwearables.GetWearablesListener
import com.bratetra.lifedataprotolib.Sensor
import com.bratetra.lifedataprotolib.SensorType
import com.bratetra.lifedataprotolib.Wearable
import org.json.JSONArray
import org.json.JSONObject
import timber.log.Timber

class GetWearablesHandler(
    private val packetManager: SerialBlePacketManager
) : BleCommand<BleUtil, WearablesReply>(packetManager), GetWearablesListener {

    override val commandCode: CommandCode
        get() = CommandCode.CC_GET_WEARABLES

    public override fun dispatch(input: BleUtil) {
        packetManager.sendGetWearablesRequest()
    }

    /**
     * This handler sets the queue size to 12, while the other handlers in this package keep the
     * base class value.
     */
    override val maxQueueSize: Int
        get() = 12

    companion object WearableJsonParser {
        /**
         * Returns one Wearable per array element, in array order, and an empty array yields an
         * empty list. A non-object element, or a missing device_UUID, garment_type or sensor key,
         * throws out of the method, and no list is returned.
         */
        fun parseWearables(jsonArray: JSONArray): List<Wearable> {
            val result = mutableListOf<Wearable>()

            for (i in 0 until jsonArray.length()) {
                val wearableAsJson = jsonArray.get(i) as JSONObject
                val wearableBuilder = Wearable.newBuilder()

                wearableBuilder.deviceUUID = wearableAsJson.getString("device_UUID")
                wearableBuilder.garmentType = wearableAsJson.getString("garment_type")

                val sensorsJson = wearableAsJson.getJSONArray("sensor")
                for (j in 0 until sensorsJson.length()) {
                    val sensorJson = sensorsJson.get(j) as JSONObject
                    val sensorBuilder = Sensor.newBuilder()
                    // A sensor that cannot be parsed is logged and skipped; the wearable is still added.
                    try {
                        sensorBuilder.position = sensorJson.getInt("position")
                        sensorBuilder.model = sensorJson.getInt("model")
                        // valueOf matches enum constant names exactly, so a type string that
                        // differs only in case throws and the sensor is skipped. Because build
                        // runs last, a partly filled sensor builder is never added.
                        sensorBuilder.type = SensorType.valueOf(sensorJson.getString("type"))
                        wearableBuilder.addSensor(sensorBuilder.build())
                    } catch (e: Exception) {
                        Timber.e(
                            e,
                            "Ignoring not parsable sensor=" + sensorJson.toString(2) + " of wearableAsJson=" + wearableAsJson.toString(
                                2
                            )
                        )
                    }
                }
                result.add(wearableBuilder.build())
            }

            return result
        }
    }
}
