package app.report.model;

/**
 * This enum has STREAMING_COMPUTATION and STREAMING_WITHOUT_COMPUTATION, which UploadStatus lacks,
 * so converting between the two by raw value is lossy.
 */
public enum JobStatus {
  ABORTED("ABORTED")
  
  , ANALYZED("ANALYZED")
  
  , ELABORATING("ELABORATING")
  
  /**
   *The activity failed
   */
  , FAILED("FAILED")
  
  , IDLE("IDLE")
  
  , PARTIAL_SUCCEEDED("PARTIAL_SUCCEEDED")
  
  , STREAMING("STREAMING")
  
  , STREAMING_COMPUTATION("STREAMING_COMPUTATION")
  
  , STREAMING_WITHOUT_COMPUTATION("STREAMING_WITHOUT_COMPUTATION")
  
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

  JobStatus(final String rawValue) {
    this.rawValue = rawValue;
  }

  /**
   * Safely parses a String value into one of the enum constants.
   */
  public static JobStatus safeValueOf(final String rawValue) {
    // An unrecognized or null string becomes $UNKNOWN. If that value is put in an ActivityFilter
    // status list, it is written out as the string "$UNKNOWN".
    for (final JobStatus value : values()) {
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
