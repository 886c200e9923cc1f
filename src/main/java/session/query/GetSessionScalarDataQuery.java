/*
 * Builds a GraphQL query that asks for scalar elaborated data for one session and a list of type
 * names, and maps the JSON reply into immutable value objects. Callers create it with the
 * constructor or the Builder, and both reject a null sessionUuid or types. Variables holds the two
 * inputs and writes them into the request body that composeRequestBody produces. On the reply
 * side, Data.Mapper reads the one scalarElaboratedData object, whose mapper hands each results
 * item to Result.Mapper, which hands its boundaries object to Boundaries.Mapper, so the mappers
 * nest in the same shape as the query text. Each value class pairs a RESPONSE_FIELDS array with a
 * marshaller that writes fields back by the same indexes, and caches its toString and hashCode.
 */
package session.query;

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

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okio.ByteString;
import app.report.model.AttributeType;
import com.apollographql.apollo.api.Response;

public final class GetSessionScalarDataQuery extends AbstractQuery<GetSessionScalarDataQuery.Data, GetSessionScalarDataQuery.Variables> {
    /**
     * The query text is minified once, at class load. Its selection set must agree with the
     * RESPONSE_FIELDS arrays of Data, ScalarElaboratedData, Result and Boundaries, because the
     * mappers read only the fields those descriptors list. A field added to the text without a
     * matching descriptor is never read.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query getSessionScalarData($sessionUuid: ID!, $types: [String]!) {\n  scalarElaboratedData(sessionUuid: $sessionUuid, types: $types) {\n    __typename\n    results {\n      __typename\n      boundaries {\n        __typename\n        lower\n        upper\n      }\n      type\n      unitOfMeasurement\n      value\n      coverage\n    }\n  }\n}");
    /**
     * One shared instance serves every query object; its name matches the operation name written
     * in QUERY_DOCUMENT.
     */
    public static final OperationName OPERATION = new OperationName() {
        @Override
        public String name() {
            return "getSessionScalarData";
        }
    };
    /**
     * Set once in the constructor and never replaced, so a given query object always sends the
     * same session and types.
     */
    private final Variables variables;

    /**
     * The query declares both variables as required (ID! and [String]!), so nulls are rejected
     * here with the message given. An empty list passes the check. The list is stored by
     * reference, not copied, so later changes to the caller's list reach the request.
     */
    public GetSessionScalarDataQuery(String sessionUuid, List<String> types) {
        Utils.checkNotNull(sessionUuid, "sessionUuid == null");
        Utils.checkNotNull(types, "types == null");
        this.variables = new Variables(sessionUuid, types);
    }

    /**
     * The builder form checks nothing until build() is called.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Passes this query and both flags, unchanged, to OperationRequestBodyComposer, so the layout
     * of the request body is decided there.
     */
    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    /**
     * Returns a new mapper on each call. The mapper holds only its child mappers and keeps no
     * state between replies.
     */
    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        return new Data.Mapper();
    }

    /**
     * Holds the inputs in two forms: the plain fields feed marshaller(), and valueMap feeds
     * valueMap().
     */
    public static final class Variables extends Operation.Variables {
        /**
         * LinkedHashMap keeps insertion order, so valueMap() yields sessionUuid before types.
         * Being transient, it is left out of Java serialization.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap();
        private final String sessionUuid;
        private final List<String> types;

        /**
         * The query constructor calls this only after its null checks, so that path never stores a
         * null here.
         */
        Variables(String sessionUuid, List<String> types) {
            this.sessionUuid = sessionUuid;
            this.types = types;
            this.valueMap.put("sessionUuid", sessionUuid);
            this.valueMap.put("types", types);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // sessionUuid goes through the ID custom scalar, so the adapter for
                    // AttributeType.ID in ScalarTypeAdapters decides its wire form.
                    writer.writeCustom("sessionUuid", AttributeType.ID, Variables.this.sessionUuid);
                    // Writes the types in the list's own iteration order, each as a plain string.
                    // An empty list becomes an empty array.
                    writer.writeList("types", new InputFieldWriter.ListWriter() {
                        @Override
                        public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                            for (String type : Variables.this.types) {
                                listItemWriter.writeString(type);
                            }
                        }
                    });
                }
            };
        }

        /**
         * Returns a read-only view of the map rather than a copy, so callers cannot add or replace
         * variables.
         */
        @Override
        public Map<String, Object> valueMap() {
            return Collections.unmodifiableMap(this.valueMap);
        }
    }

    /**
     * Returns the same fixed identifier for every instance, whatever the variables are.
     */
    @Override
    public String operationId() {
        return "ebc3abfe24841f5242c5a44551e1dbc65942298e8b63c1d21c0f5e13ec4243c7";
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    /**
     * Hands the mapped reply back unchanged, so Data is the type callers receive.
     */
    @Override
    public Data wrapData(Data data) {
        return data;
    }

    @Override
    public Variables variables() {
        return this.variables;
    }

    @Override
    public OperationName name() {
        return OPERATION;
    }

    /**
     * A mutable builder with no synchronization. Calling a setter twice keeps the last value.
     */
    public static final class Builder {
        private String sessionUuid;
        private List<String> types;

        Builder() {
        }

        public Builder sessionUuid(String sessionUuid) {
            this.sessionUuid = sessionUuid;
            return this;
        }

        public Builder types(List<String> types) {
            this.types = types;
            return this;
        }

        /**
         * Checks here as well so that a missing value fails at build(). The constructor then
         * repeats the same checks.
         */
        public GetSessionScalarDataQuery build() {
            Utils.checkNotNull(this.sessionUuid, "sessionUuid == null");
            Utils.checkNotNull(this.types, "types == null");
            return new GetSessionScalarDataQuery(this.sessionUuid, this.types);
        }
    }

    /**
     * Root of the reply. It holds the one required scalarElaboratedData object.
     */
    public static class Data implements Operation.Data {
        /**
         * Filled in the static block because this field needs an arguments map built step by step.
         */
        static final ResponseField[] RESPONSE_FIELDS;
        /**
         * The three cached members are filled lazily. The fields they derive from are final, so a
         * cached value never goes stale. If two threads race, both compute the same result.
         */
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        final ScalarElaboratedData scalarElaboratedData;

        static {
            // Each argument maps to a small map of kind "Variable" plus a variableName. For
            // example, sessionUuid maps to kind=Variable and variableName=sessionUuid, which marks
            // the argument as a reference to an operation variable rather than a literal value.
            UnmodifiableMapBuilder arguments = new UnmodifiableMapBuilder(2);
            UnmodifiableMapBuilder sessionUuidVariable = new UnmodifiableMapBuilder(2);
            sessionUuidVariable.put("kind", "Variable");
            sessionUuidVariable.put("variableName", "sessionUuid");
            arguments.put("sessionUuid", sessionUuidVariable.build());
            UnmodifiableMapBuilder typesVariable = new UnmodifiableMapBuilder(2);
            typesVariable.put("kind", "Variable");
            typesVariable.put("variableName", "types");
            arguments.put("types", typesVariable.build());
            // The false flag marks the field as non-optional, which matches the null check in the
            // Data constructor.
            RESPONSE_FIELDS = new ResponseField[]{ResponseField.forObject("scalarElaboratedData", "scalarElaboratedData", arguments.build(), false, Collections.emptyList())};
        }

        /**
         * A null coming from the mapper fails here, so a reply without scalarElaboratedData cannot
         * become a Data.
         */
        public Data(ScalarElaboratedData scalarElaboratedData) {
            Utils.checkNotNull(scalarElaboratedData, "scalarElaboratedData == null");
            this.scalarElaboratedData = scalarElaboratedData;
        }

        public ScalarElaboratedData scalarElaboratedData() {
            return this.scalarElaboratedData;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Writes the single field by handing the child's own marshaller to
                    // writeObject.
                    writer.writeObject(Data.RESPONSE_FIELDS[0], Data.this.scalarElaboratedData.marshaller());
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Data{scalarElaboratedData=" + this.scalarElaboratedData + "}";
            }
            return this.$toString;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Data)) {
                return false;
            }
            // Equality rests entirely on ScalarElaboratedData.equals, since that is the only
            // field.
            return this.scalarElaboratedData.equals(((Data) obj).scalarElaboratedData);
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // The flag is written after the hash value. Both are volatile, so any thread that
                // sees the flag as true also sees the stored hash.
                this.$hashCode = 1000003 ^ this.scalarElaboratedData.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Data> {
            final ScalarElaboratedData.Mapper scalarElaboratedDataFieldMapper;

            public Mapper() {
                this.scalarElaboratedDataFieldMapper = new ScalarElaboratedData.Mapper();
            }

            @Override
            public Data map(ResponseReader reader) {
                // readObject finds the field through its descriptor, and the callback maps the
                // nested object with the child mapper built once in the constructor.
                return new Data((ScalarElaboratedData) reader.readObject(Data.RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<ScalarElaboratedData>() {
                    @Override
                    public ScalarElaboratedData read(ResponseReader objectReader) {
                        return Mapper.this.scalarElaboratedDataFieldMapper.map(objectReader);
                    }
                }));
            }
        }
    }

    /**
     * Wrapper object holding the reply's __typename and the list of results.
     */
    public static class ScalarElaboratedData {
        /**
         * Index 0 is __typename and index 1 is results. The marshaller and the mapper both refer
         * to fields by index, so the order here must not change.
         */
        static final ResponseField[] RESPONSE_FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forList("results", "results", null, false, Collections.emptyList())};
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        final String __typename;
        final List<Result> results;

        /**
         * Both values are required. An empty results list is accepted.
         */
        public ScalarElaboratedData(String __typename, List<Result> results) {
            Utils.checkNotNull(__typename, "__typename == null");
            this.__typename = __typename;
            Utils.checkNotNull(results, "results == null");
            this.results = results;
        }

        public List<Result> results() {
            return this.results;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(ScalarElaboratedData.RESPONSE_FIELDS[0], ScalarElaboratedData.this.__typename);
                    // Each element is written as an object through that Result's own marshaller,
                    // in list order.
                    writer.writeList(ScalarElaboratedData.RESPONSE_FIELDS[1], ScalarElaboratedData.this.results, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List list, ResponseWriter.ListItemWriter listItemWriter) {
                            // ListWriter receives a raw List. The cast to List<Result> holds
                            // because the list passed in above is this.results.
                            for (Result result : (List<Result>) list) {
                                listItemWriter.writeObject(result.marshaller());
                            }
                        }
                    });
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "ScalarElaboratedData{__typename=" + this.__typename + ", results=" + this.results + "}";
            }
            return this.$toString;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof ScalarElaboratedData)) {
                return false;
            }
            ScalarElaboratedData scalarElaboratedData = (ScalarElaboratedData) obj;
            // List.equals compares element by element in order, so the same results in a different
            // order make the two objects unequal.
            return this.__typename.equals(scalarElaboratedData.__typename) && this.results.equals(scalarElaboratedData.results);
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Mixes the typename hash and the results hash with the prime 1000003. Int
                // overflow wraps silently, which does no harm for hashing.
                this.$hashCode = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.results.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<ScalarElaboratedData> {
            final Result.Mapper resultFieldMapper;

            public Mapper() {
                this.resultFieldMapper = new Result.Mapper();
            }

            @Override
            public ScalarElaboratedData map(ResponseReader reader) {
                final String typename = reader.readString(ScalarElaboratedData.RESPONSE_FIELDS[0]);
                // readList calls this reader once for each array element, and each element is read
                // as an object through the shared resultFieldMapper. The raw List result goes
                // straight to the constructor.
                List results = reader.readList(ScalarElaboratedData.RESPONSE_FIELDS[1], new ResponseReader.ListReader<Result>() {
                    @Override
                    public Result read(ResponseReader.ListItemReader listItemReader) {
                        return (Result) listItemReader.readObject(new ResponseReader.ObjectReader<Result>() {
                            @Override
                            public Result read(ResponseReader objectReader) {
                                return Mapper.this.resultFieldMapper.map(objectReader);
                            }
                        });
                    }
                });
                return new ScalarElaboratedData(typename, results);
            }
        }
    }

    /**
     * One entry of the results list: a type with its boundaries, plus an optional unit, value and
     * coverage.
     */
    public static class Result {
        /**
         * The flags mark __typename, boundaries and type as required (false) and
         * unitOfMeasurement, value and coverage as optional (true). This matches the constructor,
         * which null-checks only the first three.
         */
        static final ResponseField[] RESPONSE_FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forObject("boundaries", "boundaries", null, false, Collections.emptyList()), ResponseField.forString("type", "type", null, false, Collections.emptyList()), ResponseField.forString("unitOfMeasurement", "unitOfMeasurement", null, true, Collections.emptyList()), ResponseField.forDouble("value", "value", null, true, Collections.emptyList()), ResponseField.forDouble("coverage", "coverage", null, true, Collections.emptyList())};
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        final Boundaries boundaries;
        final Double coverage;
        final String type;
        final String unitOfMeasurement;
        final Double value;
        final String __typename;

        /**
         * The three optional values are stored as given and may be null.
         */
        public Result(String __typename, Boundaries boundaries, String type, String unitOfMeasurement, Double value, Double coverage) {
            Utils.checkNotNull(__typename, "__typename == null");
            this.__typename = __typename;
            Utils.checkNotNull(boundaries, "boundaries == null");
            this.boundaries = boundaries;
            Utils.checkNotNull(type, "type == null");
            this.type = type;
            this.unitOfMeasurement = unitOfMeasurement;
            this.value = value;
            this.coverage = coverage;
        }

        public String type() {
            return this.type;
        }

        public String unitOfMeasurement() {
            return this.unitOfMeasurement;
        }

        public Double value() {
            return this.value;
        }

        public Double coverage() {
            return this.coverage;
        }

        /**
         * Writes all six fields in descriptor order. Optional fields that are null are passed
         * through as null.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(Result.RESPONSE_FIELDS[0], Result.this.__typename);
                    writer.writeObject(Result.RESPONSE_FIELDS[1], Result.this.boundaries.marshaller());
                    writer.writeString(Result.RESPONSE_FIELDS[2], Result.this.type);
                    writer.writeString(Result.RESPONSE_FIELDS[3], Result.this.unitOfMeasurement);
                    writer.writeDouble(Result.RESPONSE_FIELDS[4], Result.this.value);
                    writer.writeDouble(Result.RESPONSE_FIELDS[5], Result.this.coverage);
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Result{__typename=" + this.__typename + ", boundaries=" + this.boundaries + ", type=" + this.type + ", unitOfMeasurement=" + this.unitOfMeasurement + ", value=" + this.value + ", coverage=" + this.coverage + "}";
            }
            return this.$toString;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Result)) {
                return false;
            }
            Result result = (Result) obj;
            if (!this.__typename.equals(result.__typename) || !this.boundaries.equals(result.boundaries) || !this.type.equals(result.type)) {
                return false;
            }
            String unit = this.unitOfMeasurement;
            // The nested branches return false at the end when unit or value differ. They reach
            // the coverage check only when both match.
            if (unit != null ? unit.equals(result.unitOfMeasurement) : result.unitOfMeasurement == null) {
                Double thisValue = this.value;
                if (thisValue != null ? thisValue.equals(result.value) : result.value == null) {
                    Double thisCoverage = this.coverage;
                    Double otherCoverage = result.coverage;
                    if (thisCoverage == null) {
                        if (otherCoverage == null) {
                            return true;
                        }
                    } else if (thisCoverage.equals(otherCoverage)) {
                        return true;
                    }
                    return false;
                }
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Each field's hash is XORed in and then multiplied by 1000003. Null optional
                // fields add 0, which fits equals treating two nulls as equal.
                int hashCode = (((((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.boundaries.hashCode()) * 1000003) ^ this.type.hashCode()) * 1000003;
                String unit = this.unitOfMeasurement;
                int coverageHash = 0;
                int hashCode2 = (hashCode ^ (unit == null ? 0 : unit.hashCode())) * 1000003;
                Double thisValue = this.value;
                int hashCode3 = (hashCode2 ^ (thisValue == null ? 0 : thisValue.hashCode())) * 1000003;
                Double thisCoverage = this.coverage;
                if (thisCoverage != null) {
                    coverageHash = thisCoverage.hashCode();
                }
                // Coverage is the last field, so its hash is XORed in without a further multiply.
                this.$hashCode = hashCode3 ^ coverageHash;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Result> {
            final Boundaries.Mapper boundariesFieldMapper;

            public Mapper() {
                this.boundariesFieldMapper = new Boundaries.Mapper();
            }

            @Override
            public Result map(ResponseReader reader) {
                // Java evaluates arguments left to right, so the six fields are read in the same
                // order as the constructor parameters and the descriptors. A null for any required
                // field makes the constructor throw.
                return new Result(reader.readString(Result.RESPONSE_FIELDS[0]), (Boundaries) reader.readObject(Result.RESPONSE_FIELDS[1], new ResponseReader.ObjectReader<Boundaries>() {
                    @Override
                    public Boundaries read(ResponseReader objectReader) {
                        return Mapper.this.boundariesFieldMapper.map(objectReader);
                    }
                }), reader.readString(Result.RESPONSE_FIELDS[2]), reader.readString(Result.RESPONSE_FIELDS[3]), reader.readDouble(Result.RESPONSE_FIELDS[4]), reader.readDouble(Result.RESPONSE_FIELDS[5]));
            }
        }
    }

    /**
     * Lower and upper bounds of a result. Both are kept as strings, and both may be absent.
     */
    public static class Boundaries {
        /**
         * Only __typename is required. The lower and upper descriptors are strings flagged
         * optional, so a reply with no bounds still maps.
         */
        static final ResponseField[] RESPONSE_FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("lower", "lower", null, true, Collections.emptyList()), ResponseField.forString("upper", "upper", null, true, Collections.emptyList())};
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        final String __typename;
        final String lower;
        final String upper;

        /**
         * Only __typename is null-checked. The bounds are stored as given.
         */
        public Boundaries(String __typename, String lower, String upper) {
            Utils.checkNotNull(__typename, "__typename == null");
            this.__typename = __typename;
            this.lower = lower;
            this.upper = upper;
        }

        /**
         * Writes typename, lower and upper at indexes 0, 1 and 2, the same order the mapper reads
         * them.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(Boundaries.RESPONSE_FIELDS[0], Boundaries.this.__typename);
                    writer.writeString(Boundaries.RESPONSE_FIELDS[1], Boundaries.this.lower);
                    writer.writeString(Boundaries.RESPONSE_FIELDS[2], Boundaries.this.upper);
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Boundaries{__typename=" + this.__typename + ", lower=" + this.lower + ", upper=" + this.upper + "}";
            }
            return this.$toString;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Boundaries)) {
                return false;
            }
            Boundaries boundaries = (Boundaries) obj;
            if (!this.__typename.equals(boundaries.__typename)) {
                return false;
            }
            String thisLower = this.lower;
            if (thisLower != null ? thisLower.equals(boundaries.lower) : boundaries.lower == null) {
                String thisUpper = this.upper;
                String otherUpper = boundaries.upper;
                if (thisUpper == null) {
                    if (otherUpper == null) {
                        return true;
                    }
                } else if (thisUpper.equals(otherUpper)) {
                    return true;
                }
                return false;
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Same 1000003 chain as Result. A null bound adds 0, and upper is XORed in last
                // with no multiply.
                int hashCode = (this.__typename.hashCode() ^ 1000003) * 1000003;
                String thisLower = this.lower;
                int upperHash = 0;
                int hashCode2 = (hashCode ^ (thisLower == null ? 0 : thisLower.hashCode())) * 1000003;
                String thisUpper = this.upper;
                if (thisUpper != null) {
                    upperHash = thisUpper.hashCode();
                }
                this.$hashCode = hashCode2 ^ upperHash;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Boundaries> {
            @Override
            public Boundaries map(ResponseReader reader) {
                // Reads the three strings in descriptor order. A missing __typename makes the
                // constructor throw, while missing bounds stay null.
                return new Boundaries(reader.readString(Boundaries.RESPONSE_FIELDS[0]), reader.readString(Boundaries.RESPONSE_FIELDS[1]), reader.readString(Boundaries.RESPONSE_FIELDS[2]));
            }
        }
    }
}
