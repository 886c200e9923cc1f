package app.report.model;

import d.a.a.g.j_2;
import d.a.a.g.k_2;
import d.a.a.g.t.f_2;
import d.a.a.g.t.g_2;

import java.io.IOException;
import java.util.List;

/**
 * Fields are final and set once through Builder. A criterion whose b is false is left out of the
 * output entirely rather than written as null.
 */
public final class ActivityFilter implements k_2 {
  private final j_2<List<String>> activities;

  private final j_2<List<String>> activity;

  private final j_2<Boolean> deleted;

  private final j_2<List<String>> devices;

  private final j_2<Long> endTimestamp;

  private final j_2<String> experienceUuid;

  private final j_2<String> sessionId;

  private final j_2<Boolean> startAndStopNull;

  private final j_2<Boolean> startNotNull;

  private final j_2<Long> startTimestamp;

  private final j_2<List<JobStatus>> status;

  private final j_2<List<JobStatus>> statuses;

  private final j_2<Boolean> stopNotNull;

  private final j_2<Long> updatedAt;

  /**
   * This is the cached hash. hashComputed is written after hashValue, so a thread that sees it
   * true also sees the stored value. Concurrent first calls only recompute the same result from
   * the final fields.
   */
  private transient volatile int hashValue;

  private transient volatile boolean hashComputed;

  /**
   * The constructor is package-private, and Builder.build() passes arguments positionally.
   * activities/activity and status/statuses share types, so swapping them still compiles.
   */
  ActivityFilter(j_2<List<String>> activities, j_2<List<String>> activity,
      j_2<Boolean> deleted, j_2<List<String>> devices, j_2<Long> endTimestamp,
      j_2<String> experienceUuid, j_2<String> sessionId,
      j_2<Boolean> startAndStopNull, j_2<Boolean> startNotNull,
      j_2<Long> startTimestamp, j_2<List<JobStatus>> status,
      j_2<List<JobStatus>> statuses, j_2<Boolean> stopNotNull,
      j_2<Long> updatedAt) {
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

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Writes every defined field of this filter
   */
  @Override
  public f_2 a() {
    return new f_2() {
      @Override
      public void a(g_2 writer) throws IOException {
        // When b is true but a is null, the key is still written with a null value. Only a false b
        // omits it.
        if (activities.b) {
          writer.d("activities", activities.a != null ? new g_2.b() {
                                      @Override
                                      public void a(g_2.a listItemWriter) throws IOException {
                                        for (final String $item : activities.a) {
                                          listItemWriter.a($item);
                                        }
                                      }
                                    } : null);
        }
        if (activity.b) {
          writer.d("activity", activity.a != null ? new g_2.b() {
                                  @Override
                                  public void a(g_2.a listItemWriter) throws IOException {
                                    for (final String $item : activity.a) {
                                      listItemWriter.a($item);
                                    }
                                  }
                                } : null);
        }
        if (deleted.b) {
          writer.f("deleted", deleted.a);
        }
        if (devices.b) {
          writer.d("devices", devices.a != null ? new g_2.b() {
                                  @Override
                                  public void a(g_2.a listItemWriter) throws IOException {
                                    for (final String $item : devices.a) {
                                      // Device entries are written as ID scalars, while activities
                                      // and activity go out as plain strings.
                                      listItemWriter.b(AttributeType.ID, $item);
                                    }
                                  }
                                } : null);
        }
        if (endTimestamp.b) {
          writer.b("endTimestamp", AttributeType.TIMESTAMP, endTimestamp.a != null ? (Long) endTimestamp.a : null);
        }
        if (experienceUuid.b) {
          writer.b("experienceUuid", AttributeType.ID, experienceUuid.a != null ? (String) experienceUuid.a : null);
        }
        if (sessionId.b) {
          writer.b("sessionId", AttributeType.ID, sessionId.a != null ? (String) sessionId.a : null);
        }
        if (startAndStopNull.b) {
          writer.f("startAndStopNull", startAndStopNull.a);
        }
        if (startNotNull.b) {
          writer.f("startNotNull", startNotNull.a);
        }
        if (startTimestamp.b) {
          writer.b("startTimestamp", AttributeType.TIMESTAMP, startTimestamp.a != null ? (Long) startTimestamp.a : null);
        }
        if (status.b) {
          writer.d("status", status.a != null ? new g_2.b() {
                                  @Override
                                  public void a(g_2.a listItemWriter) throws IOException {
                                    for (final JobStatus $item : status.a) {
                                      // Enum items are sent by rawValue(). Null items are kept as
                                      // null entries, not skipped.
                                      listItemWriter.a($item != null ? $item.rawValue() : null);
                                    }
                                  }
                                } : null);
        }
        if (statuses.b) {
          writer.d("statuses", statuses.a != null ? new g_2.b() {
                                  @Override
                                  public void a(g_2.a listItemWriter) throws IOException {
                                    for (final JobStatus $item : statuses.a) {
                                      listItemWriter.a($item != null ? $item.rawValue() : null);
                                    }
                                  }
                                } : null);
        }
        if (stopNotNull.b) {
          writer.f("stopNotNull", stopNotNull.a);
        }
        if (updatedAt.b) {
          writer.b("updatedAt", AttributeType.TIMESTAMP, updatedAt.a != null ? (Long) updatedAt.a : null);
        }
      }
    };
  }

  @Override public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ActivityFilter) {
      ActivityFilter that = (ActivityFilter) o;
      // This compares the same fourteen fields that hashCode mixes. Adding a field means updating
      // the constructor, Builder, writer, equals and hashCode together. A null o fails instanceof
      // and returns false.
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
    if (!hashComputed) {
      // Each step multiplies by 1000003 and XORs the next field's hash, letting int overflow wrap.
      // For example, the first step gives 1 * 1000003 = 1000003 before the XOR with the activities
      // hash. Reordering fields changes the result.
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
      hashValue = h;
      hashComputed = true;
    }
    return hashValue;
  }

  public static final class Builder {
    private j_2<List<String>> activities = j_2.a();

    private j_2<List<String>> activity = j_2.a();

    private j_2<Boolean> deleted = j_2.a();

    private j_2<List<String>> devices = j_2.a();

    private j_2<Long> endTimestamp = j_2.a();

    private j_2<String> experienceUuid = j_2.a();

    private j_2<String> sessionId = j_2.a();

    private j_2<Boolean> startAndStopNull = j_2.a();

    private j_2<Boolean> startNotNull = j_2.a();

    private j_2<Long> startTimestamp = j_2.a();

    private j_2<List<JobStatus>> status = j_2.a();

    private j_2<List<JobStatus>> statuses = j_2.a();

    private j_2<Boolean> stopNotNull = j_2.a();

    private j_2<Long> updatedAt = j_2.a();

    Builder() {
    }

    public ActivityFilter build() {
      return new ActivityFilter(activities, activity, deleted, devices, endTimestamp, experienceUuid, sessionId, startAndStopNull, startNotNull, startTimestamp, status, statuses, stopNotNull, updatedAt);
    }

    /**
     * This is the only setter, so the other thirteen fields always keep their initial j_2.a()
     * value when built through this Builder.
     */
    public Builder statuses(List<JobStatus> statuses) {
      this.statuses = j_2.b(statuses);
      return this;
    }
  }
}
