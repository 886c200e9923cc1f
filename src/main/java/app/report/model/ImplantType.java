package app.report.model;

/**
 * Implant type
 */
public enum ImplantType {
  ICD("ICD")
  
  /**
   * No implant type is selected
   */
  , NONE("NONE")
  
  , PACEMAKER("PACEMAKER")
  
  /**
   * Enum value defined to support Enum evolution. Usually returned when when
   * the schema contains new enum values not known by the current version of
   * the library of APIs.
   */
  , $UNKNOWN("$UNKNOWN")
  ;

  private final String rawValue;

  ImplantType(final String rawValue) {
    this.rawValue = rawValue;
  }

  /**
   * Safely parses a String value into one of the enum constants.
   */
  public static ImplantType safeValueOf(final String rawValue) {
    for (final ImplantType value : values()) {
      if (value.rawValue.equals(rawValue)) {
        return value;
      }
    }

    // This is reached for null and for any string matching no rawValue. NONE is returned only for
    // the exact string "NONE", so it stays distinct from $UNKNOWN.
    return $UNKNOWN;
  }

  /**
   * GraphQL String Representation of Enum
   */
  public String rawValue() {
    return rawValue;
  }
}
