/*
 * Holds a decoded device error as a component code and an optional error type. The Long
 * constructor splits a 64-bit code: the high 32 bits give the ModeCode, and that ModeCode picks
 * the error enum that decodes the low 32 bits. The second constructor sets both values directly.
 * Equality and hashing use only the two decoded values, never the raw Long.
 */
package app.ble.error

import app.device.errorcodes.CodedEnum
import app.device.errorcodes.ErrorCode
import app.device.errorcodes.LookupError
import app.device.errorcodes.ModeCode
import app.device.errorcodes.ProtocolError
import app.device.errorcodes.ScanError
import app.device.errorcodes.SerialError
import java.nio.ByteBuffer

class BLEErrorInfo {

    var componentCode: ModeCode
        private set

    var errorType: CodedEnum?
        private set

    /**
     * Both parsers read the same Long, so the component and the type always come from one packed
     * code.
     */
    constructor(l: Long) {
        componentCode = parseComponentCode(l)
        errorType = parseErrorType(l)
    }

    // Starts from a fixed packed code, then replaces both values with the given ones
    constructor(errorComponentCode: ModeCode, errorTypeCode: CodedEnum?) : this(8598524526594) {
        componentCode = errorComponentCode
        errorType = errorTypeCode
    }

    private fun parseComponentCode(l: Long): ModeCode {
        val byteBuffer = ByteBuffer.allocate(Long.SIZE_BYTES)
        byteBuffer.putLong(l)
        return ModeCode.fromInt(byteBuffer.getInt(0))
    }

    /**
     * ByteBuffer is big-endian by default, so getInt(0) reads the high half and getInt(4) the low
     * half. For example, 0x0000000200000005 yields 2 for the mode and 5 for the type.
     */
    private fun parseErrorType(l: Long): CodedEnum? {
        val byteBuffer = ByteBuffer.allocate(Long.SIZE_BYTES)
        byteBuffer.putLong(l)
        val secondIntegerValue = byteBuffer.getInt(0)
        val thirdIntegerValue = byteBuffer.getInt(4)

        // Any mode other than these five leaves errorType null.
        return when (ModeCode.fromInt(secondIntegerValue)) {
            ModeCode.GA -> ErrorCode.fromInt(thirdIntegerValue)
            ModeCode.LBL -> ProtocolError.fromInt(thirdIntegerValue)
            ModeCode.LCL -> ScanError.fromInt(thirdIntegerValue)
            ModeCode.LML -> LookupError.fromInt(thirdIntegerValue)
            ModeCode.LPL -> SerialError.fromInt(thirdIntegerValue)
            else -> null
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as BLEErrorInfo

        if (componentCode != other.componentCode) return false
        if (errorType != other.errorType) return false

        return true
    }

    override fun hashCode(): Int {
        var result = componentCode.hashCode()
        result = 31 * result + (errorType?.hashCode() ?: 0)
        return result
    }

    /**
     * Returns a [String] containing a [BLEErrorInfo]'s [componentCode] and [errorType]
     */
    override fun toString(): String {
        return "BLEErrorInfo(errorComponentCode=$componentCode, errorTypeCode=$errorType)"
    }

}
