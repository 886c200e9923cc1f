package app.errors;

import app.device.errorcodes.CodedEnum;
import app.device.errorcodes.ModeCode;

import java.nio.ByteBuffer;

public class ErrorCodes {
    // Component code in the high 32 bits, type code in the low 32 bits
    public static long encode(ModeCode component, CodedEnum errorType) {
        // Bytes are copied, not sign-extended. For example, component 1 and type -1 give
        // 0x00000001FFFFFFFF.
        ByteBuffer buffer = ByteBuffer.allocate(8);
        buffer.putInt(component.toInt());
        buffer.putInt(errorType.toInt());
        return buffer.getLong(0);
    }
}
