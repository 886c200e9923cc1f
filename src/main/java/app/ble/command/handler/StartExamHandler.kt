/*
 * Starts an exam by sending the exam UUID together with the autostart scenarios from the request
 * params, registered under CC_START_EXAM with StartExamResponse replies.
 */
package app.ble.command.handler

import app.ble.command2.BleCommand
import belbeVik.StartExamResponse
import app.protocol.CommandCode
import app.request.SerialBlePacketManager
import app.request.callbacks.startexam.StartExamListener
import com.bratetra.android.ble.entity.StartExamRequestParams

class StartExamHandler(
    private val packetManager: SerialBlePacketManager
) : BleCommand<StartExamRequestParams, StartExamResponse>(packetManager), StartExamListener {
    public override fun dispatch(input: StartExamRequestParams) {
        packetManager.sendStartExamRequest(input.examUuid, input.autostartScenarios)
    }

    override val commandCode: CommandCode
        get() = CommandCode.CC_START_EXAM
}
