/*
 * Lists measurement units and maps a unit name to a constant, ignoring case. Each constant except
 * NO_UNITS has a matching lowercase spelling constant. fromString compares the lowercased input
 * against those spellings in a fixed order. Null, empty or unrecognized input yields NO_UNITS.
 */
package app.sensor.datatype;

public enum Unit {
    ARBITRARY_UNIT, MILLIVOLT, METER_PER_SQUARE_SECOND, MICROTESLA, PERCENT, DEGREE_CELSIUS, DEGREE, MILLISECOND, METER, METER_PER_SECOND, HECTOPASCAL, MICROSIEMENS,  RADIAN_PER_SECOND, HERTZ, BIT, NO_UNITS;

    /**
     * Spellings accepted by fromString, where matching ignores case but not surrounding spaces.
     */
    public static final String ARBITRARY_UNIT_STRING = "arbitrary_unit";
    public static final String MILLIVOLT_STRING = "millivolt";
    public static final String METER_PER_SQUARE_SECOND_STRING = "meter_per_square_second";
    public static final String MICROTESLA_STRING = "microtesla";
    public static final String PERCENT_STRING = "percent";
    public static final String DEGREE_CELSIUS_STRING = "degree_celsius";
    public static final String DEGREE_STRING = "degree";
    public static final String MILLISECOND_STRING = "millisecond";
    public static final String METER_STRING = "meter";
    public static final String METER_PER_SECOND_STRING = "meter_per_second";
    public static final String HECTOPASCAL_STRING = "hectopascal";
    /**
     * This spelling ends with a space, so fromString also compares against its trimmed form. As a
     * result, both "microsiemens" and "Microsiemens " map to MICROSIEMENS.
     */
    public static final String MICROSIEMENS_STRING = "microsiemens ";
    public static final String RADIAN_PER_SECOND_STRING = "radian_per_second";
    public static final String HERTZ_STRING = "hertz";
    public static final String BIT_STRING = "bit";
    /**
     * fromString does not consult this value; an empty input reaches NO_UNITS only because no
     * other spelling matches.
     */
    public static final String NO_UNIT_STRING = "";

    public static Unit fromString(String value) {
        // Null is treated as unitless here, before the toLowerCase calls below could throw.
        if(value == null) {
            return NO_UNITS;
        }
        // The chain tests spellings in order and the first equal one wins. equals compares whole
        // strings, so "Meter" matches only METER_STRING and never METER_PER_SECOND_STRING. Input
        // is not trimmed, so " meter" falls through to NO_UNITS.
        return value.toLowerCase().equals(ARBITRARY_UNIT_STRING.toLowerCase()) ? ARBITRARY_UNIT :
                value.toLowerCase().equals(MILLIVOLT_STRING.toLowerCase()) ? MILLIVOLT :
                value.toLowerCase().equals(METER_PER_SQUARE_SECOND_STRING.toLowerCase()) ? METER_PER_SQUARE_SECOND :
                value.toLowerCase().equals(MICROTESLA_STRING.toLowerCase()) ? MICROTESLA :
                value.toLowerCase().equals(PERCENT_STRING.toLowerCase()) ? PERCENT :
                value.toLowerCase().equals(DEGREE_CELSIUS_STRING.toLowerCase()) ? DEGREE_CELSIUS :
                value.toLowerCase().equals(DEGREE_STRING.toLowerCase()) ? DEGREE :
                value.toLowerCase().equals(MILLISECOND_STRING.toLowerCase()) ? MILLISECOND :
                value.toLowerCase().equals(METER_STRING.toLowerCase()) ? METER :
                value.toLowerCase().equals(METER_PER_SECOND_STRING.toLowerCase()) ? METER_PER_SECOND :
                value.toLowerCase().equals(HECTOPASCAL_STRING.toLowerCase()) ? HECTOPASCAL :
                value.toLowerCase().equals(MICROSIEMENS_STRING.toLowerCase()) || value.toLowerCase().equals(MICROSIEMENS_STRING.trim().toLowerCase()) ? MICROSIEMENS:
                value.toLowerCase().equals(RADIAN_PER_SECOND_STRING.toLowerCase()) ? RADIAN_PER_SECOND:
                value.toLowerCase().equals(HERTZ_STRING.toLowerCase()) ? HERTZ:
                value.toLowerCase().equals(BIT_STRING.toLowerCase()) ? BIT : NO_UNITS;
    }
}
