/*
 * Contract for enums that carry a numeric code exposed through toInt.
 */
package app.device.errorcodes;

public interface CodedEnum {
    public int toInt();
}
