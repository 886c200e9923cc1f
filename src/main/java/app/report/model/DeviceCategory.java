package app.report.model;

/**
 * The macro-category which a physical device belongs to
 */
public enum DeviceCategory {
  /**
   * Refers to garments
   */
  GARMENT("GARMENT")
  
  , LOGGER("LOGGER")
  
  /**
   * Enum value defined to support Enum evolution. Usually returned when when
   * the schema contains new enum values not known by the current version of
   * the library of APIs.
   */
  , $UNKNOWN("$UNKNOWN")
  ;

  private final String rawValue;

  /**
   * safeValueOf matches on rawValue, not on the constant name.
   */
  DeviceCategory(final String rawValue) {
    this.rawValue = rawValue;
  }

  /**
   * Safely parses a String value into one of the enum constants.
   */
  public static DeviceCategory safeValueOf(final String rawValue) {
    // Matching is exact and case-sensitive. equals is called on the constant, so null input falls
    // through to $UNKNOWN instead of throwing.
    for (final DeviceCategory value : values()) {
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
