/*
 * Formats a short as 0x plus four uppercase hex digits, so -1 becomes 0xFFFF.
 */
package app.serialization;

public class ShortHexFormatter {

    public static String toHex(short value) {
        return String.format("0x%04X", value);
    }
}
