package app.report.model;

/**
 * This is used to describe the sort order
 */
public enum SortOrder {
  /**
   * Ascending sort order
   */
  ASC("ASC")
  
  /**
   * Descending sort order
   */
  , DESC("DESC")
  
  /**
   * Enum value defined to support Enum evolution. Usually returned when when
   * the schema contains new enum values not known by the current version of
   * the library of APIs.
   */
  , $UNKNOWN("$UNKNOWN")
  ;

  private final String rawValue;

  SortOrder(final String rawValue) {
    this.rawValue = rawValue;
  }

  /**
   * Safely parses a String value into one of the enum constants.
   */
  public static SortOrder safeValueOf(final String rawValue) {
    // The match is case-sensitive, so "asc" or "desc" gives $UNKNOWN, as does null. $UNKNOWN
    // therefore means neither order.
    for (final SortOrder value : values()) {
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
