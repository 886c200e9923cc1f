package app.report.model;

/**
 * This enum shares raw values with JobStatus except STREAMING_COMPUTATION and
 * STREAMING_WITHOUT_COMPUTATION, which parse to $UNKNOWN here.
 */
public enum UploadStatus {
  ABORTED("ABORTED")
  
  , ANALYZED("ANALYZED")
  
  , ELABORATING("ELABORATING")
  
  , FAILED("FAILED")
  
  , IDLE("IDLE")
  
  , PARTIAL_SUCCEEDED("PARTIAL_SUCCEEDED")
  
  , STREAMING("STREAMING")
  
  , SUCCEEDED("SUCCEEDED")
  
  , TERMINATED("TERMINATED")
  
  , UPLOADED("UPLOADED")
  
  , UPLOADING("UPLOADING")
  
  , VALIDATED("VALIDATED")
  
  /**
   * Enum value defined to support Enum evolution. Usually returned when when
   * the schema contains new enum values not known by the current version of
   * the library of APIs.
   */
  , $UNKNOWN("$UNKNOWN")
  ;

  private final String rawValue;

  UploadStatus(final String rawValue) {
    this.rawValue = rawValue;
  }

  /**
   * Safely parses a String value into one of the enum constants.
   */
  public static UploadStatus safeValueOf(final String rawValue) {
    // Only exact matches count, and null also yields $UNKNOWN.
    for (final UploadStatus value : values()) {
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
