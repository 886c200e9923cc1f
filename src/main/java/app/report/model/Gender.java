package app.report.model;

/**
 * The possible genders the user can identify with
 */
public enum Gender {
  FEMALE("FEMALE")
  
  , MALE("MALE")
  
  , OTHER("OTHER")
  
  /**
   * Enum value defined to support Enum evolution. Usually returned when when
   * the schema contains new enum values not known by the current version of
   * the library of APIs.
   */
  , $UNKNOWN("$UNKNOWN")
  ;

  private final String rawValue;

  Gender(final String rawValue) {
    this.rawValue = rawValue;
  }

  /**
   * Safely parses a String value into one of the enum constants.
   */
  public static Gender safeValueOf(final String rawValue) {
    // Null or unrecognized input, such as a lowercase "female", yields $UNKNOWN rather than an
    // exception. The comparison is exact.
    for (final Gender value : values()) {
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
