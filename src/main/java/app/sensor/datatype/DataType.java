/*
 * Names sensor sample types and turns a type name into a constant by case-insensitive comparison,
 * falling back to Unsupported.
 */
package app.sensor.datatype;

public enum DataType {
    Unsupported, Int8, UInt8, Int16, UInt16, Int24, Int32, Int64, Long, Float, Double;

    public static DataType fromString(String value) {
        // Compares the lowercased input with each lowercased constant name in turn. For example,
        // "uint16" or "UINT16" gives UInt16, while "int12" gives Unsupported. A null value throws
        // NullPointerException at the first toLowerCase.
        return value.toLowerCase().equals(Int8.name().toLowerCase()) ? Int8 :
                value.toLowerCase().equals(UInt8.name().toLowerCase()) ? UInt8 :
                value.toLowerCase().equals(Int16.name().toLowerCase()) ? Int16 :
                value.toLowerCase().equals(UInt16.name().toLowerCase()) ? UInt16 :
                value.toLowerCase().equals(Int24.name().toLowerCase()) ? Int24 :
                value.toLowerCase().equals(Int32.name().toLowerCase()) ? Int32 :
                value.toLowerCase().equals(Long.name().toLowerCase()) ? Long :
                value.toLowerCase().equals(Int64.name().toLowerCase()) ? Int64 :
                value.toLowerCase().equals(Float.name().toLowerCase()) ? Float :
                value.toLowerCase().equals(Double.name().toLowerCase()) ? Double :
                Unsupported;
    }
}
