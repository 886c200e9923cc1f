/*
 * Builds a paged GraphQL request for the current user's sessions and maps the JSON answer back
 * into a tree of immutable value objects. A caller fills Builder, and build passes the holders to
 * the constructor, which checks them and freezes them in Variables. Variables then serves both a
 * key map and a writer that emits only defined variables plus the required first. On the way back,
 * Data.DataMapper starts a chain of nested mappers, each reading its own FIELDS array in order and
 * passing the results to a constructor that rejects null for required fields. Every value class
 * can write itself back through marshaller() and caches its hash code and string form.
 */
package session.query;

import app.report.model.ActivityFilter;
import app.report.model.AttributeType;
import app.report.model.SeriesFormat;
import app.report.model.SeriesKind;
import app.report.model.SortOrder;
import app.report.model.UploadStatus;
import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseWriter;
import okio.ByteString;

/**
 * Joins the query text, the operation name, the fixed id and the variables to the root response
 * mapper. An instance holds no mutable state: its only instance field is the final Variables built
 * in the constructor.
 */
public final class CurrentUserSessionsQuery extends AbstractQuery<CurrentUserSessionsQuery.Data, CurrentUserSessionsQuery.Variables> {
    public static final String QUERY_DOCUMENT=QueryDocumentMinifier.minify("query currentUserSessions($filters: SessionsFilters, $sortBy: String, $sortDirection: SortDirection, $first: Int!, $after: String, $returnDevices: Boolean = true, $returnStreamingMetrics: Boolean = false, $returnStreamingSignals: Boolean = false, $organizationSlug: String) {\n  currentUser(organizationSlug: $organizationSlug) {\n    __typename\n    id\n    sessions(filters: $filters, sortBy: $sortBy, sortDirection: $sortDirection, first: $first, after: $after) {\n      __typename\n      pageInfo {\n        __typename\n        startCursor\n        endCursor\n        hasNextPage\n        hasPreviousPage\n      }\n      edges {\n        __typename\n        cursor\n        node {\n          __typename\n          id\n          activity\n          startTimestamp\n          endTimestamp\n          status\n          streamingMetrics @include(if: $returnStreamingMetrics) {\n            __typename\n            boundaries {\n              __typename\n              lower\n              upper\n            }\n            kind\n            unitOfMeasurement\n            domain\n            type\n          }\n          streamingSignals @include(if: $returnStreamingSignals) {\n            __typename\n            boundaries {\n              __typename\n              lower\n              upper\n            }\n            kind\n            domain\n            unitOfMeasurement\n            type\n            position\n            channels\n          }\n          garments @include(if: $returnDevices) {\n            __typename\n            uuid\n            category\n          }\n        }\n      }\n    }\n  }\n}");
    /**
     * One shared name object. name() hands out this instance, and the string it returns matches
     * the operation name written in QUERY_DOCUMENT.
     */
    public static final OperationName OPERATION=new OperationName(){
@Override public String name(){return"currentUserSessions";}    };
    /**
     * Set once in the constructor and returned as is by variables(); nothing else in the class
     * writes it.
     */
    private final Variables variables;

    /**
     * Every holder except first goes through Utils.checkNotNull with a message naming its parameter. first is a
     * primitive int and cannot be null.
     */
    public CurrentUserSessionsQuery(Input<ActivityFilter> filters, Input<String> sortBy, Input<SortOrder> sortDirection, int first, Input<String> after, Input<Boolean> returnDevices, Input<Boolean> returnStreamingMetrics, Input<Boolean> returnStreamingSignals, Input<String> organizationSlug) {
        Utils.checkNotNull(filters, "filters == null");
        Utils.checkNotNull(sortBy, "sortBy == null");
        Utils.checkNotNull(sortDirection, "sortDirection == null");

        Utils.checkNotNull(after, "after == null");
        Utils.checkNotNull(returnDevices, "returnDevices == null");
        Utils.checkNotNull(returnStreamingMetrics, "returnStreamingMetrics == null");
        Utils.checkNotNull(returnStreamingSignals, "returnStreamingSignals == null");
        Utils.checkNotNull(organizationSlug, "organizationSlug == null");

        // Variables is built only after all eight holder checks pass, so a null holder stops
        // construction before any map entry is made. The holders themselves are passed on, not
        // just their values, because Variables needs each holder's defined flag to decide what
        // goes into the request.
        this.variables = new Variables(filters, sortBy, sortDirection, first, after, returnDevices, returnStreamingMetrics, returnStreamingSignals, organizationSlug);
    }

    @Override
    public OperationName name() {
        // Always the shared OPERATION constant, so every instance reports the same name whatever
        // its variables.
        return OPERATION;
    }

    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        // Passes this query and the caller's flags straight to the library composer; nothing in
        // this class adds to or changes the body it builds.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    @Override
    public String queryDocument() {
        // Returns the text minified at class load, not a new string per call.
        return QUERY_DOCUMENT;
    }

    @Override
    public String operationId(){
       // A fixed identifier returned for every instance; it does not depend on the variables.
       return "96ab5ed7ee69d72ead2e22380b64cf03c5a62e01ebb9d7a1e910dcbd63197834" ;
    }

    @Override
    public Variables variables() {
        // Returns the same Variables object on each call; its map view is read-only.
        return variables;
    }

    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        // Creates a new root mapper per call. The mapper holds only child mappers and no
        // per-response state, so each call gives an equivalent parser for the tree rooted at
        // currentUser.
        return new Data.DataMapper();
    }

    @Override
    public Data wrapData(Data data) {
        // The cast is unchecked, so passing any other implementation of the data interface throws
        // ClassCastException. The value selectData returns is discarded, so wrapData always returns the
        // instance it was given.
        Data typedData = (Data) data;
        selectData(typedData);
        return typedData;
    }

    /**
     * Identity hook that returns its argument unchanged; wrapData calls it and ignores the result.
     */
    public Data selectData(Data data) {
        return data;
    }

    /**
     * A new Builder starts with every Input holder absent and first at 0.
     */
    public static Builder builder(){
        return new Builder();
    }

    /**
     * Collects variables before build. Setters exist only for filters, sortBy, sortDirection,
     * first, after and organizationSlug, so returnDevices, returnStreamingMetrics and
     * returnStreamingSignals stay absent in every query this Builder produces and are never
     * written into the request.
     */
    public static final class Builder{
        /**
         * Each holder starts as Input.absent(), whose defined flag is false, so a variable whose
         * setter is never called is left out of both valueMap and the written request instead of
         * being sent as null.
         */
        private Input<ActivityFilter> filters=Input.absent();
        private Input<String> sortBy=Input.absent();
        private Input<SortOrder> sortDirection=Input.absent();
        /**
         * first is a plain int with no holder, so it stays 0 unless first(...) is called.
         */
        private int first;
        private Input<String> after=Input.absent();
        private Input<Boolean> returnDevices=Input.absent();
        private Input<Boolean> returnStreamingMetrics=Input.absent();
        private Input<Boolean> returnStreamingSignals=Input.absent();
        private Input<String> organizationSlug=Input.absent();

        /**
         * Package-private, so code outside this package gets a Builder only through
         * CurrentUserSessionsQuery.builder().
         */
        Builder(){

        }

        /**
         * Each setter wraps its value with Input.optional and returns this, so calls chain.
         * Calling the same setter twice keeps only the last value.
         */
        public Builder filters(ActivityFilter filters){
            this.filters=Input.optional(filters);
            return this;
        }

        public Builder sortBy(String sortBy){
            this.sortBy=Input.optional(sortBy);
            return this;
        }

        public Builder sortDirection(SortOrder sortDirection){
            this.sortDirection=Input.optional(sortDirection);
            return this;
        }

        /**
         * Stores the raw int with no range check; zero or a negative count goes to the server
         * unchanged as $first.
         */
        public Builder first(int first){
            this.first=first;
            return this;
        }

        public Builder after(String after){
            this.after=Input.optional(after);
            return this;
        }

        /**
         * organizationSlug feeds the argument of currentUser, not of sessions; the argument map is
         * built in Data's static block.
         */
        public Builder organizationSlug(String organizationSlug){
            this.organizationSlug=Input.optional(organizationSlug);
            return this;
        }

        /**
         * Hands the current holders to the public constructor, which runs the null checks. The
         * Builder keeps its fields after build, so calling build again yields another query with
         * the same variables.
         */
        public CurrentUserSessionsQuery build(){
            return new CurrentUserSessionsQuery(this.filters, this.sortBy, this.sortDirection, this.first, this.after, this.returnDevices, this.returnStreamingMetrics, this.returnStreamingSignals, this.organizationSlug);
        }
    }



    /**
     * Holds one query's variables in two forms: valueMap for map access through valueMap(), and the
     * writer built by marshaller(). Both apply the same defined flag rule per variable, so a change to one must
     * be made to the other.
     */
    public static final class Variables extends Operation.Variables{
        /**
         * The nine stored values mirror the constructor arguments one to one. valueMap is filled
         * from them once, and marshaller() reads them again on each write, so both views come from
         * the same source.
         */
        private final Input<ActivityFilter> filters;
        private final Input<String> sortBy;
        private final Input<SortOrder> sortDirection;
        private final int first;
        private final Input<String> after;
        private final Input<Boolean> returnDevices;
        private final Input<Boolean> returnStreamingMetrics;
        private final Input<Boolean> returnStreamingSignals;
        private final Input<String> organizationSlug;

        /**
         * LinkedHashMap keeps keys in insertion order, which is the same order the writer in marshaller()
         * emits them. The map is filled once, in the constructor, and nothing here changes it
         * afterwards. It is transient, so it is not part of the serialized form.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();
        
        /**
         * Package-private: in this file only the outer constructor creates Variables, and it does
         * so after checking every holder for null.
         */
        Variables(Input<ActivityFilter> filters, Input<String> sortBy, Input<SortOrder> sortDirection, int first, Input<String> after, Input<Boolean> returnDevices, Input<Boolean> returnStreamingMetrics, Input<Boolean> returnStreamingSignals, Input<String> organizationSlug) {
            this.filters = filters;
            this.sortBy = sortBy;
            this.sortDirection = sortDirection;
            this.first = first;
            this.after = after;
            this.returnDevices = returnDevices;
            this.returnStreamingMetrics = returnStreamingMetrics;
            this.returnStreamingSignals = returnStreamingSignals;
            this.organizationSlug = organizationSlug;

            // Only variables whose holder has its defined flag set go into the map. An unset variable is
            // left out of the request instead of being sent as null. When defined is set and value is null,
            // an explicit null entry is stored under the key.
            if (filters.defined) {
                this.valueMap.put("filters", filters.value);
            }
             if (sortBy.defined) {
                this.valueMap.put("sortBy", sortBy.value);
            }
             if (sortDirection.defined) {
                this.valueMap.put("sortDirection", sortDirection.value);
            }
            // first is put without any presence check because QUERY_DOCUMENT declares $first as
            // Int!, a non-null variable. It is the only variable with no holder and no defined flag. A
            // Builder on which first(...) was never called sends 0.
            this.valueMap.put("first", first);
             if (after.defined) {
                this.valueMap.put("after", after.value);
            }
              if (returnDevices.defined) {
                this.valueMap.put("returnDevices", returnDevices.value);
            }
               if (returnStreamingMetrics.defined) {
                this.valueMap.put("returnStreamingMetrics", returnStreamingMetrics.value);
            }
                if (returnStreamingSignals.defined) {
                this.valueMap.put("returnStreamingSignals", returnStreamingSignals.value);
            }
                 if (organizationSlug.defined) {
                this.valueMap.put("organizationSlug", organizationSlug.value);
            }

        }

        /**
         * Returns a new writer on each call. It tests each defined flag at write time, in the same
         * key order as valueMap, and converts values to wire form: filters through its own
         * marshaller and sortDirection through rawValue(). A holder that is defined with a null
         * value is written as null. valueMap, by contrast, keeps the ActivityFilter and SortOrder
         * objects themselves.
         */
        @Override
        public InputFieldMarshaller marshaller(){
            return new InputFieldMarshaller(){
                @Override
                public void marshal(InputFieldWriter writer)throws IOException{
                    if(filters.defined){
                        writer.writeObject("filters", filters.value!=null?filters.value.marshaller():null);
                    }
                    if(sortBy.defined){
                        writer.writeString("sortBy", sortBy.value);
                    }
                    if(sortDirection.defined){
                        writer.writeString("sortDirection", sortDirection.value!=null?sortDirection.value.rawValue():null);
                    }
                    // Written with no flag check, matching the unconditional map entry; a query
                    // from a Builder that never called first(...) writes 0 here.
                    writer.writeInt("first", first);
                    if(after.defined){
                        writer.writeString("after", after.value);
                    }
                    // The three flags are passed as Boolean objects, null included, so a defined
                    // holder with a null value writes null under its key rather than being left
                    // out.
                    if (returnDevices.defined) {
                        writer.writeBoolean("returnDevices", returnDevices.value);
                    }
                    if (returnStreamingMetrics.defined) {
                        writer.writeBoolean("returnStreamingMetrics", returnStreamingMetrics.value);
                    }
                    if (returnStreamingSignals.defined) {
                        writer.writeBoolean("returnStreamingSignals", returnStreamingSignals.value);
                    }
                    if (organizationSlug.defined) {
                        writer.writeString("organizationSlug", organizationSlug.value);
                    }
                }
            };
        }
        @Override
        public Map<String, Object> valueMap(){
            // Wraps the live map in a read-only view on each call. Since the map is only filled in
            // the constructor, every view shows the same entries in the same order.
            return Collections.unmodifiableMap(this.valueMap);
        }


    }

    /**
     * Root of the response tree. Its one field, currentUser, is optional, so a response whose
     * currentUser is null still maps to a Data instance holding null.
     */
    public static class Data implements Operation.Data{
        static final ResponseField[] FIELDS;

        static {
            // Builds FIELDS[0] for currentUser with one argument, organizationSlug, given as a
            // small map of kind Variable and variableName. This is how the field refers to the
            // $organizationSlug variable rather than to a literal value. The true flag passed to
            // forObject marks the field optional.
            ResponseField[] fields=new ResponseField[1];
            UnmodifiableMapBuilder currentUserArguments=new UnmodifiableMapBuilder<>(1);
            UnmodifiableMapBuilder organizationSlugVariable=new UnmodifiableMapBuilder<>(2);
            organizationSlugVariable.put("kind", "Variable");
            organizationSlugVariable.put("variableName", "organizationSlug");
            currentUserArguments.put("organizationSlug", organizationSlugVariable.build());
            fields[0]=ResponseField.forObject("currentUser", "currentUser", currentUserArguments.build(), true, Collections.emptyList());
            FIELDS=fields;
        }

        /**
         * Nullable and set once by the constructor, which performs no check on it.
         */
        final CurrentUser2 currentUser;

        /**
         * Lazy caches for toString and hashCode. They are transient and volatile. hashCodeComputed
         * tells a stored hash of 0 apart from a hash that was never computed, which a zero test on
         * cachedHashCode alone could not do.
         */
        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        public Data(CurrentUser2 currentUser){
            this.currentUser=currentUser;
        }

        public CurrentUser2 getCurrentUser(){
            return currentUser;
        }

        @Override
        public ResponseFieldMarshaller marshaller(){
            return new ResponseFieldMarshaller(){
                @Override public void marshal(ResponseWriter responseWriter){
                    // Writes currentUser under FIELDS[0], passing null when there is no user
                    // instead of calling marshaller() on a null reference.
                    responseWriter.writeObject(FIELDS[0], currentUser!=null?currentUser.marshaller():null);
                }
            };
        }

        /**
         * Equality depends only on currentUser, with two null users counted equal; the cache
         * fields play no part.
         */
        @Override public boolean equals(Object o) {
            if (o == this) return true;
            if (o instanceof Data) {
                Data that = (Data) o;
                return (this.currentUser == null) ? (that.currentUser == null) : this.currentUser.equals(that.currentUser);
            }
            return false;
        }

        /**
         * Worked value: h starts at 1, becomes 1000003 after the multiply, then is XORed with the
         * user's hash. With a null user the result is 1000003 ^ 0 = 1000003.
         */
        @Override public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= (currentUser == null) ? 0 : currentUser.hashCode();
                // cachedHashCode is written before the flag. Both are volatile, so a thread that
                // sees hashCodeComputed true also sees the stored hash. Two threads may both
                // compute it first; they store the same number while the field values stay the
                // same.
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                // Built on the first call and reused afterwards; it embeds currentUser.toString(),
                // which that class caches in the same way.
                cachedToString = "Data{"
                        + "currentUser=" + currentUser
                        + "}";
            }
            return cachedToString;
        }

        public static final class DataMapper implements ResponseFieldMapper<Data>{
            /**
             * Created once per DataMapper and reused for every response this mapper reads.
             */
            final CurrentUser2.CurrentUserMapper currentUserMapper=new CurrentUser2.CurrentUserMapper();
            @Override
            public Data map(ResponseReader reader){
                // The anonymous reader forwards the nested reader to the shared currentUserMapper,
                // which reads CurrentUser2's fields in its FIELDS order.
                final CurrentUser2 currentUser=reader.readObject(FIELDS[0],new ResponseReader.ObjectReader<CurrentUser2>(){
                    @Override
                    public CurrentUser2 read(ResponseReader reader){
                        return currentUserMapper.map(reader);
                    }
                });
                return new Data(currentUser);
            }
        }




    }

    /**
     * Value for currentUser. typename and id are required and checked in the constructor; sessions
     * may be null.
     */
    public static class CurrentUser2{
        static final ResponseField[] FIELDS;

        static {
            // FIELDS order is the read and write order used by CurrentUserMapper and marshaller():
            // __typename, then id through the AttributeType.ID custom scalar, then sessions.
            ResponseField[] fields=new ResponseField[3];
            fields[0]=ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList());
            fields[1]=ResponseField.forCustomType("id", "id", null, false, AttributeType.ID, Collections.emptyList());
            // The sessions field takes five arguments, each a Variable reference to the query
            // variable of the same name: filters, sortBy, sortDirection, first and after.
            // organizationSlug is not among them because it belongs to currentUser.
            UnmodifiableMapBuilder sessionsArguments=new UnmodifiableMapBuilder<>(5);
            UnmodifiableMapBuilder filtersVariable=new UnmodifiableMapBuilder<>(2);
            filtersVariable.put("kind", "Variable");
            filtersVariable.put("variableName", "filters");
            sessionsArguments.put("filters", filtersVariable.build());
            UnmodifiableMapBuilder sortByVariable=new UnmodifiableMapBuilder<>(2);
            sortByVariable.put("kind", "Variable");
            sortByVariable.put("variableName", "sortBy");
            sessionsArguments.put("sortBy", sortByVariable.build());
            UnmodifiableMapBuilder sortDirectionVariable=new UnmodifiableMapBuilder<>(2);
            sortDirectionVariable.put("kind", "Variable");
            sortDirectionVariable.put("variableName", "sortDirection");
            sessionsArguments.put("sortDirection", sortDirectionVariable.build());
            UnmodifiableMapBuilder firstVariable=new UnmodifiableMapBuilder<>(2);
            firstVariable.put("kind", "Variable");
            firstVariable.put("variableName", "first");
            sessionsArguments.put("first", firstVariable.build());
            UnmodifiableMapBuilder afterVariable=new UnmodifiableMapBuilder<>(2);
            afterVariable.put("kind", "Variable");
            afterVariable.put("variableName", "after");
            sessionsArguments.put("after", afterVariable.build());
            // sessions is marked optional (true), matching the constructor, which does not
            // null-check it.
            fields[2]=ResponseField.forObject("sessions", "sessions", sessionsArguments.build(), true, Collections.emptyList());
            FIELDS=fields;
        }

    final String typename;
    final String id;
    final Sessions sessions;
    private transient volatile String cachedToString;
    private transient volatile int cachedHashCode;
    private transient volatile boolean hashCodeComputed;

    /**
     * Rejects a null __typename or id with the field name in the message. Both arrive straight
     * from CurrentUserMapper, so a response lacking either fails here rather than producing a
     * partly filled object.
     */
    public CurrentUser2(String typename, String id, Sessions sessions){
            this.typename=Utils.checkNotNull(typename, "__typename == null");
            this.id=Utils.checkNotNull(id, "id == null");
            this.sessions=sessions;
        }

    public ResponseFieldMarshaller marshaller(){
            return new ResponseFieldMarshaller(){
                @Override
                public void marshal(ResponseWriter writer){
                    writer.writeString(FIELDS[0],typename);
                    // The cast is needed because writeCustom takes a CustomTypeField. FIELDS[1]
                    // was built with forCustomType, so it has that type.
                    writer.writeCustom((ResponseField.CustomTypeField)FIELDS[1],id);
                    writer.writeObject(FIELDS[2],sessions!=null?sessions.marshaller():null);
                }
            };
        }

    public Sessions getSessions(){
            return sessions;
        }

    @Override
    public boolean equals(Object obj){
            if(obj==this){
                return true;
            }
            // typename and id are compared with equals directly because the constructor guarantees
            // they are non-null; only sessions needs the null-aware comparison.
            if(obj instanceof CurrentUser2){
                CurrentUser2 that=(CurrentUser2)obj;
                return this.typename.equals(that.typename)&&this.id.equals(that.id)&&(this.sessions==null?that.sessions==null:this.sessions.equals(that.sessions));
            }
            return false;
        }

    @Override
    public int hashCode(){
            // Same multiply-and-XOR scheme as Data, one round per field in FIELDS order: typename,
            // id, then sessions, with 0 standing in for a null sessions.
            if(!hashCodeComputed){
                int h=1;
                h*=1000003;
                h^=typename.hashCode();
                h*=1000003;
                h^=id.hashCode();
                h*=1000003;
                h^=sessions==null?0:sessions.hashCode();
                cachedHashCode=h;
                hashCodeComputed=true;
            }
            return cachedHashCode;
        }

    @Override
    public String toString(){
            if(cachedToString==null){
                cachedToString="CurrentUser{"
                        +"__typename="+typename+", "
                        +"id="+id+", "
                        +"sessions="+sessions
                        +"}";
            }
            return cachedToString;
        }

    public static final class CurrentUserMapper implements ResponseFieldMapper<CurrentUser2>{
        /**
         * One Sessions mapper per CurrentUserMapper, reused for every user this mapper reads.
         */
        final Sessions.SessionsMapper sessionsMapper=new Sessions.SessionsMapper();
        @Override
        public CurrentUser2 map(ResponseReader reader){
            // Reads fields in FIELDS order. id comes back through the custom-type path as a
            // String, and the constructor then rejects a null typename or id.
            final String __typename=reader.readString(FIELDS[0]);
            final String id=reader.readCustomType((ResponseField.CustomTypeField)FIELDS[1]);
            final Sessions sessions=reader.readObject(FIELDS[2],new ResponseReader.ObjectReader<Sessions>(){
                @Override
                public Sessions read(ResponseReader reader){
                    return sessionsMapper.map(reader);
                }
            });
            return new CurrentUser2(__typename, id, sessions);
        }
    }

}

    /**
     * One page of sessions: a required pageInfo and a nullable list of edges kept in the server's
     * order.
     */
    public static class Sessions{
        /**
         * pageInfo is declared non-optional (false) and edges optional (true), matching the
         * constructor: pageInfo is null-checked and edges is not.
         */
        static final ResponseField[] FIELDS=new ResponseField[]{
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forObject("pageInfo", "pageInfo", null, false,Collections.emptyList()),
                ResponseField.forList("edges", "edges", null, true, Collections.emptyList())
    };
    final String typename;
    final PageInfo pageInfo;
    final List<Edge> edges;
    private transient volatile String cachedToString;
    private transient volatile int cachedHashCode;
    private transient volatile boolean hashCodeComputed;

    public Sessions(String typename, PageInfo pageInfo, List<Edge> edges){
            this.typename=Utils.checkNotNull(typename, "__typename == null");
            // A null pageInfo throws here with "pageInfo == null". Every constructed Sessions
            // therefore has a pageInfo, which lets marshaller(), equals and hashCode use it
            // without a null test.
            this.pageInfo= (PageInfo) Utils.checkNotNull(pageInfo, "pageInfo == null");
            this.edges=edges;
        }

    public ResponseFieldMarshaller marshaller(){
            return new ResponseFieldMarshaller(){
                @Override
                public void marshal(ResponseWriter writer){
                    writer.writeString(FIELDS[0],typename);
                    writer.writeObject(FIELDS[1],pageInfo.marshaller());
                    // Each edge is written as a nested object through its own marshaller, in list
                    // order.
                    writer.writeList(FIELDS[2],edges,new ResponseWriter.ListWriter(){
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter){
                            for(Edge item:(List<Edge>)items){
                                listItemWriter.writeObject(item.marshaller());
                            }
                        }
                    });
                }
            };
        }

    public PageInfo getPageInfo(){
            return pageInfo;
        }

    public List<Edge> getEdges(){
            return edges;
        }

    @Override
    public boolean equals(Object obj){
            if(obj==this){
                return true;
            }
            if(obj instanceof Sessions){
                Sessions that=(Sessions)obj;
                // pageInfo is compared directly because the constructor rejects null. edges uses
                // List.equals, so two pages match only with the same edges in the same order.
                return this.typename.equals(that.typename)&&this.pageInfo.equals(that.pageInfo)&&(this.edges==null?that.edges==null:this.edges.equals(that.edges));
            }
            return false;
        }

    @Override
    public int hashCode(){
            // Combines typename, pageInfo and edges in that order. The edges term comes from
            // List.hashCode, so it depends on every Edge's hash and on their order.
            if(!hashCodeComputed){
                int h=1;
                h*=1000003;
                h^=typename.hashCode();
                h*=1000003;
                h^=pageInfo.hashCode();
                h*=1000003;
                h^=edges==null?0:edges.hashCode();
                cachedHashCode=h;
                hashCodeComputed=true;
            }
            return cachedHashCode;
        }

    @Override
    public String toString(){
            if(cachedToString==null){
                cachedToString="Sessions{"
                        +"__typename="+typename+", "
                        +"pageInfo="+pageInfo+", "
                        +"edges="+edges
                        +"}";
            }
            return cachedToString;
        }

    public static final class SessionsMapper implements ResponseFieldMapper<Sessions>{
        final PageInfo.PageInfoMapper pageInfoMapper=new PageInfo.PageInfoMapper();
        final Edge.EdgeMapper edgeMapper=new Edge.EdgeMapper();
        @Override
        public Sessions map(ResponseReader reader){
            final String __typename=reader.readString(FIELDS[0]);
            // pageInfo is read as a nested object and mapped by the shared pageInfoMapper; the
            // Sessions constructor then rejects a null result.
            final PageInfo pageInfo=reader.readObject(FIELDS[1],new ResponseReader.ObjectReader<PageInfo>(){
                @Override
                public PageInfo read(ResponseReader reader){
                    return pageInfoMapper.map(reader);
                }
            });
            // readList hands each element to the item reader, which reads it as an object and maps
            // it with the shared edgeMapper, so the list keeps the server's order.
            final List<Edge> edges=reader.readList(FIELDS[2],new ResponseReader.ListReader<Edge>(){
                @Override
                public Edge read(ResponseReader.ListItemReader listItemReader){
                    return listItemReader.readObject(new ResponseReader.ObjectReader<Edge>(){
                        @Override
                        public Edge read(ResponseReader reader){
                            return edgeMapper.map(reader);
                        }
                    });
                }
            });
           return new Sessions(__typename, pageInfo, edges);
        }
    }
}

    /**
     * One entry of the page: a required cursor string and a nullable node.
     */
    public static class Edge{
        static final ResponseField[] FIELDS=new ResponseField[]{
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("cursor", "cursor", null, false, Collections.emptyList()),
                ResponseField.forObject("node", "node", null, true, Collections.emptyList())
        };

        final String typename;
        final String cursor;
        final Node2 node;
        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        public Edge(String typename, String cursor, Node2 node){
            this.typename=Utils.checkNotNull(typename, "__typename == null");
            // cursor is required; an edge without one throws here with "cursor == null".
            this.cursor=Utils.checkNotNull(cursor, "cursor == null");
            this.node=node;
        }

        public ResponseFieldMarshaller marshaller(){
            return new ResponseFieldMarshaller(){
                @Override
                public void marshal(ResponseWriter writer){
                    writer.writeString(FIELDS[0],typename);
                    writer.writeString(FIELDS[1],cursor);
                    // node may be null, so its marshaller is requested only when a node is
                    // present.
                    writer.writeObject(FIELDS[2],node!=null?node.marshaller():null);
                }
            };
        }

        public Node2 getNode(){
            return node;
        }

        @Override
        public boolean equals(Object obj){
            if(obj==this){
                return true;
            }
            if(obj instanceof Edge){
                Edge that=(Edge)obj;
                // typename and cursor are compared directly since the constructor keeps them
                // non-null; node is compared null-aware.
                return this.typename.equals(that.typename)&&this.cursor.equals(that.cursor)&&(this.node==null?that.node==null:this.node.equals(that.node));
            }
            return false;
        }

        @Override
        public int hashCode(){
            if(!hashCodeComputed){
                int h=1;
                h*=1000003;
                h^=typename.hashCode();
                h*=1000003;
                h^=cursor.hashCode();
                h*=1000003;
                // Three rounds in FIELDS order; a null node adds 0 in the last round.
                h^=node==null?0:node.hashCode();
                cachedHashCode=h;
                hashCodeComputed=true;
            }
            return cachedHashCode;
        }

        @Override
        public String toString(){
            if(cachedToString==null){
                cachedToString="Edge{"
                        +"__typename="+typename+", "
                        +"cursor="+cursor+", "
                        +"node="+node
                        +"}";
            }
            return cachedToString;
        }

        public static final class EdgeMapper implements ResponseFieldMapper<Edge>{
            final Node2.NodeMapper nodeMapper=new Node2.NodeMapper();
            @Override
            public Edge map(ResponseReader reader){
                // Reads __typename, cursor, then node in FIELDS order; node is mapped by the
                // shared nodeMapper.
                final String __typename=reader.readString(FIELDS[0]);
                final String cursor=reader.readString(FIELDS[1]);
                final Node2 node=reader.readObject(FIELDS[2],new ResponseReader.ObjectReader<Node2>(){
                    @Override
                    public Node2 read(ResponseReader reader){
                        return nodeMapper.map(reader);
                    }
                });
                return new Edge(__typename, cursor, node);
            }
        }

    }

    /**
     * One session. typename, id and status are required; activity, both timestamps and the three
     * lists may be null.
     */
    public static class Node2{
        static final ResponseField[] FIELDS=new ResponseField[]{
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forCustomType("id", "id", null, false, AttributeType.ID, Collections.emptyList()),
                ResponseField.forString("activity", "activity", null, true, Collections.emptyList()),
                ResponseField.forCustomType("startTimestamp", "startTimestamp", null, true, AttributeType.TIMESTAMP, Collections.emptyList()),
                ResponseField.forCustomType("endTimestamp", "endTimestamp", null, true, AttributeType.TIMESTAMP, Collections.emptyList()),
                ResponseField.forString("status", "status", null, false, Collections.emptyList()),
                 ResponseField.forList("streamingMetrics", "streamingMetrics", null, true, Arrays.<ResponseField.Condition>asList(ResponseField.Condition.booleanCondition("returnStreamingMetrics", false))),
                ResponseField.forList("streamingSignals", "streamingSignals", null, true, Arrays.<ResponseField.Condition>asList(ResponseField.Condition.booleanCondition("returnStreamingSignals", false))),
                ResponseField.forList("garments", "garments", null, true, Arrays.<ResponseField.Condition>asList(ResponseField.Condition.booleanCondition("returnDevices", false)))
        };

        final String typename;
        final String id;
        final String activity;
        final Long startTimestamp;
        final Long endTimestamp;
        /**
         * Holds the converted enum rather than the raw string; marshaller() turns it back with
         * rawValue().
         */
        final UploadStatus status;
        final List<StreamingMetric2> streamingMetrics;
        final List<StreamingSignal> streamingSignals;
        final List<Garment> garments;
        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        public Node2(String typename, String id, String activity, Long startTimestamp, Long endTimestamp, UploadStatus status, List<StreamingMetric2> streamingMetrics, List<StreamingSignal> streamingSignals, List<Garment> garments){
            this.typename=Utils.checkNotNull(typename, "__typename == null");
            this.id=Utils.checkNotNull(id, "id == null");
            this.activity=activity;
            this.startTimestamp=startTimestamp;
            this.endTimestamp=endTimestamp;
            this.status=Utils.checkNotNull(status, "status == null");
            this.streamingMetrics=streamingMetrics;
            this.streamingSignals=streamingSignals;
            this.garments=garments;
        }

        public ResponseFieldMarshaller marshaller(){
            return new ResponseFieldMarshaller(){
                @Override
                public void marshal(ResponseWriter writer){
                    writer.writeString(FIELDS[0],typename);
                    writer.writeCustom((ResponseField.CustomTypeField)FIELDS[1],id);
                    writer.writeString(FIELDS[2],activity);
                    writer.writeCustom((ResponseField.CustomTypeField)FIELDS[3],startTimestamp);
                    writer.writeCustom((ResponseField.CustomTypeField)FIELDS[4],endTimestamp);
                    // The constructor keeps status non-null, so rawValue() is always called on an
                    // object here.
                    writer.writeString(FIELDS[5],status.rawValue());
                    // Each list gets its own ListWriter that casts the items to the element type
                    // and writes them as nested objects in list order.
                    writer.writeList(FIELDS[6],streamingMetrics,new ResponseWriter.ListWriter(){
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter){
                            for(StreamingMetric2 item:(List<StreamingMetric2>)items){
                                listItemWriter.writeObject(item.marshaller());
                            }
                        }
                    });
                    writer.writeList(FIELDS[7],streamingSignals,new ResponseWriter.ListWriter(){
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter){
                            for(StreamingSignal item:(List<StreamingSignal>)items){
                                listItemWriter.writeObject(item.marshaller());
                            }
                        }
                    });
                    writer.writeList(FIELDS[8],garments,new ResponseWriter.ListWriter(){
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter){
                            for(Garment item:(List<Garment>)items){
                                listItemWriter.writeObject(item.marshaller());
                            }
                        }
                    });
                }
            };
        }

        public String getActivity(){
            return activity;
        }

        public Long getStartTimestamp(){
            return startTimestamp;
        }

        public Long getEndTimestamp(){
            return endTimestamp;
        }

        public UploadStatus getStatus(){
            return status;
        }

        public String getId(){
            return id;
        }

        public List<Garment> getGarments(){
            return garments;
        }

        @Override
        public boolean equals(Object obj){
            if(obj==this){
                return true;
            }
            if(obj instanceof Node2){
                Node2 that=(Node2)obj;
                // Compares all nine fields: required ones directly, nullable ones null-aware, and
                // the lists by List.equals, which also compares element order.
                return this.typename.equals(that.typename)&&this.id.equals(that.id)&&(this.activity==null?that.activity==null:this.activity.equals(that.activity))&&(this.startTimestamp==null?that.startTimestamp==null:this.startTimestamp.equals(that.startTimestamp))&&(this.endTimestamp==null?that.endTimestamp==null:this.endTimestamp.equals(that.endTimestamp))&&this.status.equals(that.status)&&(this.streamingMetrics==null?that.streamingMetrics==null:this.streamingMetrics.equals(that.streamingMetrics))&&(this.streamingSignals==null?that.streamingSignals==null:this.streamingSignals.equals(that.streamingSignals))&&(this.garments==null?that.garments==null:this.garments.equals(that.garments));
            }
            return false;
        }

        @Override
        public int hashCode(){
            // Nine rounds of multiply-by-1000003 and XOR in FIELDS order. First round: h = 1 *
            // 1000003 = 1000003, then h ^= typename.hashCode(). A null list adds 0 while an empty
            // list adds 1, its List.hashCode, so the two give different results.
            if(!hashCodeComputed){
                int h=1;
                h*=1000003;
                h^=typename.hashCode();
                h*=1000003;
                h^=id.hashCode();
                h*=1000003;
                h^=activity==null?0:activity.hashCode();
                h*=1000003;
                h^=startTimestamp==null?0:startTimestamp.hashCode();
                h*=1000003;
                h^=endTimestamp==null?0:endTimestamp.hashCode();
                h*=1000003;
                h^=status.hashCode();
                h*=1000003;
                h^=streamingMetrics==null?0:streamingMetrics.hashCode();
                h*=1000003;
                h^=streamingSignals==null?0:streamingSignals.hashCode();
                h*=1000003;
                h^=garments==null?0:garments.hashCode();
                cachedHashCode=h;
                hashCodeComputed=true;
            }
            return cachedHashCode;
        }

        @Override
        public String toString(){
            if(cachedToString==null){
                // Built on first call and reused; it includes the toString of each list, whose
                // elements cache their own strings.
                cachedToString="Node{"
                        +"__typename="+typename+", "
                        +"id="+id+", "
                        +"activity="+activity+", "
                        +"startTimestamp="+startTimestamp+", "
                        +"endTimestamp="+endTimestamp+", "
                        +"status="+status+", "
                        +"streamingMetrics="+streamingMetrics+", "
                        +"streamingSignals="+streamingSignals+", "
                        +"garments="+garments
                        +"}";
            }
            return cachedToString;
        }

        public static final class NodeMapper implements ResponseFieldMapper<Node2>{
            /**
             * Three child mappers created once per NodeMapper and reused for every node and every
             * list item.
             */
            final StreamingMetric2.StreamingMetricMapper streamingMetricMapper=new StreamingMetric2.StreamingMetricMapper();
            final StreamingSignal.StreamingSignalMapper streamingSignalMapper=new StreamingSignal.StreamingSignalMapper();
            final Garment.GarmentMapper garmentMapper=new Garment.GarmentMapper();
            @Override
            public Node2 map(ResponseReader reader){
                final String __typename=reader.readString(FIELDS[0]);
                final String id=reader.readCustomType((ResponseField.CustomTypeField)FIELDS[1]);
                final String activity=reader.readString(FIELDS[2]);
                final Long startTimestamp=reader.readCustomType((ResponseField.CustomTypeField)FIELDS[3]);
                final Long endTimestamp=reader.readCustomType((ResponseField.CustomTypeField)FIELDS[4]);
                final String statusValue=reader.readString(FIELDS[5]);
                // A missing status string yields null, which the constructor then passes to Utils.checkNotNull
                // with "status == null". A present string is converted with
                // UploadStatus.safeValueOf.
                final UploadStatus status=statusValue!=null?UploadStatus.safeValueOf(statusValue):null;
                // Each list is read item by item, each item as a nested object mapped by the
                // matching child mapper.
                final List<StreamingMetric2> streamingMetrics=reader.readList(FIELDS[6],new ResponseReader.ListReader<StreamingMetric2>(){
                    @Override
                    public StreamingMetric2 read(ResponseReader.ListItemReader listItemReader){
                        return listItemReader.readObject(new ResponseReader.ObjectReader<StreamingMetric2>(){
                            @Override
                            public StreamingMetric2 read(ResponseReader reader){
                                return streamingMetricMapper.map(reader);
                            }
                        });
                    }
                });
                final List<StreamingSignal> streamingSignals=reader.readList(FIELDS[7],new ResponseReader.ListReader<StreamingSignal>(){
                    @Override
                    public StreamingSignal read(ResponseReader.ListItemReader listItemReader){
                        return listItemReader.readObject(new ResponseReader.ObjectReader<StreamingSignal>(){
                            @Override
                            public StreamingSignal read(ResponseReader reader){
                                return streamingSignalMapper.map(reader);
                            }
                        });
                    }
                });
                final List<Garment> garments=reader.readList(FIELDS[8],new ResponseReader.ListReader<Garment>(){
                    @Override
                    public Garment read(ResponseReader.ListItemReader listItemReader){
                        return listItemReader.readObject(new ResponseReader.ObjectReader<Garment>(){
                            @Override
                            public Garment read(ResponseReader reader){
                                return garmentMapper.map(reader);
                            }
                        });
                    }
                });
                return new Node2(__typename, id, activity, startTimestamp, endTimestamp, status, streamingMetrics, streamingSignals, garments);
            }
        }

    }

    /**
     * One streaming metric. kind holds a SeriesFormat; boundaries, kind, domain and type are
     * required, and unitOfMeasurement may be null.
     */
    public static class StreamingMetric2{
        static final ResponseField[] FIELDS=new ResponseField[]{
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forObject("boundaries", "boundaries", null, false, Collections.emptyList()),
                ResponseField.forString("kind", "kind", null, false, Collections.emptyList()),
                ResponseField.forString("unitOfMeasurement", "unitOfMeasurement", null, true, Collections.emptyList()),
                ResponseField.forString("domain", "domain", null, false, Collections.emptyList()),
                ResponseField.forString("type", "type", null, false, Collections.emptyList())
        };

        final String typename;
        final MetricBoundaries boundaries;
        final SeriesFormat kind;
        final String unitOfMeasurement;
        final String domain;
        final String type;
        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        public StreamingMetric2(String typename, MetricBoundaries boundaries, SeriesFormat kind, String unitOfMeasurement, String domain, String type){
            this.typename=Utils.checkNotNull(typename, "__typename == null");
            // boundaries must be present; marshaller(), equals and hashCode all use it with no
            // null test.
            this.boundaries=Utils.checkNotNull(boundaries, "boundaries == null");
            this.kind=Utils.checkNotNull(kind, "kind == null");
            this.unitOfMeasurement=unitOfMeasurement;
            this.domain=Utils.checkNotNull(domain, "domain == null");
            this.type=Utils.checkNotNull(type, "type == null");
        }

        public ResponseFieldMarshaller marshaller(){
            return new ResponseFieldMarshaller(){
                @Override public void marshal(ResponseWriter writer){
                    writer.writeString(FIELDS[0], typename);
                    writer.writeObject(FIELDS[1], boundaries.marshaller());
                    // kind is written back as its raw string form.
                    writer.writeString(FIELDS[2], kind.rawValue());
                    writer.writeString(FIELDS[3], unitOfMeasurement);
                    writer.writeString(FIELDS[4], domain);
                    writer.writeString(FIELDS[5], type);
                }
            };
        }

        @Override
        public boolean equals(Object obj){
            if(obj==this){
                return true;
            }
            if(obj instanceof StreamingMetric2){
                StreamingMetric2 that=(StreamingMetric2)obj;
                // unitOfMeasurement is the only nullable field, so it alone uses the null-aware
                // comparison.
                return this.typename.equals(that.typename)&&this.boundaries.equals(that.boundaries)&&this.kind.equals(that.kind)&&(this.unitOfMeasurement==null?that.unitOfMeasurement==null:this.unitOfMeasurement.equals(that.unitOfMeasurement))&&this.domain.equals(that.domain)&&this.type.equals(that.type);
            }
            return false;
        }

        @Override
        public int hashCode(){
            // Six rounds, one per field in FIELDS order; only unitOfMeasurement can add 0 for
            // null.
            if(!hashCodeComputed){
                int h=1;
                h*=1000003;
                h^=typename.hashCode();
                h*=1000003;
                h^=boundaries.hashCode();
                h*=1000003;
                h^=kind.hashCode();
                h*=1000003;
                h^=unitOfMeasurement==null?0:unitOfMeasurement.hashCode();
                h*=1000003;
                h^=domain.hashCode();
                h*=1000003;
                h^=type.hashCode();
                cachedHashCode=h;
                hashCodeComputed=true;
            }
            return cachedHashCode;
        }

        @Override
        public String toString(){
            if(cachedToString==null){
                cachedToString="StreamingMetric{"
                        +"__typename="+typename+", "
                        +"boundaries="+boundaries+", "
                        +"kind="+kind+", "
                        +"unitOfMeasurement="+unitOfMeasurement+", "
                        +"domain="+domain+", "
                        +"type="+type
                        +"}";
            }
            return cachedToString;
        }

        /**
         * Reads in FIELDS order: __typename, boundaries as a nested object, kind,
         * unitOfMeasurement, domain, type.
         */
        public static final class StreamingMetricMapper implements ResponseFieldMapper<StreamingMetric2>{
            final MetricBoundaries.MetricBoundariesMapper boundariesMapper=new MetricBoundaries.MetricBoundariesMapper();

           @Override
            public StreamingMetric2 map(ResponseReader reader){
                final String __typename=reader.readString(FIELDS[0]);
                final MetricBoundaries boundaries=reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<MetricBoundaries>(){
                    @Override
                    public MetricBoundaries read(ResponseReader reader){
                        return boundariesMapper.map(reader);
                    }
                });
                final String kind=reader.readString(FIELDS[2]);
                // A missing kind string yields null, which the constructor rejects through Utils.checkNotNull. A
                // present string goes through SeriesFormat.safeValueOf.
                final SeriesFormat seriesFormat=kind!=null?SeriesFormat.safeValueOf(kind):null;
                final String unitOfMeasurement=reader.readString(FIELDS[3]);
                final String domain=reader.readString(FIELDS[4]);
                final String type=reader.readString(FIELDS[5]);
                return new StreamingMetric2(__typename, boundaries, seriesFormat, unitOfMeasurement, domain, type);
            }
        }

    }

    /**
     * Lower and upper bounds of a metric, kept as strings exactly as received. Both may be null,
     * and no parsing or range check happens here.
     */
    public static class MetricBoundaries{
        static final ResponseField[] FIELDS=new ResponseField[]{
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("lower", "lower", null, true, Collections.emptyList()),
                ResponseField.forString("upper", "upper", null, true, Collections.emptyList())
        };

        final String typename;
        final String lower;
        final String upper;
        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        public MetricBoundaries(String typename, String lower, String upper){
            this.typename=Utils.checkNotNull(typename, "__typename == null");
            this.lower=lower;
            this.upper=upper;
        }

        public ResponseFieldMarshaller marshaller(){
            return new ResponseFieldMarshaller(){
                @Override
                public void marshal(ResponseWriter writer){
                    writer.writeString(FIELDS[0],typename);
                    writer.writeString(FIELDS[1],lower);
                    writer.writeString(FIELDS[2],upper);
                }
            };
        }

        @Override
        public boolean equals(Object obj){
            if(obj==this){
                return true;
            }
            if(obj instanceof MetricBoundaries){
                MetricBoundaries that=(MetricBoundaries)obj;
                // Both bounds are compared null-aware, so two instances with null bounds are equal
                // when their typenames match.
                return this.typename.equals(that.typename)&&(this.lower==null?that.lower==null:this.lower.equals(that.lower))&&(this.upper==null?that.upper==null:this.upper.equals(that.upper));
            }
            return false;
        }

        @Override
        public int hashCode(){
            // Three rounds in FIELDS order; each null bound adds 0.
            if(!hashCodeComputed){
                int h=1;
                h*=1000003;
                h^=typename.hashCode();
                h*=1000003;
                h^=lower==null?0:lower.hashCode();
                h*=1000003;
                h^=upper==null?0:upper.hashCode();
                cachedHashCode=h;
                hashCodeComputed=true;
            }
            return cachedHashCode;
        }

        @Override
        public String toString(){
            if(cachedToString==null){
                cachedToString="Boundaries{"
                        +"__typename="+typename+", "
                        +"lower="+lower+", "
                        +"upper="+upper
                        +"}";
            }
            return cachedToString;
        }

        public static final class MetricBoundariesMapper implements ResponseFieldMapper<MetricBoundaries>{
            @Override
            public MetricBoundaries map(ResponseReader reader){
                // Reads in FIELDS order; only typename is checked, by the constructor.
                final String __typename=reader.readString(FIELDS[0]);
                final String lower=reader.readString(FIELDS[1]);
                final String upper=reader.readString(FIELDS[2]);
                return new MetricBoundaries(__typename, lower, upper);
            }
        }

    }

    /**
     * One streaming signal. kind holds a SeriesKind; boundaries, kind, domain, type and position
     * are required, and unitOfMeasurement and channels may be null. Here domain comes before
     * unitOfMeasurement in FIELDS, the reverse of StreamingMetric2.
     */
    public static class StreamingSignal{
        /**
         * channels is the only list in this type and holds plain strings, so it is read and
         * written with string item readers and writers rather than nested mappers.
         */
        static final ResponseField[] FIELDS=new ResponseField[]{
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forObject("boundaries", "boundaries", null, false, Collections.emptyList()),
                ResponseField.forString("kind", "kind", null, false, Collections.emptyList()),
                ResponseField.forString("domain", "domain", null, false, Collections.emptyList()),
                ResponseField.forString("unitOfMeasurement", "unitOfMeasurement", null, true, Collections.emptyList()),
                ResponseField.forString("type", "type", null, false, Collections.emptyList()),
                ResponseField.forString("position", "position", null, false, Collections.emptyList()),
                ResponseField.forList("channels", "channels", null, true, Collections.<ResponseField.Condition>emptyList())
        };

        final String typename;
        final SignalBoundaries boundaries;
        final SeriesKind kind;
        final String domain;
        final String unitOfMeasurement;
        final String type;
        final String position;
        final List<String> channels;
        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        public StreamingSignal(String typename, SignalBoundaries boundaries, SeriesKind kind, String domain, String unitOfMeasurement, String type, String position, List<String> channels){
            this.typename=Utils.checkNotNull(typename, "__typename == null");
            this.boundaries=Utils.checkNotNull(boundaries, "boundaries == null");
            this.kind=Utils.checkNotNull(kind, "kind == null");
            this.domain=Utils.checkNotNull(domain, "domain == null");
            this.unitOfMeasurement=unitOfMeasurement;
            this.type=Utils.checkNotNull(type, "type == null");
            this.position=Utils.checkNotNull(position, "position == null");
            this.channels=channels;
        }

        public ResponseFieldMarshaller marshaller(){
            return new ResponseFieldMarshaller(){
                @Override public void marshal(ResponseWriter writer){
                    writer.writeString(FIELDS[0], typename);
                    writer.writeObject(FIELDS[1], boundaries.marshaller());
                    // kind is written back as its raw string form, as in StreamingMetric2.
                    writer.writeString(FIELDS[2], kind.rawValue());
                    writer.writeString(FIELDS[3], domain);
                    writer.writeString(FIELDS[4], unitOfMeasurement);
                    writer.writeString(FIELDS[5], type);
                    writer.writeString(FIELDS[6], position);
                    writer.writeList(FIELDS[7], channels, new ResponseWriter.ListWriter(){
                        @Override public void write(List items, ResponseWriter.ListItemWriter listItemWriter){
                            // Channel strings are written in list order as plain string items.
                            for (String item : (List<String>) items) {
                                listItemWriter.writeString(item);
                            }
                        }
                    });
                }
            };
        }

        @Override
        public boolean equals(Object obj){
            if(obj==this){
                return true;
            }
            if(obj instanceof StreamingSignal){
                StreamingSignal that=(StreamingSignal)obj;
                // Required fields are compared directly; unitOfMeasurement and channels are
                // compared null-aware, channels by List.equals including order.
                return this.typename.equals(that.typename)&&this.boundaries.equals(that.boundaries)&&this.kind.equals(that.kind)&&this.domain.equals(that.domain)&&(this.unitOfMeasurement==null?that.unitOfMeasurement==null:this.unitOfMeasurement.equals(that.unitOfMeasurement))&&this.type.equals(that.type)&&this.position.equals(that.position)&&(this.channels==null?that.channels==null:this.channels.equals(that.channels));
            }
            return false;
        }

        @Override
        public int hashCode(){
            // Eight rounds, one per field in FIELDS order.
            if(!hashCodeComputed){
                int h=1;
                h*=1000003;
                h^=typename.hashCode();
                h*=1000003;
                h^=boundaries.hashCode();
                h*=1000003;
                h^=kind.hashCode();
                h*=1000003;
                h^=domain.hashCode();
                h*=1000003;
                h^=unitOfMeasurement==null?0:unitOfMeasurement.hashCode();
                h*=1000003;
                h^=type.hashCode();
                h*=1000003;
                h^=position.hashCode();
                h*=1000003;
                h^=channels==null?0:channels.hashCode();
                cachedHashCode=h;
                hashCodeComputed=true;
            }
            return cachedHashCode;
        }

        @Override
        public String toString(){
            if(cachedToString==null){
                cachedToString="StreamingSignal{"
                        +"__typename="+typename+", "
                        +"boundaries="+boundaries+", "
                        +"kind="+kind+", "
                        +"domain="+domain+", "
                        +"unitOfMeasurement="+unitOfMeasurement+", "
                        +"type="+type+", "
                        +"position="+position+", "
                        +"channels="+channels
                        +"}";
            }
            return cachedToString;
        }

        public static final class StreamingSignalMapper implements ResponseFieldMapper<StreamingSignal>{
            final SignalBoundaries.SignalBoundariesMapper boundariesMapper=new SignalBoundaries.SignalBoundariesMapper();

           @Override
            public StreamingSignal map(ResponseReader reader){
                final String __typename=reader.readString(FIELDS[0]);
                // boundaries is read as a nested object through the shared SignalBoundaries mapper
                // and then checked non-null by the constructor.
                final SignalBoundaries boundaries=reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<SignalBoundaries>(){
                    @Override
                    public SignalBoundaries read(ResponseReader reader){
                        return boundariesMapper.map(reader);
                    }
                });
                final String kind=reader.readString(FIELDS[2]);
                // A missing kind string yields null, which the constructor rejects through Utils.checkNotNull. A
                // present string goes through SeriesKind.safeValueOf.
                final SeriesKind seriesKind=kind!=null?SeriesKind.safeValueOf(kind):null;
                final String domain=reader.readString(FIELDS[3]);
                final String unitOfMeasurement=reader.readString(FIELDS[4]);
                final String type=reader.readString(FIELDS[5]);
                final String position=reader.readString(FIELDS[6]);
                // channels come back as a List<String> in the server's order, one readString per
                // item.
                final List<String> channels=reader.readList(FIELDS[7], new ResponseReader.ListReader<String>(){
                        @Override public String read(ResponseReader.ListItemReader listItemReader){
                            return listItemReader.readString();
                        }
                });
                return new StreamingSignal(__typename, boundaries, seriesKind, domain, unitOfMeasurement, type, position, channels);
            }
        }

    }

    /**
     * Same layout and rules as MetricBoundaries: required typename and nullable string bounds. The
     * two are separate types, and equals tests instanceof, so a SignalBoundaries never equals a
     * MetricBoundaries even with the same values.
     */
    public static class SignalBoundaries{
        static final ResponseField[] FIELDS=new ResponseField[]{
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("lower", "lower", null, true, Collections.emptyList()),
                ResponseField.forString("upper", "upper", null, true, Collections.emptyList())
        };

        final String typename;
        final String lower;
        final String upper;
        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        public SignalBoundaries(String typename, String lower, String upper){
            this.typename=Utils.checkNotNull(typename, "__typename == null");
            this.lower=lower;
            this.upper=upper;
        }

        public ResponseFieldMarshaller marshaller(){
            return new ResponseFieldMarshaller(){
                @Override
                public void marshal(ResponseWriter writer){
                    writer.writeString(FIELDS[0],typename);
                    writer.writeString(FIELDS[1],lower);
                    writer.writeString(FIELDS[2],upper);
                }
            };
        }

        @Override
        public boolean equals(Object obj){
            if(obj==this){
                return true;
            }
            if(obj instanceof SignalBoundaries){
                SignalBoundaries that=(SignalBoundaries)obj;
                // Both bounds are compared null-aware.
                return this.typename.equals(that.typename)&&(this.lower==null?that.lower==null:this.lower.equals(that.lower))&&(this.upper==null?that.upper==null:this.upper.equals(that.upper));
            }
            return false;
        }

        @Override
        public int hashCode(){
            // Three rounds; each null bound adds 0.
            if(!hashCodeComputed){
                int h=1;
                h*=1000003;
                h^=typename.hashCode();
                h*=1000003;
                h^=lower==null?0:lower.hashCode();
                h*=1000003;
                h^=upper==null?0:upper.hashCode();
                cachedHashCode=h;
                hashCodeComputed=true;
            }
            return cachedHashCode;
        }

        @Override
        public String toString(){
            if(cachedToString==null){
                cachedToString="Boundaries1{"
                        +"__typename="+typename+", "
                        +"lower="+lower+", "
                        +"upper="+upper
                        +"}";
            }
            return cachedToString;
        }

        public static final class SignalBoundariesMapper implements ResponseFieldMapper<SignalBoundaries>{
            @Override
            public SignalBoundaries map(ResponseReader reader){
                // Reads in FIELDS order; the constructor checks only typename.
                final String __typename=reader.readString(FIELDS[0]);
                final String lower=reader.readString(FIELDS[1]);
                final String upper=reader.readString(FIELDS[2]);
                return new SignalBoundaries(__typename, lower, upper);
            }
        }

    }

    /**
     * One garment of a session. uuid is read through the AttributeType.ID entry and is required, and
     * category may be null.
     */
    public static class Garment{
        /**
         * uuid goes through the ID custom scalar on both read and write.
         */
        static final ResponseField[] FIELDS=new ResponseField[]{
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forCustomType("uuid", "uuid", null, false, AttributeType.ID, Collections.emptyList()),
                ResponseField.forString("category", "category", null, true, Collections.emptyList())
        };

        final String typename;
        final String uuid;
        final String category;
        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        public Garment(String typename, String uuid, String category){
            this.typename=Utils.checkNotNull(typename, "__typename == null");
            this.uuid=Utils.checkNotNull(uuid, "uuid == null");
            this.category=category;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(Garment.FIELDS[0], Garment.this.typename);
                    // The cast matches FIELDS[1], which was built with forCustomType.
                    writer.writeCustom((ResponseField.CustomTypeField) Garment.FIELDS[1], Garment.this.uuid);
                    writer.writeString(Garment.FIELDS[2], Garment.this.category);
                }
            };
        }

        public String getUuid(){
            return uuid;
        }

        public String getCategory(){
            return category;
        }

        @Override
        public boolean equals(Object obj){
            if(obj==this){
                return true;
            }
            if(obj instanceof Garment){
                Garment that=(Garment)obj;
                // typename and uuid are compared directly; category null-aware.
                return this.typename.equals(that.typename)&&this.uuid.equals(that.uuid)&&(this.category==null?that.category==null:this.category.equals(that.category));
            }
            return false;
        }

        @Override
        public int hashCode(){
            // Three rounds; a null category adds 0.
            if(!hashCodeComputed){
                int h=1;
                h*=1000003;
                h^=typename.hashCode();
                h*=1000003;
                h^=uuid.hashCode();
                h*=1000003;
                h^=category==null?0:category.hashCode();
                cachedHashCode=h;
                hashCodeComputed=true;
            }
            return cachedHashCode;
        }

        @Override
        public String toString(){
            if(cachedToString==null){
                cachedToString="Garment{"
                        +"__typename="+typename+", "
                        +"uuid="+uuid+", "
                        +"category="+category
                        +"}";
            }
            return cachedToString;
        }

        public static final class GarmentMapper implements ResponseFieldMapper<Garment>{
           @Override
            public Garment map(ResponseReader reader){
                final String __typename=reader.readString(FIELDS[0]);
                // uuid is read through the custom-type path; a null value fails the constructor's
                // uuid check.
                final String uuid=reader.readCustomType((ResponseField.CustomTypeField)FIELDS[1]);
                final String category=reader.readString(FIELDS[2]);
                return new Garment(__typename, uuid, category);
            }
        }
    }

    /**
     * Paging state for one sessions page: optional start and end cursors and two flags.
     */
    public static class PageInfo {
        static final ResponseField[] FIELDS = new ResponseField[]{
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("startCursor", "startCursor", null, true, Collections.emptyList()),
                ResponseField.forString("endCursor", "endCursor", null, true, Collections.emptyList()),
                ResponseField.forBoolean("hasNextPage", "hasNextPage", null, false, Collections.emptyList()),
                ResponseField.forBoolean("hasPreviousPage", "hasPreviousPage", null, false, Collections.emptyList())
        };
        final String typename;
        final String startCursor;
        final String endCursor;
        /**
         * Stored as primitives, so these flags cannot be null; their FIELDS entries are
         * non-optional.
         */
        final boolean hasNextPage;
        final boolean hasPreviousPage;
        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        public PageInfo(String typename, String startCursor, String endCursor, boolean hasNextPage, boolean hasPreviousPage) {
            // typename is the only reference field this constructor checks; both cursors may be
            // null.
            this.typename = (String) Utils.checkNotNull(typename, "__typename == null");
            this.startCursor = startCursor;
            this.endCursor = endCursor;
            this.hasNextPage = hasNextPage;
            this.hasPreviousPage = hasPreviousPage;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    // Cursors are written as they are, null included.
                    writer.writeString(FIELDS[1], startCursor);
                    writer.writeString(FIELDS[2], endCursor);
                    writer.writeBoolean(FIELDS[3], hasNextPage);
                    writer.writeBoolean(FIELDS[4], hasPreviousPage);
                }
            };
        }

        public String getStartCursor() {
            return startCursor;
        }

        public String getEndCursor() {
            return endCursor;
        }

        public boolean isHasNextPage() {
            return hasNextPage;
        }

        public boolean isHasPreviousPage() {
            return hasPreviousPage;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            } else {
                if (obj instanceof PageInfo) {
                    PageInfo that = (PageInfo) obj;
                    // The flags are compared with ==, the cursors null-aware.
                    return this.typename.equals(that.typename) && (this.startCursor == null ? that.startCursor == null : this.startCursor.equals(that.startCursor)) && (this.endCursor == null ? that.endCursor == null : this.endCursor.equals(that.endCursor)) && this.hasNextPage == that.hasNextPage && this.hasPreviousPage == that.hasPreviousPage;
                } else {
                    return false;
                }
            }
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.startCursor == null ? 0 : this.startCursor.hashCode();
                h *= 1000003;
                h ^= this.endCursor == null ? 0 : this.endCursor.hashCode();
                h *= 1000003;
                // The flags are boxed for hashing: true gives 1231 and false gives 1237. With
                // hasNextPage true and hasPreviousPage false, the round here XORs in 1231, and the
                // round after XORs in 1237 after another multiply.
                h ^= Boolean.valueOf(this.hasNextPage).hashCode();
                h *= 1000003;
                h ^= Boolean.valueOf(this.hasPreviousPage).hashCode();
                this.cachedHashCode = h;
                this.hashCodeComputed = true;
            }

            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                // Built on first call and reused.
                this.cachedToString = "PageInfo{__typename=" + this.typename + ", startCursor=" + this.startCursor + ", endCursor=" +
                        this.endCursor + ", hasNextPage=" + this.hasNextPage + ", hasPreviousPage=" + this.hasPreviousPage + "}";
            }

            return this.cachedToString;
        }

        public static final class PageInfoMapper implements ResponseFieldMapper<PageInfo> {
            public PageInfoMapper() {
            }

            @Override
            public PageInfo map(ResponseReader responseReader) {
                String __typename = responseReader.readString(PageInfo.FIELDS[0]);
                String startCursor = responseReader.readString(PageInfo.FIELDS[1]);
                String endCursor = responseReader.readString(PageInfo.FIELDS[2]);
                // The values read are assigned to primitive boolean locals, matching the primitive
                // fields of PageInfo.
                boolean hasNextPage = responseReader.readBoolean(PageInfo.FIELDS[3]);
                boolean hasPreviousPage = responseReader.readBoolean(PageInfo.FIELDS[4]);
                return new PageInfo(__typename, startCursor, endCursor, hasNextPage, hasPreviousPage);
            }
        }
    }



}
