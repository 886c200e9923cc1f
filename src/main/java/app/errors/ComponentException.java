/*
 * Checked exception base that packs a component code and a type code into one 64-bit error code at
 * construction, with the component in the high 32 bits and the type in the low 32.
 */
package app.errors;

import app.device.errorcodes.CodedEnum;
import app.device.errorcodes.ModeCode;

public abstract class ComponentException extends Exception {

    private ModeCode componentCode;
    private CodedEnum typeCode;
    private long errorCode;

    public ComponentException(String excMsg, ModeCode componentCode, CodedEnum typeCode) {
        super(excMsg);
        this.componentCode = componentCode;
        this.typeCode = typeCode;
        this.errorCode = ErrorCodes.encode(componentCode, typeCode);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(getClass().getName());
        sb.append(": ");
        sb.append(getMessage());
        sb.append("\nErrorCode: Ox");
        // The hex has no leading zeros: component 2 and type 5 encode as 0x0000000200000005 and
        // print as 200000005.
        sb.append(Long.toHexString(errorCode));
        sb.append(" [ComponentCode: ");
        sb.append(componentCode == null ? "UNKNOWN" : componentCode.toString());
        sb.append(", TypeCode: ");
        sb.append(typeCode != null ? typeCode.toString() : "UNKNOWN");
        sb.append("]");
        return sb.toString();
    }
}
