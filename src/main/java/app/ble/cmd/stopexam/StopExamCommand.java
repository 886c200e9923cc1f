/*
 * Builds the stop-exam command that names one exam by UUID, or wraps a received addressed data
 * unit.
 */
package app.ble.cmd.stopexam;

import app.ble.command3.CommandPacket;
import app.protocol.CommandCode;
import app.protocol.response.BoundedIntResponse;
import app.serial.AddressedDataUnit;
import com.bratetra.lifeblelib.util.Uuid;

import java.util.UUID;

public class StopExamCommand extends BoundedIntResponse {

    public StopExamCommand(AddressedDataUnit aduResponseFrame)
    {
        super(aduResponseFrame);
    }
    /**
     * CommandCode.CC_STOP_EXAM command, followed by the exam UUID
     */
    public StopExamCommand(UUID uuidExam, short uncounter)
    {
        // Seventeen bytes: the command code plus 16 bytes reserved for the UUID written next.
        super(new CommandPacket(uncounter, 1 + 16));
        getPacket().getBuffer().put((CommandCode.CC_STOP_EXAM).toByte(false));
        getPacket().getBuffer().put(Uuid.toBytes(uuidExam));
    }
}
