/*
 * Describes one GraphQL query that fetches the loggers assigned to a user, and converts its inputs
 * and response between Java objects and the Apollo reader and writer. A caller builds the query
 * through Builder or the constructor. Variables holds the inputs and writes them into the request,
 * and responseFieldMapper turns the response into a Data tree. Data holds AssignedLoggers, which
 * holds a list of Edge; each Edge has a Node that pairs an Assignment with an optional Logger2.
 * Each response class has a FIELDS table, a mapper that reads its fields in table order, and a
 * marshaller that writes them back in the same order.
 */
package session.query;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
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
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;
import okio.ByteString;

/**
 * The class is final, so postProcess and the other methods cannot be overridden. The two type
 * parameters tie the query to its Data result and its Variables.
 */
public final class GetAssignedLoggersQuery extends AbstractQuery<GetAssignedLoggersQuery.Data, GetAssignedLoggersQuery.Variables> {
  /**
   * Minified once when the class loads, and queryDocument returns this same string. The field
   * names selected here are the names the FIELDS tables below read from the response.
   */
  public static final String
      QUERY_DOCUMENT =
      QueryDocumentMinifier.minify("query GetAssignedLoggers($first: Int!, $organizationSlug: ID, $userId: ID!) {\n" +
			"  assignedLoggers(first: $first, organizationSlug: $organizationSlug, userId: $userId) {\n"
						+ "    __typename\n"
						+ "    edges {\n"
						+ "      __typename\n"
						+ "      node {\n"
						+ "        __typename\n"
						+ "        assignment {\n"
						+ "          __typename\n"
						+ "          assignmentId\n"
						+ "          userUuid\n"
						+ "          resourceUuid\n"
						+ "        }\n"
						+ "        logger {\n"
						+ "          __typename\n"
						+ "          id\n"
						+ "          bleName\n"
						+ "          ref\n"
						+ "          sn\n"
						+ "        }\n"
						+ "      }\n"
						+ "    }\n"
					+ "  }\n"
					+ "}");

  /**
   * One shared anonymous instance, returned by name() for every query object; its value is the
   * operation name used in the query text.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetAssignedLoggers";
    }
  };

  /**
   * Built once in the constructor and returned as is by variables(), so a query object keeps the
   * same inputs for its whole life.
   */
  private final GetAssignedLoggersQuery.Variables variables;

  /**
   * organizationSlug is passed as a Input wrapper rather than a plain string. Its defined flag decides
   * whether the slug is sent at all. userId is required.
   */
  public GetAssignedLoggersQuery(int first, Input<String> organizationSlug, String userId) {
    // Both references are checked before Variables is built, because the Variables constructor
    // reads organizationSlug.defined and would throw on a null wrapper. first is a primitive and
    // needs no check.
    Utils.checkNotNull(organizationSlug, "organizationSlug == null");
    Utils.checkNotNull(userId, "userId == null");
    variables = new GetAssignedLoggersQuery.Variables(first, organizationSlug, userId);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Passes this query and the flags straight to OperationRequestBodyComposer; nothing in this
   * class reads the flags itself.
   */
  @Override public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }


  /**
   * Returns a new DataMapper on each call. Each DataMapper creates its own chain of child mappers,
   * down to AssignmentMapper and LoggerMapper.
   */
  @Override public ResponseFieldMapper<GetAssignedLoggersQuery.Data> responseFieldMapper() {
    return new GetAssignedLoggersQuery.Data.DataMapper();
  }

  @Override public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Sends the parsed data through postProcess, which returns the same object unchanged.
   */
  @Override public Data wrapData(Data dataSource) {
    return postProcess((GetAssignedLoggersQuery.Data) dataSource);
  }

  @Override public GetAssignedLoggersQuery.Variables variables() {
    return variables;
  }

  @Override public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * A fixed string returned for every instance, whatever the variables hold.
   */
  @Override public String operationId() {
    return "fcbc2e20d76f600c6e83695932ef4f0c70dd719260fe2eee905b8b03f5c5dbe8";
  }

  public GetAssignedLoggersQuery.Data postProcess(GetAssignedLoggersQuery.Data data) {
    return data;
  }

  /**
   * Collects the three inputs without checking them until build. Setters may be called in any
   * order or more than once, and the last call wins.
   */
  public static final class Builder {
    /**
     * Stays 0 if first(int) is never called, and 0 is then sent as the value of first.
     */
    private int first;

    /**
     * Variables writes organizationSlug only when the wrapper's defined flag is set. This starting value
     * therefore decides what happens when the setter is never called.
     */
    private Input<String> organizationSlug = Input.absent();

    /**
     * Null until userId(String) is called; build rejects a null value.
     */
    private String userId;

    Builder() {
    }

    public Builder first(int first) {
      this.first = first;
      return this;
    }

    /**
     * Specify the slug of the organization to get assignments from
     */
    public Builder organizationSlug(String organizationSlug) {
      // Replaces the absent default with a wrapper built from the given string.
      this.organizationSlug = Input.optional(organizationSlug);
      return this;
    }

    public Builder userId(String userId) {
      this.userId = userId;
      return this;
    }

    public GetAssignedLoggersQuery build() {
      // Makes a missing userId fail here, before any query object exists; the constructor then
      // repeats the same check.
      Utils.checkNotNull(userId, "userId == null");
      return new GetAssignedLoggersQuery(first, organizationSlug, userId);
    }
  }

  /**
   * Holds the inputs in two forms: the plain fields, which the marshaller writes, and valueMap,
   * for callers that read the variables as a map.
   */
  public static final class Variables extends Operation.Variables {
    private final int first;

    private final Input<String> organizationSlug;

    private final String userId;

    /**
     * LinkedHashMap keeps insertion order, so the map lists first, then organizationSlug if
     * present, then userId. It is transient, so Java serialization skips it.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(int first, Input<String> organizationSlug, String userId) {
      this.first = first;
      this.organizationSlug = organizationSlug;
      this.userId = userId;
      this.valueMap.put("first", first);
      // An absent slug leaves no key at all. A defined wrapper that holds null is different: the
      // key is stored with a null value.
      if (organizationSlug.defined) {
        this.valueMap.put("organizationSlug", organizationSlug.value);
      }
      this.valueMap.put("userId", userId);
    }

    /**
     * Follows the same rule for the slug as valueMap. first is written as an int, and the two IDs
     * go through the AttributeType.ID custom scalar rather than as plain strings.
     */
    @Override public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeInt("first", first);
          if (organizationSlug.defined) {
            writer.writeCustom("organizationSlug", AttributeType.ID, organizationSlug.value != null ? organizationSlug.value : null);
          }
          writer.writeCustom("userId", AttributeType.ID, userId);
        }
      };
    }

    /**
     * Returns a read-only view, so callers cannot change the inputs through it.
     */
    @Override public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }
  }

  /**
   * Root of the response tree. Its one field, assignedLoggers, may be null.
   */
  public static class Data implements Operation.Data {
    /**
     * Has a single entry, filled in by the static block below once per class load.
     */
    static final ResponseField[] FIELDS;

    static {
			// Each argument maps to a two-entry map of kind Variable and a variableName. This
			// marks the argument as a reference to the operation variable of that name rather than
			// a literal value; for example, the first argument becomes {kind=Variable,
			// variableName=first}.
			UnmodifiableMapBuilder arguments = new UnmodifiableMapBuilder(3);
			UnmodifiableMapBuilder firstVariable = new UnmodifiableMapBuilder(2);
      firstVariable.put("kind", "Variable");
      firstVariable.put("variableName", "first");
      arguments.put("first", firstVariable.build());
			UnmodifiableMapBuilder organizationSlugVariable = new UnmodifiableMapBuilder(2);
      organizationSlugVariable.put("kind", "Variable");
      organizationSlugVariable.put("variableName", "organizationSlug");
      arguments.put("organizationSlug", organizationSlugVariable.build());
			UnmodifiableMapBuilder userIdVariable = new UnmodifiableMapBuilder(2);
      userIdVariable.put("kind", "Variable");
      userIdVariable.put("variableName", "userId");
      arguments.put("userId", userIdVariable.build());
      // The true flag marks assignedLoggers as nullable, so a null value from the reader is
      // accepted by the Data constructor.
      FIELDS = new ResponseField[] {
          ResponseField.forObject("assignedLoggers", "assignedLoggers", arguments.build(), true, Collections.emptyList())
      };
    }

    final GetAssignedLoggersQuery.AssignedLoggers assignedLoggers;

    /**
     * toString and hashCode read only final fields, so their results can be computed once and
     * reused. volatile makes a value stored by one thread visible to the others.
     */
    private transient volatile String cachedString;

    private transient volatile int cachedHash;

    /**
     * Set only after cachedHash is stored; because both are volatile, a thread that sees true also
     * sees the stored hash. Two threads racing may each compute the hash, but they get the same
     * number.
     */
    private transient volatile boolean hashCalculated;

    public Data(GetAssignedLoggersQuery.AssignedLoggers assignedLoggers) {
      this.assignedLoggers = assignedLoggers;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null assignedLoggers is written as a null object instead of calling its marshaller.
          writer.writeObject(FIELDS[0], assignedLoggers != null ? assignedLoggers.marshaller() : null);
        }
      };
    }

    public GetAssignedLoggersQuery.AssignedLoggers getAssignedLoggers() {
      return assignedLoggers;
    }

    @Override public String toString() {
      // Built on the first call and then reused. A race can build it twice, with equal content.
      if (cachedString == null) {
        cachedString = "Data{"
          + "assignedLoggers=" + assignedLoggers + "}";
      }
      return cachedString;
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetAssignedLoggersQuery.Data) {
        GetAssignedLoggersQuery.Data that = (GetAssignedLoggersQuery.Data) o;
        // Two Data objects are equal when both hold null or their AssignedLoggers objects are
        // equal.
        return (this.assignedLoggers == null) ? (that.assignedLoggers == null) : this.assignedLoggers.equals(that.assignedLoggers);
      }
      return false;
    }

    /**
     * Starts from 1, multiplies by 1000003 and then XORs the field hash. With assignedLoggers null
     * this gives 1 * 1000003 = 1000003, then 1000003 ^ 0 = 1000003.
     */
    @Override public int hashCode() {
      if (!hashCalculated) {
        int h = 1;
        h *= 1000003;
        h ^= (assignedLoggers == null) ? 0 : assignedLoggers.hashCode();
        cachedHash = h;
        hashCalculated = true;
      }
      return cachedHash;
    }

    public static final class DataMapper implements ResponseFieldMapper<GetAssignedLoggersQuery.Data> {
      /**
       * Created once per DataMapper and reused for every read that mapper performs.
       */
      final GetAssignedLoggersQuery.AssignedLoggers.AssignedLoggersMapper assignedLoggersFieldMapper = new GetAssignedLoggersQuery.AssignedLoggers.AssignedLoggersMapper();

      @Override
      public GetAssignedLoggersQuery.Data map(ResponseReader reader) {
        // The nested assignedLoggers object is handed to assignedLoggersFieldMapper through an
        // ObjectReader.
        return new GetAssignedLoggersQuery.Data(reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<GetAssignedLoggersQuery.AssignedLoggers>() {
          @Override
          public GetAssignedLoggersQuery.AssignedLoggers read(ResponseReader reader) {
            return assignedLoggersFieldMapper.map(reader);
          }
        }));
      }
    }
  }

  /**
   * Connection object with a required __typename and a list of Edge that may be null.
   */
  public static class AssignedLoggers {
    /**
     * The mapper and marshaller use index 0 for __typename and index 1 for edges, so the order
     * here must stay in step with them.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forList("edges", "edges", null, true, Collections.emptyList())
    };

    final String typename;

    final List<GetAssignedLoggersQuery.Edge> edges;

    private transient volatile String cachedString;

    private transient volatile int cachedHash;

    private transient volatile boolean hashCalculated;

    public AssignedLoggers(String typename,
        List<GetAssignedLoggersQuery.Edge> edges) {
      // checkNotNull returns its argument, so the check and the assignment happen in one step; a
      // null typename throws here.
      this.typename = (String) Utils.checkNotNull(typename, "__typename == null");
      this.edges = edges;
    }

    public List<GetAssignedLoggersQuery.Edge> getEdges() {
      return this.edges;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(AssignedLoggers.FIELDS[0], typename);
          // The raw list is cast back to Edge, and each element is written through its own
          // marshaller, in list order.
          writer.writeList(AssignedLoggers.FIELDS[1], edges, new ResponseWriter.ListWriter() {
            @Override
            public void write(List list, ResponseWriter.ListItemWriter listItemWriter) {
              for (Edge edge : (List<Edge>) list) {
                listItemWriter.writeObject(edge.marshaller());
              }
            }
          });
        }
      };
    }

    @Override public String toString() {
      if (cachedString == null) {
        cachedString = "AssignedLoggers{"
          + "__typename=" + typename + ", "
          + "edges=" + edges + "}";
      }
      return cachedString;
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetAssignedLoggersQuery.AssignedLoggers) {
        GetAssignedLoggersQuery.AssignedLoggers that = (GetAssignedLoggersQuery.AssignedLoggers) o;
        // typename cannot be null after the constructor, so it is compared directly, while edges
        // is compared null-safely. List equality also requires the same element order.
        return this.typename.equals(that.typename)
         && (this.edges == null ? that.edges == null : this.edges.equals(that.edges));
      }
      return false;
    }

    @Override public int hashCode() {
      if (!hashCalculated) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        // Same scheme as Data, but with two fields: h = ((1 * 1000003) ^ typename.hashCode()) *
        // 1000003, then XOR the edges hash, or 0 when edges is null.
        h ^= (edges == null) ? 0 : edges.hashCode();
        cachedHash = h;
        hashCalculated = true;
      }
      return cachedHash;
    }

    public static final class AssignedLoggersMapper implements ResponseFieldMapper<GetAssignedLoggersQuery.AssignedLoggers> {
      /**
       * One EdgeMapper, reused for every item in the list.
       */
      final GetAssignedLoggersQuery.Edge.EdgeMapper edgeFieldMapper = new GetAssignedLoggersQuery.Edge.EdgeMapper();

      @Override
      public GetAssignedLoggersQuery.AssignedLoggers map(ResponseReader reader) {
        // Reads __typename first and then the list. Each item is read through readObject, so each
        // Edge is mapped from its own nested reader.
        return new GetAssignedLoggersQuery.AssignedLoggers(reader.readString(FIELDS[0]), reader.readList(FIELDS[1], new ResponseReader.ListReader<GetAssignedLoggersQuery.Edge>() {
          @Override
          public GetAssignedLoggersQuery.Edge read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<GetAssignedLoggersQuery.Edge>() {
              @Override
              public GetAssignedLoggersQuery.Edge read(ResponseReader reader) {
                return edgeFieldMapper.map(reader);
              }
            });
          }
        }));
      }
    }
  }

  /**
   * One list entry, with a required __typename and a Node that may be null.
   */
  public static class Edge {
    static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forObject("node", "node", null, true, Collections.emptyList())
    };

    final String typename;

    final GetAssignedLoggersQuery.Node node;

    private transient volatile String cachedString;

    private transient volatile int cachedHash;

    private transient volatile boolean hashCalculated;

    public Edge(String typename, GetAssignedLoggersQuery.Node node) {
      this.typename = (String) Utils.checkNotNull(typename, "__typename == null");
      this.node = node;
    }

    public GetAssignedLoggersQuery.Node getNode() {
      return this.node;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(Edge.FIELDS[0], typename);
          // A null node is written as null rather than through its marshaller.
          writer.writeObject(Edge.FIELDS[1], node != null ? node.marshaller() : null);
        }
      };
    }

    @Override public String toString() {
      if (cachedString == null) {
        cachedString = "Edge{"
          + "__typename=" + typename + ", "
          + "node=" + node + "}";
      }
      return cachedString;
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetAssignedLoggersQuery.Edge) {
        GetAssignedLoggersQuery.Edge that = (GetAssignedLoggersQuery.Edge) o;
        // node is compared null-safely: two edges with null nodes are equal if their typenames
        // match.
        return this.typename.equals(that.typename)
         && (this.node == null ? that.node == null : this.node.equals(that.node));
      }
      return false;
    }

    @Override public int hashCode() {
      if (!hashCalculated) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (node == null) ? 0 : node.hashCode();
        cachedHash = h;
        hashCalculated = true;
      }
      return cachedHash;
    }

    public static final class EdgeMapper implements ResponseFieldMapper<GetAssignedLoggersQuery.Edge> {
      /**
       * Holds one NodeMapper, which in turn holds the assignment and logger mappers, so a single
       * EdgeMapper reuses all of them for every edge.
       */
      final GetAssignedLoggersQuery.Node.NodeMapper nodeFieldMapper = new GetAssignedLoggersQuery.Node.NodeMapper();

      @Override
      public GetAssignedLoggersQuery.Edge map(ResponseReader reader) {
        return new GetAssignedLoggersQuery.Edge(reader.readString(FIELDS[0]), reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<GetAssignedLoggersQuery.Node>() {
          @Override
          public GetAssignedLoggersQuery.Node read(ResponseReader reader) {
            return nodeFieldMapper.map(reader);
          }
        }));
      }
    }
  }

  /**
   * Pairs a required Assignment with a Logger2 that may be null.
   */
  public static class Node {
    /**
     * assignment is flagged non-null and logger nullable, which matches the checks in the
     * constructor.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forObject("assignment", "assignment", null, false, Collections.emptyList()),
        ResponseField.forObject("logger", "logger", null, true, Collections.emptyList())
    };

    final String typename;

    final GetAssignedLoggersQuery.Assignment assignment;

    final GetAssignedLoggersQuery.Logger2 logger;

    private transient volatile String cachedString;

    private transient volatile int cachedHash;

    private transient volatile boolean hashCalculated;

    public Node(String typename, GetAssignedLoggersQuery.Assignment assignment,
        GetAssignedLoggersQuery.Logger2 logger) {
      this.typename = (String) Utils.checkNotNull(typename, "__typename == null");
      // A null assignment throws here, so a Node cannot exist without one.
      this.assignment = (GetAssignedLoggersQuery.Assignment) Utils.checkNotNull(assignment, "assignment == null");
      this.logger = logger;
    }

    public GetAssignedLoggersQuery.Assignment getAssignment() {
      return this.assignment;
    }

    public GetAssignedLoggersQuery.Logger2 getLogger() {
      return this.logger;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(Node.FIELDS[0], typename);
          // assignment needs no null test, because the constructor has already rejected null.
          writer.writeObject(Node.FIELDS[1], assignment.marshaller());
          writer.writeObject(Node.FIELDS[2], logger != null ? logger.marshaller() : null);
        }
      };
    }

    @Override public String toString() {
      if (cachedString == null) {
        cachedString = "Node{"
          + "__typename=" + typename + ", "
          + "assignment=" + assignment + ", "
          + "logger=" + logger + "}";
      }
      return cachedString;
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetAssignedLoggersQuery.Node) {
        GetAssignedLoggersQuery.Node that = (GetAssignedLoggersQuery.Node) o;
        return this.typename.equals(that.typename)
         && this.assignment.equals(that.assignment)
         && (this.logger == null ? that.logger == null : this.logger.equals(that.logger));
      }
      return false;
    }

    @Override public int hashCode() {
      if (!hashCalculated) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= assignment.hashCode();
        h *= 1000003;
        // Third step of the same scheme: after typename and assignment, multiply by 1000003 again,
        // then XOR the logger hash, or 0 when logger is null.
        h ^= (logger == null) ? 0 : logger.hashCode();
        cachedHash = h;
        hashCalculated = true;
      }
      return cachedHash;
    }

    public static final class NodeMapper implements ResponseFieldMapper<GetAssignedLoggersQuery.Node> {
      final GetAssignedLoggersQuery.Assignment.AssignmentMapper assignmentFieldMapper = new GetAssignedLoggersQuery.Assignment.AssignmentMapper();

      final GetAssignedLoggersQuery.Logger2.LoggerMapper loggerFieldMapper = new GetAssignedLoggersQuery.Logger2.LoggerMapper();

      @Override
      public GetAssignedLoggersQuery.Node map(ResponseReader reader) {
        // Reads in FIELDS order: typename, then assignment, then logger, each object through its
        // own mapper.
        return new GetAssignedLoggersQuery.Node(reader.readString(FIELDS[0]), reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<GetAssignedLoggersQuery.Assignment>() {
          @Override
          public GetAssignedLoggersQuery.Assignment read(ResponseReader reader) {
            return assignmentFieldMapper.map(reader);
          }
        }), reader.readObject(FIELDS[2], new ResponseReader.ObjectReader<GetAssignedLoggersQuery.Logger2>() {
          @Override
          public GetAssignedLoggersQuery.Logger2 read(ResponseReader reader) {
            return loggerFieldMapper.map(reader);
          }
        }));
      }
    }
  }

  /**
   * One logger returned inside a Node.
   */
  public static class Logger2 {
    /**
     * id uses the ID custom type, so it is read and written through the ResponseField.CustomTypeField cast. Only bleName
     * is nullable; ref and sn are required.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forCustomType("id", "id", null, false, AttributeType.ID, Collections.emptyList()),
        ResponseField.forString("bleName", "bleName", null, true, Collections.emptyList()),
        ResponseField.forString("ref", "ref", null, false, Collections.emptyList()),
        ResponseField.forString("sn", "sn", null, false, Collections.emptyList())
    };

    final String typename;

    final String id;

    final String bleName;

    final String ref;

    final String sn;

    private transient volatile String cachedString;

    private transient volatile int cachedHash;

    private transient volatile boolean hashCalculated;

    /**
     * Rejects null for every field except bleName, so a response that lacks id, ref or sn fails
     * when the Logger2 is built.
     */
    public Logger2(String typename, String id, String bleName,
        String ref, String sn) {
      this.typename = (String) Utils.checkNotNull(typename, "__typename == null");
      this.id = (String) Utils.checkNotNull(id, "id == null");
      this.bleName = bleName;
      this.ref = (String) Utils.checkNotNull(ref, "ref == null");
      this.sn = (String) Utils.checkNotNull(sn, "sn == null");
    }

    public String getId() {
      return this.id;
    }

    public String getBleName() {
      return this.bleName;
    }

    public String getRef() {
      return this.ref;
    }

    public String getSn() {
      return this.sn;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(Logger2.FIELDS[0], typename);
          // The field is cast to CustomTypeField so that id goes through the custom-type path for
          // the ID scalar instead of writeString.
          writer.writeCustom((ResponseField.CustomTypeField) Logger2.FIELDS[1], id);
          writer.writeString(Logger2.FIELDS[2], bleName);
          writer.writeString(Logger2.FIELDS[3], ref);
          writer.writeString(Logger2.FIELDS[4], sn);
        }
      };
    }

    @Override public String toString() {
      if (cachedString == null) {
        // The printed label is Logger, not the class name Logger2.
        cachedString = "Logger{"
          + "__typename=" + typename + ", "
          + "id=" + id + ", "
          + "bleName=" + bleName + ", "
          + "ref=" + ref + ", "
          + "sn=" + sn + "}";
      }
      return cachedString;
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetAssignedLoggersQuery.Logger2) {
        GetAssignedLoggersQuery.Logger2 that = (GetAssignedLoggersQuery.Logger2) o;
        // Only bleName can be null, so it alone is compared null-safely; the other fields are
        // compared directly.
        return this.typename.equals(that.typename)
         && this.id.equals(that.id)
         && (this.bleName == null ? that.bleName == null : this.bleName.equals(that.bleName))
         && this.ref.equals(that.ref)
         && this.sn.equals(that.sn);
      }
      return false;
    }

    @Override public int hashCode() {
      if (!hashCalculated) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= (bleName == null) ? 0 : bleName.hashCode();
        h *= 1000003;
        h ^= ref.hashCode();
        h *= 1000003;
        h ^= sn.hashCode();
        cachedHash = h;
        hashCalculated = true;
      }
      return cachedHash;
    }

    public static final class LoggerMapper implements ResponseFieldMapper<GetAssignedLoggersQuery.Logger2> {
      @Override
      public GetAssignedLoggersQuery.Logger2 map(ResponseReader reader) {
        // readCustomType returns Object, so the result is cast to String. Fields are read in
        // FIELDS order, from index 0 to 4.
        return new GetAssignedLoggersQuery.Logger2(reader.readString(FIELDS[0]), (String) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]), reader.readString(FIELDS[2]), reader.readString(FIELDS[3]), reader.readString(FIELDS[4]));
      }
    }
  }

  /**
   * Links a user to a resource. assignmentId and userUuid are required, and resourceUuid may be
   * null.
   */
  public static class Assignment {
    /**
     * As in Logger2, the ID field uses the AttributeType.ID custom type, and only resourceUuid is
     * nullable.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forCustomType("assignmentId", "assignmentId", null, false, AttributeType.ID, Collections.emptyList()),
        ResponseField.forString("userUuid", "userUuid", null, false, Collections.emptyList()),
        ResponseField.forString("resourceUuid", "resourceUuid", null, true, Collections.emptyList())
    };

    final String typename;

    final String assignmentId;

    final String userUuid;

    final String resourceUuid;

    private transient volatile String cachedString;

    private transient volatile int cachedHash;

    private transient volatile boolean hashCalculated;

    public Assignment(String typename, String assignmentId,
        String userUuid, String resourceUuid) {
      // A null typename, assignmentId or userUuid throws here; resourceUuid is stored as given.
      this.typename = (String) Utils.checkNotNull(typename, "__typename == null");
      this.assignmentId = (String) Utils.checkNotNull(assignmentId, "assignmentId == null");
      this.userUuid = (String) Utils.checkNotNull(userUuid, "userUuid == null");
      this.resourceUuid = resourceUuid;
    }

    public String getAssignmentId() {
      return this.assignmentId;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(Assignment.FIELDS[0], typename);
          // assignmentId is written through the custom-type path, as it was read in
          // AssignmentMapper.
          writer.writeCustom((ResponseField.CustomTypeField) Assignment.FIELDS[1], assignmentId);
          writer.writeString(Assignment.FIELDS[2], userUuid);
          writer.writeString(Assignment.FIELDS[3], resourceUuid);
        }
      };
    }

    @Override public String toString() {
      if (cachedString == null) {
        cachedString = "Assignment{"
          + "__typename=" + typename + ", "
          + "assignmentId=" + assignmentId + ", "
          + "userUuid=" + userUuid + ", "
          + "resourceUuid=" + resourceUuid + "}";
      }
      return cachedString;
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetAssignedLoggersQuery.Assignment) {
        GetAssignedLoggersQuery.Assignment that = (GetAssignedLoggersQuery.Assignment) o;
        return this.typename.equals(that.typename)
         && this.assignmentId.equals(that.assignmentId)
         && this.userUuid.equals(that.userUuid)
         && (this.resourceUuid == null ? that.resourceUuid == null : this.resourceUuid.equals(that.resourceUuid));
      }
      return false;
    }

    @Override public int hashCode() {
      if (!hashCalculated) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= assignmentId.hashCode();
        h *= 1000003;
        h ^= userUuid.hashCode();
        h *= 1000003;
        // A null resourceUuid adds 0, so it changes the hash only through the final XOR step.
        h ^= (resourceUuid == null) ? 0 : resourceUuid.hashCode();
        cachedHash = h;
        hashCalculated = true;
      }
      return cachedHash;
    }

    public static final class AssignmentMapper implements ResponseFieldMapper<GetAssignedLoggersQuery.Assignment> {
      @Override
      public GetAssignedLoggersQuery.Assignment map(ResponseReader reader) {
        // Reads fields 0 to 3 in table order. assignmentId comes from readCustomType and is cast
        // to String.
        return new GetAssignedLoggersQuery.Assignment(reader.readString(FIELDS[0]), (String) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]), reader.readString(FIELDS[2]), reader.readString(FIELDS[3]));
      }
    }
  }
}
