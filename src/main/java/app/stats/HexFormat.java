/*
 * Formats bytes as "0xNN " tokens, each with a trailing space, and shorts as "0xNNNN"; for
 * example, {1, -1} becomes "0x01 0xFF ".
 */
package app.stats;

public class HexFormat {
    public static String toHex(byte[] data) {
        StringBuilder sb = new StringBuilder();
        for (byte b : data) {
            sb.append(String.format("0x%02X ", b & 0xff));
        }
        return sb.toString();
    }

    public static String formatAddress(short address) {
        return String.format("0x%04X", address);
    }
}
