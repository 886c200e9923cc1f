package app.report.model;

/**
 * The possible data formats which the API supports
 */
public enum SeriesFormat {
  SCALAR("SCALAR")
  
  , STRUCTURED_SCALAR("STRUCTURED_SCALAR")
  
  , STRUCTURED_TIMESERIES("STRUCTURED_TIMESERIES")
  
  , TIMESERIES("TIMESERIES")
  
  /**
   * Enum value defined to support Enum evolution. Usually returned when when
   * the schema contains new enum values not known by the current version of
   * the library of APIs.
   */
  , $UNKNOWN("$UNKNOWN")
  ;

  private final String rawValue;

  SeriesFormat(final String rawValue) {
    this.rawValue = rawValue;
  }

  /**
   * Safely parses a String value into one of the enum constants.
   */
  public static SeriesFormat safeValueOf(final String rawValue) {
    // The match on rawValue is exact and case-sensitive. Null or unknown strings, for example
    // "scalar", return $UNKNOWN. The input "$UNKNOWN" also maps to $UNKNOWN.
    for (final SeriesFormat value : values()) {
      if (value.rawValue.equals(rawValue)) {
        return value;
      }
    }

    return $UNKNOWN;
  }

  /**
   * GraphQL String Representation of Enum
   */
  public String rawValue() {
    return rawValue;
  }
}
