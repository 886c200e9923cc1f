/*
 * Builds a GraphQL query that fetches one session by sessionUuid within organizationSlug, with its
 * streaming, batch and structured metric descriptions and, when returnDevices is true, its
 * garments and loggers. A caller creates it through Builder or the constructor, which pack the
 * inputs into Variables; request code then reads QUERY_DOCUMENT, the variables marshaller and
 * composeRequestBody. Parsing starts at responseFieldMapper: DataMapper hands the session object
 * to SessionMapper, which calls one mapper per nested type and so walks the same tree the document
 * selects. Every nested type is an immutable value with a FIELDS table, a marshaller that writes
 * it back in that shape, and lazily cached toString and hashCode.
 */
package session.query;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import okio.ByteString;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import app.report.model.AttributeType;
import app.report.model.DeviceCategory;
import app.report.model.SeriesFormat;
import app.report.model.UploadStatus;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The only instance state is the final variables field, fixed at construction. Every other
 * accessor returns either that object or a static value, so two instances built from equal inputs
 * produce the same document, identifier and name and differ only in their Variables object.
 */
public final class GetSessionInfoQuery extends AbstractQuery<GetSessionInfoQuery.Data, GetSessionInfoQuery.Variables> {
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query getSessionInfo($sessionUuid: ID!, $organizationSlug: ID!, $returnDevices: Boolean = false) {\n  session(organizationSlug: $organizationSlug, uuid: $sessionUuid) {\n    __typename\n    id\n    activity\n    endTimestamp\n    startTimestamp\n    status\n    streamingMetrics {\n      __typename\n      type\n      kind\n      domain\n      boundaries {\n        __typename\n        lower\n        upper\n      }\n      unitOfMeasurement\n    }\n    batchMetrics {\n      __typename\n      type\n      kind\n      domain\n      boundaries {\n        __typename\n        lower\n        upper\n      }\n      unitOfMeasurement\n    }\n    batchStructuredMetrics {\n      __typename\n      type\n      dimensions {\n        __typename\n        boundaries {\n          __typename\n          lower\n          upper\n        }\n        unitOfMeasurement\n        type\n      }\n    }\n    garments @include(if: $returnDevices) {\n      __typename\n      uuid\n      type\n      category\n      ref\n      name\n      sn\n      icon {\n        __typename\n        name\n        smallUrl\n        mediumUrl\n        largeUrl\n      }\n    }\n    loggers @include(if: $returnDevices) {\n      __typename\n      bleName\n      category\n      deviceType\n      icon {\n        __typename\n        name\n        smallUrl\n        mediumUrl\n        largeUrl\n      }\n      id\n      metrics {\n        __typename\n        battery {\n          __typename\n          capacity {\n            __typename\n            unitOfMeasure\n            value\n          }\n          level {\n            __typename\n            unitOfMeasure\n            value\n          }\n        }\n      }\n      name\n      ref\n      sn\n      type\n      uuid\n    }\n  }\n}");

    /**
     * A single shared OperationName whose name matches the operation declared in QUERY_DOCUMENT.
     * name() hands back this same object for every instance, so comparing names across instances
     * compares one constant.
     */
    public static final OperationName OPERATION = new OperationName() {
        public String name() {
            return "getSessionInfo";
        }
    };

    /**
     * Holds all three inputs; it is set once in the constructor and variables() returns this same
     * object rather than a copy.
     */
    private final GetSessionInfoQuery.Variables variables;

    /**
     * Each argument must be non-null, and a null one fails its check before Variables is built. A
     * missing returnDevices is expressed as Input.absent() rather than as null, which is what
     * Builder passes when returnDevices(...) is never called.
     */
    public GetSessionInfoQuery(
            @NotNull String sessionUuid, @NotNull String organizationSlug, @NotNull Input<Boolean> returnDevices) {
        Utils.checkNotNull(sessionUuid, "sessionUuid == null");
        Utils.checkNotNull(organizationSlug, "organizationSlug == null");
        Utils.checkNotNull(returnDevices, "returnDevices == null");
        variables = new GetSessionInfoQuery.Variables(sessionUuid, organizationSlug, returnDevices);
    }

    /**
     * Returns the same static document for every instance. The per-request values are never
     * spliced into the text; they travel separately through variables().
     */
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    /**
     * Returns a constant identifier that is the same for every instance and does not change with
     * the variables.
     */
    public String operationId() {
        return "ab5ad97906804db0960de617fb7eb729c032d52cbffa5e42b19661a0d92d5e7f";
    }

    public Variables variables() {
        return variables;
    }

    /**
     * Creates a fresh DataMapper on each call, and with it a new chain of nested mappers. Those
     * mappers hold only other mappers as fields, so nothing from one parsed response is kept for
     * the next.
     */
    public ResponseFieldMapper<Data> responseFieldMapper() {
        return new Data.DataMapper();
    }

    /**
     * Returns its argument unchanged, because the parsed Data is already the type handed back to
     * callers; no extra wrapping is applied.
     */
    public GetSessionInfoQuery.Data wrapData(GetSessionInfoQuery.Data data) {
        return data;
    }

    public OperationName name() {
        return OPERATION;
    }

    /**
     * Starts a Builder with no session or organization set and returnDevices absent; build()
     * rejects the first two if they are still null.
     */
    public static GetSessionInfoQuery.Builder builder() {
        return new GetSessionInfoQuery.Builder();
    }

    /**
     * Delegates wholly to OperationRequestBodyComposer, passing this operation and the three
     * arguments unchanged, so the body is assembled from this operation's document, identifier,
     * name and variables.
     */
    public ByteString composeRequestBody(boolean prettifiedResponse, boolean autoPersistQuery,
                                        ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, prettifiedResponse, autoPersistQuery, scalarTypeAdapters);
    }

    /**
     * Keeps the three inputs in two forms that must agree: valueMap for lookup by name, and
     * marshaller for writing them into the request. Both follow the same rule: sessionUuid and
     * organizationSlug always appear, while returnDevices appears only when its Input is defined.
     */
    public static final class Variables extends Operation.Variables {
        /**
         * LinkedHashMap keeps insertion order, so iteration yields sessionUuid, organizationSlug,
         * then returnDevices if present. It is filled only in the constructor and never changed
         * afterwards; transient keeps it out of default Java serialization.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap();

        private final String sessionUuid;

        private final String organizationSlug;

        private final Input<Boolean> returnDevices;

        /**
         * Performs no null checks of its own; the enclosing query's constructor checks all three
         * arguments before calling this.
         */
        Variables(@NotNull String sessionUuid, @NotNull String organizationSlug,
                  @NotNull Input<Boolean> returnDevices) {
            this.sessionUuid = sessionUuid;
            this.organizationSlug = organizationSlug;
            this.returnDevices = returnDevices;
            // Keys are the variable names declared in QUERY_DOCUMENT, so
            // valueMap().get("sessionUuid") returns the same string the constructor received.
            this.valueMap.put("sessionUuid", sessionUuid);
            this.valueMap.put("organizationSlug", organizationSlug);
            // An absent Input adds no key, so the server applies the document's default of false.
            // A defined Input adds whatever value it holds, null included.
            if (returnDevices.defined) {
                this.valueMap.put("returnDevices", returnDevices.value);
            }
        }

        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                public void marshal(InputFieldWriter writer) throws IOException {
                    // Both IDs go through writeCustom with AttributeType.ID rather than
                    // writeString, so the scalar adapter registered for that type decides how they
                    // are encoded.
                    writer.writeCustom("sessionUuid", AttributeType.ID, sessionUuid);
                    writer.writeCustom("organizationSlug", AttributeType.ID, organizationSlug);
                    // Mirrors the valueMap rule above. With an absent Input nothing is written,
                    // and the document default of false then governs the @include on garments and
                    // loggers.
                    if (returnDevices.defined) {
                        writer.writeBoolean("returnDevices", returnDevices.value);
                    }
                }
            };
        }

        /**
         * Wraps the internal map in an unmodifiable view on each call. Callers can read the
         * entries, but any put or remove through the view throws UnsupportedOperationException.
         */
        public Map<String, Object> valueMap() {
            return Collections.unmodifiableMap(valueMap);
        }
    }

    /**
     * Root of the parsed response: a single optional session. DataMapper builds it, marshaller
     * writes it back, and equality and hashing depend on the session alone.
     */
    public static class Data implements Operation.Data {
        /**
         * One entry for the root session field. Its argument map tells the reader where each
         * argument comes from: kind Variable with variableName organizationSlug for the
         * organizationSlug argument, and sessionUuid for the uuid argument, matching the argument
         * list in QUERY_DOCUMENT. The true flag marks session as optional, so a null session in
         * the response is accepted.
         */
        static final ResponseField[] FIELDS = new ResponseField[]{
                ResponseField.forObject("session", "session", new UnmodifiableMapBuilder(2)
                        .put("organizationSlug", new UnmodifiableMapBuilder(2)
                                .put("kind", "Variable")
                                .put("variableName", "organizationSlug")
                                .build())
                        .put("uuid", new UnmodifiableMapBuilder(2)
                                .put("kind", "Variable")
                                .put("variableName", "sessionUuid")
                                .build())
                        .build(), true, Collections.<ResponseField.Condition>emptyList())};

        /**
         * These three caches are transient and volatile and take no part in equals. toString and
         * hashCode fill them lazily, and the same pattern recurs in every nested class below.
         */
        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        /**
         * A separate flag, rather than testing cachedHashCode for zero, lets a hash that happens
         * to equal zero still be cached instead of recomputed on every call.
         */
        private transient volatile boolean hashCodeComputed;

        /**
         * May be null when the response carries no session; marshaller, toString, equals and
         * hashCode all handle that case.
         */
        final GetSessionInfoQuery.Session2 session;

        public Data(GetSessionInfoQuery.Session2 session) {
            this.session = session;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    // Passes a null marshaller when session is null, so the writer records an
                    // explicit null for the field rather than an empty object.
                    writer.writeObject(FIELDS[0], session != null ? session.marshaller() : null);
                }
            };
        }

        public GetSessionInfoQuery.Session2 getSession() {
            return this.session;
        }

        /**
         * Built once and reused. If two threads race here, both build the text from the same final
         * field and the last write wins; each returns a complete string either way.
         */
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "Data{"
                        + "session=" + session
                        + "}";
            }
            return cachedToString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof GetSessionInfoQuery.Data) {
                GetSessionInfoQuery.Data that = (GetSessionInfoQuery.Data) o;
                // Null-safe comparison: two Data objects whose sessions are both null are equal,
                // and a null session never equals a non-null one.
                return ((this.session == null) ? (that.session == null) : this.session.equals(that.session));
            }
            return false;
        }

        /**
         * With a null session the computation is h = 1 * 1000003 = 1000003, then XOR 0 leaves
         * 1000003; otherwise the session's own cached hash is mixed in. Equal Data objects
         * therefore hash equally, since equals also compares only session.
         */
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= ((session == null) ? 0 : session.hashCode());
                // cachedHashCode is written before the volatile flag, so by the Java memory model
                // a thread that reads hashCodeComputed as true also sees the stored hash. With the
                // two lines reversed, a reader could see the flag set and return a stale zero.
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        /**
         * Holds one SessionMapper, created along with the DataMapper and reused for every map call
         * on it.
         */
        public static final class DataMapper implements ResponseFieldMapper<GetSessionInfoQuery.Data> {
            final GetSessionInfoQuery.Session2.SessionMapper sessionFieldMapper = new GetSessionInfoQuery.Session2.SessionMapper();

            public GetSessionInfoQuery.Data map(ResponseReader reader) {
                // The ObjectReader receives a ResponseReader scoped to the session object and
                // hands it to the SessionMapper, so nested fields are read relative to the session
                // rather than the root.
                final GetSessionInfoQuery.Session2 session = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<GetSessionInfoQuery.Session2>() {
                    public GetSessionInfoQuery.Session2 read(ResponseReader reader) {
                        return sessionFieldMapper.map(reader);
                    }
                });
                // session may be null here; Data's constructor accepts that without a check.
                return new GetSessionInfoQuery.Data(session);
            }
        }
    }

    /**
     * The queried session. __typename, id and status are required and checked in the constructor;
     * activity, both timestamps and all five lists may be null. garments and loggers carry the
     * returnDevices condition, so they hold data only when the request set that variable to true.
     */
    public static class Session2 {
        static final ResponseField[] FIELDS = new ResponseField[]{
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forCustomType("id", "id", null, false, AttributeType.ID, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("activity", "activity", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forCustomType("endTimestamp", "endTimestamp", null, true, AttributeType.TIMESTAMP, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forCustomType("startTimestamp", "startTimestamp", null, true, AttributeType.TIMESTAMP, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("status", "status", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forList("streamingMetrics", "streamingMetrics", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forList("batchMetrics", "batchMetrics", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forList("batchStructuredMetrics", "batchStructuredMetrics", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forList("garments", "garments", null, true, Arrays.asList(new ResponseField.Condition[]{
                        ResponseField.Condition.booleanCondition("returnDevices", false)})),
                ResponseField.forList("loggers", "loggers", null, true, Arrays.asList(new ResponseField.Condition[]{
                        ResponseField.Condition.booleanCondition("returnDevices", false)}))};

        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        @NotNull
        final String __typename;

        @NotNull
        final String id;

        @Nullable
        final String activity;

        /**
         * Read through the TIMESTAMP custom type and cast to Long by SessionMapper. The
         * constructor accepts null here, as it does for startTimestamp.
         */
        @Nullable
        final Long endTimestamp;

        @Nullable
        final Long startTimestamp;

        /**
         * Required enum. SessionMapper builds it from the raw response string, and the constructor
         * rejects null, so every Session2 has a status.
         */
        @NotNull
        final UploadStatus status;

        @Nullable
        final List<GetSessionInfoQuery.StreamingMetric2> streamingMetrics;

        @Nullable
        final List<GetSessionInfoQuery.BatchMetric> batchMetrics;

        @Nullable
        final List<GetSessionInfoQuery.BatchStructuredMetric> batchStructuredMetrics;

        @Nullable
        final List<GetSessionInfoQuery.Garment> garments;

        @Nullable
        final List<GetSessionInfoQuery.Logger2> loggers;

        /**
         * Checks only __typename, id and status, each just before its assignment; a null in any of
         * them throws before the remaining fields are set. Lists are stored as the caller passed
         * them.
         */
        public Session2(@NotNull String __typename, @NotNull String id, @Nullable String activity, @Nullable Long endTimestamp,
                        @Nullable Long startTimestamp, @NotNull UploadStatus status, @Nullable List<GetSessionInfoQuery.StreamingMetric2> streamingMetrics, @Nullable List<GetSessionInfoQuery.BatchMetric> batchMetrics, @Nullable List<GetSessionInfoQuery.BatchStructuredMetric> batchStructuredMetrics, @Nullable List<GetSessionInfoQuery.Garment> garments, @Nullable List<GetSessionInfoQuery.Logger2> loggers) {
            Utils.checkNotNull(__typename, "__typename == null");
            this.__typename = __typename;
            Utils.checkNotNull(id, "id == null");
            this.id = id;
            this.activity = activity;
            this.endTimestamp = endTimestamp;
            this.startTimestamp = startTimestamp;
            Utils.checkNotNull(status, "status == null");
            this.status = status;
            this.streamingMetrics = streamingMetrics;
            this.batchMetrics = batchMetrics;
            this.batchStructuredMetrics = batchStructuredMetrics;
            this.garments = garments;
            this.loggers = loggers;
        }

        @NotNull
        public String getId() {
            return this.id;
        }

        @Nullable
        public String getActivity() {
            return this.activity;
        }

        @Nullable
        public Long getEndTimestamp() {
            return this.endTimestamp;
        }

        @Nullable
        public Long getStartTimestamp() {
            return this.startTimestamp;
        }

        @NotNull
        public UploadStatus getStatus() {
            return this.status;
        }

        @Nullable
        public List<GetSessionInfoQuery.StreamingMetric2> getStreamingMetrics() {
            return this.streamingMetrics;
        }

        @Nullable
        public List<GetSessionInfoQuery.BatchMetric> getBatchMetrics() {
            return this.batchMetrics;
        }

        @Nullable
        public List<GetSessionInfoQuery.BatchStructuredMetric> getBatchStructuredMetrics() {
            return this.batchStructuredMetrics;
        }

        @Nullable
        public List<GetSessionInfoQuery.Garment> getGarments() {
            return this.garments;
        }

        @Nullable
        public List<GetSessionInfoQuery.Logger2> getLoggers() {
            return this.loggers;
        }

        /**
         * Writes fields in FIELDS index order. Indexes 1, 3 and 4 are cast to CustomTypeField
         * because they were declared with forCustomType; if those entries were changed to plain
         * strings, the casts would throw ClassCastException.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], __typename);
                    writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], id);
                    writer.writeString(FIELDS[2], activity);
                    // Timestamps go back through the TIMESTAMP custom scalar path as the Long
                    // values read by the mapper, and either may be null.
                    writer.writeCustom((ResponseField.CustomTypeField) FIELDS[3], endTimestamp);
                    writer.writeCustom((ResponseField.CustomTypeField) FIELDS[4], startTimestamp);
                    // status is guaranteed non-null by the constructor, so rawValue() is called
                    // without the null guard that Logger2 needs for deviceType.
                    writer.writeString(FIELDS[5], status.rawValue());
                    // A null list is handed to writeList as is. For a non-null list, the
                    // ListWriter writes each StreamingMetric2 through its own marshaller, and the
                    // raw List parameter needs the unchecked cast to iterate typed items. The next
                    // four lists repeat this shape with their own item types.
                    writer.writeList(FIELDS[6], streamingMetrics, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List list, ResponseWriter.ListItemWriter listItemWriter) {
                            for (GetSessionInfoQuery.StreamingMetric2 $listItem : (List<GetSessionInfoQuery.StreamingMetric2>) list) {
                                listItemWriter.writeObject($listItem.marshaller());
                            }
                        }
                    });
                    writer.writeList(FIELDS[7], batchMetrics, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List list, ResponseWriter.ListItemWriter listItemWriter) {
                            for (GetSessionInfoQuery.BatchMetric $listItem : (List<GetSessionInfoQuery.BatchMetric>) list) {
                                listItemWriter.writeObject($listItem.marshaller());
                            }
                        }
                    });
                    writer.writeList(FIELDS[8], batchStructuredMetrics, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List list, ResponseWriter.ListItemWriter listItemWriter) {
                            for (GetSessionInfoQuery.BatchStructuredMetric $listItem : (List<GetSessionInfoQuery.BatchStructuredMetric>) list) {
                                listItemWriter.writeObject($listItem.marshaller());
                            }
                        }
                    });
                    writer.writeList(FIELDS[9], garments, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List list, ResponseWriter.ListItemWriter listItemWriter) {
                            for (GetSessionInfoQuery.Garment $listItem : (List<GetSessionInfoQuery.Garment>) list) {
                                listItemWriter.writeObject($listItem.marshaller());
                            }
                        }
                    });
                    writer.writeList(FIELDS[10], loggers, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List list, ResponseWriter.ListItemWriter listItemWriter) {
                            for (GetSessionInfoQuery.Logger2 $listItem : (List<GetSessionInfoQuery.Logger2>) list) {
                                listItemWriter.writeObject($listItem.marshaller());
                            }
                        }
                    });
                }
            };
        }

        /**
         * Labelled Session rather than Session2, and it includes the full nested lists, so for a
         * session with many metrics or devices the string grows with every item's own toString.
         */
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "Session{"
                        + "__typename=" + __typename + ", "
                        + "id=" + id + ", "
                        + "activity=" + activity + ", "
                        + "endTimestamp=" + endTimestamp + ", "
                        + "startTimestamp=" + startTimestamp + ", "
                        + "status=" + status + ", "
                        + "streamingMetrics=" + streamingMetrics + ", "
                        + "batchMetrics=" + batchMetrics + ", "
                        + "batchStructuredMetrics=" + batchStructuredMetrics + ", "
                        + "garments=" + garments + ", "
                        + "loggers=" + loggers
                        + "}";
            }
            return cachedToString;
        }

        /**
         * Required fields are compared directly, since the constructor ensures they are non-null;
         * optional ones use the null-safe pattern. Lists compare through List.equals, element by
         * element in order, so the same metrics in a different order make two sessions unequal.
         */
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof GetSessionInfoQuery.Session2) {
                GetSessionInfoQuery.Session2 that = (GetSessionInfoQuery.Session2) o;
                return (this.__typename.equals(that.__typename))
                        && (this.id.equals(that.id))
                        && ((this.activity == null) ? (that.activity == null) : this.activity.equals(that.activity))
                        && ((this.endTimestamp == null) ? (that.endTimestamp == null) : this.endTimestamp.equals(that.endTimestamp))
                        && ((this.startTimestamp == null) ? (that.startTimestamp == null) : this.startTimestamp.equals(that.startTimestamp))
                        && (this.status.equals(that.status))
                        && ((this.streamingMetrics == null) ? (that.streamingMetrics == null) : this.streamingMetrics.equals(that.streamingMetrics))
                        && ((this.batchMetrics == null) ? (that.batchMetrics == null) : this.batchMetrics.equals(that.batchMetrics))
                        && ((this.batchStructuredMetrics == null) ? (that.batchStructuredMetrics == null) : this.batchStructuredMetrics.equals(that.batchStructuredMetrics))
                        && ((this.garments == null) ? (that.garments == null) : this.garments.equals(that.garments))
                        && ((this.loggers == null) ? (that.loggers == null) : this.loggers.equals(that.loggers));
            }
            return false;
        }

        /**
         * Each of the eleven fields enters as h = (h * 1000003) ^ fieldHash in declaration order,
         * with int multiplication wrapping on overflow. A null field contributes 0 but still takes
         * its multiply step, so its position still shifts later terms. Every field that equals
         * compares is mixed in, which keeps equal sessions at equal hashes.
         */
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= id.hashCode();
                h *= 1000003;
                h ^= (activity == null) ? 0 : activity.hashCode();
                h *= 1000003;
                h ^= (endTimestamp == null) ? 0 : endTimestamp.hashCode();
                h *= 1000003;
                h ^= (startTimestamp == null) ? 0 : startTimestamp.hashCode();
                h *= 1000003;
                h ^= status.hashCode();
                h *= 1000003;
                h ^= (streamingMetrics == null) ? 0 : streamingMetrics.hashCode();
                h *= 1000003;
                h ^= (batchMetrics == null) ? 0 : batchMetrics.hashCode();
                h *= 1000003;
                h ^= (batchStructuredMetrics == null) ? 0 : batchStructuredMetrics.hashCode();
                h *= 1000003;
                h ^= (garments == null) ? 0 : garments.hashCode();
                h *= 1000003;
                h ^= (loggers == null) ? 0 : loggers.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        /**
         * Creates one mapper per nested list type when the SessionMapper is created, and reuses
         * them for every item of every list it reads.
         */
        public static final class SessionMapper implements ResponseFieldMapper<GetSessionInfoQuery.Session2> {
            final GetSessionInfoQuery.StreamingMetric2.StreamingMetricMapper streamingMetricFieldMapper = new GetSessionInfoQuery.StreamingMetric2.StreamingMetricMapper();

            final GetSessionInfoQuery.BatchMetric.BatchMetricMapper batchMetricFieldMapper = new GetSessionInfoQuery.BatchMetric.BatchMetricMapper();

            final GetSessionInfoQuery.BatchStructuredMetric.BatchStructuredMetricMapper batchStructuredMetricFieldMapper = new GetSessionInfoQuery.BatchStructuredMetric.BatchStructuredMetricMapper();

            final GetSessionInfoQuery.Garment.GarmentMapper garmentFieldMapper = new GetSessionInfoQuery.Garment.GarmentMapper();

            final GetSessionInfoQuery.Logger2.LoggerMapper loggerFieldMapper = new GetSessionInfoQuery.Logger2.LoggerMapper();

            public GetSessionInfoQuery.Session2 map(ResponseReader reader) {
                final String __typename = reader.readString(FIELDS[0]);
                // The ID custom type is cast to String; if the adapter for AttributeType.ID
                // produced another type, this cast throws ClassCastException. A missing id is then
                // rejected by the constructor.
                final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
                final String activity = reader.readString(FIELDS[2]);
                // Both timestamps are cast to Long from the TIMESTAMP custom type; a missing value
                // stays null, which the constructor allows.
                final Long endTimestamp = (Long) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[3]);
                final Long startTimestamp = (Long) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[4]);
                String optStatus = reader.readString(FIELDS[5]);
                // A missing status stays null and makes the Session2 constructor throw, since
                // status is required. A present string is turned into an enum by
                // UploadStatus.safeValueOf.
                final UploadStatus status = (optStatus != null) ? UploadStatus.safeValueOf(optStatus) : null;
                // readList calls this ListReader once per element; each element is read as an
                // object and handed to the shared streamingMetricFieldMapper. The same two-level
                // callback shape repeats for the other four lists.
                final List<GetSessionInfoQuery.StreamingMetric2> streamingMetrics = reader.readList(FIELDS[6], new ResponseReader.ListReader<GetSessionInfoQuery.StreamingMetric2>() {
                    public GetSessionInfoQuery.StreamingMetric2 read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<GetSessionInfoQuery.StreamingMetric2>() {
                            public GetSessionInfoQuery.StreamingMetric2 read(ResponseReader reader) {
                                return streamingMetricFieldMapper.map(reader);
                            }
                        });
                    }
                });
                final List<GetSessionInfoQuery.BatchMetric> batchMetrics = reader.readList(FIELDS[7], new ResponseReader.ListReader<GetSessionInfoQuery.BatchMetric>() {
                    public GetSessionInfoQuery.BatchMetric read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<GetSessionInfoQuery.BatchMetric>() {
                            public GetSessionInfoQuery.BatchMetric read(ResponseReader reader) {
                                return batchMetricFieldMapper.map(reader);
                            }
                        });
                    }
                });
                final List<GetSessionInfoQuery.BatchStructuredMetric> batchStructuredMetrics = reader.readList(FIELDS[8], new ResponseReader.ListReader<GetSessionInfoQuery.BatchStructuredMetric>() {
                    public GetSessionInfoQuery.BatchStructuredMetric read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<GetSessionInfoQuery.BatchStructuredMetric>() {
                            public GetSessionInfoQuery.BatchStructuredMetric read(ResponseReader reader) {
                                return batchStructuredMetricFieldMapper.map(reader);
                            }
                        });
                    }
                });
                // Read unconditionally here. Whether the list exists in the response depends on
                // returnDevices, through the @include in the document and the condition on
                // FIELDS[9].
                final List<GetSessionInfoQuery.Garment> garments = reader.readList(FIELDS[9], new ResponseReader.ListReader<GetSessionInfoQuery.Garment>() {
                    public GetSessionInfoQuery.Garment read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<GetSessionInfoQuery.Garment>() {
                            public GetSessionInfoQuery.Garment read(ResponseReader reader) {
                                return garmentFieldMapper.map(reader);
                            }
                        });
                    }
                });
                final List<GetSessionInfoQuery.Logger2> loggers = reader.readList(FIELDS[10], new ResponseReader.ListReader<GetSessionInfoQuery.Logger2>() {
                    public GetSessionInfoQuery.Logger2 read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<GetSessionInfoQuery.Logger2>() {
                            public GetSessionInfoQuery.Logger2 read(ResponseReader reader) {
                                return loggerFieldMapper.map(reader);
                            }
                        });
                    }
                });
                // Arguments are passed in the constructor's parameter order, which matches FIELDS
                // order. Adding a field means updating FIELDS, this call, the constructor and the
                // marshaller together.
                return new GetSessionInfoQuery.Session2(__typename, id, activity, endTimestamp, startTimestamp, status, streamingMetrics, batchMetrics, batchStructuredMetrics, garments, loggers);
            }
        }
    }

    /**
     * One entry of streamingMetrics: a metric's type, its kind as a SeriesFormat, its domain, its
     * Boundaries and an optional unit. All fields but unitOfMeasurement are required, so a
     * response that omits any of them makes the constructor throw during mapping.
     */
    public static class StreamingMetric2 {

        static final ResponseField[] FIELDS = new ResponseField[]{
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("type", "type", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("kind", "kind", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("domain", "domain", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("boundaries", "boundaries", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("unitOfMeasurement", "unitOfMeasurement", null, true, Collections.<ResponseField.Condition>emptyList())};

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        @NotNull
        final String __typename;

        @NotNull
        final String type;

        @NotNull
        final SeriesFormat kind;

        @NotNull
        final String domain;

        /**
         * Required, so the marshaller calls boundaries.marshaller() with no null guard.
         */
        @NotNull
        final GetSessionInfoQuery.Boundaries boundaries;

        @Nullable
        final String unitOfMeasurement;

        /**
         * Checks the five required fields in parameter order; the first null among __typename,
         * type, kind, domain and boundaries throws with its own message before later fields are
         * assigned.
         */
        public StreamingMetric2(@NotNull String __typename, @NotNull String type, @NotNull SeriesFormat kind, @NotNull String domain, @NotNull GetSessionInfoQuery.Boundaries boundaries, @Nullable String unitOfMeasurement) {
            Utils.checkNotNull(__typename, "__typename == null");
            this.__typename = __typename;
            Utils.checkNotNull(type, "type == null");
            this.type = type;
            Utils.checkNotNull(kind, "kind == null");
            this.kind = kind;
            Utils.checkNotNull(domain, "domain == null");
            this.domain = domain;
            Utils.checkNotNull(boundaries, "boundaries == null");
            this.boundaries = boundaries;
            this.unitOfMeasurement = unitOfMeasurement;
        }

        @NotNull
        public String getType() {
            return this.type;
        }

        @NotNull
        public SeriesFormat getKind() {
            return this.kind;
        }

        @NotNull
        public String getDomain() {
            return this.domain;
        }

        @NotNull
        public GetSessionInfoQuery.Boundaries getBoundaries() {
            return this.boundaries;
        }

        @Nullable
        public String getUnitOfMeasurement() {
            return this.unitOfMeasurement;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], __typename);
                    writer.writeString(FIELDS[1], type);
                    // kind is required, so rawValue() is called without a null guard, and the enum
                    // goes back as its raw string form.
                    writer.writeString(FIELDS[2], kind.rawValue());
                    writer.writeString(FIELDS[3], domain);
                    writer.writeObject(FIELDS[4], boundaries.marshaller());
                    writer.writeString(FIELDS[5], unitOfMeasurement);
                }
            };
        }

        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "StreamingMetric{" +
                        "__typename=" + this.__typename + ", " +
                        "type=" + this.type + ", " +
                        "kind=" + this.kind + ", " +
                        "domain=" + this.domain + ", " +
                        "boundaries=" + this.boundaries + ", " +
                        "unitOfMeasurement=" + this.unitOfMeasurement +
                        "}";
            }
            return this.cachedToString;
        }

        public boolean equals(Object o) {
            if (o == this)
                return true;
            if (o instanceof GetSessionInfoQuery.StreamingMetric2) {
                GetSessionInfoQuery.StreamingMetric2 that = (GetSessionInfoQuery.StreamingMetric2) o;
                return ((this.__typename.equals(that.__typename)) &&
                        this.type.equals(that.type) &&
                        this.kind.equals(that.kind) &&
                        this.domain.equals(that.domain) &&
                        this.boundaries.equals(that.boundaries) &&
                        ((this.unitOfMeasurement == null) ? (that.unitOfMeasurement == null) : this.unitOfMeasurement.equals(that.unitOfMeasurement)));
            }
            return false;
        }

        /**
         * Six rounds in field order. kind contributes the enum's hashCode, which Java enums
         * inherit from Object identity and which can differ between JVM runs, so this hash is
         * stable only within one process.
         */
        public int hashCode() {
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.type.hashCode();
                h *= 1000003;
                h ^= this.kind.hashCode();
                h *= 1000003;
                h ^= this.domain.hashCode();
                h *= 1000003;
                h ^= this.boundaries.hashCode();
                h *= 1000003;
                h ^= (this.unitOfMeasurement == null) ? 0 : this.unitOfMeasurement.hashCode();
                this.cachedHashCode = h;
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        /**
         * Holds one BoundariesMapper, reused for every metric's boundaries object.
         */
        public static final class StreamingMetricMapper implements ResponseFieldMapper<GetSessionInfoQuery.StreamingMetric2> {
            final GetSessionInfoQuery.Boundaries.BoundariesMapper boundariesFieldMapper = new GetSessionInfoQuery.Boundaries.BoundariesMapper();

            public GetSessionInfoQuery.StreamingMetric2 map(ResponseReader reader) {
                final String __typename = reader.readString(FIELDS[0]);
                final String type = reader.readString(FIELDS[1]);
                String optKind = reader.readString(FIELDS[2]);
                // A missing kind stays null and the constructor then throws; a present string goes
                // through SeriesFormat.safeValueOf.
                final SeriesFormat kind = (optKind != null) ? SeriesFormat.safeValueOf(optKind) : null;
                final String domain = reader.readString(FIELDS[3]);
                // boundaries is read through a nested ObjectReader that delegates to
                // boundariesFieldMapper; a null result is rejected by the constructor.
                final GetSessionInfoQuery.Boundaries boundaries = reader.readObject(FIELDS[4], new ResponseReader.ObjectReader<GetSessionInfoQuery.Boundaries>() {
                    public GetSessionInfoQuery.Boundaries read(ResponseReader reader) {
                        return boundariesFieldMapper.map(reader);
                    }
                });
                final String unitOfMeasurement = reader.readString(FIELDS[5]);
                return new GetSessionInfoQuery.StreamingMetric2(__typename, type, kind, domain, boundaries, unitOfMeasurement);
            }
        }
    }

    /**
     * Lower and upper limits of a streaming metric, kept as the strings the response sent. Nothing
     * here parses them as numbers or relates lower to upper. Boundaries1 and Boundaries2 have the
     * same shape but are separate classes, and since equals tests instanceof its own class,
     * equal-looking values of different classes never compare equal.
     */
    public static class Boundaries {
        static final ResponseField[] FIELDS = new ResponseField[]{
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("lower", "lower", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("upper", "upper", null, true, Collections.<ResponseField.Condition>emptyList())};

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        @NotNull
        final String __typename;

        @Nullable
        final String lower;

        @Nullable
        final String upper;

        /**
         * Only __typename is required; either bound may be null and is stored as given.
         */
        public Boundaries(@NotNull String __typename, @Nullable String lower, @Nullable String upper) {
            Utils.checkNotNull(__typename, "__typename == null");
            this.__typename = __typename;
            this.lower = lower;
            this.upper = upper;
        }

        @Nullable
        public String getLower() {
            return this.lower;
        }

        @Nullable
        public String getUpper() {
            return this.upper;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], __typename);
                    writer.writeString(FIELDS[1], lower);
                    writer.writeString(FIELDS[2], upper);
                }
            };
        }

        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "Boundaries{" +
                        "__typename=" + this.__typename + ", " +
                        "lower=" + this.lower + ", " +
                        "upper=" + this.upper +
                        "}";
            }
            return this.cachedToString;
        }

        public boolean equals(Object o) {
            if (o == this)
                return true;
            if (o instanceof GetSessionInfoQuery.Boundaries) {
                GetSessionInfoQuery.Boundaries that = (GetSessionInfoQuery.Boundaries) o;
                return ((this.__typename.equals(that.__typename)) && (
                        (this.lower == null) ? (that.lower == null) : this.lower.equals(that.lower)) && (
                        (this.upper == null) ? (that.upper == null) : this.upper.equals(that.upper)));
            }
            return false;
        }

        /**
         * Example with __typename "abc" and both bounds null: "abc".hashCode() is 96354, so the
         * first round gives 1000003 ^ 96354 = 932385. The next two rounds multiply by 1000003,
         * wrapping within int, and XOR 0.
         */
        public int hashCode() {
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= (this.lower == null) ? 0 : this.lower.hashCode();
                h *= 1000003;
                h ^= (this.upper == null) ? 0 : this.upper.hashCode();
                this.cachedHashCode = h;
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        /**
         * Reads the three strings in FIELDS order and builds the value; it needs no nested
         * mappers, since every field is a scalar.
         */
        public static final class BoundariesMapper implements ResponseFieldMapper<GetSessionInfoQuery.Boundaries> {
            public GetSessionInfoQuery.Boundaries map(ResponseReader reader) {
                final String __typename = reader.readString(FIELDS[0]);
                final String lower = reader.readString(FIELDS[1]);
                final String upper = reader.readString(FIELDS[2]);
                return new GetSessionInfoQuery.Boundaries(__typename, lower, upper);
            }
        }
    }

    /**
     * Same shape as StreamingMetric2 but for batchMetrics, with boundaries typed Boundaries1.
     * Because equals tests instanceof BatchMetric, a BatchMetric never equals a StreamingMetric2
     * even when all values match, and toString labels it BatchMetric.
     */
    public static class BatchMetric {
        static final ResponseField[] FIELDS = new ResponseField[]{
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("type", "type", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("kind", "kind", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("domain", "domain", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("boundaries", "boundaries", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("unitOfMeasurement", "unitOfMeasurement", null, true, Collections.<ResponseField.Condition>emptyList())};

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        @NotNull
        final String __typename;

        @NotNull
        final String type;

        @NotNull
        final SeriesFormat kind;

        @NotNull
        final String domain;

        @NotNull
        final GetSessionInfoQuery.Boundaries1 boundaries;

        @Nullable
        final String unitOfMeasurement;

        /**
         * As with StreamingMetric2, the first null among the five required arguments throws, and
         * no BatchMetric is built.
         */
        public BatchMetric(@NotNull String __typename, @NotNull String type, @NotNull SeriesFormat kind, @NotNull String domain, @NotNull GetSessionInfoQuery.Boundaries1 boundaries, @Nullable String unitOfMeasurement) {
            Utils.checkNotNull(__typename, "__typename == null");
            this.__typename = __typename;
            Utils.checkNotNull(type, "type == null");
            this.type = type;
            Utils.checkNotNull(kind, "kind == null");
            this.kind = kind;
            Utils.checkNotNull(domain, "domain == null");
            this.domain = domain;
            Utils.checkNotNull(boundaries, "boundaries == null");
            this.boundaries = boundaries;
            this.unitOfMeasurement = unitOfMeasurement;
        }

        @NotNull
        public String getType() {
            return this.type;
        }

        @NotNull
        public SeriesFormat getKind() {
            return this.kind;
        }

        @NotNull
        public String getDomain() {
            return this.domain;
        }

        @NotNull
        public GetSessionInfoQuery.Boundaries1 getBoundaries() {
            return this.boundaries;
        }

        @Nullable
        public String getUnitOfMeasurement() {
            return this.unitOfMeasurement;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], __typename);
                    writer.writeString(FIELDS[1], type);
                    writer.writeString(FIELDS[2], kind.rawValue());
                    writer.writeString(FIELDS[3], domain);
                    // boundaries is required, so its marshaller is called directly; a null would
                    // already have been rejected by the constructor.
                    writer.writeObject(FIELDS[4], boundaries.marshaller());
                    writer.writeString(FIELDS[5], unitOfMeasurement);
                }
            };
        }

        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "BatchMetric{" +
                        "__typename=" + this.__typename + ", " +
                        "type=" + this.type + ", " +
                        "kind=" + this.kind + ", " +
                        "domain=" + this.domain + ", " +
                        "boundaries=" + this.boundaries + ", " +
                        "unitOfMeasurement=" + this.unitOfMeasurement +
                        "}";
            }
            return this.cachedToString;
        }

        public boolean equals(Object o) {
            if (o == this)
                return true;
            if (o instanceof GetSessionInfoQuery.BatchMetric) {
                GetSessionInfoQuery.BatchMetric that = (GetSessionInfoQuery.BatchMetric) o;
                return ((this.__typename.equals(that.__typename)) &&
                        this.type.equals(that.type) &&
                        this.kind.equals(that.kind) &&
                        this.domain.equals(that.domain) &&
                        this.boundaries.equals(that.boundaries) &&
                        ((this.unitOfMeasurement == null) ? (that.unitOfMeasurement == null) : this.unitOfMeasurement.equals(that.unitOfMeasurement)));
            }
            return false;
        }

        /**
         * Same six-round mix as StreamingMetric2, including the identity-based enum hash of kind.
         * A BatchMetric and a StreamingMetric2 with equal values may share a hash but still
         * compare unequal.
         */
        public int hashCode() {
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.type.hashCode();
                h *= 1000003;
                h ^= this.kind.hashCode();
                h *= 1000003;
                h ^= this.domain.hashCode();
                h *= 1000003;
                h ^= this.boundaries.hashCode();
                h *= 1000003;
                h ^= (this.unitOfMeasurement == null) ? 0 : this.unitOfMeasurement.hashCode();
                this.cachedHashCode = h;
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        public static final class BatchMetricMapper implements ResponseFieldMapper<GetSessionInfoQuery.BatchMetric> {
            final GetSessionInfoQuery.Boundaries1.Boundaries1Mapper boundaries1FieldMapper = new GetSessionInfoQuery.Boundaries1.Boundaries1Mapper();

            public GetSessionInfoQuery.BatchMetric map(ResponseReader reader) {
                final String __typename = reader.readString(FIELDS[0]);
                final String type = reader.readString(FIELDS[1]);
                String optKind = reader.readString(FIELDS[2]);
                // kind follows the same rule as in StreamingMetricMapper: missing means null and a
                // throw in the constructor.
                final SeriesFormat kind = (optKind != null) ? SeriesFormat.safeValueOf(optKind) : null;
                final String domain = reader.readString(FIELDS[3]);
                // Delegates to boundaries1FieldMapper, so the result is a Boundaries1, the only
                // boundaries type this constructor accepts.
                final GetSessionInfoQuery.Boundaries1 boundaries = reader.readObject(FIELDS[4], new ResponseReader.ObjectReader<GetSessionInfoQuery.Boundaries1>() {
                    public GetSessionInfoQuery.Boundaries1 read(ResponseReader reader) {
                        return boundaries1FieldMapper.map(reader);
                    }
                });
                final String unitOfMeasurement = reader.readString(FIELDS[5]);
                return new GetSessionInfoQuery.BatchMetric(__typename, type, kind, domain, boundaries, unitOfMeasurement);
            }
        }
    }

    /**
     * Bounds for a batch metric. The string values and null handling follow Boundaries exactly;
     * only the class identity and the Boundaries1 label in toString differ.
     */
    public static class Boundaries1 {
        static final ResponseField[] FIELDS = new ResponseField[]{
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("lower", "lower", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("upper", "upper", null, true, Collections.<ResponseField.Condition>emptyList())};

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        @NotNull
        final String __typename;

        @Nullable
        final String lower;

        @Nullable
        final String upper;

        public Boundaries1(@NotNull String __typename, @Nullable String lower, @Nullable String upper) {
            Utils.checkNotNull(__typename, "__typename == null");
            this.__typename = __typename;
            this.lower = lower;
            this.upper = upper;
        }

        @Nullable
        public String getLower() {
            return this.lower;
        }

        @Nullable
        public String getUpper() {
            return this.upper;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], __typename);
                    writer.writeString(FIELDS[1], lower);
                    writer.writeString(FIELDS[2], upper);
                }
            };
        }

        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "Boundaries1{" +
                        "__typename=" + this.__typename + ", " +
                        "lower=" + this.lower + ", " +
                        "upper=" + this.upper +
                        "}";
            }
            return this.cachedToString;
        }

        public boolean equals(Object o) {
            if (o == this)
                return true;
            if (o instanceof GetSessionInfoQuery.Boundaries1) {
                GetSessionInfoQuery.Boundaries1 that = (GetSessionInfoQuery.Boundaries1) o;
                // Null-safe on both bounds, so two bounds that are both missing match. __typename
                // must match as well, so bounds reported under different type names are unequal
                // even with the same limits.
                return ((this.__typename.equals(that.__typename)) && (
                        (this.lower == null) ? (that.lower == null) : this.lower.equals(that.lower)) && (
                        (this.upper == null) ? (that.upper == null) : this.upper.equals(that.upper)));
            }
            return false;
        }

        public int hashCode() {
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= (this.lower == null) ? 0 : this.lower.hashCode();
                h *= 1000003;
                h ^= (this.upper == null) ? 0 : this.upper.hashCode();
                this.cachedHashCode = h;
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        public static final class Boundaries1Mapper implements ResponseFieldMapper<GetSessionInfoQuery.Boundaries1> {
            public GetSessionInfoQuery.Boundaries1 map(ResponseReader reader) {
                final String __typename = reader.readString(FIELDS[0]);
                final String lower = reader.readString(FIELDS[1]);
                final String upper = reader.readString(FIELDS[2]);
                return new GetSessionInfoQuery.Boundaries1(__typename, lower, upper);
            }
        }
    }

    /**
     * A structured batch metric: a type plus a required list of Dimension entries. Only type has a
     * getter; the dimensions are reachable through the package-private field, toString and the
     * marshaller.
     */
    public static class BatchStructuredMetric {
        static final ResponseField[] FIELDS = new ResponseField[]{
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("type", "type", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forList("dimensions", "dimensions", null, false, Collections.<ResponseField.Condition>emptyList())};

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        @NotNull
        final String __typename;

        @NotNull
        final String type;

        /**
         * Required but may be empty; nothing checks its size. Order matters for equals and
         * hashCode, because both go through the List contract.
         */
        @NotNull
        final List<GetSessionInfoQuery.Dimension> dimensions;

        public BatchStructuredMetric(@NotNull String __typename, @NotNull String type, @NotNull List<GetSessionInfoQuery.Dimension> dimensions) {
            Utils.checkNotNull(__typename, "__typename == null");
            this.__typename = __typename;
            Utils.checkNotNull(type, "type == null");
            this.type = type;
            // The constructor refuses a null list, so a response without dimensions fails here
            // rather than producing a metric with no dimensions.
            Utils.checkNotNull(dimensions, "dimensions == null");
            this.dimensions = dimensions;
        }

        @NotNull
        public String getType() {
            return this.type;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], __typename);
                    writer.writeString(FIELDS[1], type);
                    // Each Dimension is written through its own marshaller; dimensions is never
                    // null here, so the writer always receives a list.
                    writer.writeList(FIELDS[2], dimensions, new ResponseWriter.ListWriter() {
                        public void write(List list, ResponseWriter.ListItemWriter listItemWriter) {
                            for (GetSessionInfoQuery.Dimension $listItem : (List<GetSessionInfoQuery.Dimension>) list) {
                                listItemWriter.writeObject($listItem.marshaller());
                            }
                        }
                    });
                }
            };
        }

        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "BatchStructuredMetric{" +
                        "__typename=" + this.__typename + ", " +
                        "type=" + this.type + ", " +
                        "dimensions=" + this.dimensions +
                        "}";
            }
            return this.cachedToString;
        }

        public boolean equals(Object o) {
            if (o == this)
                return true;
            if (o instanceof GetSessionInfoQuery.BatchStructuredMetric) {
                GetSessionInfoQuery.BatchStructuredMetric that = (GetSessionInfoQuery.BatchStructuredMetric) o;
                // dimensions compare element by element through Dimension.equals, which in turn
                // compares its Boundaries2, so equality descends the whole nested tree.
                return ((this.__typename.equals(that.__typename)) &&
                        this.type.equals(that.type) &&
                        this.dimensions.equals(that.dimensions));
            }
            return false;
        }

        public int hashCode() {
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.type.hashCode();
                h *= 1000003;
                // List.hashCode folds element hashes in order as 31 * h + e, so this term already
                // reflects each Dimension's own cached hash and its position.
                h ^= this.dimensions.hashCode();
                this.cachedHashCode = h;
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        public static final class BatchStructuredMetricMapper implements ResponseFieldMapper<GetSessionInfoQuery.BatchStructuredMetric> {
            final GetSessionInfoQuery.Dimension.DimensionMapper dimensionFieldMapper = new GetSessionInfoQuery.Dimension.DimensionMapper();

            public GetSessionInfoQuery.BatchStructuredMetric map(ResponseReader reader) {
                final String __typename = reader.readString(FIELDS[0]);
                final String type = reader.readString(FIELDS[1]);
                // Each element is read as an object and handed to the shared DimensionMapper; a
                // missing list yields null and the constructor then throws.
                final List<GetSessionInfoQuery.Dimension> dimensions = reader.readList(FIELDS[2], new ResponseReader.ListReader<GetSessionInfoQuery.Dimension>() {
                    public GetSessionInfoQuery.Dimension read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<GetSessionInfoQuery.Dimension>() {
                            public GetSessionInfoQuery.Dimension read(ResponseReader reader) {
                                return dimensionFieldMapper.map(reader);
                            }
                        });
                    }
                });
                return new GetSessionInfoQuery.BatchStructuredMetric(__typename, type, dimensions);
            }
        }
    }

    /**
     * One axis of a structured metric: its Boundaries2 limits, an optional unit and a required
     * type. Its FIELDS order differs from the metric classes, with type last at index 3, and both
     * the marshaller and DimensionMapper follow that order. It has no getters.
     */
    public static class Dimension {
        static final ResponseField[] FIELDS = new ResponseField[]{
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("boundaries", "boundaries", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("unitOfMeasurement", "unitOfMeasurement", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("type", "type", null, false, Collections.<ResponseField.Condition>emptyList())};

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        @NotNull
        final String __typename;

        @NotNull
        final GetSessionInfoQuery.Boundaries2 boundaries;

        @Nullable
        final String unitOfMeasurement;

        @NotNull
        final String type;

        public Dimension(@NotNull String __typename, @NotNull GetSessionInfoQuery.Boundaries2 boundaries, @Nullable String unitOfMeasurement, @NotNull String type) {
            Utils.checkNotNull(__typename, "__typename == null");
            this.__typename = __typename;
            Utils.checkNotNull(boundaries, "boundaries == null");
            this.boundaries = boundaries;
            this.unitOfMeasurement = unitOfMeasurement;
            Utils.checkNotNull(type, "type == null");
            this.type = type;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], __typename);
                    writer.writeObject(FIELDS[1], boundaries.marshaller());
                    writer.writeString(FIELDS[2], unitOfMeasurement);
                    // type is written last, at index 3, because that is where FIELDS places it;
                    // writing it under another index would pair the value with the wrong field
                    // name.
                    writer.writeString(FIELDS[3], type);
                }
            };
        }

        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "Dimension{" +
                        "__typename=" + this.__typename + ", " +
                        "boundaries=" + this.boundaries + ", " +
                        "unitOfMeasurement=" + this.unitOfMeasurement + ", " +
                        "type=" + this.type +
                        "}";
            }
            return this.cachedToString;
        }

        public boolean equals(Object o) {
            if (o == this)
                return true;
            if (o instanceof GetSessionInfoQuery.Dimension) {
                GetSessionInfoQuery.Dimension that = (GetSessionInfoQuery.Dimension) o;
                return ((this.__typename.equals(that.__typename)) &&
                        this.boundaries.equals(that.boundaries) && (
                        (this.unitOfMeasurement == null) ? (that.unitOfMeasurement == null) : this.unitOfMeasurement.equals(that.unitOfMeasurement)) &&
                        this.type.equals(that.type));
            }
            return false;
        }

        /**
         * Four rounds in the order __typename, boundaries, unit, type, matching this class's
         * FIELDS rather than the metric classes' order.
         */
        public int hashCode() {
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.boundaries.hashCode();
                h *= 1000003;
                h ^= (this.unitOfMeasurement == null) ? 0 : this.unitOfMeasurement.hashCode();
                h *= 1000003;
                h ^= this.type.hashCode();
                this.cachedHashCode = h;
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        public static final class DimensionMapper implements ResponseFieldMapper<GetSessionInfoQuery.Dimension> {
            final GetSessionInfoQuery.Boundaries2.Boundaries2Mapper boundaries2FieldMapper = new GetSessionInfoQuery.Boundaries2.Boundaries2Mapper();

            public GetSessionInfoQuery.Dimension map(ResponseReader reader) {
                final String __typename = reader.readString(FIELDS[0]);
                // Boundaries2 is read before the unit and type strings, following FIELDS; a null
                // result is rejected by the Dimension constructor.
                final GetSessionInfoQuery.Boundaries2 boundaries = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<GetSessionInfoQuery.Boundaries2>() {
                    public GetSessionInfoQuery.Boundaries2 read(ResponseReader reader) {
                        return boundaries2FieldMapper.map(reader);
                    }
                });
                final String unitOfMeasurement = reader.readString(FIELDS[2]);
                final String type = reader.readString(FIELDS[3]);
                return new GetSessionInfoQuery.Dimension(__typename, boundaries, unitOfMeasurement, type);
            }
        }
    }

    /**
     * Bounds for a structured metric's dimension, with the same fields as Boundaries and
     * Boundaries1 but no getters; lower and upper are reached through the package-private fields,
     * toString and the marshaller.
     */
    public static class Boundaries2 {
        static final ResponseField[] FIELDS = new ResponseField[]{
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("lower", "lower", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("upper", "upper", null, true, Collections.<ResponseField.Condition>emptyList())};

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        @NotNull
        final String __typename;

        @Nullable
        final String lower;

        @Nullable
        final String upper;

        public Boundaries2(@NotNull String __typename, @Nullable String lower, @Nullable String upper) {
            Utils.checkNotNull(__typename, "__typename == null");
            this.__typename = __typename;
            this.lower = lower;
            this.upper = upper;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], __typename);
                    writer.writeString(FIELDS[1], lower);
                    writer.writeString(FIELDS[2], upper);
                }
            };
        }

        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "Boundaries2{" +
                        "__typename=" + this.__typename + ", " +
                        "lower=" + this.lower + ", " +
                        "upper=" + this.upper +
                        "}";
            }
            return this.cachedToString;
        }

        public boolean equals(Object o) {
            if (o == this)
                return true;
            if (o instanceof GetSessionInfoQuery.Boundaries2) {
                GetSessionInfoQuery.Boundaries2 that = (GetSessionInfoQuery.Boundaries2) o;
                return ((this.__typename.equals(that.__typename)) && (
                        (this.lower == null) ? (that.lower == null) : this.lower.equals(that.lower)) && (
                        (this.upper == null) ? (that.upper == null) : this.upper.equals(that.upper)));
            }
            return false;
        }

        public int hashCode() {
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= (this.lower == null) ? 0 : this.lower.hashCode();
                h *= 1000003;
                h ^= (this.upper == null) ? 0 : this.upper.hashCode();
                this.cachedHashCode = h;
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        public static final class Boundaries2Mapper implements ResponseFieldMapper<GetSessionInfoQuery.Boundaries2> {
            public GetSessionInfoQuery.Boundaries2 map(ResponseReader reader) {
                final String __typename = reader.readString(FIELDS[0]);
                final String lower = reader.readString(FIELDS[1]);
                final String upper = reader.readString(FIELDS[2]);
                return new GetSessionInfoQuery.Boundaries2(__typename, lower, upper);
            }
        }
    }

    /**
     * A garment attached to the session, present only when returnDevices was true. uuid, type, ref
     * and sn are required; category, name and icon may be null. Only category and uuid have
     * getters.
     */
    public static class Garment {
        /**
         * uuid uses the ID custom type while ref and sn are plain strings; icon is an optional
         * object and is the last entry, at index 7.
         */
        static final ResponseField[] FIELDS = new ResponseField[]{
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forCustomType("uuid", "uuid", null, false, AttributeType.ID, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("type", "type", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("category", "category", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("ref", "ref", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("sn", "sn", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("icon", "icon", null, true, Collections.<ResponseField.Condition>emptyList())};

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        @NotNull
        final String __typename;

        @NotNull
        final String uuid;

        @NotNull
        final String type;

        @Nullable
        final String category;

        @NotNull
        final String ref;

        @Nullable
        final String name;

        @NotNull
        final String sn;

        @Nullable
        final GetSessionInfoQuery.Icon icon;

        /**
         * The four required fields are checked in parameter order; category, name and icon are
         * stored without checks.
         */
        public Garment(@NotNull String __typename, @NotNull String uuid, @NotNull String type, @Nullable String category, @NotNull String ref, @Nullable String name, @NotNull String sn, @Nullable GetSessionInfoQuery.Icon icon) {
            Utils.checkNotNull(__typename, "__typename == null");
            this.__typename = __typename;
            Utils.checkNotNull(uuid, "uuid == null");
            this.uuid = uuid;
            Utils.checkNotNull(type, "type == null");
            this.type = type;
            this.category = category;
            Utils.checkNotNull(ref, "ref == null");
            this.ref = ref;
            this.name = name;
            Utils.checkNotNull(sn, "sn == null");
            this.sn = sn;
            this.icon = icon;
        }

        @Nullable
        public String getCategory() {
            return this.category;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], __typename);
                    writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], uuid);
                    writer.writeString(FIELDS[2], type);
                    writer.writeString(FIELDS[3], category);
                    writer.writeString(FIELDS[4], ref);
                    writer.writeString(FIELDS[5], name);
                    writer.writeString(FIELDS[6], sn);
                    // icon is optional, so a null icon writes an explicit null object rather than
                    // calling a marshaller.
                    writer.writeObject(FIELDS[7], (icon != null) ? icon.marshaller() : null);
                }
            };
        }

        @NotNull
        public String getUuid() {
            return this.uuid;
        }

        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "Garment{" +
                        "__typename=" + this.__typename + ", " +
                        "uuid=" + this.uuid + ", " +
                        "type=" + this.type + ", " +
                        "category=" + this.category + ", " +
                        "ref=" + this.ref + ", " +
                        "name=" + this.name + ", " +
                        "sn=" + this.sn + ", " +
                        "icon=" + this.icon +
                        "}";
            }
            return this.cachedToString;
        }

        public boolean equals(Object o) {
            if (o == this)
                return true;
            if (o instanceof GetSessionInfoQuery.Garment) {
                GetSessionInfoQuery.Garment that = (GetSessionInfoQuery.Garment) o;
                // uuid alone does not decide equality: two garments with the same uuid but a
                // different name or icon are unequal.
                return ((this.__typename.equals(that.__typename)) &&
                        this.uuid.equals(that.uuid) &&
                        this.type.equals(that.type) && (
                        (this.category == null) ? (that.category == null) : this.category.equals(that.category)) &&
                        this.ref.equals(that.ref) && (
                        (this.name == null) ? (that.name == null) : this.name.equals(that.name)) &&
                        this.sn.equals(that.sn) && (
                        (this.icon == null) ? (that.icon == null) : this.icon.equals(that.icon)));
            }
            return false;
        }

        /**
         * Eight rounds in FIELDS order; a null category, name or icon contributes 0 while still
         * taking its multiply step.
         */
        public int hashCode() {
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.uuid.hashCode();
                h *= 1000003;
                h ^= this.type.hashCode();
                h *= 1000003;
                h ^= (this.category == null) ? 0 : this.category.hashCode();
                h *= 1000003;
                h ^= this.ref.hashCode();
                h *= 1000003;
                h ^= (this.name == null) ? 0 : this.name.hashCode();
                h *= 1000003;
                h ^= this.sn.hashCode();
                h *= 1000003;
                h ^= (this.icon == null) ? 0 : this.icon.hashCode();
                this.cachedHashCode = h;
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        public static final class GarmentMapper implements ResponseFieldMapper<GetSessionInfoQuery.Garment> {
            /**
             * Holds one IconMapper, so garment icons are always built as Icon, while loggers use
             * Icon1.
             */
            final GetSessionInfoQuery.Icon.IconMapper iconFieldMapper = new GetSessionInfoQuery.Icon.IconMapper();

            public GetSessionInfoQuery.Garment map(ResponseReader reader) {
                final String __typename = reader.readString(FIELDS[0]);
                // The uuid custom type is cast to String, as with the session id; a missing uuid
                // is rejected by the constructor.
                final String uuid = (String) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
                final String type = reader.readString(FIELDS[2]);
                final String category = reader.readString(FIELDS[3]);
                final String ref = reader.readString(FIELDS[4]);
                final String name = reader.readString(FIELDS[5]);
                final String sn = reader.readString(FIELDS[6]);
                final GetSessionInfoQuery.Icon icon = reader.readObject(FIELDS[7], new ResponseReader.ObjectReader<GetSessionInfoQuery.Icon>() {
                    public GetSessionInfoQuery.Icon read(ResponseReader reader) {
                        return iconFieldMapper.map(reader);
                    }
                });
                return new GetSessionInfoQuery.Garment(__typename, uuid, type, category, ref, name, sn, icon);
            }
        }
    }

    /**
     * Name and three image URLs for a garment, all optional strings stored as received; nothing
     * here checks that the URLs are well formed. Only __typename is required.
     */
    public static class Icon {
        static final ResponseField[] FIELDS = new ResponseField[]{
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("smallUrl", "smallUrl", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("mediumUrl", "mediumUrl", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("largeUrl", "largeUrl", null, true, Collections.<ResponseField.Condition>emptyList())};

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        @NotNull
        final String __typename;

        @Nullable
        final String name;

        @Nullable
        final String smallUrl;

        @Nullable
        final String mediumUrl;

        @Nullable
        final String largeUrl;

        public Icon(@NotNull String __typename, @Nullable String name, @Nullable String smallUrl, @Nullable String mediumUrl,
                    @Nullable String largeUrl) {
            Utils.checkNotNull(__typename, "__typename == null");
            this.__typename = __typename;
            this.name = name;
            this.smallUrl = smallUrl;
            this.mediumUrl = mediumUrl;
            this.largeUrl = largeUrl;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], __typename);
                    writer.writeString(FIELDS[1], name);
                    writer.writeString(FIELDS[2], smallUrl);
                    writer.writeString(FIELDS[3], mediumUrl);
                    writer.writeString(FIELDS[4], largeUrl);
                }
            };
        }

        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "Icon{" +
                        "__typename=" + this.__typename + ", " +
                        "name=" + this.name + ", " +
                        "smallUrl=" + this.smallUrl + ", " +
                        "mediumUrl=" + this.mediumUrl + ", " +
                        "largeUrl=" + this.largeUrl +
                        "}";
            }
            return this.cachedToString;
        }

        public boolean equals(Object o) {
            if (o == this)
                return true;
            if (o instanceof GetSessionInfoQuery.Icon) {
                GetSessionInfoQuery.Icon that = (GetSessionInfoQuery.Icon) o;
                // Compares all five fields, null-safely for every one except __typename. An Icon
                // never equals an Icon1 with the same values, because of the instanceof test.
                return ((this.__typename.equals(that.__typename)) && (
                        (this.name == null) ? (that.name == null) : this.name.equals(that.name)) && (
                        (this.smallUrl == null) ? (that.smallUrl == null) : this.smallUrl.equals(that.smallUrl)) && (
                        (this.mediumUrl == null) ? (that.mediumUrl == null) : this.mediumUrl.equals(that.mediumUrl)) && (
                        (this.largeUrl == null) ? (that.largeUrl == null) : this.largeUrl.equals(that.largeUrl)));
            }
            return false;
        }

        public int hashCode() {
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= (this.name == null) ? 0 : this.name.hashCode();
                h *= 1000003;
                h ^= (this.smallUrl == null) ? 0 : this.smallUrl.hashCode();
                h *= 1000003;
                h ^= (this.mediumUrl == null) ? 0 : this.mediumUrl.hashCode();
                h *= 1000003;
                h ^= (this.largeUrl == null) ? 0 : this.largeUrl.hashCode();
                this.cachedHashCode = h;
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        /**
         * Reads the five strings in FIELDS order with no nested mappers.
         */
        public static final class IconMapper implements ResponseFieldMapper<GetSessionInfoQuery.Icon> {
            public GetSessionInfoQuery.Icon map(ResponseReader reader) {
                final String __typename = reader.readString(FIELDS[0]);
                final String name = reader.readString(FIELDS[1]);
                final String smallUrl = reader.readString(FIELDS[2]);
                final String mediumUrl = reader.readString(FIELDS[3]);
                final String largeUrl = reader.readString(FIELDS[4]);
                return new GetSessionInfoQuery.Icon(__typename, name, smallUrl, mediumUrl, largeUrl);
            }
        }
    }

    /**
     * A logger device attached to the session, present only when returnDevices was true. It
     * carries two ID-typed fields, id and uuid, both required, plus required ref, sn and type;
     * bleName, category, deviceType, icon, metrics and name may be null. Only sn has a getter.
     */
    public static class Logger2 {
        /**
         * Twelve entries in the order the logger selection lists them in QUERY_DOCUMENT. Indexes 5
         * and 11 are ID custom types, and 4 and 6 are the nested icon and metrics objects.
         */
        static final ResponseField[] FIELDS = new ResponseField[]{
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("bleName", "bleName", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("category", "category", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("deviceType", "deviceType", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("icon", "icon", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forCustomType("id", "id", null, false, AttributeType.ID, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("metrics", "metrics", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("ref", "ref", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("sn", "sn", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("type", "type", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forCustomType("uuid", "uuid", null, false, AttributeType.ID, Collections.<ResponseField.Condition>emptyList())};

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        @NotNull
        final String __typename;

        @Nullable
        final String bleName;

        @Nullable
        final String category;

        /**
         * Enum built from the deviceType string. Unlike Session2.status it is optional, so the
         * marshaller guards it for null.
         */
        @Nullable
        final DeviceCategory deviceType;

        @Nullable
        final GetSessionInfoQuery.Icon1 icon;

        @NotNull
        final String id;

        @Nullable
        final GetSessionInfoQuery.Metrics metrics;

        @Nullable
        final String name;

        @NotNull
        final String ref;

        @NotNull
        final String sn;

        @NotNull
        final String type;

        @NotNull
        final String uuid;

        /**
         * Checks __typename, id, ref, sn, type and uuid in parameter order and leaves the six
         * optional fields unchecked; the first null required field throws before later ones are
         * assigned.
         */
        public Logger2(@NotNull String __typename, @Nullable String bleName, @Nullable String category, @Nullable DeviceCategory deviceType, @Nullable GetSessionInfoQuery.Icon1 icon, @NotNull String id, @Nullable GetSessionInfoQuery.Metrics metrics, @Nullable String name, @NotNull String ref, @NotNull String sn, @NotNull String type, @NotNull String uuid) {
            Utils.checkNotNull(__typename, "__typename == null");
            this.__typename = __typename;
            this.bleName = bleName;
            this.category = category;
            this.deviceType = deviceType;
            this.icon = icon;
            Utils.checkNotNull(id, "id == null");
            this.id = id;
            this.metrics = metrics;
            this.name = name;
            Utils.checkNotNull(ref, "ref == null");
            this.ref = ref;
            Utils.checkNotNull(sn, "sn == null");
            this.sn = sn;
            Utils.checkNotNull(type, "type == null");
            this.type = type;
            Utils.checkNotNull(uuid, "uuid == null");
            this.uuid = uuid;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], __typename);
                    writer.writeString(FIELDS[1], bleName);
                    writer.writeString(FIELDS[2], category);
                    // deviceType may be null, so it is written as null instead of calling
                    // rawValue(); the icon and metrics lines below apply the same guard to their
                    // marshallers.
                    writer.writeString(FIELDS[3], (deviceType != null) ? deviceType.rawValue() : null);
                    writer.writeObject(FIELDS[4], (icon != null) ? icon.marshaller() : null);
                    // id goes through the ID custom scalar path at index 5, and uuid at index 11
                    // does the same.
                    writer.writeCustom((ResponseField.CustomTypeField) FIELDS[5], id);
                    writer.writeObject(FIELDS[6], (metrics != null) ? metrics.marshaller() : null);
                    writer.writeString(FIELDS[7], name);
                    writer.writeString(FIELDS[8], ref);
                    writer.writeString(FIELDS[9], sn);
                    writer.writeString(FIELDS[10], type);
                    writer.writeCustom((ResponseField.CustomTypeField) FIELDS[11], uuid);
                }
            };
        }

        @NotNull
        public String getSn() {
            return this.sn;
        }

        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "Logger{" +
                        "__typename=" + this.__typename + ", " +
                        "bleName=" + this.bleName + ", " +
                        "category=" + this.category + ", " +
                        "deviceType=" + this.deviceType + ", " +
                        "icon=" + this.icon + ", " +
                        "id=" + this.id + ", " +
                        "metrics=" + this.metrics + ", " +
                        "name=" + this.name + ", " +
                        "ref=" + this.ref + ", " +
                        "sn=" + this.sn + ", " +
                        "type=" + this.type + ", " +
                        "uuid=" + this.uuid +
                        "}";
            }
            return this.cachedToString;
        }

        public boolean equals(Object o) {
            if (o == this)
                return true;
            if (o instanceof GetSessionInfoQuery.Logger2) {
                GetSessionInfoQuery.Logger2 that = (GetSessionInfoQuery.Logger2) o;
                // Every field takes part, including the nested icon and metrics, so a different
                // battery value makes two otherwise identical loggers unequal.
                return ((this.__typename.equals(that.__typename)) && (
                        (this.bleName == null) ? (that.bleName == null) : this.bleName.equals(that.bleName)) && (
                        (this.category == null) ? (that.category == null) : this.category.equals(that.category)) && (
                        (this.deviceType == null) ? (that.deviceType == null) : this.deviceType.equals(that.deviceType)) && (
                        (this.icon == null) ? (that.icon == null) : this.icon.equals(that.icon)) &&
                        this.id.equals(that.id) && (
                        (this.metrics == null) ? (that.metrics == null) : this.metrics.equals(that.metrics)) && (
                        (this.name == null) ? (that.name == null) : this.name.equals(that.name)) &&
                        this.ref.equals(that.ref) &&
                        this.sn.equals(that.sn) &&
                        this.type.equals(that.type) &&
                        this.uuid.equals(that.uuid));
            }
            return false;
        }

        /**
         * Twelve rounds. deviceType contributes an enum hash, which is identity-based and so can
         * vary between JVM runs, while every other term is content-based.
         */
        public int hashCode() {
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= (this.bleName == null) ? 0 : this.bleName.hashCode();
                h *= 1000003;
                h ^= (this.category == null) ? 0 : this.category.hashCode();
                h *= 1000003;
                h ^= (this.deviceType == null) ? 0 : this.deviceType.hashCode();
                h *= 1000003;
                h ^= (this.icon == null) ? 0 : this.icon.hashCode();
                h *= 1000003;
                h ^= this.id.hashCode();
                h *= 1000003;
                h ^= (this.metrics == null) ? 0 : this.metrics.hashCode();
                h *= 1000003;
                h ^= (this.name == null) ? 0 : this.name.hashCode();
                h *= 1000003;
                h ^= this.ref.hashCode();
                h *= 1000003;
                h ^= this.sn.hashCode();
                h *= 1000003;
                h ^= this.type.hashCode();
                h *= 1000003;
                h ^= this.uuid.hashCode();
                this.cachedHashCode = h;
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        /**
         * Holds an Icon1Mapper and a MetricsMapper, each reused across loggers. MetricsMapper in
         * turn holds a BatteryMapper, so one LoggerMapper owns the whole chain down to Capacity
         * and Level2.
         */
        public static final class LoggerMapper implements ResponseFieldMapper<GetSessionInfoQuery.Logger2> {

            final GetSessionInfoQuery.Icon1.Icon1Mapper iconFieldMapper = new GetSessionInfoQuery.Icon1.Icon1Mapper();

            final GetSessionInfoQuery.Metrics.MetricsMapper metricsFieldMapper = new GetSessionInfoQuery.Metrics.MetricsMapper();

            public GetSessionInfoQuery.Logger2 map(ResponseReader reader) {
                final String __typename = reader.readString(FIELDS[0]);
                final String bleName = reader.readString(FIELDS[1]);
                final String category = reader.readString(FIELDS[2]);
                String optDeviceType = reader.readString(FIELDS[3]);
                // A missing deviceType stays null and is accepted, since the field is optional;
                // otherwise DeviceCategory.safeValueOf converts the string.
                final DeviceCategory deviceType = (optDeviceType != null) ? DeviceCategory.safeValueOf(optDeviceType) : null;
                final GetSessionInfoQuery.Icon1 icon = reader.readObject(FIELDS[4], new ResponseReader.ObjectReader<GetSessionInfoQuery.Icon1>() {

                    public GetSessionInfoQuery.Icon1 read(ResponseReader reader) {
                        return iconFieldMapper.map(reader);
                    }
                });
                // Reads follow FIELDS order, so id is read between icon and metrics; both this
                // cast and the uuid cast below assume the ID adapter yields a String.
                final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[5]);
                final GetSessionInfoQuery.Metrics metrics = reader.readObject(FIELDS[6], new ResponseReader.ObjectReader<GetSessionInfoQuery.Metrics>() {
                    public GetSessionInfoQuery.Metrics read(ResponseReader reader) {
                        return metricsFieldMapper.map(reader);
                    }
                });
                final String name = reader.readString(FIELDS[7]);
                final String ref = reader.readString(FIELDS[8]);
                final String sn = reader.readString(FIELDS[9]);
                final String type = reader.readString(FIELDS[10]);
                final String uuid = (String) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[11]);
                // Most arguments are Strings, so swapping two of them would still compile. The
                // call depends on positions lining up with the constructor's parameter list.
                return new GetSessionInfoQuery.Logger2(__typename, bleName, category, deviceType, icon, id, metrics, name, ref, sn, type, uuid);
            }
        }
    }

    /**
     * Icon data for a logger, identical in fields and handling to Icon but a separate class, so
     * toString labels it Icon1 and it never equals an Icon.
     */
    public static class Icon1 {
        static final ResponseField[] FIELDS = new ResponseField[]{
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("smallUrl", "smallUrl", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("mediumUrl", "mediumUrl", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("largeUrl", "largeUrl", null, true, Collections.<ResponseField.Condition>emptyList())};

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        @NotNull
        final String __typename;

        @Nullable
        final String name;

        @Nullable
        final String smallUrl;

        @Nullable
        final String mediumUrl;

        @Nullable
        final String largeUrl;

        public Icon1(@NotNull String __typename, @Nullable String name, @Nullable String smallUrl, @Nullable String mediumUrl,
                     @Nullable String largeUrl) {
            Utils.checkNotNull(__typename, "__typename == null");
            this.__typename = __typename;
            this.name = name;
            this.smallUrl = smallUrl;
            this.mediumUrl = mediumUrl;
            this.largeUrl = largeUrl;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], __typename);
                    writer.writeString(FIELDS[1], name);
                    writer.writeString(FIELDS[2], smallUrl);
                    writer.writeString(FIELDS[3], mediumUrl);
                    writer.writeString(FIELDS[4], largeUrl);
                }
            };
        }

        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "Icon1{" +
                        "__typename=" + this.__typename + ", " +
                        "name=" + this.name + ", " +
                        "smallUrl=" + this.smallUrl + ", " +
                        "mediumUrl=" + this.mediumUrl + ", " +
                        "largeUrl=" + this.largeUrl +
                        "}";
            }
            return this.cachedToString;
        }

        public boolean equals(Object o) {
            if (o == this)
                return true;
            if (o instanceof GetSessionInfoQuery.Icon1) {
                GetSessionInfoQuery.Icon1 that = (GetSessionInfoQuery.Icon1) o;
                return ((this.__typename.equals(that.__typename)) && (
                        (this.name == null) ? (that.name == null) : this.name.equals(that.name)) && (
                        (this.smallUrl == null) ? (that.smallUrl == null) : this.smallUrl.equals(that.smallUrl)) && (
                        (this.mediumUrl == null) ? (that.mediumUrl == null) : this.mediumUrl.equals(that.mediumUrl)) && (
                        (this.largeUrl == null) ? (that.largeUrl == null) : this.largeUrl.equals(that.largeUrl)));
            }
            return false;
        }

        public int hashCode() {
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= (this.name == null) ? 0 : this.name.hashCode();
                h *= 1000003;
                h ^= (this.smallUrl == null) ? 0 : this.smallUrl.hashCode();
                h *= 1000003;
                h ^= (this.mediumUrl == null) ? 0 : this.mediumUrl.hashCode();
                h *= 1000003;
                h ^= (this.largeUrl == null) ? 0 : this.largeUrl.hashCode();
                this.cachedHashCode = h;
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        public static final class Icon1Mapper implements ResponseFieldMapper<GetSessionInfoQuery.Icon1> {
            public GetSessionInfoQuery.Icon1 map(ResponseReader reader) {
                final String __typename = reader.readString(FIELDS[0]);
                final String name = reader.readString(FIELDS[1]);
                final String smallUrl = reader.readString(FIELDS[2]);
                final String mediumUrl = reader.readString(FIELDS[3]);
                final String largeUrl = reader.readString(FIELDS[4]);
                return new GetSessionInfoQuery.Icon1(__typename, name, smallUrl, mediumUrl, largeUrl);
            }
        }
    }

    /**
     * Per-logger metrics holding only an optional Battery. Its caches are named cachedString and
     * hashCodeCalculated, but they follow the same lazy, value-then-flag pattern as the other
     * classes.
     */
    public static class Metrics {
        static final ResponseField[] FIELDS = new ResponseField[]{
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("battery", "battery", null, true, Collections.<ResponseField.Condition>emptyList())};

        private transient volatile String cachedString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeCalculated;

        @NotNull
        final String __typename;

        @Nullable
        final GetSessionInfoQuery.Battery battery;

        public Metrics(@NotNull String __typename, @Nullable GetSessionInfoQuery.Battery battery) {
            Utils.checkNotNull(__typename, "__typename == null");
            this.__typename = __typename;
            this.battery = battery;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], __typename);
                    // A missing battery is written as an explicit null object.
                    writer.writeObject(FIELDS[1], (battery != null) ? battery.marshaller() : null);
                }
            };
        }

        public String toString() {
            if (cachedString == null) {
                cachedString = "Metrics{"
                        + "__typename=" + __typename + ", "
                        + "battery=" + battery
                        + "}";
            }
            return cachedString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof GetSessionInfoQuery.Metrics) {
                GetSessionInfoQuery.Metrics that = (GetSessionInfoQuery.Metrics) o;
                return ((this.__typename.equals(that.__typename)) && (
                        (this.battery == null) ? (that.battery == null) : this.battery.equals(that.battery)));
            }
            return false;
        }

        /**
         * With battery null and a __typename t, h = ((1000003 ^ t.hashCode()) * 1000003) ^ 0, the
         * product wrapping within int.
         */
        public int hashCode() {
            if (!hashCodeCalculated) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= (battery == null) ? 0 : battery.hashCode();
                cachedHashCode = h;
                hashCodeCalculated = true;
            }
            return cachedHashCode;
        }

        /**
         * Holds one BatteryMapper, reused for each logger's battery.
         */
        public static final class MetricsMapper implements ResponseFieldMapper<GetSessionInfoQuery.Metrics> {
            final GetSessionInfoQuery.Battery.BatteryMapper batteryFieldMapper = new GetSessionInfoQuery.Battery.BatteryMapper();

            public GetSessionInfoQuery.Metrics map(ResponseReader reader) {
                final String __typename = reader.readString(FIELDS[0]);
                final GetSessionInfoQuery.Battery battery = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<GetSessionInfoQuery.Battery>() {
                    @Override
                    public GetSessionInfoQuery.Battery read(ResponseReader reader) {
                        return batteryFieldMapper.map(reader);
                    }
                });
                return new GetSessionInfoQuery.Metrics(__typename, battery);
            }
        }
    }

    /**
     * Battery reading for a logger with two optional parts, capacity and level, each a unit and a
     * numeric value. They are separate classes, Capacity and Level2, so a capacity never equals a
     * level with the same unit and value.
     */
    public static class Battery {
        static final ResponseField[] FIELDS = new ResponseField[]{
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("capacity", "capacity", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("level", "level", null, true, Collections.<ResponseField.Condition>emptyList())};

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        @NotNull
        final String __typename;

        @Nullable
        final GetSessionInfoQuery.Capacity capacity;

        @Nullable
        final GetSessionInfoQuery.Level2 level;

        public Battery(@NotNull String __typename, @Nullable GetSessionInfoQuery.Capacity capacity, @Nullable GetSessionInfoQuery.Level2 level) {
            Utils.checkNotNull(__typename, "__typename == null");
            this.__typename = __typename;
            this.capacity = capacity;
            this.level = level;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], __typename);
                    writer.writeObject(FIELDS[1], (capacity != null) ? capacity.marshaller() : null);
                    // Each part is guarded separately, so a battery with only a level writes
                    // capacity as null and still writes the level.
                    writer.writeObject(FIELDS[2], (level != null) ? level.marshaller() : null);
                }
            };
        }

        public String toString() {
            if (cachedToString == null) {
                cachedToString = "Battery{"
                        + "__typename=" + __typename + ", "
                        + "capacity=" + capacity + ", "
                        + "level=" + level
                        + "}";
            }
            return cachedToString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof GetSessionInfoQuery.Battery) {
                GetSessionInfoQuery.Battery that = (GetSessionInfoQuery.Battery) o;
                // Both parts are compared null-safely, so two batteries that lack a capacity but
                // have equal levels are equal.
                return ((this.__typename.equals(that.__typename))
                        && ((this.capacity == null) ? (that.capacity == null) : this.capacity.equals(that.capacity))
                        && ((this.level == null) ? (that.level == null) : this.level.equals(that.level)));
            }
            return false;
        }

        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= (capacity == null) ? 0 : capacity.hashCode();
                h *= 1000003;
                h ^= (level == null) ? 0 : level.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        public static final class BatteryMapper implements ResponseFieldMapper<GetSessionInfoQuery.Battery> {
            final GetSessionInfoQuery.Capacity.CapacityMapper capacityFieldMapper = new GetSessionInfoQuery.Capacity.CapacityMapper();

            final GetSessionInfoQuery.Level2.LevelMapper levelFieldMapper = new GetSessionInfoQuery.Level2.LevelMapper();

            /**
             * capacity is read before level, following FIELDS; each nested read goes to its own
             * mapper, and either may yield null.
             */
            public GetSessionInfoQuery.Battery map(ResponseReader reader) {
                final String __typename = reader.readString(FIELDS[0]);
                final GetSessionInfoQuery.Capacity capacity = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<GetSessionInfoQuery.Capacity>() {

                    public GetSessionInfoQuery.Capacity read(ResponseReader reader) {
                        return capacityFieldMapper.map(reader);
                    }
                });
                final GetSessionInfoQuery.Level2 level = reader.readObject(FIELDS[2], new ResponseReader.ObjectReader<GetSessionInfoQuery.Level2>() {
                    public GetSessionInfoQuery.Level2 read(ResponseReader reader) {
                        return levelFieldMapper.map(reader);
                    }
                });
                return new GetSessionInfoQuery.Battery(__typename, capacity, level);
            }
        }
    }

    /**
     * Battery capacity as an optional unit string and an optional Double value; either may be null
     * on its own.
     */
    public static class Capacity {
        static final ResponseField[] FIELDS = new ResponseField[]{
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("unitOfMeasure", "unitOfMeasure", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forDouble("value", "value", null, true, Collections.<ResponseField.Condition>emptyList())};

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        @NotNull
        final String __typename;

        @Nullable
        final String unitOfMeasure;

        /**
         * Boxed Double, so null stays distinct from 0.0. Equality uses Double.equals, under which
         * NaN equals NaN while 0.0 and -0.0 differ, and Double.hashCode agrees with that.
         */
        @Nullable
        final Double value;

        public Capacity(@NotNull String __typename, @Nullable String unitOfMeasure, @Nullable Double value) {
            Utils.checkNotNull(__typename, "__typename == null");
            this.__typename = __typename;
            this.unitOfMeasure = unitOfMeasure;
            this.value = value;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], __typename);
                    writer.writeString(FIELDS[1], unitOfMeasure);
                    // writeDouble receives the boxed value, which may be null.
                    writer.writeDouble(FIELDS[2], value);
                }
            };
        }

        public String toString() {
            if (cachedToString == null) {
                cachedToString = "Capacity{"
                        + "__typename=" + __typename + ", "
                        + "unitOfMeasure=" + unitOfMeasure + ", "
                        + "value=" + value
                        + "}";
            }
            return cachedToString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof GetSessionInfoQuery.Capacity) {
                GetSessionInfoQuery.Capacity that = (GetSessionInfoQuery.Capacity) o;
                return ((this.__typename.equals(that.__typename))
                        && ((this.unitOfMeasure == null) ? (that.unitOfMeasure == null) : this.unitOfMeasure.equals(that.unitOfMeasure))
                        && ((this.value == null) ? (that.value == null) : this.value.equals(that.value)));
            }
            return false;
        }

        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= (unitOfMeasure == null) ? 0 : unitOfMeasure.hashCode();
                h *= 1000003;
                h ^= (value == null) ? 0 : value.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        public static final class CapacityMapper implements ResponseFieldMapper<GetSessionInfoQuery.Capacity> {
            public GetSessionInfoQuery.Capacity map(ResponseReader reader) {
                final String __typename = reader.readString(FIELDS[0]);
                final String unitOfMeasure = reader.readString(FIELDS[1]);
                // readDouble yields a boxed Double; a missing value stays null.
                final Double value = reader.readDouble(FIELDS[2]);
                return new GetSessionInfoQuery.Capacity(__typename, unitOfMeasure, value);
            }
        }
    }

    /**
     * Battery level, with the same two fields and the same equality and hashing rules as Capacity;
     * toString labels it Level.
     */
    public static class Level2 {
        static final ResponseField[] FIELDS = new ResponseField[]{
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("unitOfMeasure", "unitOfMeasure", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forDouble("value", "value", null, true, Collections.<ResponseField.Condition>emptyList())};

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        @NotNull
        final String __typename;

        @Nullable
        final String unitOfMeasure;

        @Nullable
        final Double value;

        public Level2(@NotNull String __typename, @Nullable String unitOfMeasure, @Nullable Double value) {
            Utils.checkNotNull(__typename, "__typename == null");
            this.__typename = __typename;
            this.unitOfMeasure = unitOfMeasure;
            this.value = value;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], __typename);
                    writer.writeString(FIELDS[1], unitOfMeasure);
                    writer.writeDouble(FIELDS[2], value);
                }
            };
        }

        public String toString() {
            if (cachedToString == null) {
                cachedToString = "Level{"
                        + "__typename=" + __typename + ", "
                        + "unitOfMeasure=" + unitOfMeasure + ", "
                        + "value=" + value
                        + "}";
            }
            return cachedToString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof GetSessionInfoQuery.Level2) {
                GetSessionInfoQuery.Level2 that = (GetSessionInfoQuery.Level2) o;
                return ((this.__typename.equals(that.__typename))
                        && ((this.unitOfMeasure == null) ? (that.unitOfMeasure == null) : this.unitOfMeasure.equals(that.unitOfMeasure))
                        && ((this.value == null) ? (that.value == null) : this.value.equals(that.value)));
            }
            return false;
        }

        /**
         * Same three rounds as Capacity, so a Level2 and a Capacity with equal values hash alike
         * while still comparing unequal.
         */
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= (unitOfMeasure == null) ? 0 : unitOfMeasure.hashCode();
                h *= 1000003;
                h ^= (value == null) ? 0 : value.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        public static final class LevelMapper implements ResponseFieldMapper<GetSessionInfoQuery.Level2> {
            public GetSessionInfoQuery.Level2 map(ResponseReader reader) {
                final String __typename = reader.readString(FIELDS[0]);
                final String unitOfMeasure = reader.readString(FIELDS[1]);
                final Double value = reader.readDouble(FIELDS[2]);
                return new GetSessionInfoQuery.Level2(__typename, unitOfMeasure, value);
            }
        }
    }

    /**
     * Collects inputs step by step. Setters store values without checking, and a later call to the
     * same setter replaces the earlier value; nothing is validated until build().
     */
    public static final class Builder {
        @NotNull
        private String sessionUuid;

        @NotNull
        private String organizationSlug;

        /**
         * Starts absent, so a query built without calling returnDevices(...) sends no
         * returnDevices variable and the document default of false applies.
         */
        @NotNull
        private Input<Boolean> returnDevices = Input.absent();

        Builder() {
        }

        public Builder sessionUuid(@NotNull String sessionUuid) {
            this.sessionUuid = sessionUuid;
            return this;
        }

        public Builder organizationSlug(@NotNull String organizationSlug) {
            this.organizationSlug = organizationSlug;
            return this;
        }

        /**
         * Wraps the argument with Input.fromNullable, replacing the absent default. The Variables
         * rules then decide whether and how it is sent, based on whether the resulting Input is
         * defined.
         */
        public Builder returnDevices(@Nullable Boolean returnDevices) {
            this.returnDevices = Input.fromNullable(returnDevices);
            return this;
        }

        /**
         * Checks the two required strings with the same messages as the query constructor.
         * returnDevices needs no check here: it starts absent, and its setter assigns an Input
         * rather than a raw value.
         */
        public GetSessionInfoQuery build() {
            Utils.checkNotNull(sessionUuid, "sessionUuid == null");
            Utils.checkNotNull(organizationSlug, "organizationSlug == null");
            return new GetSessionInfoQuery(sessionUuid, organizationSlug, returnDevices);
        }
    }
}
