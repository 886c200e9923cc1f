/*
 * Builds an immutable GraphQL input object holding activity filter criteria and serializes it
 * through Apollo's InputFieldWriter. Callers get a Builder from builder(), set the statuses
 * criterion, and call build(), which passes every Input wrapper to the package-private
 * constructor. marshaller() walks the fourteen fields in a fixed order and writes each defined one
 * with the writer call for its kind: plain booleans and strings, custom scalars tagged with
 * AttributeType, or enum lists converted through JobStatus.rawValue(). equals and hashCode combine
 * the same fourteen wrappers, and the hash is cached lazily in two volatile fields.
 */
package app.report.model;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;

import java.io.IOException;
import java.util.List;

/**
 * Fields are final and set once through Builder. A criterion whose defined flag is false is left out of the
 * output entirely rather than written as null.
 */
public final class ActivityFilter implements InputType {
  /**
   * Each field is an Input wrapper whose defined flag decides whether the key is emitted and whose
   * value may still be null; marshalling, equals and hashCode all visit the fields in this
   * declaration order.
   */
  private final Input<List<String>> activities;

  private final Input<List<String>> activity;

  private final Input<Boolean> deleted;

  private final Input<List<String>> devices;

  private final Input<Long> endTimestamp;

  private final Input<String> experienceUuid;

  private final Input<String> sessionId;

  private final Input<Boolean> startAndStopNull;

  private final Input<Boolean> startNotNull;

  private final Input<Long> startTimestamp;

  private final Input<List<JobStatus>> status;

  private final Input<List<JobStatus>> statuses;

  private final Input<Boolean> stopNotNull;

  private final Input<Long> updatedAt;

  /**
   * Holds the cached hash; it is only read after hashComputed has been seen as true.
   */
  private transient volatile int hashValue;

  /**
   * Starts false by default and is set only after hashValue has been stored.
   */
  private transient volatile boolean hashComputed;

  /**
   * Package-private, so instances come from Builder.build() or same-package code; a null argument
   * would make equals, hashCode or marshal throw NullPointerException when that field is
   * dereferenced.
   */
  ActivityFilter(Input<List<String>> activities, Input<List<String>> activity,
      Input<Boolean> deleted, Input<List<String>> devices, Input<Long> endTimestamp,
      Input<String> experienceUuid, Input<String> sessionId,
      Input<Boolean> startAndStopNull, Input<Boolean> startNotNull,
      Input<Long> startTimestamp, Input<List<JobStatus>> status,
      Input<List<JobStatus>> statuses, Input<Boolean> stopNotNull,
      Input<Long> updatedAt) {
    this.activities = activities;
    this.activity = activity;
    this.deleted = deleted;
    this.devices = devices;
    this.endTimestamp = endTimestamp;
    this.experienceUuid = experienceUuid;
    this.sessionId = sessionId;
    this.startAndStopNull = startAndStopNull;
    this.startNotNull = startNotNull;
    this.startTimestamp = startTimestamp;
    this.status = status;
    this.statuses = statuses;
    this.stopNotNull = stopNotNull;
    this.updatedAt = updatedAt;
  }

  /**
   * The returned Builder starts with every field set to Input.absent().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Writes every defined field of this filter
   */
  @Override
  public InputFieldMarshaller marshaller() {
    // A new marshaller is returned on each call and reads the fields only when marshal runs; the
    // order of the if blocks below sets the order in which keys are written.
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // When defined is true but value is null, the key is still written with a null value. Only a false defined
        // omits it.
        if (activities.defined) {
          // A ListWriter is passed rather than the list itself; its write method iterates
          // activities.value only when the writer invokes it.
          writer.writeList("activities", activities.value != null ? new InputFieldWriter.ListWriter() {
                                      @Override
                                      public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                                        for (final String $item : activities.value) {
                                          listItemWriter.writeString($item);
                                        }
                                      }
                                    } : null);
        }
        if (activity.defined) {
          writer.writeList("activity", activity.value != null ? new InputFieldWriter.ListWriter() {
                                  @Override
                                  public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                                    for (final String $item : activity.value) {
                                      listItemWriter.writeString($item);
                                    }
                                  }
                                } : null);
        }
        if (deleted.defined) {
          // The Boolean is passed as an object, so a defined null value is written as a null
          // boolean.
          writer.writeBoolean("deleted", deleted.value);
        }
        if (devices.defined) {
          writer.writeList("devices", devices.value != null ? new InputFieldWriter.ListWriter() {
                                  @Override
                                  public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                                    for (final String $item : devices.value) {
                                      // Unlike activities and activity, device entries are written
                                      // as the ID custom scalar rather than as plain strings.
                                      listItemWriter.writeCustom(AttributeType.ID, $item);
                                    }
                                  }
                                } : null);
        }
        if (endTimestamp.defined) {
          // Timestamps are written as the TIMESTAMP custom scalar, whose className() is
          // java.lang.Long.
          writer.writeCustom("endTimestamp", AttributeType.TIMESTAMP, endTimestamp.value != null ? (Long) endTimestamp.value : null);
        }
        if (experienceUuid.defined) {
          writer.writeCustom("experienceUuid", AttributeType.ID, experienceUuid.value != null ? (String) experienceUuid.value : null);
        }
        if (sessionId.defined) {
          writer.writeCustom("sessionId", AttributeType.ID, sessionId.value != null ? (String) sessionId.value : null);
        }
        if (startAndStopNull.defined) {
          writer.writeBoolean("startAndStopNull", startAndStopNull.value);
        }
        if (startNotNull.defined) {
          writer.writeBoolean("startNotNull", startNotNull.value);
        }
        if (startTimestamp.defined) {
          writer.writeCustom("startTimestamp", AttributeType.TIMESTAMP, startTimestamp.value != null ? (Long) startTimestamp.value : null);
        }
        if (status.defined) {
          writer.writeList("status", status.value != null ? new InputFieldWriter.ListWriter() {
                                  @Override
                                  public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                                    for (final JobStatus $item : status.value) {
                                      // Each enum is sent as its rawValue(), so PARTIAL_SUCCEEDED
                                      // becomes the string PARTIAL_SUCCEEDED and $UNKNOWN becomes
                                      // $UNKNOWN; a null element is written as a null entry
                                      // instead of throwing.
                                      listItemWriter.writeString($item != null ? $item.rawValue() : null);
                                    }
                                  }
                                } : null);
        }
        if (statuses.defined) {
          writer.writeList("statuses", statuses.value != null ? new InputFieldWriter.ListWriter() {
                                  @Override
                                  public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                                    for (final JobStatus $item : statuses.value) {
                                      // Uses the same conversion as status; the two keys are
                                      // written independently, so a filter with both defined sends
                                      // both.
                                      listItemWriter.writeString($item != null ? $item.rawValue() : null);
                                    }
                                  }
                                } : null);
        }
        if (stopNotNull.defined) {
          writer.writeBoolean("stopNotNull", stopNotNull.value);
        }
        if (updatedAt.defined) {
          writer.writeCustom("updatedAt", AttributeType.TIMESTAMP, updatedAt.value != null ? (Long) updatedAt.value : null);
        }
      }
    };
  }

  @Override public boolean equals(Object o) {
    // Identity shortcut that skips the fourteen field comparisons.
    if (o == this) {
      return true;
    }
    // instanceof is false for null, so equals(null) returns false; the class is final, so no
    // subclass can make the comparison asymmetric.
    if (o instanceof ActivityFilter) {
      ActivityFilter that = (ActivityFilter) o;
      // Delegates to each Input's equals in declaration order, and && stops at the first mismatch.
      return this.activities.equals(that.activities)
       && this.activity.equals(that.activity)
       && this.deleted.equals(that.deleted)
       && this.devices.equals(that.devices)
       && this.endTimestamp.equals(that.endTimestamp)
       && this.experienceUuid.equals(that.experienceUuid)
       && this.sessionId.equals(that.sessionId)
       && this.startAndStopNull.equals(that.startAndStopNull)
       && this.startNotNull.equals(that.startNotNull)
       && this.startTimestamp.equals(that.startTimestamp)
       && this.status.equals(that.status)
       && this.statuses.equals(that.statuses)
       && this.stopNotNull.equals(that.stopNotNull)
       && this.updatedAt.equals(that.updatedAt);
    }
    return false;
  }

  @Override public int hashCode() {
    // Computed on the first call only; the fields are final, so later calls can return the stored
    // value.
    if (!hashComputed) {
      // Multiplying by 1000003 before each XOR makes the position of every field matter: the first
      // step gives 1 * 1000003 = 1000003 before the activities hash is mixed in, and later
      // multiplies may exceed int range and wrap, which Java permits.
      int h = 1;
      h *= 1000003;
      h ^= activities.hashCode();
      h *= 1000003;
      h ^= activity.hashCode();
      h *= 1000003;
      h ^= deleted.hashCode();
      h *= 1000003;
      h ^= devices.hashCode();
      h *= 1000003;
      h ^= endTimestamp.hashCode();
      h *= 1000003;
      h ^= experienceUuid.hashCode();
      h *= 1000003;
      h ^= sessionId.hashCode();
      h *= 1000003;
      h ^= startAndStopNull.hashCode();
      h *= 1000003;
      h ^= startNotNull.hashCode();
      h *= 1000003;
      h ^= startTimestamp.hashCode();
      h *= 1000003;
      h ^= status.hashCode();
      h *= 1000003;
      h ^= statuses.hashCode();
      h *= 1000003;
      h ^= stopNotNull.hashCode();
      h *= 1000003;
      h ^= updatedAt.hashCode();
      // hashValue is written before hashComputed, and both are volatile, so a thread that reads
      // the flag as true also sees the stored value; two threads racing on the first call each
      // compute from the same final fields.
      hashValue = h;
      hashComputed = true;
    }
    return hashValue;
  }

  public static final class Builder {
    /**
     * Every builder field starts absent, so a criterion that is never set is left out of the
     * marshalled output.
     */
    private Input<List<String>> activities = Input.absent();

    private Input<List<String>> activity = Input.absent();

    private Input<Boolean> deleted = Input.absent();

    private Input<List<String>> devices = Input.absent();

    private Input<Long> endTimestamp = Input.absent();

    private Input<String> experienceUuid = Input.absent();

    private Input<String> sessionId = Input.absent();

    private Input<Boolean> startAndStopNull = Input.absent();

    private Input<Boolean> startNotNull = Input.absent();

    private Input<Long> startTimestamp = Input.absent();

    private Input<List<JobStatus>> status = Input.absent();

    private Input<List<JobStatus>> statuses = Input.absent();

    private Input<Boolean> stopNotNull = Input.absent();

    private Input<Long> updatedAt = Input.absent();

    Builder() {
    }

    /**
     * The arguments must follow the constructor's parameter order; several share a type (three
     * List<String>, four Boolean, three Long), so a swap would still compile. The builder is not
     * reset, so later build() calls reuse its current state.
     */
    public ActivityFilter build() {
      return new ActivityFilter(activities, activity, deleted, devices, endTimestamp, experienceUuid, sessionId, startAndStopNull, startNotNull, startTimestamp, status, statuses, stopNotNull, updatedAt);
    }

    /**
     * This is the only setter, so the other thirteen fields always keep their initial Input.absent()
     * value when built through this Builder.
     */
    public Builder statuses(List<JobStatus> statuses) {
      this.statuses = Input.optional(statuses);
      // Returning this lets the setter be chained directly into build().
      return this;
    }
  }
}
