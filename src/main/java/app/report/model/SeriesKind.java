package app.report.model;

public enum SeriesKind {
  /**
   * Time Series refers to time series data
   */
  TIMESERIES("TIMESERIES")
  
  /**
   * Enum value defined to support Enum evolution. Usually returned when when
   * the schema contains new enum values not known by the current version of
   * the library of APIs.
   */
  , $UNKNOWN("$UNKNOWN")
  ;

  private final String rawValue;

  SeriesKind(final String rawValue) {
    this.rawValue = rawValue;
  }

  /**
   * Safely parses a String value into one of the enum constants.
   */
  public static SeriesKind safeValueOf(final String rawValue) {
    // Only "TIMESERIES" matches a real value. Null, other strings and other letter case all return
    // $UNKNOWN.
    for (final SeriesKind value : values()) {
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
