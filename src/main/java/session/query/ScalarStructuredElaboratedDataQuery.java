/*
 * Builds a GraphQL query that asks for the scalar structured elaborated data of one session,
 * limited to a list of metric names, and turns the reply into immutable Java objects. A caller
 * creates the query through the constructor or the Builder, and both store sessionId and metrics
 * in a Variables object that later writes them into the request body next to the minified query
 * text. The reply is parsed through responseFieldMapper: DataMapper walks the result list and
 * hands each item to ScalarStructuredElaboratedDatumMapper, which in turn hands each dimension to
 * DimensionMapper. The marshaller methods walk the same tree in reverse to write the objects back
 * out, and Data, ScalarStructuredElaboratedDatum and Dimension each cache their toString and
 * hashCode.
 */
package session.query;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;

import app.report.model.AttributeType;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okio.ByteString;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

/**
 * Binds the operation's data and variables types to AbstractQuery; each instance holds its own
 * Variables, set once in the constructor and never replaced.
 */
public final class ScalarStructuredElaboratedDataQuery extends AbstractQuery<ScalarStructuredElaboratedDataQuery.Data, ScalarStructuredElaboratedDataQuery.Variables> {

    /**
     * The selection is parsed into Data, ScalarStructuredElaboratedDatum and Dimension, whose
     * FIELDS arrays list the same fields in the same order as this text. Adding or renaming a
     * field here needs the matching ResponseField, constructor argument and mapper read. minify
     * runs once at class load, so the constant already holds the compact form that queryDocument
     * returns.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
            "query getScalarStructuredElaboratedData($sessionId: ID!, $metrics: [String]!) {\n" +
                    "  scalarStructuredElaboratedData(sessionId: $sessionId, metrics: $metrics) {\n" +
                    "    __typename\n" +
                    "    dimensions {\n" +
                    "      __typename\n" +
                    "      value\n" +
                    "      type\n" +
                    "      coverage\n" +
                    "    }\n" +
                    "    type\n" +
                    "  }\n" +
                    "}");

    /**
     * The returned string must equal the name after "query" in QUERY_DOCUMENT so the operation is
     * named the same in both places.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "getScalarStructuredElaboratedData";
        }
    };

    private final Variables variables;

    /**
     * Both arguments are required; a null sessionId or metrics is rejected by Utils.checkNotNull
     * before any Variables exist, so every instance has filled variables.
     */
    public ScalarStructuredElaboratedDataQuery(String sessionId, List<String> metrics) {
        Utils.checkNotNull(sessionId, "sessionId == null");
        Utils.checkNotNull(metrics, "metrics == null");
        variables = new Variables(sessionId, metrics);
    }

    @Override
    public ByteString composeRequestBody(boolean first, boolean second, ScalarTypeAdapters context) {
        // Leaves the whole body layout to OperationRequestBodyComposer, passing both flags and the
        // scalar adapters through unchanged; the composer gets the variables and query text from
        // this object.
        return OperationRequestBodyComposer.compose(this, first, second, context);
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public Variables variables() {
        return variables;
    }

    /**
     * Returns the parsed data unchanged, so the query's result is the same Data object that
     * DataMapper builds.
     */
    public Data wrapData(Data data) {
        return data;
    }

    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        // A fresh mapper is made on each call, and each DataMapper owns one
        // ScalarStructuredElaboratedDatumMapper that it reuses for every list item.
        return new Data.DataMapper();
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    // Identifier of this operation
    @Override
    public String operationId() {
        return "e8e5a720701728c36836fe59a0259b083a300576c403ceed162723c1cfbe05fc";
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The chained setters accept any value, null included. Null checks happen only in build, so a
     * Builder can stay half filled while it is being set up.
     */
    public static final class Builder {
        private String sessionId;
        private List<String> metrics;

        Builder() {}

        public Builder sessionId(String sessionId) {
            this.sessionId = sessionId;
            return this;
        }

        public Builder metrics(List<String> metrics) {
            this.metrics = metrics;
            return this;
        }

        /**
         * Checks again before calling the constructor, which runs the same checks, so a missing
         * sessionId or metrics fails with the same message on either path.
         */
        public ScalarStructuredElaboratedDataQuery build() {
            Utils.checkNotNull(sessionId, "sessionId == null");
            Utils.checkNotNull(metrics, "metrics == null");
            return new ScalarStructuredElaboratedDataQuery(sessionId, metrics);
        }
    }

    /**
     * Carries the two query arguments in two forms: valueMap for code that reads them by name, and
     * marshaller for writing them into the JSON variables object.
     */
    public static final class Variables extends Operation.Variables {
        private final String sessionId;
        private final List<String> metrics;
        /**
         * Insertion order is kept, so valueMap() yields sessionId before metrics. The map is transient
         * and is filled only in the constructor.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        Variables(String sessionId, List<String> metrics) {
            this.sessionId = sessionId;
            this.metrics = metrics;
            this.valueMap.put("sessionId", sessionId);
            this.valueMap.put("metrics", metrics);
        }

        @Override
        public Map<String, Object> valueMap() {
            // Wraps the live map in a read-only view on each call, so callers can't change the
            // variables, yet no copy is made.
            return Collections.unmodifiableMap(valueMap);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // sessionId goes through writeCustom with AttributeType.ID as its scalar type,
                    // in line with the ID! declared for $sessionId, while metrics is written item
                    // by item as plain strings for [String]!.
                    writer.writeCustom("sessionId", AttributeType.ID, sessionId);
                    writer.writeList("metrics", new InputFieldWriter.ListWriter() {
                        @Override
                        public void write(InputFieldWriter.ListItemWriter arrayItemWriter) throws IOException {
                            // Items are written in list order; an empty metrics list yields an
                            // empty array.
                            for (String metric : metrics) {
                                arrayItemWriter.writeString(metric);
                            }
                        }
                    });
                }
            };
        }
    }

    /**
     * Root of the parsed reply; it holds the single top-level list and nothing else.
     */
    public static class Data implements Operation.Data {
        /**
         * The one response field is an optional list whose arguments point sessionId and metrics
         * at Variable references by name, so the values are taken from Variables instead of being
         * repeated here. FIELDS[0] is shared by the mapper and the marshaller.
         */
        static final ResponseField[] FIELDS = new ResponseField[] {
                ResponseField.forList("scalarStructuredElaboratedData", "scalarStructuredElaboratedData", new UnmodifiableMapBuilder(2)
                        .put("sessionId", new UnmodifiableMapBuilder(2)
                                .put("kind", "Variable")
                                .put("variableName", "sessionId")
                                .build())
                        .put("metrics", new UnmodifiableMapBuilder(2)
                                .put("kind", "Variable")
                                .put("variableName", "metrics")
                                .build()).build(), true, Collections.emptyList())};

        /**
         * May be null, since FIELDS[0] marks the list optional and the constructor doesn't check
         * it.
         */
        final List<ScalarStructuredElaboratedDatum> scalarStructuredElaboratedData;

        /**
         * Cache fields for toString and hashCode; volatile makes a value written by one thread
         * visible to others, and a race between threads only recomputes the same result.
         */
        private transient volatile String toStringValue;

        private transient volatile int hashCodeValue;

        private transient volatile boolean hashCodeComputed;

        public Data(List<ScalarStructuredElaboratedDatum> scalarStructuredElaboratedData) {
            this.scalarStructuredElaboratedData = scalarStructuredElaboratedData;
        }

        public List<ScalarStructuredElaboratedDatum> getScalarStructuredElaboratedData() {
            return this.scalarStructuredElaboratedData;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Writes the list under the same response field used for reading and turns
                    // each datum into a nested object through that datum's own marshaller.
                    writer.writeList(FIELDS[0], scalarStructuredElaboratedData, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (ScalarStructuredElaboratedDatum $item : (List<ScalarStructuredElaboratedDatum>) items) {
                                listItemWriter.writeObject($item.marshaller());
                            }
                        }
                    });
                }
            };
        }

        @Override
        public String toString() {
            // Computed once. The constructor stores the list reference as given, so the list's
            // contents must not change afterwards or the cached text and hash go stale.
            if (toStringValue == null) {
                toStringValue = "Data{" +
                        "scalarStructuredElaboratedData=" + scalarStructuredElaboratedData +
                        "}";
            }
            return toStringValue;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Data) {
                Data that = (Data) o;
                // A null list equals only another null list; otherwise List.equals compares the
                // items in order, using ScalarStructuredElaboratedDatum.equals.
                return ((this.scalarStructuredElaboratedData == null) ? (that.scalarStructuredElaboratedData == null) : this.scalarStructuredElaboratedData.equals(that.scalarStructuredElaboratedData));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                // Starts at 1 and multiplies by 1000003 before the xor; for a null list the result
                // is 1 * 1000003 ^ 0 = 1000003.
                int h = 1;
                h *= 1000003;
                h ^= (scalarStructuredElaboratedData == null) ? 0 : scalarStructuredElaboratedData.hashCode();
                // hashCodeValue is stored before the flag is set; because both are volatile, a
                // thread that sees the flag as true also sees the value.
                hashCodeValue = h;
                hashCodeComputed = true;
            }
            return hashCodeValue;
        }

        public static final class DataMapper implements ResponseFieldMapper<Data> {
            /**
             * Built once per DataMapper and shared by every item in the list that mapper reads.
             */
            final ScalarStructuredElaboratedDatum.ScalarStructuredElaboratedDatumMapper datumMapper = new ScalarStructuredElaboratedDatum.ScalarStructuredElaboratedDatumMapper();

            @Override
            public Data map(ResponseReader reader) {
                // readList calls the ListReader once per array element, and readObject opens each
                // element as a nested reader that is handed to datumMapper; the result keeps the
                // reply's order.
                final List<ScalarStructuredElaboratedDatum> scalarStructuredElaboratedData = reader.readList(FIELDS[0], new ResponseReader.ListReader<ScalarStructuredElaboratedDatum>() {
                    @Override
                    public ScalarStructuredElaboratedDatum read(ResponseReader.ListItemReader reader) {
                        return reader.readObject(new ResponseReader.ObjectReader<ScalarStructuredElaboratedDatum>() {
                            @Override
                            public ScalarStructuredElaboratedDatum read(ResponseReader reader) {
                                return datumMapper.map(reader);
                            }
                        });
                    }
                });
                return new Data(scalarStructuredElaboratedData);
            }
        }
    }

    /**
     * One item of the result list: a type label plus an optional list of dimensions.
     */
    public static class ScalarStructuredElaboratedDatum {
        /**
         * Indexes 0 to 2 are used by both the mapper and the marshaller in the order __typename,
         * dimensions, type. Only dimensions is optional, which matches the constructor checks.
         */
        static final ResponseField[] FIELDS = new ResponseField[] {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forList("dimensions", "dimensions", null, true, Collections.emptyList()),
                ResponseField.forString("type", "type", null, false, Collections.emptyList())};

        final String typename;

        final List<Dimension> dimensions;

        final String type;

        private transient volatile String toStringValue;

        private transient volatile int hashCodeValue;

        private transient volatile boolean hashCodeComputed;

        /**
         * __typename and type must be present, but dimensions may be null. The check on type runs
         * after the other fields are assigned, yet a failure still leaves no instance behind.
         */
        public ScalarStructuredElaboratedDatum(String typename, List<Dimension> dimensions, String type) {
            Utils.checkNotNull(typename, "__typename == null");
            this.typename = typename;
            this.dimensions = dimensions;
            Utils.checkNotNull(type, "type == null");
            this.type = type;
        }

        public List<Dimension> getDimensions() {
            return this.dimensions;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    writer.writeList(FIELDS[1], dimensions, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (Dimension $item : (List<Dimension>) items) {
                                listItemWriter.writeObject($item.marshaller());
                            }
                        }
                    });
                    writer.writeString(FIELDS[2], type);
                }
            };
        }

        public String getType() {
            return this.type;
        }

        @Override
        public String toString() {
            if (toStringValue == null) {
                toStringValue = "ScalarStructuredElaboratedDatum{" +
                        "__typename=" + typename + ", " +
                        "dimensions=" + dimensions + ", " +
                        "type=" + type +
                        "}";
            }
            return toStringValue;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof ScalarStructuredElaboratedDatum) {
                ScalarStructuredElaboratedDatum that = (ScalarStructuredElaboratedDatum) o;
                // typename and type are compared directly because the constructor forbids null in
                // them; only dimensions needs the null-aware form.
                return this.typename.equals(that.typename)
                        && ((this.dimensions == null) ? (that.dimensions == null) : this.dimensions.equals(that.dimensions))
                        && this.type.equals(that.type);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                // The same multiply-and-xor chain as Data, run over three fields, with null
                // dimensions adding 0. For typename "A", whose hash is 65, the first step gives
                // 1000003 ^ 65 = 999938, and later multiplications wrap on int overflow. Field
                // order matters: swapping two steps changes the result.
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= (dimensions == null) ? 0 : dimensions.hashCode();
                h *= 1000003;
                h ^= type.hashCode();
                hashCodeValue = h;
                hashCodeComputed = true;
            }
            return hashCodeValue;
        }

        public static final class ScalarStructuredElaboratedDatumMapper implements ResponseFieldMapper<ScalarStructuredElaboratedDatum> {
            final Dimension.DimensionMapper dimensionMapper = new Dimension.DimensionMapper();

            @Override
            public ScalarStructuredElaboratedDatum map(ResponseReader reader) {
                // Reads the fields in FIELDS order, with type read after the nested dimensions
                // list. A null __typename or type makes the constructor reject the item.
                final String __typename = reader.readString(FIELDS[0]);
                // Each dimension element is opened as a nested reader and handed to the single
                // dimensionMapper that this mapper owns.
                final List<Dimension> dimensions = reader.readList(FIELDS[1], new ResponseReader.ListReader<Dimension>() {
                    @Override
                    public Dimension read(ResponseReader.ListItemReader reader) {
                        return reader.readObject(new ResponseReader.ObjectReader<Dimension>() {
                            @Override
                            public Dimension read(ResponseReader reader) {
                                return dimensionMapper.map(reader);
                            }
                        });
                    }
                });
                final String type = reader.readString(FIELDS[2]);
                return new ScalarStructuredElaboratedDatum(__typename, dimensions, type);
            }
        }
    }

    /**
     * One measured dimension of an item; every field except __typename is optional and may be
     * null.
     */
    public static class Dimension {
        static final ResponseField[] FIELDS = new ResponseField[] {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forDouble("value", "value", null, true, Collections.emptyList()),
                ResponseField.forString("type", "type", null, true, Collections.emptyList()),
                ResponseField.forDouble("coverage", "coverage", null, true, Collections.emptyList())};

        final String typename;

        /**
         * A boxed Double, so an absent value stays null instead of turning into 0.0.
         */
        final Double value;

        final String type;

        final Double coverage;

        private transient volatile String toStringValue;

        private transient volatile int hashCodeValue;

        private transient volatile boolean hashCodeComputed;

        /**
         * Only __typename is checked; value, type and coverage are stored as given, null included.
         */
        public Dimension(String typename, Double value, String type, Double coverage) {
            Utils.checkNotNull(typename, "__typename == null");
            this.typename = typename;
            this.value = value;
            this.type = type;
            this.coverage = coverage;
        }

        public Double getCoverage() {
            return this.coverage;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    // writeDouble gets the boxed values, so nulls are passed on as they are.
                    writer.writeDouble(FIELDS[1], value);
                    writer.writeString(FIELDS[2], type);
                    writer.writeDouble(FIELDS[3], coverage);
                }
            };
        }

        public String getType() {
            return this.type;
        }

        public Double getValue() {
            return this.value;
        }

        @Override
        public String toString() {
            if (toStringValue == null) {
                toStringValue = "Dimension{" +
                        "__typename=" + typename + ", " +
                        "value=" + value + ", " +
                        "type=" + type + ", " +
                        "coverage=" + coverage +
                        "}";
            }
            return toStringValue;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Dimension) {
                Dimension that = (Dimension) o;
                // Double.equals compares bit patterns, so two NaN values count as equal here while
                // 0.0 and -0.0 do not, unlike a comparison with ==.
                return this.typename.equals(that.typename)
                        && ((this.value == null) ? (that.value == null) : this.value.equals(that.value))
                        && ((this.type == null) ? (that.type == null) : this.type.equals(that.type))
                        && ((this.coverage == null) ? (that.coverage == null) : this.coverage.equals(that.coverage));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                // A four-step chain in field order typename, value, type, coverage; a null field
                // adds 0 to its xor.
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= (value == null) ? 0 : value.hashCode();
                h *= 1000003;
                h ^= (type == null) ? 0 : type.hashCode();
                h *= 1000003;
                h ^= (coverage == null) ? 0 : coverage.hashCode();
                hashCodeValue = h;
                hashCodeComputed = true;
            }
            return hashCodeValue;
        }

        public static final class DimensionMapper implements ResponseFieldMapper<Dimension> {
            @Override
            public Dimension map(ResponseReader reader) {
                // Reads the four fields in FIELDS order; readDouble yields a boxed Double, so a
                // null value or coverage stays null through to the constructor.
                final String __typename = reader.readString(FIELDS[0]);
                final Double value = reader.readDouble(FIELDS[1]);
                final String type = reader.readString(FIELDS[2]);
                final Double coverage = reader.readDouble(FIELDS[3]);
                return new Dimension(__typename, value, type, coverage);
            }
        }
    }
}
