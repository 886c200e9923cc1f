package session.query;

import app.report.model.ActivityFilter;
import app.report.model.CustomType;
import app.report.model.SeriesFormat;
import app.report.model.SeriesKind;
import app.report.model.SortOrder;
import app.report.model.UploadStatus;
import d.a.a.g.j_2;
import d.a.a.g.p;
import d.a.a.g.t.f_2;
import d.a.a.g.t.g_2;
import d.a.a.g.t.m_2;
import d.a.a.g.t.n_2;
import d.a.a.g.t.o;
import d.a.a.g.t.q;
import d.a.a.g.t.r;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Fetches one page of the current user's sessions. first and after select the page. filters,
 * sortBy and sortDirection shape it. Three Boolean variables switch the per-session metrics,
 * signals and garment lists on or off. The nested classes below mirror the selection sets of
 * QUERY_DOCUMENT, one class per level.
 */
public final class CurrentUserSessionsQuery implements d.a.a.g.n_2 {
    public static final String QUERY_DOCUMENT=d.a.a.g.t.k_2.a("query currentUserSessions($filters: SessionsFilters, $sortBy: String, $sortDirection: SortDirection, $first: Int!, $after: String, $returnDevices: Boolean = true, $returnStreamingMetrics: Boolean = false, $returnStreamingSignals: Boolean = false, $organizationSlug: String) {\n  currentUser(organizationSlug: $organizationSlug) {\n    __typename\n    id\n    sessions(filters: $filters, sortBy: $sortBy, sortDirection: $sortDirection, first: $first, after: $after) {\n      __typename\n      pageInfo {\n        __typename\n        startCursor\n        endCursor\n        hasNextPage\n        hasPreviousPage\n      }\n      edges {\n        __typename\n        cursor\n        node {\n          __typename\n          id\n          activity\n          startTimestamp\n          endTimestamp\n          status\n          streamingMetrics @include(if: $returnStreamingMetrics) {\n            __typename\n            boundaries {\n              __typename\n              lower\n              upper\n            }\n            kind\n            unitOfMeasurement\n            domain\n            type\n          }\n          streamingSignals @include(if: $returnStreamingSignals) {\n            __typename\n            boundaries {\n              __typename\n              lower\n              upper\n            }\n            kind\n            domain\n            unitOfMeasurement\n            type\n            position\n            channels\n          }\n          garments @include(if: $returnDevices) {\n            __typename\n            uuid\n            category\n          }\n        }\n      }\n    }\n  }\n}");
    public static final d.a.a.g.m_2 OPERATION=new d.a.a.g.m_2(){
// This must equal the operation name declared in QUERY_DOCUMENT.
@Override public String name(){return"currentUserSessions";}    };
    private final Variables variables;

    /**
     * Every holder except first goes through r.b with a message naming its parameter. first is a
     * primitive int and cannot be null.
     */
    public CurrentUserSessionsQuery(j_2<ActivityFilter> filters, j_2<String> sortBy, j_2<SortOrder> sortDirection, int first, j_2<String> after, j_2<Boolean> returnDevices, j_2<Boolean> returnStreamingMetrics, j_2<Boolean> returnStreamingSignals, j_2<String> organizationSlug) {
        r.b(filters, "filters == null");
        r.b(sortBy, "sortBy == null");
        r.b(sortDirection, "sortDirection == null");

        r.b(after, "after == null");
        r.b(returnDevices, "returnDevices == null");
        r.b(returnStreamingMetrics, "returnStreamingMetrics == null");
        r.b(returnStreamingSignals, "returnStreamingSignals == null");
        r.b(organizationSlug, "organizationSlug == null");

        this.variables = new Variables(filters, sortBy, sortDirection, first, after, returnDevices, returnStreamingMetrics, returnStreamingSignals, organizationSlug);
    }

    @Override
    public d.a.a.g.m_2 name() {
        return OPERATION;
    }

    @Override
    public k.i_2 a(boolean autoPersistQueries, boolean withQueryDocument, d.a.a.g.r scalarTypeAdapters) {
        return d.a.a.g.t.h_2.a(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    @Override
    public String d() {
        return QUERY_DOCUMENT;
    }

    @Override
    public String b(){
       return "96ab5ed7ee69d72ead2e22380b64cf03c5a62e01ebb9d7a1e910dcbd63197834" ;
    }

    @Override
    public Variables f() {
        return variables;
    }

    @Override
    public m_2<Data> c() {
        // Returns a new mapper on each call. The nested mappers are created along with it and
        // shared for every object that mapper reads.
        return new Data.DataMapper();
    }

    @Override
    public Object e(d.a.a.g.l_2.a data) {
        // The cast is unchecked, so passing any other implementation of the data interface throws
        // ClassCastException. The value selectData returns is discarded, so e always returns the
        // instance it was given.
        Data typedData = (Data) data;
        selectData(typedData);
        return typedData;
    }

    /**
     * Returns its argument unchanged.
     */
    public Data selectData(Data data) {
        return data;
    }

    /**
     * The Builder constructor is package-private, so code outside this package gets a Builder only
     * through this method.
     */
    public static Builder builder(){
        return new Builder();
    }

    /**
     * Collects optional variables before building the query. Every setter returns this for
     * chaining. build() may be called without any setter having been used.
     */
    public static final class Builder{
        private j_2<ActivityFilter> filters=j_2.a();
        private j_2<String> sortBy=j_2.a();
        private j_2<SortOrder> sortDirection=j_2.a();
        /**
         * first is a plain int with no holder, so it stays 0 unless setFirst is called.
         */
        private int first;
        private j_2<String> after=j_2.a();
        /**
         * The Builder has no setters for returnDevices, returnStreamingMetrics or
         * returnStreamingSignals, so build() always passes these initial holders. If such a holder
         * leaves its variable out of the request, the default in QUERY_DOCUMENT applies. Garments
         * are then included, and streaming metrics and signals are excluded.
         */
        private j_2<Boolean> returnDevices=j_2.a();
        private j_2<Boolean> returnStreamingMetrics=j_2.a();
        private j_2<Boolean> returnStreamingSignals=j_2.a();
        private j_2<String> organizationSlug=j_2.a();

        Builder(){

        }

        public Builder setFilters(ActivityFilter filters){
            this.filters=j_2.b(filters);
            return this;
        }

        public Builder setSortBy(String sortBy){
            this.sortBy=j_2.b(sortBy);
            return this;
        }

        public Builder setSortDirection(SortOrder sortDirection){
            this.sortDirection=j_2.b(sortDirection);
            return this;
        }

        public Builder setFirst(int first){
            this.first=first;
            return this;
        }

        public Builder setAfter(String after){
            this.after=j_2.b(after);
            return this;
        }

        public Builder setOrganizationSlug(String organizationSlug){
            this.organizationSlug=j_2.b(organizationSlug);
            return this;
        }

        public CurrentUserSessionsQuery build(){
            return new CurrentUserSessionsQuery(this.filters, this.sortBy, this.sortDirection, this.first, this.after, this.returnDevices, this.returnStreamingMetrics, this.returnStreamingSignals, this.organizationSlug);
        }
    }



    /**
     * Holds one query's variables in two forms: valueMap for map access through c(), and the
     * writer built by b(). Both apply the same b flag rule per variable, so a change to one must
     * be made to the other.
     */
    public static final class Variables extends d.a.a.g.l_2.b{
        private final j_2<ActivityFilter> filters;
        private final j_2<String> sortBy;
        private final j_2<SortOrder> sortDirection;
        private final int first;
        private final j_2<String> after;
        private final j_2<Boolean> returnDevices;
        private final j_2<Boolean> returnStreamingMetrics;
        private final j_2<Boolean> returnStreamingSignals;
        private final j_2<String> organizationSlug;

        /**
         * LinkedHashMap keeps keys in insertion order, which is the same order the writer in b()
         * emits them. The map is filled once, in the constructor, and nothing here changes it
         * afterwards. It is transient, so it is not part of the serialized form.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();
        
        Variables(j_2<ActivityFilter> filters, j_2<String> sortBy, j_2<SortOrder> sortDirection, int first, j_2<String> after, j_2<Boolean> returnDevices, j_2<Boolean> returnStreamingMetrics, j_2<Boolean> returnStreamingSignals, j_2<String> organizationSlug) {
            this.filters = filters;
            this.sortBy = sortBy;
            this.sortDirection = sortDirection;
            this.first = first;
            this.after = after;
            this.returnDevices = returnDevices;
            this.returnStreamingMetrics = returnStreamingMetrics;
            this.returnStreamingSignals = returnStreamingSignals;
            this.organizationSlug = organizationSlug;

            // Only variables whose holder has its b flag set go into the map. An unset variable is
            // left out of the request instead of being sent as null. When b is set and a is null,
            // an explicit null entry is stored under the key.
            if (filters.b) {
                this.valueMap.put("filters", filters.a);
            }
             if (sortBy.b) {
                this.valueMap.put("sortBy", sortBy.a);
            }
             if (sortDirection.b) {
                this.valueMap.put("sortDirection", sortDirection.a);
            }
            // first is put without any presence check because QUERY_DOCUMENT declares $first as
            // Int!, a non-null variable. It is the only variable with no holder and no b flag. A
            // Builder on which setFirst was never called sends 0.
            this.valueMap.put("first", first);
             if (after.b) {
                this.valueMap.put("after", after.a);
            }
              if (returnDevices.b) {
                this.valueMap.put("returnDevices", returnDevices.a);
            }
               if (returnStreamingMetrics.b) {
                this.valueMap.put("returnStreamingMetrics", returnStreamingMetrics.a);
            }
                if (returnStreamingSignals.b) {
                this.valueMap.put("returnStreamingSignals", returnStreamingSignals.a);
            }
                 if (organizationSlug.b) {
                this.valueMap.put("organizationSlug", organizationSlug.a);
            }

        }

        @Override
        public f_2 b(){
            return new f_2(){
                @Override
                public void a(g_2 writer)throws IOException{
                    if(filters.b){
                        writer.c("filters", filters.a!=null?filters.a.a():null);
                    }
                    if(sortBy.b){
                        writer.e("sortBy", sortBy.a);
                    }
                    if(sortDirection.b){
                        writer.e("sortDirection", sortDirection.a!=null?sortDirection.a.rawValue():null);
                    }
                    writer.a("first", first);
                    if(after.b){
                        writer.e("after", after.a);
                    }
                    if (returnDevices.b) {
                        writer.f("returnDevices", returnDevices.a);
                    }
                    if (returnStreamingMetrics.b) {
                        writer.f("returnStreamingMetrics", returnStreamingMetrics.a);
                    }
                    if (returnStreamingSignals.b) {
                        writer.f("returnStreamingSignals", returnStreamingSignals.a);
                    }
                    if (organizationSlug.b) {
                        writer.e("organizationSlug", organizationSlug.a);
                    }
                }
            };
        }
        @Override
        public Map<String, Object> c(){
            // Callers get a read-only view of the variables. Any attempt to put into or remove
            // from it throws UnsupportedOperationException.
            return Collections.unmodifiableMap(this.valueMap);
        }


    }

    /**
     * Root of the response. It holds only currentUser, which may be null.
     */
    public static class Data implements d.a.a.g.l_2.a{
        static final p[] FIELDS;

        static {
            // Data has a single field, currentUser. Its organizationSlug argument is a map with
            // kind "Variable" and variableName "organizationSlug", so it names the query variable
            // $organizationSlug and carries no literal value. Renaming the variable requires
            // changing this string, QUERY_DOCUMENT and the key in Variables together.
            p[] fields=new p[1];
            q currentUserArguments=new q<>(1);
            q organizationSlugVariable=new q<>(2);
            organizationSlugVariable.b("kind", "Variable");
            organizationSlugVariable.b("variableName", "organizationSlug");
            currentUserArguments.b("organizationSlug", organizationSlugVariable.a());
            fields[0]=p.f("currentUser", "currentUser", currentUserArguments.a(), true, Collections.emptyList());
            FIELDS=fields;
        }

        final CurrentUser2 currentUser;

        /**
         * All data fields are final, so the hash and the string are computed on first use and then
         * reused. The same pattern repeats in every response class below. hashCodeComputed is
         * written after cachedHashCode, and both are volatile. A thread that sees the flag as true
         * therefore also sees the stored hash. Two threads racing here both compute the same
         * value.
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
        public n_2 a(){
            return new n_2(){
                @Override public void a(d.a.a.g.t.p responseWriter){
                    responseWriter.c(FIELDS[0], currentUser!=null?currentUser.marshaller():null);
                }
            };
        }

        @Override public boolean equals(Object o) {
            if (o == this) return true;
            if (o instanceof Data) {
                Data that = (Data) o;
                return (this.currentUser == null) ? (that.currentUser == null) : this.currentUser.equals(that.currentUser);
            }
            return false;
        }

        @Override public int hashCode() {
            if (!hashCodeComputed) {
                // Each field is folded in by multiplying by 1000003 and XOR-ing its hash, with int
                // overflow wrapping silently. With a null currentUser the result is 1 * 1000003 ^
                // 0 = 1000003.
                int h = 1;
                h *= 1000003;
                h ^= (currentUser == null) ? 0 : currentUser.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "Data{"
                        + "currentUser=" + currentUser
                        + "}";
            }
            return cachedToString;
        }

        public static final class DataMapper implements m_2<Data>{
            final CurrentUser2.CurrentUserMapper currentUserMapper=new CurrentUser2.CurrentUserMapper();
            @Override
            public Data a(o reader){
                final CurrentUser2 currentUser=reader.d(FIELDS[0],new o.c_2<CurrentUser2>(){
                    @Override
                    public CurrentUser2 a(o reader){
                        return currentUserMapper.a(reader);
                    }
                });
                return new Data(currentUser);
            }
        }




    }

    /**
     * The currentUser object. __typename and id are required by the constructor, and sessions may
     * be null.
     */
    public static class CurrentUser2{
        static final p[] FIELDS;

        static {
            p[] fields=new p[3];
            fields[0]=p.g("__typename", "__typename", null, false, Collections.emptyList());
            fields[1]=p.b("id", "id", null, false, CustomType.ID, Collections.emptyList());
            // Each of the five sessions arguments is bound the same way to the query variable of
            // the same name. The names must stay identical to those in QUERY_DOCUMENT and in
            // Variables. The three Boolean variables do not appear here. They are only used by the
            // conditions on the Node2 list fields.
            q sessionsArguments=new q<>(5);
            q filtersVariable=new q<>(2);
            filtersVariable.b("kind", "Variable");
            filtersVariable.b("variableName", "filters");
            sessionsArguments.b("filters", filtersVariable.a());
            q sortByVariable=new q<>(2);
            sortByVariable.b("kind", "Variable");
            sortByVariable.b("variableName", "sortBy");
            sessionsArguments.b("sortBy", sortByVariable.a());
            q sortDirectionVariable=new q<>(2);
            sortDirectionVariable.b("kind", "Variable");
            sortDirectionVariable.b("variableName", "sortDirection");
            sessionsArguments.b("sortDirection", sortDirectionVariable.a());
            q firstVariable=new q<>(2);
            firstVariable.b("kind", "Variable");
            firstVariable.b("variableName", "first");
            sessionsArguments.b("first", firstVariable.a());
            q afterVariable=new q<>(2);
            afterVariable.b("kind", "Variable");
            afterVariable.b("variableName", "after");
            sessionsArguments.b("after", afterVariable.a());
            fields[2]=p.f("sessions", "sessions", sessionsArguments.a(), true, Collections.emptyList());
            FIELDS=fields;
        }

    final String typename;
    final String id;
    final Sessions sessions;
    private transient volatile String cachedToString;
    private transient volatile int cachedHashCode;
    private transient volatile boolean hashCodeComputed;

    public CurrentUser2(String typename, String id, Sessions sessions){
            this.typename=r.b(typename, "__typename == null");
            this.id=r.b(id, "id == null");
            this.sessions=sessions;
        }

    public n_2 marshaller(){
            return new n_2(){
                @Override
                public void a(d.a.a.g.t.p writer){
                    writer.e(FIELDS[0],typename);
                    writer.b((p.d_2)FIELDS[1],id);
                    writer.c(FIELDS[2],sessions!=null?sessions.marshaller():null);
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
            if(obj instanceof CurrentUser2){
                CurrentUser2 that=(CurrentUser2)obj;
                // typename and id are non-null by construction, so they are compared directly.
                // sessions may be null and is compared null-safely.
                return this.typename.equals(that.typename)&&this.id.equals(that.id)&&(this.sessions==null?that.sessions==null:this.sessions.equals(that.sessions));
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

    public static final class CurrentUserMapper implements m_2<CurrentUser2>{
        final Sessions.SessionsMapper sessionsMapper=new Sessions.SessionsMapper();
        @Override
        public CurrentUser2 a(o reader){
            final String __typename=reader.g(FIELDS[0]);
            final String id=reader.b((p.d_2)FIELDS[1]);
            final Sessions sessions=reader.d(FIELDS[2],new o.c_2<Sessions>(){
                @Override
                public Sessions a(o reader){
                    return sessionsMapper.a(reader);
                }
            });
            return new CurrentUser2(__typename, id, sessions);
        }
    }

}

    /**
     * One page of the sessions connection: required page info plus a possibly null list of edges.
     */
    public static class Sessions{
        /**
         * Entries are addressed by index (0 typename, 1 pageInfo, 2 edges) in the marshaller and
         * in SessionsMapper. Keep the order fixed.
         */
        static final p[] FIELDS=new p[]{
            p.g("__typename", "__typename", null, false, Collections.emptyList()),
                p.f("pageInfo", "pageInfo", null, false,Collections.emptyList()),
                p.e("edges", "edges", null, true, Collections.emptyList())
    };
    final String typename;
    final PageInfo pageInfo;
    final List<Edge> edges;
    private transient volatile String cachedToString;
    private transient volatile int cachedHashCode;
    private transient volatile boolean hashCodeComputed;

    public Sessions(String typename, PageInfo pageInfo, List<Edge> edges){
            this.typename=r.b(typename, "__typename == null");
            // pageInfo is required here, while edges is stored as given. The marshaller, equals
            // and hashCode rely on this and call pageInfo methods without a null check.
            this.pageInfo= (PageInfo) r.b(pageInfo, "pageInfo == null");
            // The list is stored as passed in, without a copy. The cached hash and string assume
            // the list is not changed afterwards.
            this.edges=edges;
        }

    public n_2 marshaller(){
            return new n_2(){
                @Override
                public void a(d.a.a.g.t.p writer){
                    writer.e(FIELDS[0],typename);
                    // No null guard is needed here, unlike for the other nested objects, because
                    // the constructor has already required pageInfo.
                    writer.c(FIELDS[1],pageInfo.marshaller());
                    writer.g(FIELDS[2],edges,new d.a.a.g.t.p.b(){
                        @Override
                        public void a(List items, d.a.a.g.t.p.a listItemWriter){
                            for(Edge item:(List<Edge>)items){
                                listItemWriter.b(item.marshaller());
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
                return this.typename.equals(that.typename)&&this.pageInfo.equals(that.pageInfo)&&(this.edges==null?that.edges==null:this.edges.equals(that.edges));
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

    public static final class SessionsMapper implements m_2<Sessions>{
        final PageInfo.PageInfoMapper pageInfoMapper=new PageInfo.PageInfoMapper();
        final Edge.EdgeMapper edgeMapper=new Edge.EdgeMapper();
        @Override
        public Sessions a(o reader){
            final String __typename=reader.g(FIELDS[0]);
            final PageInfo pageInfo=reader.d(FIELDS[1],new o.c_2<PageInfo>(){
                @Override
                public PageInfo a(o reader){
                    return pageInfoMapper.a(reader);
                }
            });
            // Each list item is read as a nested object and mapped with the single edgeMapper
            // built with this SessionsMapper.
            final List<Edge> edges=reader.a(FIELDS[2],new o.b<Edge>(){
                @Override
                public Edge a(o.a listItemReader){
                    return listItemReader.b(new o.c_2<Edge>(){
                        @Override
                        public Edge a(o reader){
                            return edgeMapper.a(reader);
                        }
                    });
                }
            });
           return new Sessions(__typename, pageInfo, edges);
        }
    }
}

    /**
     * One edge of the connection. cursor is required and node may be null.
     */
    public static class Edge{
        static final p[] FIELDS=new p[]{
                p.g("__typename", "__typename", null, false, Collections.emptyList()),
                p.g("cursor", "cursor", null, false, Collections.emptyList()),
                p.f("node", "node", null, true, Collections.emptyList())
        };

        final String typename;
        final String cursor;
        final Node2 node;
        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        public Edge(String typename, String cursor, Node2 node){
            this.typename=r.b(typename, "__typename == null");
            this.cursor=r.b(cursor, "cursor == null");
            this.node=node;
        }

        public n_2 marshaller(){
            return new n_2(){
                @Override
                public void a(d.a.a.g.t.p writer){
                    writer.e(FIELDS[0],typename);
                    writer.e(FIELDS[1],cursor);
                    writer.c(FIELDS[2],node!=null?node.marshaller():null);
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

        public static final class EdgeMapper implements m_2<Edge>{
            final Node2.NodeMapper nodeMapper=new Node2.NodeMapper();
            @Override
            public Edge a(o reader){
                final String __typename=reader.g(FIELDS[0]);
                final String cursor=reader.g(FIELDS[1]);
                final Node2 node=reader.d(FIELDS[2],new o.c_2<Node2>(){
                    @Override
                    public Node2 a(o reader){
                        return nodeMapper.a(reader);
                    }
                });
                return new Edge(__typename, cursor, node);
            }
        }

    }

    public static class Node2{
        static final p[] FIELDS=new p[]{
                p.g("__typename", "__typename", null, false, Collections.emptyList()),
                p.b("id", "id", null, false, CustomType.ID, Collections.emptyList()),
                p.g("activity", "activity", null, true, Collections.emptyList()),
                p.b("startTimestamp", "startTimestamp", null, true, CustomType.TIMESTAMP, Collections.emptyList()),
                p.b("endTimestamp", "endTimestamp", null, true, CustomType.TIMESTAMP, Collections.emptyList()),
                p.g("status", "status", null, false, Collections.emptyList()),
                 p.e("streamingMetrics", "streamingMetrics", null, true, Arrays.<p.c_2>asList(p.c_2.a("returnStreamingMetrics", false))),
                p.e("streamingSignals", "streamingSignals", null, true, Arrays.<p.c_2>asList(p.c_2.a("returnStreamingSignals", false))),
                p.e("garments", "garments", null, true, Arrays.<p.c_2>asList(p.c_2.a("returnDevices", false)))
        };

        final String typename;
        final String id;
        final String activity;
        final Long startTimestamp;
        final Long endTimestamp;
        final UploadStatus status;
        final List<StreamingMetric2> streamingMetrics;
        final List<StreamingSignal> streamingSignals;
        final List<Garment> garments;
        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        public Node2(String typename, String id, String activity, Long startTimestamp, Long endTimestamp, UploadStatus status, List<StreamingMetric2> streamingMetrics, List<StreamingSignal> streamingSignals, List<Garment> garments){
            this.typename=r.b(typename, "__typename == null");
            this.id=r.b(id, "id == null");
            this.activity=activity;
            this.startTimestamp=startTimestamp;
            this.endTimestamp=endTimestamp;
            this.status=r.b(status, "status == null");
            this.streamingMetrics=streamingMetrics;
            this.streamingSignals=streamingSignals;
            this.garments=garments;
        }

        public n_2 marshaller(){
            return new n_2(){
                @Override
                public void a(d.a.a.g.t.p writer){
                    writer.e(FIELDS[0],typename);
                    writer.b((p.d_2)FIELDS[1],id);
                    writer.e(FIELDS[2],activity);
                    writer.b((p.d_2)FIELDS[3],startTimestamp);
                    writer.b((p.d_2)FIELDS[4],endTimestamp);
                    // status is required by the constructor, so rawValue() is called without a
                    // null check.
                    writer.e(FIELDS[5],status.rawValue());
                    writer.g(FIELDS[6],streamingMetrics,new d.a.a.g.t.p.b(){
                        @Override
                        public void a(List items, d.a.a.g.t.p.a listItemWriter){
                            for(StreamingMetric2 item:(List<StreamingMetric2>)items){
                                listItemWriter.b(item.marshaller());
                            }
                        }
                    });
                    writer.g(FIELDS[7],streamingSignals,new d.a.a.g.t.p.b(){
                        @Override
                        public void a(List items, d.a.a.g.t.p.a listItemWriter){
                            for(StreamingSignal item:(List<StreamingSignal>)items){
                                listItemWriter.b(item.marshaller());
                            }
                        }
                    });
                    writer.g(FIELDS[8],garments,new d.a.a.g.t.p.b(){
                        @Override
                        public void a(List items, d.a.a.g.t.p.a listItemWriter){
                            for(Garment item:(List<Garment>)items){
                                listItemWriter.b(item.marshaller());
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
                // Required fields are compared directly. Every nullable field, including each
                // list, is compared null-safely, so two nulls count as equal.
                return this.typename.equals(that.typename)&&this.id.equals(that.id)&&(this.activity==null?that.activity==null:this.activity.equals(that.activity))&&(this.startTimestamp==null?that.startTimestamp==null:this.startTimestamp.equals(that.startTimestamp))&&(this.endTimestamp==null?that.endTimestamp==null:this.endTimestamp.equals(that.endTimestamp))&&this.status.equals(that.status)&&(this.streamingMetrics==null?that.streamingMetrics==null:this.streamingMetrics.equals(that.streamingMetrics))&&(this.streamingSignals==null?that.streamingSignals==null:this.streamingSignals.equals(that.streamingSignals))&&(this.garments==null?that.garments==null:this.garments.equals(that.garments));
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

        public static final class NodeMapper implements m_2<Node2>{
            final StreamingMetric2.StreamingMetricMapper streamingMetricMapper=new StreamingMetric2.StreamingMetricMapper();
            final StreamingSignal.StreamingSignalMapper streamingSignalMapper=new StreamingSignal.StreamingSignalMapper();
            final Garment.GarmentMapper garmentMapper=new Garment.GarmentMapper();
            @Override
            public Node2 a(o reader){
                final String __typename=reader.g(FIELDS[0]);
                // id and the two timestamps are read through the CustomType scalar entries. id is
                // kept as a String and the timestamps as Long, which may be null.
                final String id=reader.b((p.d_2)FIELDS[1]);
                final String activity=reader.g(FIELDS[2]);
                final Long startTimestamp=reader.b((p.d_2)FIELDS[3]);
                final Long endTimestamp=reader.b((p.d_2)FIELDS[4]);
                final String statusValue=reader.g(FIELDS[5]);
                // A missing status string yields null, which the constructor then passes to r.b
                // with "status == null". A present string is converted with
                // UploadStatus.safeValueOf.
                final UploadStatus status=statusValue!=null?UploadStatus.safeValueOf(statusValue):null;
                final List<StreamingMetric2> streamingMetrics=reader.a(FIELDS[6],new o.b<StreamingMetric2>(){
                    @Override
                    public StreamingMetric2 a(o.a listItemReader){
                        return listItemReader.b(new o.c_2<StreamingMetric2>(){
                            @Override
                            public StreamingMetric2 a(o reader){
                                return streamingMetricMapper.a(reader);
                            }
                        });
                    }
                });
                final List<StreamingSignal> streamingSignals=reader.a(FIELDS[7],new o.b<StreamingSignal>(){
                    @Override
                    public StreamingSignal a(o.a listItemReader){
                        return listItemReader.b(new o.c_2<StreamingSignal>(){
                            @Override
                            public StreamingSignal a(o reader){
                                return streamingSignalMapper.a(reader);
                            }
                        });
                    }
                });
                final List<Garment> garments=reader.a(FIELDS[8],new o.b<Garment>(){
                    @Override
                    public Garment a(o.a listItemReader){
                        return listItemReader.b(new o.c_2<Garment>(){
                            @Override
                            public Garment a(o reader){
                                return garmentMapper.a(reader);
                            }
                        });
                    }
                });
                return new Node2(__typename, id, activity, startTimestamp, endTimestamp, status, streamingMetrics, streamingSignals, garments);
            }
        }

    }

    /**
     * A streaming metric descriptor. Only unitOfMeasurement may be null. boundaries, kind, domain
     * and type are required by the constructor.
     */
    public static class StreamingMetric2{
        static final p[] FIELDS=new p[]{
                p.g("__typename", "__typename", null, false, Collections.emptyList()),
                p.f("boundaries", "boundaries", null, false, Collections.emptyList()),
                p.g("kind", "kind", null, false, Collections.emptyList()),
                p.g("unitOfMeasurement", "unitOfMeasurement", null, true, Collections.emptyList()),
                p.g("domain", "domain", null, false, Collections.emptyList()),
                p.g("type", "type", null, false, Collections.emptyList())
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
            this.typename=r.b(typename, "__typename == null");
            this.boundaries=r.b(boundaries, "boundaries == null");
            this.kind=r.b(kind, "kind == null");
            this.unitOfMeasurement=unitOfMeasurement;
            this.domain=r.b(domain, "domain == null");
            this.type=r.b(type, "type == null");
        }

        public n_2 marshaller(){
            return new n_2(){
                @Override public void a(d.a.a.g.t.p writer){
                    writer.e(FIELDS[0], typename);
                    writer.c(FIELDS[1], boundaries.marshaller());
                    // kind is required by the constructor, so rawValue() is called without a null
                    // check.
                    writer.e(FIELDS[2], kind.rawValue());
                    writer.e(FIELDS[3], unitOfMeasurement);
                    writer.e(FIELDS[4], domain);
                    writer.e(FIELDS[5], type);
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
                return this.typename.equals(that.typename)&&this.boundaries.equals(that.boundaries)&&this.kind.equals(that.kind)&&(this.unitOfMeasurement==null?that.unitOfMeasurement==null:this.unitOfMeasurement.equals(that.unitOfMeasurement))&&this.domain.equals(that.domain)&&this.type.equals(that.type);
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

        public static final class StreamingMetricMapper implements m_2<StreamingMetric2>{
            final MetricBoundaries.MetricBoundariesMapper boundariesMapper=new MetricBoundaries.MetricBoundariesMapper();

           @Override
            public StreamingMetric2 a(o reader){
                final String __typename=reader.g(FIELDS[0]);
                final MetricBoundaries boundaries=reader.d(FIELDS[1], new o.c_2<MetricBoundaries>(){
                    @Override
                    public MetricBoundaries a(o reader){
                        return boundariesMapper.a(reader);
                    }
                });
                final String kind=reader.g(FIELDS[2]);
                // A missing kind string yields null, which the constructor rejects through r.b. A
                // present string goes through SeriesFormat.safeValueOf.
                final SeriesFormat seriesFormat=kind!=null?SeriesFormat.safeValueOf(kind):null;
                final String unitOfMeasurement=reader.g(FIELDS[3]);
                final String domain=reader.g(FIELDS[4]);
                final String type=reader.g(FIELDS[5]);
                return new StreamingMetric2(__typename, boundaries, seriesFormat, unitOfMeasurement, domain, type);
            }
        }

    }

    /**
     * lower and upper are kept as the strings received and may be null. Nothing here parses or
     * orders them.
     */
    public static class MetricBoundaries{
        static final p[] FIELDS=new p[]{
                p.g("__typename", "__typename", null, false, Collections.emptyList()),
                p.g("lower", "lower", null, true, Collections.emptyList()),
                p.g("upper", "upper", null, true, Collections.emptyList())
        };

        final String typename;
        final String lower;
        final String upper;
        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        public MetricBoundaries(String typename, String lower, String upper){
            this.typename=r.b(typename, "__typename == null");
            this.lower=lower;
            this.upper=upper;
        }

        public n_2 marshaller(){
            return new n_2(){
                @Override
                public void a(d.a.a.g.t.p writer){
                    writer.e(FIELDS[0],typename);
                    writer.e(FIELDS[1],lower);
                    writer.e(FIELDS[2],upper);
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
                return this.typename.equals(that.typename)&&(this.lower==null?that.lower==null:this.lower.equals(that.lower))&&(this.upper==null?that.upper==null:this.upper.equals(that.upper));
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

        public static final class MetricBoundariesMapper implements m_2<MetricBoundaries>{
            @Override
            public MetricBoundaries a(o reader){
                final String __typename=reader.g(FIELDS[0]);
                final String lower=reader.g(FIELDS[1]);
                final String upper=reader.g(FIELDS[2]);
                return new MetricBoundaries(__typename, lower, upper);
            }
        }

    }

    /**
     * A streaming signal descriptor. Its kind is a SeriesKind, whereas a metric's kind is a
     * SeriesFormat. position is required, and unitOfMeasurement and channels may be null.
     */
    public static class StreamingSignal{
        /**
         * The field order here differs from StreamingMetric2 (domain before unitOfMeasurement).
         * The indices used by the marshaller and the mapper follow this array, not the metric's.
         */
        static final p[] FIELDS=new p[]{
                p.g("__typename", "__typename", null, false, Collections.emptyList()),
                p.f("boundaries", "boundaries", null, false, Collections.emptyList()),
                p.g("kind", "kind", null, false, Collections.emptyList()),
                p.g("domain", "domain", null, false, Collections.emptyList()),
                p.g("unitOfMeasurement", "unitOfMeasurement", null, true, Collections.emptyList()),
                p.g("type", "type", null, false, Collections.emptyList()),
                p.g("position", "position", null, false, Collections.emptyList()),
                p.e("channels", "channels", null, true, Collections.<p.c_2>emptyList())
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
            this.typename=r.b(typename, "__typename == null");
            this.boundaries=r.b(boundaries, "boundaries == null");
            this.kind=r.b(kind, "kind == null");
            this.domain=r.b(domain, "domain == null");
            this.unitOfMeasurement=unitOfMeasurement;
            this.type=r.b(type, "type == null");
            this.position=r.b(position, "position == null");
            this.channels=channels;
        }

        public n_2 marshaller(){
            return new n_2(){
                @Override public void a(d.a.a.g.t.p writer){
                    writer.e(FIELDS[0], typename);
                    writer.c(FIELDS[1], boundaries.marshaller());
                    // kind is required by the constructor, so rawValue() is called without a null
                    // check.
                    writer.e(FIELDS[2], kind.rawValue());
                    writer.e(FIELDS[3], domain);
                    writer.e(FIELDS[4], unitOfMeasurement);
                    writer.e(FIELDS[5], type);
                    writer.e(FIELDS[6], position);
                    writer.g(FIELDS[7], channels, new d.a.a.g.t.p.b(){
                        @Override public void a(List items, d.a.a.g.t.p.a listItemWriter){
                            // The channel entries are plain strings, so each is written directly
                            // and not through a nested marshaller.
                            for (String item : (List<String>) items) {
                                listItemWriter.a(item);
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
                return this.typename.equals(that.typename)&&this.boundaries.equals(that.boundaries)&&this.kind.equals(that.kind)&&this.domain.equals(that.domain)&&(this.unitOfMeasurement==null?that.unitOfMeasurement==null:this.unitOfMeasurement.equals(that.unitOfMeasurement))&&this.type.equals(that.type)&&this.position.equals(that.position)&&(this.channels==null?that.channels==null:this.channels.equals(that.channels));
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

        public static final class StreamingSignalMapper implements m_2<StreamingSignal>{
            final SignalBoundaries.SignalBoundariesMapper boundariesMapper=new SignalBoundaries.SignalBoundariesMapper();

           @Override
            public StreamingSignal a(o reader){
                final String __typename=reader.g(FIELDS[0]);
                final SignalBoundaries boundaries=reader.d(FIELDS[1], new o.c_2<SignalBoundaries>(){
                    @Override
                    public SignalBoundaries a(o reader){
                        return boundariesMapper.a(reader);
                    }
                });
                final String kind=reader.g(FIELDS[2]);
                // A missing kind string yields null, which the constructor rejects through r.b. A
                // present string goes through SeriesKind.safeValueOf.
                final SeriesKind seriesKind=kind!=null?SeriesKind.safeValueOf(kind):null;
                final String domain=reader.g(FIELDS[3]);
                final String unitOfMeasurement=reader.g(FIELDS[4]);
                final String type=reader.g(FIELDS[5]);
                final String position=reader.g(FIELDS[6]);
                // The channels list may be absent. The constructor stores it without a check.
                final List<String> channels=reader.a(FIELDS[7], new o.b<String>(){
                        @Override public String a(o.a listItemReader){
                            return listItemReader.a();
                        }
                });
                return new StreamingSignal(__typename, boundaries, seriesKind, domain, unitOfMeasurement, type, position, channels);
            }
        }

    }

    /**
     * Same shape as MetricBoundaries, but a separate class for the signal selection. lower and
     * upper are strings that may be null.
     */
    public static class SignalBoundaries{
        static final p[] FIELDS=new p[]{
                p.g("__typename", "__typename", null, false, Collections.emptyList()),
                p.g("lower", "lower", null, true, Collections.emptyList()),
                p.g("upper", "upper", null, true, Collections.emptyList())
        };

        final String typename;
        final String lower;
        final String upper;
        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        public SignalBoundaries(String typename, String lower, String upper){
            this.typename=r.b(typename, "__typename == null");
            this.lower=lower;
            this.upper=upper;
        }

        public n_2 marshaller(){
            return new n_2(){
                @Override
                public void a(d.a.a.g.t.p writer){
                    writer.e(FIELDS[0],typename);
                    writer.e(FIELDS[1],lower);
                    writer.e(FIELDS[2],upper);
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
                return this.typename.equals(that.typename)&&(this.lower==null?that.lower==null:this.lower.equals(that.lower))&&(this.upper==null?that.upper==null:this.upper.equals(that.upper));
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

        public static final class SignalBoundariesMapper implements m_2<SignalBoundaries>{
            @Override
            public SignalBoundaries a(o reader){
                final String __typename=reader.g(FIELDS[0]);
                final String lower=reader.g(FIELDS[1]);
                final String upper=reader.g(FIELDS[2]);
                return new SignalBoundaries(__typename, lower, upper);
            }
        }

    }

    /**
     * One garment of a session. uuid is read through the CustomType.ID entry and is required, and
     * category may be null.
     */
    public static class Garment{
        static final p[] FIELDS=new p[]{
                p.g("__typename", "__typename", null, false, Collections.emptyList()),
                p.b("uuid", "uuid", null, false, CustomType.ID, Collections.emptyList()),
                p.g("category", "category", null, true, Collections.emptyList())
        };

        final String typename;
        final String uuid;
        final String category;
        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        public Garment(String typename, String uuid, String category){
            this.typename=r.b(typename, "__typename == null");
            this.uuid=r.b(uuid, "uuid == null");
            this.category=category;
        }

        public n_2 marshaller() {
            return new n_2() {
                @Override
                public void a(d.a.a.g.t.p writer) {
                    writer.e(Garment.FIELDS[0], Garment.this.typename);
                    writer.b((p.d_2) Garment.FIELDS[1], Garment.this.uuid);
                    writer.e(Garment.FIELDS[2], Garment.this.category);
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
                return this.typename.equals(that.typename)&&this.uuid.equals(that.uuid)&&(this.category==null?that.category==null:this.category.equals(that.category));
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

        public static final class GarmentMapper implements m_2<Garment>{
           @Override
            public Garment a(o reader){
                final String __typename=reader.g(FIELDS[0]);
                final String uuid=reader.b((p.d_2)FIELDS[1]);
                final String category=reader.g(FIELDS[2]);
                return new Garment(__typename, uuid, category);
            }
        }
    }

    /**
     * Paging state of the sessions connection. The cursors may be null. The two flags are
     * primitive booleans, so they always hold a value.
     */
    public static class PageInfo {
        static final p[] FIELDS = new p[]{
                p.g("__typename", "__typename", null, false, Collections.emptyList()),
                p.g("startCursor", "startCursor", null, true, Collections.emptyList()),
                p.g("endCursor", "endCursor", null, true, Collections.emptyList()),
                p.a("hasNextPage", "hasNextPage", null, false, Collections.emptyList()),
                p.a("hasPreviousPage", "hasPreviousPage", null, false, Collections.emptyList())
        };
        final String typename;
        final String startCursor;
        final String endCursor;
        final boolean hasNextPage;
        final boolean hasPreviousPage;
        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        public PageInfo(String typename, String startCursor, String endCursor, boolean hasNextPage, boolean hasPreviousPage) {
            this.typename = (String) r.b(typename, "__typename == null");
            this.startCursor = startCursor;
            this.endCursor = endCursor;
            this.hasNextPage = hasNextPage;
            this.hasPreviousPage = hasPreviousPage;
        }

        public n_2 marshaller() {
            return new n_2() {
                @Override
                public void a(d.a.a.g.t.p writer) {
                    writer.e(FIELDS[0], typename);
                    writer.e(FIELDS[1], startCursor);
                    writer.e(FIELDS[2], endCursor);
                    writer.d(FIELDS[3], hasNextPage);
                    writer.d(FIELDS[4], hasPreviousPage);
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
                // Boolean.hashCode gives 1231 for true and 1237 for false. The two primitive flags
                // therefore change the hash like any other field.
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
                this.cachedToString = "PageInfo{__typename=" + this.typename + ", startCursor=" + this.startCursor + ", endCursor=" +
                        this.endCursor + ", hasNextPage=" + this.hasNextPage + ", hasPreviousPage=" + this.hasPreviousPage + "}";
            }

            return this.cachedToString;
        }

        public static final class PageInfoMapper implements m_2<PageInfo> {
            public PageInfoMapper() {
            }

            @Override
            public PageInfo a(o responseReader) {
                String __typename = responseReader.g(PageInfo.FIELDS[0]);
                String startCursor = responseReader.g(PageInfo.FIELDS[1]);
                String endCursor = responseReader.g(PageInfo.FIELDS[2]);
                // The two flags are read as primitive booleans to match the fields.
                boolean hasNextPage = responseReader.e(PageInfo.FIELDS[3]);
                boolean hasPreviousPage = responseReader.e(PageInfo.FIELDS[4]);
                return new PageInfo(__typename, startCursor, endCursor, hasNextPage, hasPreviousPage);
            }
        }
    }



}
