/*
 * Builds one GraphQL read that fetches a patient's sessions a page at a time under the current
 * user, and turns the reply into a tree of Java objects. A caller sets arguments on Builder,
 * build() makes the query, and Variables carries them both as a map and as a writer for the
 * request body, next to document, operationId and the operation name. On the way back DataMapper
 * starts a chain of nested mappers: each reads its class's fields array by index and calls the
 * mapper one level down, from CurrentUser2 through Patient2, Sessions and Edge to Node2 and its
 * metric, signal, garment and logger lists. Each response class keeps its values in final fields,
 * checks its required ones in the constructor, caches toString and hashCode on first use, and can
 * write itself back out in the order its mapper read it. The @include flags in the document and
 * the Condition entries on the Node2 fields name the same variables, so the two must change
 * together.
 */
package session.query;

import app.report.model.ActivityFilter;
import app.report.model.AttributeType;
import app.report.model.DeviceCategory;
import app.report.model.SeriesFormat;
import app.report.model.SeriesKind;
import app.report.model.SortOrder;
import app.report.model.UploadStatus;
import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.ResponseField;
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
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseWriter;
import okio.ByteString;

/**
 * Ties the two generic slots of AbstractQuery to Data for the decoded response and Variables for
 * the arguments. A query object never changes after construction: its one instance field is final
 * and has no setter, so new arguments, for example for another page, need a new query.
 */
public final class PatientSessionsQuery extends AbstractQuery<PatientSessionsQuery.Data, PatientSessionsQuery.Variables> {

  // Parameters as in server:
  // patientId: ID!
  // filters: SessionsFilters
  // sortBy: String
  // sortDirection: SortDirection
  // first: Int!
  // after: String
  // returnDevices: Boolean = true
  // returnStreamingMetrics: Boolean = false
  // returnStreamingSignals: Boolean = false
  // organizationSlug: String

  public static final String document = QueryDocumentMinifier.minify(
    "query patientSessions($patientId: ID!, $filters: SessionsFilters, $sortBy: String, $sortDirection: SortDirection, $first: Int!, $after: String, $returnDevices: Boolean = true, $returnStreamingMetrics: Boolean = false, $returnStreamingSignals: Boolean = false, $organizationSlug: String) {\n"
      + "  currentUser(organizationSlug: $organizationSlug) {\n"
      + "    __typename\n"
      + "    id\n"
      + "    patient(id:$patientId) {\n"
      + "      __typename\n"
      + "      id\n"
      + "      sessions(filters: $filters, sortBy: $sortBy, sortDirection: $sortDirection, first: $first, after: $after) {\n"
      + "        __typename\n"
      + "        pageInfo {\n"
      + "          __typename\n"
      + "          startCursor\n"
      + "          endCursor\n"
      + "          hasNextPage\n"
      + "          hasPreviousPage\n"
      + "        }\n"
      + "        edges {\n"
      + "          __typename\n"
      + "          cursor\n"
      + "          node {\n"
      + "            __typename\n"
      + "            id\n"
      + "            activity\n"
      + "            startTimestamp\n"
      + "            endTimestamp\n"
      + "            status\n"
      + "            streamingMetrics @include(if: $returnStreamingMetrics) {\n"
      + "              __typename\n"
      + "              boundaries {\n"
      + "                __typename\n"
      + "                lower\n"
      + "                upper\n"
      + "              }\n"
      + "              kind\n"
      + "              unitOfMeasurement\n"
      + "              domain\n"
      + "              type\n"
      + "            }\n"
      + "            streamingSignals @include(if: $returnStreamingSignals) {\n"
      + "              __typename\n"
      + "              boundaries {\n"
      + "                __typename\n"
      + "                lower\n"
      + "                upper\n"
      + "              }\n"
      + "              kind\n"
      + "              domain\n"
      + "              unitOfMeasurement\n"
      + "              filters\n"
      + "              type\n"
      + "              position\n"
      + "              channels\n"
      + "            }\n"
      + "            garments @include(if: $returnDevices) {\n"
      + "              __typename\n"
      + "              uuid\n"
      + "              type\n"
      + "              category\n"
      + "              ref\n"
      + "              name\n"
      + "              sn\n"
      + "              icon {\n"
      + "                __typename\n"
      + "                name\n"
      + "                smallUrl\n"
      + "                mediumUrl\n"
      + "                largeUrl\n"
      + "              }\n"
      + "            }\n"
      + "            loggers @include(if: $returnDevices) {\n"
      + "              __typename\n"
      + "              bleName\n"
      + "              category\n"
      + "              deviceType\n"
      + "              icon {\n"
      + "                __typename\n"
      + "                name\n"
      + "                smallUrl\n"
      + "                mediumUrl\n"
      + "                largeUrl\n"
      + "              }\n"
      + "              id\n"
      + "              metrics {\n"
      + "                __typename\n"
      + "                battery {\n"
      + "                  __typename\n"
      + "                  capacity {\n"
      + "                    __typename\n"
      + "                    unitOfMeasure\n"
      + "                    value\n"
      + "                  }\n"
      + "                  level {\n"
      + "                    __typename\n"
      + "                    unitOfMeasure\n"
      + "                    value\n"
      + "                  }\n"
      + "                }\n"
      + "              }\n"
      + "              name\n"
      + "              ref\n"
      + "              sn\n"
      + "              type\n"
      + "              uuid\n"
      + "            }\n"
      + "          }\n"
      + "        }\n"
      + "      }\n"
      + "    }\n"
      + "  }\n"
      + "}");

  /**
   * An anonymous subclass whose name() always returns patientSessions, the same word that follows
   * "query" in document; keeping the two equal lets the name sent with a request point at the
   * operation defined in the document text.
   */
  public static final OperationName operationName = new OperationName() {
    @Override public String name() {
      return "patientSessions";
    }
  };

  /**
   * Built once by the constructor and handed out as is by variables(); its value map and its
   * marshaller both read the same wrapper fields, so for one query the map and the written request
   * cannot drift apart.
   */
  private final Variables variables;

  /**
   * Every optional argument must be a Input instance even when nothing is to be sent. Variables
   * reads filters.defined and the like directly, so a null wrapper would fail there if these checks did
   * not name it first. first is a plain int, so 0 is a real value that goes out as "first: 0".
   */
  public PatientSessionsQuery(String patientId, Input<ActivityFilter> filters,
      Input<String> sortBy, Input<SortOrder> sortDirection, int first,
      Input<String> after, Input<Boolean> returnDevices,
      Input<Boolean> returnStreamingMetrics, Input<Boolean> returnStreamingSignals,
      Input<String> organizationSlug) {
    // These checks test only the references. An Input whose value is null, as Input.optional(null)
    // gives, passes every check and is later sent as an explicit null, which is not the same as
    // leaving the variable out.
    Utils.checkNotNull(patientId, "patientId == null");
    Utils.checkNotNull(filters, "filters == null");
    Utils.checkNotNull(sortBy, "sortBy == null");
    Utils.checkNotNull(sortDirection, "sortDirection == null");
    Utils.checkNotNull(after, "after == null");
    Utils.checkNotNull(returnDevices, "returnDevices == null");
    Utils.checkNotNull(returnStreamingMetrics, "returnStreamingMetrics == null");
    Utils.checkNotNull(returnStreamingSignals, "returnStreamingSignals == null");
    Utils.checkNotNull(organizationSlug, "organizationSlug == null");
    // The Variables constructor fills its value map at once, so all checks above must run first;
    // if any of them fails, the query is never built and no partial Variables object exists.
    variables = new Variables(patientId, filters, sortBy, sortDirection, first, after, returnDevices, returnStreamingMetrics, returnStreamingSignals, organizationSlug);
  }

  @Override
  public String queryDocument() {
    // Returns the static string computed when the class was loaded, so the minify step runs once
    // per class, not once per request.
    return document;
  }

  @Override
  public String operationId() {
    // Returns the same fixed string on every call. Nothing in this class derives it from document,
    // so an edit to the document text leaves it unchanged until it is replaced by hand.
    return "61b82c4402a14a21944a15d39f83052e0759e47478cfadb70ab0164eb352e844";
  }

  @Override
  public OperationName name() {
    // Returns the shared static instance, so every query built from this class reports the same
    // operation name.
    return operationName;
  }

  @Override
  public Variables variables() {
    // Returns the Variables made in the constructor; callers get the same object on each call, not
    // a fresh copy.
    return variables;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // Returns a new DataMapper on each call. Its nested mappers hold no state beyond their child
    // mappers, so nothing carries over from one response to the next.
    return new Data.DataMapper();
  }

  @Override
  public ByteString composeRequestBody(boolean autoTypenameSchemas, boolean autoTypenameOperations, ScalarTypeAdapters customScalarAdapters) {
    // Hands this query, both flags and the scalar adapters to the library composer unchanged. The
    // composer reads the query's own members, such as the variables' marshaller, so the adapters
    // given here decide how ID values like patientId are encoded in the body.
    return OperationRequestBodyComposer.compose(this, autoTypenameSchemas, autoTypenameOperations, customScalarAdapters);
  }

  public static Builder builder() {
    // Gives a new Builder each time, so settings made on one builder never leak into another
    // query.
    return new Builder();
  }

  /**
   * The cast throws ClassCastException for any Operation.Data that is not a Data, so only responses built
   * by DataMapper may reach this method.
   */
  @Override
  public Data wrapData(Data data) {
    // The call goes through withData, so a change to withData changes what every wrapped response
    // returns.
    return withData((Data) data);
  }

  public Data withData(Data data) {
    // Returns its argument unchanged with no check or copy; a null argument comes back as null.
    return data;
  }

  /**
   * Holds the arguments in two forms: the map from valueMap() and the writer from marshaller(). Both apply the
   * same rule per variable: patientId and first always, every other variable only when its
   * wrapper's defined flag is true. A change to one rule must be made in both places.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * Required and never wrapped: the constructor puts it in the map and the marshaller writes it
     * with no defined check.
     */
    private final String patientId;

    /**
     * Kept as given, not copied; valueMap is filled from it once in the constructor, while
     * marshaller() reads defined and value again each time it writes.
     */
    private final Input<ActivityFilter> filters;

    private final Input<String> sortBy;

    private final Input<SortOrder> sortDirection;

    /**
     * A primitive with no absent state, so the variable is always sent; 0 or a negative number
     * goes out unchanged because nothing here bounds it.
     */
    private final int first;

    private final Input<String> after;

    private final Input<Boolean> returnDevices;

    private final Input<Boolean> returnStreamingMetrics;

    private final Input<Boolean> returnStreamingSignals;

    /**
     * Bound to the currentUser field in the document, not to patient or sessions, so it applies at
     * the top of the tree, above every other selection.
     */
    private final Input<String> organizationSlug;

    /**
     * LinkedHashMap keeps insertion order, so valueMap() lists the variables in the same order as the
     * document signature.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * Package-private, so only the query constructor, which has already rejected null wrappers,
     * calls it. The value map is filled from the parameters right after the fields are set.
     */
    Variables(String patientId, Input<ActivityFilter> filters,
        Input<String> sortBy, Input<SortOrder> sortDirection, int first,
        Input<String> after, Input<Boolean> returnDevices,
        Input<Boolean> returnStreamingMetrics, Input<Boolean> returnStreamingSignals,
        Input<String> organizationSlug) {
      this.patientId = patientId;
      this.filters = filters;
      this.sortBy = sortBy;
      this.sortDirection = sortDirection;
      this.first = first;
      this.after = after;
      this.returnDevices = returnDevices;
      this.returnStreamingMetrics = returnStreamingMetrics;
      this.returnStreamingSignals = returnStreamingSignals;
      this.organizationSlug = organizationSlug;

      // collects the defined variables for the outgoing request
      valueMap.put("patientId", patientId);
      // A key is added only when the wrapper's defined flag is true. An omitted variable lets the server
      // apply the document's default: returnDevices true, the two streaming flags false. A present
      // key whose value is null sends an explicit null, which in GraphQL overrides a default.
      if (filters.defined) {
        // The map stores the ActivityFilter object itself; only marshaller() turns it into nested
        // fields through the filter's own marshaller, so code reading valueMap() sees the Java
        // object.
        valueMap.put("filters", filters.value);
      }
      if (sortBy.defined) {
        valueMap.put("sortBy", sortBy.value);
      }
      if (sortDirection.defined) {
        // The map keeps the SortOrder constant, while marshaller() writes its rawValue() string,
        // so the two forms hold different types for this one variable.
        valueMap.put("sortDirection", sortDirection.value);
      }
      // Put with no defined check, so the map always holds first, even when the builder never set
      // it and it is 0.
      valueMap.put("first", first);
      if (after.defined) {
        // Bound to sessions(after:) in the document; when absent, the sessions call gets no after
        // value from this query.
        valueMap.put("after", after.value);
      }
      if (returnDevices.defined) {
        valueMap.put("returnDevices", returnDevices.value);
      }
      if (returnStreamingMetrics.defined) {
        valueMap.put("returnStreamingMetrics", returnStreamingMetrics.value);
      }
      if (returnStreamingSignals.defined) {
        valueMap.put("returnStreamingSignals", returnStreamingSignals.value);
      }
      if (organizationSlug.defined) {
        // When defined, the slug, or an explicit null if the wrapper holds null, reaches
        // currentUser(organizationSlug:) in the document.
        valueMap.put("organizationSlug", organizationSlug.value);
      }
    }

    // It returns the map with the parameters as pairs.
    @Override
    public Map<String, Object> valueMap() {
      // The returned view cannot be modified, so callers cannot add or drop variables and make the
      // map disagree with what marshaller() writes.
      return Collections.unmodifiableMap(valueMap);
    }

    // It writes the defined variables of the query for the outgoing request.
    @Override
    public InputFieldMarshaller marshaller() {
      // Returns a new anonymous marshaller on each call; it reads the final fields when marshal
      // runs, so calling it twice writes the same variables in the same order.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(final InputFieldWriter writer) throws IOException {
          // patientId goes through writeCustom with the ID scalar type, so the scalar adapters
          // passed to the composer control its encoding.
          writer.writeCustom("patientId", AttributeType.ID, patientId);
          if (filters.defined) {
            // A present filter is written as a nested object by its own marshaller; a defined
            // wrapper holding null writes an explicit null object instead.
            writer.writeObject("filters", filters.value != null ? filters.value.marshaller() : null);
          }
          if (sortBy.defined) {
            writer.writeString("sortBy", sortBy.value);
          }
          if (sortDirection.defined) {
            // The server receives the enum's rawValue() string, not the Java constant name, so
            // each SortOrder constant's rawValue must be a value the server's SortDirection
            // accepts.
            writer.writeString("sortDirection", sortDirection.value != null ? sortDirection.value.rawValue() : null);
          }
          // Written unconditionally, matching the unconditional put in the constructor; both forms
          // always carry first.
          writer.writeInt("first", first);
          if (after.defined) {
            writer.writeString("after", after.value);
          }
          if (returnDevices.defined) {
            // The three flags are written through writer.writeBoolean, and only when present, so an absent
            // flag keeps the document default.
            writer.writeBoolean("returnDevices", returnDevices.value);
          }
          if (returnStreamingMetrics.defined) {
            writer.writeBoolean("returnStreamingMetrics", returnStreamingMetrics.value);
          }
          if (returnStreamingSignals.defined) {
            writer.writeBoolean("returnStreamingSignals", returnStreamingSignals.value);
          }
          if (organizationSlug.defined) {
            // Last, as in the document signature; like the other optional variables it is written
            // only when its wrapper is defined.
            writer.writeString("organizationSlug", organizationSlug.value);
          }
        }
      };
    }
  }

  /**
   * Root of the decoded response. DataMapper builds it from the reader, and marshaller() writes it
   * back through the same fields array, with currentUser as the only child.
   */
  public static class Data implements Operation.Data {
    /**
     * The currentUser argument organizationSlug is bound to the variable of the same name. This
     * must match "currentUser(organizationSlug: $organizationSlug)" in the document. The fourth
     * argument is true, like every field in this file that the constructor does not pass through
     * Utils.checkNotNull.
     */
    static final ResponseField[] fields = {
      ResponseField.forObject("currentUser", "currentUser", new UnmodifiableMapBuilder(1)
        .put("organizationSlug", new UnmodifiableMapBuilder(2)
          .put("kind", "Variable")
          .put("variableName", "organizationSlug")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * May be null: its field is declared nullable and the constructor stores whatever it is given.
     */
    final PatientSessionsQuery.CurrentUser2 currentUser;

    /**
     * The three caches are transient, so Java serialization leaves them out, and volatile, so a
     * value one thread stores is visible to others. Two threads may both compute a value at first
     * use; that repeats work but gives the same result, since the fields they read are final.
     */
    private transient volatile String cachedString;

    private transient volatile int cachedHash;

    /**
     * Written only after cachedHash is stored, so any thread that reads true here also sees the
     * stored hash through the volatile ordering.
     */
    private transient volatile boolean hashCalculated;

    /**
     * Takes null and stores the reference without copying; nothing later reassigns it.
     */
    public Data(PatientSessionsQuery.CurrentUser2 currentUser) {
      this.currentUser = currentUser;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(final ResponseWriter writer) {
          // A null currentUser is passed to the writer as a null marshaller, so the field is
          // written as null rather than left out.
          writer.writeObject(fields[0], currentUser != null ? currentUser.marshaller() : null);
        }
      };
    }

    public PatientSessionsQuery.CurrentUser2 getCurrentUser() {
      return this.currentUser;
    }

    @Override
    public String toString() {
      // Built on the first call and reused; the nested toString of currentUser, which walks the
      // whole tree below it, runs only that once per object.
      if (cachedString == null) {
        cachedString = "Data{"
          + "currentUser=" + currentUser
          + "}";
      }
      return cachedString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // Two Data objects with null currentUser are equal; otherwise equality goes down into
        // CurrentUser2.equals and the whole tree below it.
        return (currentUser == null) ? (that.currentUser == null) : currentUser.equals(that.currentUser);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCalculated) {
        int h = 1;
        h *= 1000003;
        // With a null currentUser the result is 1 * 1000003 ^ 0 = 1000003, so every such Data
        // hashes the same.
        h ^= (currentUser == null) ? 0 : currentUser.hashCode();
        cachedHash = h;
        hashCalculated = true;
      }
      return cachedHash;
    }

    public static final class DataMapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per DataMapper and reused for each map() call on it.
       */
      final CurrentUser2.CurrentUserMapper currentUserMapper = new CurrentUser2.CurrentUserMapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject calls this ObjectReader only when the response holds an object for
        // currentUser; a JSON null gives null without calling it, and Data accepts that.
        final PatientSessionsQuery.CurrentUser2 currentUser = reader.readObject(fields[0], new ResponseReader.ObjectReader<PatientSessionsQuery.CurrentUser2>() {
          @Override
          public CurrentUser2 read(ResponseReader reader) {
            return currentUserMapper.map(reader);
          }
        });
        return new Data(currentUser);
      }
    }
  }

  /**
   * The current user level: a required type name and id, plus the patient chosen by the patientId
   * variable, which may be null.
   */
  public static class CurrentUser2 {
    /**
     * The index of each entry is shared by marshaller() and the mapper, so a new field must go
     * here and at the same position in both, and into the constructor, toString, equals and
     * hashCode. The id argument of patient is bound to patientId, matching patient(id:$patientId)
     * in the document.
     */
    static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, AttributeType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("patient", "patient", new UnmodifiableMapBuilder(1)
        .put("id", new UnmodifiableMapBuilder(2)
          .put("kind", "Variable")
          .put("variableName", "patientId")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    final PatientSessionsQuery.Patient2 patient;

    private transient volatile String cachedString;

    private transient volatile int cachedHash;

    private transient volatile boolean hashCalculated;

    /**
     * Fields passed through Utils.checkNotNull here are used without null guards below. Fields not passed through
     * it are guarded everywhere.
     */
    public CurrentUser2(String __typename, String id, PatientSessionsQuery.Patient2 patient) {
      // A response without __typename fails here with NullPointerException, because the mapper
      // passes whatever it read straight in.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.patient = patient;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(final ResponseWriter writer) {
          writer.writeString(fields[0], __typename);
          // The cast is needed because fields is typed as ResponseField[]; writeCustom takes only
          // the CustomTypeField that forCustomType created.
          writer.writeCustom((ResponseField.CustomTypeField) fields[1], id);
          writer.writeObject(fields[2], patient != null ? patient.marshaller() : null);
        }
      };
    }

    public PatientSessionsQuery.Patient2 getPatient() {
      return this.patient;
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        // The label printed is CurrentUser, not the class name CurrentUser2, so log lines use the
        // shorter name.
        cachedString = "CurrentUser{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "patient=" + patient
          + "}";
      }
      return cachedString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CurrentUser2) {
        CurrentUser2 that = (CurrentUser2) o;
        return this.__typename.equals(that.__typename)
          && this.id.equals(that.id)
          && (this.patient == null ? that.patient == null : this.patient.equals(that.patient));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCalculated) {
        // Three multiply-then-XOR rounds in field order; the order matters, so moving a field
        // within this sequence changes every hash produced.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= (patient == null) ? 0 : patient.hashCode();
        cachedHash = h;
        hashCalculated = true;
      }
      return cachedHash;
    }

    public static final class CurrentUserMapper implements ResponseFieldMapper<CurrentUser2> {
      /**
       * One PatientMapper per CurrentUserMapper, reused for every response this mapper reads.
       */
      final Patient2.PatientMapper patientMapper = new Patient2.PatientMapper();

      @Override
      public CurrentUser2 map(ResponseReader reader) {
        final String __typename = reader.readString(fields[0]);
        // readCustomType returns Object, and the cast takes the ID adapter's result as a String;
        // any other type throws ClassCastException here.
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) fields[1]);
        final PatientSessionsQuery.Patient2 patient = reader.readObject(fields[2], new ResponseReader.ObjectReader<PatientSessionsQuery.Patient2>() {
          @Override
          public Patient2 read(ResponseReader reader) {
            return patientMapper.map(reader);
          }
        });
        // All three fields are read before the constructor runs, so the null checks on __typename
        // and id fire only after the patient subtree has been fully read.
        return new CurrentUser2(__typename, id, patient);
      }
    }
  }

  /**
   * The patient level: required type name and id, and the sessions connection for that patient,
   * which may be null.
   */
  public static class Patient2 {
    /**
     * sessions binds five arguments to variables by name: filters, sortBy, sortDirection, first
     * and after. Each name must match a key Variables can write and a $ variable in the
     * sessions(...) call of the document.
     */
    static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, AttributeType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("sessions", "sessions", new UnmodifiableMapBuilder(5)
        .put("filters", new UnmodifiableMapBuilder(2)
          .put("kind", "Variable")
          .put("variableName", "filters")
          .build())
        .put("sortBy", new UnmodifiableMapBuilder(2)
          .put("kind", "Variable")
          .put("variableName", "sortBy")
          .build())
        .put("sortDirection", new UnmodifiableMapBuilder(2)
          .put("kind", "Variable")
          .put("variableName", "sortDirection")
          .build())
        .put("first", new UnmodifiableMapBuilder(2)
          .put("kind", "Variable")
          .put("variableName", "first")
          .build())
        .put("after", new UnmodifiableMapBuilder(2)
          .put("kind", "Variable")
          .put("variableName", "after")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Named typename, unlike __typename in the other classes; its response name in fields[0] is
     * still "__typename".
     */
    final String typename;

    final String id;

    final Sessions sessions;

    private transient volatile String cachedString;

    private transient volatile int cachedHash;

    private transient volatile boolean hashCalculated;

    public Patient2(String typename, String id, Sessions sessions) {
      // The failure message says __typename, the response field name, not the parameter name
      // typename.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      // Not checked, so getSessions() can return null and callers must test it before reading
      // pages.
      this.sessions = sessions;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(final ResponseWriter writer) {
          writer.writeString(fields[0], typename);
          writer.writeCustom((ResponseField.CustomTypeField) fields[1], id);
          writer.writeObject(fields[2], sessions != null ? sessions.marshaller() : null);
        }
      };
    }

    public Sessions getSessions() {
      return this.sessions;
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        // Printed under the key __typename and the label Patient, though the field and class are
        // typename and Patient2.
        cachedString = "Patient{"
          + "__typename=" + typename + ", "
          + "id=" + id + ", "
          + "sessions=" + sessions
          + "}";
      }
      return cachedString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Patient2) {
        Patient2 that = (Patient2) o;
        return this.typename.equals(that.typename)
          && this.id.equals(that.id)
          && (this.sessions == null ? that.sessions == null : this.sessions.equals(that.sessions));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCalculated) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= (sessions == null) ? 0 : sessions.hashCode();
        cachedHash = h;
        hashCalculated = true;
      }
      return cachedHash;
    }

    public static final class PatientMapper implements ResponseFieldMapper<Patient2> {
      final Sessions.SessionsMapper sessionsMapper = new Sessions.SessionsMapper();

      @Override
      public Patient2 map(ResponseReader reader) {
        final String typename = reader.readString(fields[0]);
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) fields[1]);
        // A JSON null for sessions gives null without calling sessionsMapper, and the constructor
        // accepts it.
        final PatientSessionsQuery.Sessions sessions = reader.readObject(fields[2], new ResponseReader.ObjectReader<PatientSessionsQuery.Sessions>() {
          @Override
          public Sessions read(ResponseReader reader) {
            return sessionsMapper.map(reader);
          }
        });
        return new Patient2(typename, id, sessions);
      }
    }
  }

  /**
   * One page of the sessions connection: required pageInfo with the paging flags and cursors, and
   * a nullable list of edges in the order the server sent them.
   */
  public static class Sessions {
    /**
     * pageInfo is declared non-null and the constructor enforces it, while edges is declared
     * nullable and stored unchecked; the flags here match the checks below.
     */
    static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("pageInfo", "pageInfo", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("edges", "edges", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final PageInfo pageInfo;

    /**
     * Stored as the reader built it, not copied; null when the response held null for edges.
     */
    final List<Edge> edges;

    private transient volatile String cachedString;

    private transient volatile int cachedHash;

    private transient volatile boolean hashCalculated;

    public Sessions(String __typename, PageInfo pageInfo, List<Edge> edges) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // Because pageInfo is checked here, marshaller, equals and hashCode use it with no guard,
      // unlike edges.
      this.pageInfo = Utils.checkNotNull(pageInfo, "pageInfo == null");
      this.edges = edges;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(final ResponseWriter writer) {
          writer.writeString(fields[0], __typename);
          // No null guard, which relies on the constructor check of pageInfo.
          writer.writeObject(fields[1], pageInfo.marshaller());
          // Edges are written in list order, each through its own Edge marshaller, so reading and
          // writing keep the same order.
          writer.writeList(fields[2], edges, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // The cast of the raw list is unchecked; it holds Edge objects because this writer
              // is only handed the edges field.
              for (Edge item : (List<Edge>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
        }
      };
    }

    public PageInfo getPageInfo() {
      return this.pageInfo;
    }

    public List<Edge> getEdges() {
      // Returns the stored list itself, not a copy, and may return null.
      return this.edges;
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        cachedString = "Sessions{"
          + "__typename=" + __typename + ", "
          + "pageInfo=" + pageInfo + ", "
          + "edges=" + edges
          + "}";
      }
      return cachedString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Sessions) {
        Sessions that = (Sessions) o;
        return this.__typename.equals(that.__typename)
          && this.pageInfo.equals(that.pageInfo)
          && (this.edges == null ? that.edges == null : this.edges.equals(that.edges));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCalculated) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= pageInfo.hashCode();
        h *= 1000003;
        // A null list adds 0 after the multiply, while an empty list adds its List.hashCode of 1,
        // so null edges and an empty page hash differently, just as equals tells them apart.
        h ^= (edges == null) ? 0 : edges.hashCode();
        cachedHash = h;
        hashCalculated = true;
      }
      return cachedHash;
    }

    public static final class SessionsMapper implements ResponseFieldMapper<Sessions> {
      /**
       * Both child mappers are made once and reused: pageInfoMapper once per page, edgeMapper once
       * for every element of edges.
       */
      final PageInfo.PageInfoMapper pageInfoMapper = new PageInfo.PageInfoMapper();

      final Edge.EdgeMapper edgeMapper = new Edge.EdgeMapper();

      @Override
      public Sessions map(ResponseReader reader) {
        final String __typename = reader.readString(fields[0]);
        final PageInfo pageInfo = reader.readObject(fields[1], new ResponseReader.ObjectReader<PageInfo>() {
          @Override
          public PageInfo read(ResponseReader reader) {
            return pageInfoMapper.map(reader);
          }
        });
        // readList calls the ListReader once per element in response order; each element is read
        // as an object and mapped by the shared edgeMapper.
        final List<Edge> edges = reader.readList(fields[2], new ResponseReader.ListReader<Edge>() {
          @Override
          public Edge read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Edge>() {
              @Override
              public Edge read(ResponseReader reader) {
                return edgeMapper.map(reader);
              }
            });
          }
        });
        // pageInfo is read before edges, so a missing pageInfo still lets all edges be read before
        // the constructor throws.
        return new Sessions(__typename, pageInfo, edges);
      }
    }
  }

  /**
   * Paging state for one page: two nullable cursor strings and the two required next and previous
   * flags.
   */
  public static class PageInfo {
    static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("startCursor", "startCursor", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("endCursor", "endCursor", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("hasNextPage", "hasNextPage", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("hasPreviousPage", "hasPreviousPage", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String startCursor;

    final String endCursor;

    /**
     * Primitive booleans, so the object cannot hold a missing flag; both fields are declared
     * non-null in fields.
     */
    final boolean hasNextPage;

    final boolean hasPreviousPage;

    private transient volatile String cachedString;

    private transient volatile int cachedHash;

    private transient volatile boolean hashCalculated;

    public PageInfo(String __typename, String startCursor, String endCursor, boolean hasNextPage,
        boolean hasPreviousPage) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // Cursors are stored as given and may be null; equals and hashCode treat null as a value of
      // its own.
      this.startCursor = startCursor;
      this.endCursor = endCursor;
      this.hasNextPage = hasNextPage;
      this.hasPreviousPage = hasPreviousPage;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(final ResponseWriter writer) {
          writer.writeString(fields[0], __typename);
          writer.writeString(fields[1], startCursor);
          writer.writeString(fields[2], endCursor);
          // The flags are written with writer.writeBoolean, the boolean counterpart of writer.writeString used for the
          // strings.
          writer.writeBoolean(fields[3], hasNextPage);
          writer.writeBoolean(fields[4], hasPreviousPage);
        }
      };
    }

    public String getStartCursor() {
      return this.startCursor;
    }

    public String getEndCursor() {
      return this.endCursor;
    }

    public boolean getHasNextPage() {
      return this.hasNextPage;
    }

    public boolean getHasPreviousPage() {
      return this.hasPreviousPage;
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        cachedString = "PageInfo{"
          + "__typename=" + __typename + ", "
          + "startCursor=" + startCursor + ", "
          + "endCursor=" + endCursor + ", "
          + "hasNextPage=" + hasNextPage + ", "
          + "hasPreviousPage=" + hasPreviousPage
          + "}";
      }
      return cachedString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof PageInfo) {
        PageInfo that = (PageInfo) o;
        // Compares all five fields; the cursors use the null-aware pattern, the flags compare with
        // ==.
        return this.__typename.equals(that.__typename)
          && (this.startCursor == null ? that.startCursor == null : this.startCursor.equals(that.startCursor))
          && (this.endCursor == null ? that.endCursor == null : this.endCursor.equals(that.endCursor))
          && this.hasNextPage == that.hasNextPage
          && this.hasPreviousPage == that.hasPreviousPage;
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCalculated) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (startCursor == null) ? 0 : startCursor.hashCode();
        h *= 1000003;
        h ^= (endCursor == null) ? 0 : endCursor.hashCode();
        h *= 1000003;
        // Boolean.hashCode gives 1231 for true and 1237 for false, so each flag still changes the
        // hash even though it is a primitive.
        h ^= Boolean.valueOf(hasNextPage).hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(hasPreviousPage).hashCode();
        cachedHash = h;
        hashCalculated = true;
      }
      return cachedHash;
    }

    public static final class PageInfoMapper implements ResponseFieldMapper<PageInfo> {
      @Override
      public PageInfo map(ResponseReader reader) {
        final String __typename = reader.readString(fields[0]);
        final String startCursor = reader.readString(fields[1]);
        final String endCursor = reader.readString(fields[2]);
        // reader.readBoolean yields the boolean for index 3; the next line does the same for index 4.
        final boolean hasNextPage = reader.readBoolean(fields[3]);
        // As on the line above, readBoolean returns a Boolean object that is unboxed on
        // assignment, so a null value throws NullPointerException here, before the constructor
        // runs.
        final boolean hasPreviousPage = reader.readBoolean(fields[4]);
        return new PageInfo(__typename, startCursor, endCursor, hasNextPage, hasPreviousPage);
      }
    }
  }

  /**
   * One entry of the connection: a required cursor string and a nullable session node.
   */
  public static class Edge {
    static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("cursor", "cursor", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("node", "node", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String cursor;

    /**
     * May be null, since the node field is declared nullable and the constructor stores it
     * unchecked; getNode() callers must test it.
     */
    final Node2 node;

    private transient volatile String cachedString;

    private transient volatile int cachedHash;

    private transient volatile boolean hashCalculated;

    public Edge(String __typename, String cursor, Node2 node) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // cursor goes through Utils.checkNotNull, so the marshaller, equals and hashCode use it unguarded.
      this.cursor = Utils.checkNotNull(cursor, "cursor == null");
      this.node = node;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(final ResponseWriter writer) {
          writer.writeString(fields[0], __typename);
          writer.writeString(fields[1], cursor);
          writer.writeObject(fields[2], node != null ? node.marshaller() : null);
        }
      };
    }

    public Node2 getNode() {
      return this.node;
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        cachedString = "Edge{"
          + "__typename=" + __typename + ", "
          + "cursor=" + cursor + ", "
          + "node=" + node
          + "}";
      }
      return cachedString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Edge) {
        Edge that = (Edge) o;
        return this.__typename.equals(that.__typename)
          && this.cursor.equals(that.cursor)
          && (this.node == null ? that.node == null : this.node.equals(that.node));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCalculated) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= cursor.hashCode();
        h *= 1000003;
        h ^= (node == null) ? 0 : node.hashCode();
        cachedHash = h;
        hashCalculated = true;
      }
      return cachedHash;
    }

    public static final class EdgeMapper implements ResponseFieldMapper<Edge> {
      /**
       * One NodeMapper per EdgeMapper, and with it one set of list mappers reused for every node
       * of the page.
       */
      final Node2.NodeMapper nodeMapper = new Node2.NodeMapper();

      @Override
      public Edge map(ResponseReader reader) {
        final String __typename = reader.readString(fields[0]);
        // Read with no check here; a null cursor travels to the constructor, which throws only
        // after the node below has been read.
        final String cursor = reader.readString(fields[1]);
        final Node2 node = reader.readObject(fields[2], new ResponseReader.ObjectReader<Node2>() {
          @Override
          public Node2 read(ResponseReader reader) {
            return nodeMapper.map(reader);
          }
        });
        return new Edge(__typename, cursor, node);
      }
    }
  }

  public static class Node2 {
    static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, AttributeType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("activity", "activity", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("startTimestamp", "startTimestamp", null, true, AttributeType.TIMESTAMP, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("endTimestamp", "endTimestamp", null, true, AttributeType.TIMESTAMP, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("status", "status", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("streamingMetrics", "streamingMetrics", null, true, Arrays.<ResponseField.Condition>asList(ResponseField.Condition.booleanCondition("returnStreamingMetrics", false))),
      ResponseField.forList("streamingSignals", "streamingSignals", null, true, Arrays.<ResponseField.Condition>asList(ResponseField.Condition.booleanCondition("returnStreamingSignals", false))),
      ResponseField.forList("garments", "garments", null, true, Arrays.<ResponseField.Condition>asList(ResponseField.Condition.booleanCondition("returnDevices", false))),
      ResponseField.forList("loggers", "loggers", null, true, Arrays.<ResponseField.Condition>asList(ResponseField.Condition.booleanCondition("returnDevices", false)))
    };

    final String __typename;

    final String id;

    final String activity;

    /**
     * Long objects from the TIMESTAMP custom scalar; null means the response held no value.
     * Nothing here checks that the end comes after the start.
     */
    final Long startTimestamp;

    final Long endTimestamp;

    /**
     * Required: the constructor rejects null, so a missing status stops the whole node, and
     * through the mapper chain the whole response.
     */
    final UploadStatus status;

    /**
     * Each of the four lists is null when its field was not in the response, for example when its
     * include flag was false.
     */
    final List<StreamingMetric2> streamingMetrics;

    final List<StreamingSignal> streamingSignals;

    final List<Garment> garments;

    final List<Logger2> loggers;

    private transient volatile String cachedString;

    private transient volatile int cachedHash;

    private transient volatile boolean hashCalculated;

    public Node2(String __typename, String id, String activity, Long startTimestamp, Long endTimestamp,
        UploadStatus status, List<StreamingMetric2> streamingMetrics,
        List<StreamingSignal> streamingSignals, List<Garment> garments, List<Logger2> loggers) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.activity = activity;
      this.startTimestamp = startTimestamp;
      this.endTimestamp = endTimestamp;
      // Of the ten parameters only __typename, id and status must be non-null; the activity and
      // timestamps checked around them may be null.
      this.status = Utils.checkNotNull(status, "status == null");
      this.streamingMetrics = streamingMetrics;
      this.streamingSignals = streamingSignals;
      this.garments = garments;
      this.loggers = loggers;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(final ResponseWriter writer) {
          writer.writeString(fields[0], __typename);
          writer.writeCustom((ResponseField.CustomTypeField) fields[1], id);
          writer.writeString(fields[2], activity);
          // Timestamps are written through writer.writeCustom with their TIMESTAMP-typed fields, as they are
          // read in the mapper.
          writer.writeCustom((ResponseField.CustomTypeField) fields[3], startTimestamp);
          writer.writeCustom((ResponseField.CustomTypeField) fields[4], endTimestamp);
          // Written as rawValue(), the same string form the mapper turns back into an UploadStatus
          // through safeValueOf.
          writer.writeString(fields[5], status.rawValue());
          // The four lists are written in the order, indexes 6 to 9, in which the mapper reads
          // them; each item goes through its own marshaller.
          writer.writeList(fields[6], streamingMetrics, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (StreamingMetric2 item : (List<StreamingMetric2>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
          writer.writeList(fields[7], streamingSignals, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (StreamingSignal item : (List<StreamingSignal>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
          writer.writeList(fields[8], garments, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Garment item : (List<Garment>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
          writer.writeList(fields[9], loggers, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Logger2 item : (List<Logger2>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
        }
      };
    }

    public String getId() {
      return this.id;
    }

    public String getActivity() {
      return this.activity;
    }

    /**
     * Returns the boxed value, which may be null; unboxing it without a check throws
     * NullPointerException.
     */
    public Long getStartTimestamp() {
      return this.startTimestamp;
    }

    public UploadStatus getStatus() {
      return this.status;
    }

    public List<Garment> getGarments() {
      return this.garments;
    }

    public Long getEndTimestamp() {
      return this.endTimestamp;
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        // Printed as Node; the lists print through their own toString, so a node with many devices
        // gives a long string that is kept for the object's life.
        cachedString = "Node{"
                + "__typename=" + __typename + ", "
                + "id=" + id + ", "
                + "activity=" + activity + ", "
                + "startTimestamp=" + startTimestamp + ", "
                + "endTimestamp=" + endTimestamp + ", "
                + "status=" + status + ", "
                + "streamingMetrics=" + streamingMetrics + ", "
                + "streamingSignals=" + streamingSignals + ", "
                + "garments=" + garments + ", "
                + "loggers=" + loggers
                + "}";
      }
      return cachedString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Node2) {
        Node2 that = (Node2) o;
        // Compares all ten fields; only __typename, id and status skip the null test, because the
        // constructor guarantees them.
        return this.__typename.equals(that.__typename)
                && this.id.equals(that.id)
                && (this.activity == null ? that.activity == null : this.activity.equals(that.activity))
                && (this.startTimestamp == null ? that.startTimestamp == null : this.startTimestamp.equals(that.startTimestamp))
                && (this.endTimestamp == null ? that.endTimestamp == null : this.endTimestamp.equals(that.endTimestamp))
                && this.status.equals(that.status)
                && (this.streamingMetrics == null ? that.streamingMetrics == null : this.streamingMetrics.equals(that.streamingMetrics))
                && (this.streamingSignals == null ? that.streamingSignals == null : this.streamingSignals.equals(that.streamingSignals))
                && (this.garments == null ? that.garments == null : this.garments.equals(that.garments))
                && (this.loggers == null ? that.loggers == null : this.loggers.equals(that.loggers));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCalculated) {
        // Ten multiply-then-XOR rounds in field order; null fields add 0, so a node whose optional
        // fields are all null still hashes from __typename, id and status.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= (activity == null) ? 0 : activity.hashCode();
        h *= 1000003;
        h ^= (startTimestamp == null) ? 0 : startTimestamp.hashCode();
        h *= 1000003;
        h ^= (endTimestamp == null) ? 0 : endTimestamp.hashCode();
        h *= 1000003;
        h ^= status.hashCode();
        h *= 1000003;
        h ^= (streamingMetrics == null) ? 0 : streamingMetrics.hashCode();
        h *= 1000003;
        h ^= (streamingSignals == null) ? 0 : streamingSignals.hashCode();
        h *= 1000003;
        h ^= (garments == null) ? 0 : garments.hashCode();
        h *= 1000003;
        h ^= (loggers == null) ? 0 : loggers.hashCode();
        cachedHash = h;
        hashCalculated = true;
      }
      return cachedHash;
    }

    public static final class NodeMapper implements ResponseFieldMapper<Node2> {
      /**
       * The four list mappers are made once per NodeMapper and reused for every item in every node
       * it maps.
       */
      final StreamingMetric2.StreamingMetricMapper streamingMetricMapper = new StreamingMetric2.StreamingMetricMapper();

      final StreamingSignal.StreamingSignalMapper streamingSignalMapper = new StreamingSignal.StreamingSignalMapper();

      final Garment.GarmentMapper garmentMapper = new Garment.GarmentMapper();

      final Logger2.LoggerMapper loggerMapper = new Logger2.LoggerMapper();

      @Override
      public Node2 map(ResponseReader reader) {
        final String __typename = reader.readString(fields[0]);
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) fields[1]);
        final String activity = reader.readString(fields[2]);
        // The cast to Long takes the TIMESTAMP adapter's result as a Long; any other type throws
        // ClassCastException on this line or the next.
        final Long startTimestamp = (Long) reader.readCustomType((ResponseField.CustomTypeField) fields[3]);
        final Long endTimestamp = (Long) reader.readCustomType((ResponseField.CustomTypeField) fields[4]);
        final String rawStatus = reader.readString(fields[5]);
        // A null raw string stays null and is then rejected by the constructor; a non-null one is
        // converted through safeValueOf.
        final UploadStatus status = rawStatus != null ? UploadStatus.safeValueOf(rawStatus) : null;
        // When the field is absent, as when returnStreamingMetrics is false, this list comes back
        // null and the item reader is not called.
        final List<StreamingMetric2> streamingMetrics = reader.readList(fields[6], new ResponseReader.ListReader<StreamingMetric2>() {
          @Override
          public StreamingMetric2 read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<StreamingMetric2>() {
              @Override
              public StreamingMetric2 read(ResponseReader reader) {
                return streamingMetricMapper.map(reader);
              }
            });
          }
        });
        final List<StreamingSignal> streamingSignals = reader.readList(fields[7], new ResponseReader.ListReader<StreamingSignal>() {
          @Override
          public StreamingSignal read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<StreamingSignal>() {
              @Override
              public StreamingSignal read(ResponseReader reader) {
                return streamingSignalMapper.map(reader);
              }
            });
          }
        });
        final List<Garment> garments = reader.readList(fields[8], new ResponseReader.ListReader<Garment>() {
          @Override
          public Garment read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Garment>() {
              @Override
              public Garment read(ResponseReader reader) {
                return garmentMapper.map(reader);
              }
            });
          }
        });
        final List<Logger2> loggers = reader.readList(fields[9], new ResponseReader.ListReader<Logger2>() {
          @Override
          public Logger2 read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Logger2>() {
              @Override
              public Logger2 read(ResponseReader reader) {
                return loggerMapper.map(reader);
              }
            });
          }
        });
        // Arguments follow the constructor order, which is also the order of fields, indexes 0 to
        // 9.
        return new Node2(__typename, id, activity, startTimestamp, endTimestamp, status, streamingMetrics, streamingSignals, garments, loggers);
      }
    }
  }

  /**
   * One streaming metric series of a session: required boundaries, kind, domain and type, and an
   * optional unit of measurement.
   */
  public static class StreamingMetric2 {
    /**
     * Order follows the streamingMetrics selection in the document, where unitOfMeasurement comes
     * before domain; StreamingSignal lists these two the other way round.
     */
    static final ResponseField[] fields = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forObject("boundaries", "boundaries", null, false, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forString("kind", "kind", null, false, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forString("unitOfMeasurement", "unitOfMeasurement", null, true, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forString("domain", "domain", null, false, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forString("type", "type", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final MetricBoundaries boundaries;

    /**
     * Held as the SeriesFormat enum and written back as its rawValue() string.
     */
    final SeriesFormat kind;

    final String unitOfMeasurement;

    final String domain;

    final String type;

    private transient volatile String cachedString;

    private transient volatile int cachedHash;

    private transient volatile boolean hashCalculated;

    public StreamingMetric2(String __typename, MetricBoundaries boundaries, SeriesFormat kind,
        String unitOfMeasurement, String domain, String type) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.boundaries = Utils.checkNotNull(boundaries, "boundaries == null");
      // kind is null here when the mapper read no raw string, so a missing kind fails the whole
      // metric and the node that holds it.
      this.kind = Utils.checkNotNull(kind, "kind == null");
      this.unitOfMeasurement = unitOfMeasurement;
      this.domain = Utils.checkNotNull(domain, "domain == null");
      this.type = Utils.checkNotNull(type, "type == null");
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(final ResponseWriter writer) {
          writer.writeString(fields[0], __typename);
          writer.writeObject(fields[1], boundaries.marshaller());
          // No null guard, which relies on the constructor check of kind.
          writer.writeString(fields[2], kind.rawValue());
          writer.writeString(fields[3], unitOfMeasurement);
          writer.writeString(fields[4], domain);
          writer.writeString(fields[5], type);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        cachedString = "StreamingMetric{"
          + "__typename=" + __typename + ", "
          + "boundaries=" + boundaries + ", "
          + "kind=" + kind + ", "
          + "unitOfMeasurement=" + unitOfMeasurement + ", "
          + "domain=" + domain + ", "
          + "type=" + type
          + "}";
      }
      return cachedString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof StreamingMetric2) {
        StreamingMetric2 that = (StreamingMetric2) o;
        return this.__typename.equals(that.__typename)
          && this.boundaries.equals(that.boundaries)
          && this.kind.equals(that.kind)
          && (this.unitOfMeasurement == null ? that.unitOfMeasurement == null : this.unitOfMeasurement.equals(that.unitOfMeasurement))
          && this.domain.equals(that.domain)
          && this.type.equals(that.type);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCalculated) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        // Calls boundaries.hashCode(), which fills the nested cache too, so the first hash of a
        // metric also fixes its boundaries' cached hash.
        h ^= boundaries.hashCode();
        h *= 1000003;
        h ^= kind.hashCode();
        h *= 1000003;
        h ^= (unitOfMeasurement == null) ? 0 : unitOfMeasurement.hashCode();
        h *= 1000003;
        h ^= domain.hashCode();
        h *= 1000003;
        h ^= type.hashCode();
        cachedHash = h;
        hashCalculated = true;
      }
      return cachedHash;
    }

    public static final class StreamingMetricMapper implements ResponseFieldMapper<StreamingMetric2> {
      final MetricBoundaries.MetricBoundariesMapper boundariesMapper = new MetricBoundaries.MetricBoundariesMapper();

      @Override
      public StreamingMetric2 map(ResponseReader reader) {
        final String __typename = reader.readString(fields[0]);
        // boundaries is declared non-null; a JSON null here gives null, which the constructor then
        // rejects.
        final MetricBoundaries boundaries = reader.readObject(fields[1], new ResponseReader.ObjectReader<MetricBoundaries>() {
          @Override
          public MetricBoundaries read(ResponseReader reader) {
            return boundariesMapper.map(reader);
          }
        });
        final String rawKind = reader.readString(fields[2]);
        // Converted only when a raw string exists; otherwise null goes on to the constructor's
        // check.
        final SeriesFormat kind = rawKind != null ? SeriesFormat.safeValueOf(rawKind) : null;
        final String unitOfMeasurement = reader.readString(fields[3]);
        final String domain = reader.readString(fields[4]);
        final String type = reader.readString(fields[5]);
        // unitOfMeasurement comes fourth and domain fifth, as in fields; both are Strings, so
        // swapping them would still compile.
        return new StreamingMetric2(__typename, boundaries, kind, unitOfMeasurement, domain, type);
      }
    }
  }

  /**
   * Lower and upper bounds of a metric series, kept as nullable strings with no parsing into
   * numbers.
   */
  public static class MetricBoundaries {
    static final ResponseField[] fields = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forString("lower", "lower", null, true, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forString("upper", "upper", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     * Kept as text; nothing here compares lower with upper or checks their order.
     */
    final String lower;

    final String upper;

    private transient volatile String cachedString;

    private transient volatile int cachedHash;

    private transient volatile boolean hashCalculated;

    public MetricBoundaries(String __typename, String lower, String upper) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.lower = lower;
      this.upper = upper;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(final ResponseWriter writer) {
          writer.writeString(fields[0], __typename);
          writer.writeString(fields[1], lower);
          writer.writeString(fields[2], upper);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        // Printed as Boundaries; SignalBoundaries prints Boundaries1, which tells the two apart in
        // logs.
        cachedString = "Boundaries{"
          + "__typename=" + __typename + ", "
          + "lower=" + lower + ", "
          + "upper=" + upper
          + "}";
      }
      return cachedString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof MetricBoundaries) {
        MetricBoundaries that = (MetricBoundaries) o;
        return this.__typename.equals(that.__typename)
          && (this.lower == null ? that.lower == null : this.lower.equals(that.lower))
          && (this.upper == null ? that.upper == null : this.upper.equals(that.upper));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCalculated) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (lower == null) ? 0 : lower.hashCode();
        h *= 1000003;
        h ^= (upper == null) ? 0 : upper.hashCode();
        cachedHash = h;
        hashCalculated = true;
      }
      return cachedHash;
    }

    public static final class MetricBoundariesMapper implements ResponseFieldMapper<MetricBoundaries> {
      @Override
      public MetricBoundaries map(ResponseReader reader) {
        final String __typename = reader.readString(fields[0]);
        final String lower = reader.readString(fields[1]);
        final String upper = reader.readString(fields[2]);
        return new MetricBoundaries(__typename, lower, upper);
      }
    }
  }

  /**
   * One streaming signal series: like StreamingMetric2 but with a SeriesKind, a required position
   * and two optional string lists, filters and channels.
   */
  public static class StreamingSignal {
        /**
         * Order matches the streamingSignals selection in the document: domain before
         * unitOfMeasurement, then filters, type, position and channels.
         */
        static final ResponseField[] fields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("boundaries", "boundaries", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("kind", "kind", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("domain", "domain", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("unitOfMeasurement", "unitOfMeasurement", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forList("filters", "filters", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("type", "type", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("position", "position", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forList("channels", "channels", null, true, Collections.<ResponseField.Condition>emptyList())
        };

        final String __typename;

        final SignalBoundaries boundaries;

        final SeriesKind kind;

        final String domain;

        final String unitOfMeasurement;

        /**
         * Null when the response held null for filters; otherwise the Strings in response order,
         * not copied.
         */
        final List<String> filters;

        final String type;

        final String position;

        final List<String> channels;

        private transient volatile String cachedString;

        private transient volatile int cachedHash;

        private transient volatile boolean hashCalculated;

        public StreamingSignal(String __typename, SignalBoundaries boundaries, SeriesKind kind,
            String domain, String unitOfMeasurement, List<String> filters, String type,
            String position, List<String> channels) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.boundaries = Utils.checkNotNull(boundaries, "boundaries == null");
            this.kind = Utils.checkNotNull(kind, "kind == null");
            this.domain = Utils.checkNotNull(domain, "domain == null");
            this.unitOfMeasurement = unitOfMeasurement;
            this.filters = filters;
            this.type = Utils.checkNotNull(type, "type == null");
            // position is required, while filters and channels stay nullable and are stored as
            // given.
            this.position = Utils.checkNotNull(position, "position == null");
            this.channels = channels;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(final ResponseWriter writer) {
                    writer.writeString(fields[0], __typename);
                    writer.writeObject(fields[1], boundaries.marshaller());
                    writer.writeString(fields[2], kind.rawValue());
                    writer.writeString(fields[3], domain);
                    writer.writeString(fields[4], unitOfMeasurement);
                    // Each string in filters is written on its own through the item writer, in
                    // list order.
                    writer.writeList(fields[5], filters, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            // The raw cast is unchecked; the list holds Strings because the mapper
                            // built it with readString.
                            for (String item : (List<String>)items) {
                                listItemWriter.writeString((String)item);
                            }
                        }
                    });
                    writer.writeString(fields[6], type);
                    writer.writeString(fields[7], position);
                    // channels is written the same way as filters, after type and position,
                    // keeping the index order of fields.
                    writer.writeList(fields[8], channels, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (String item : (List<String>)items) {
                                listItemWriter.writeString((String)item);
                            }
                        }
                    });
                }
            };
        }

        @Override
        public String toString() {
            if (cachedString == null) {
                cachedString = "StreamingSignal{"
                  + "__typename=" + __typename + ", "
                  + "boundaries=" + boundaries + ", "
                  + "kind=" + kind + ", "
                  + "domain=" + domain + ", "
                  + "unitOfMeasurement=" + unitOfMeasurement + ", "
                  + "filters=" + filters + ", "
                  + "type=" + type + ", "
                  + "position=" + position + ", "
                  + "channels=" + channels
                  + "}";
            }
            return cachedString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof StreamingSignal) {
                StreamingSignal that = (StreamingSignal) o;
                // Both lists compare with List.equals, so two signals are equal only if their
                // filters and channels match in order as well as content.
                return this.__typename.equals(that.__typename)
                  && this.boundaries.equals(that.boundaries)
                  && this.kind.equals(that.kind)
                  && this.domain.equals(that.domain)
                  && (this.unitOfMeasurement == null ? that.unitOfMeasurement == null : this.unitOfMeasurement.equals(that.unitOfMeasurement))
                  && (this.filters == null ? that.filters == null : this.filters.equals(that.filters))
                  && this.type.equals(that.type)
                  && this.position.equals(that.position)
                  && (this.channels == null ? that.channels == null : this.channels.equals(that.channels));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCalculated) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= boundaries.hashCode();
                h *= 1000003;
                h ^= kind.hashCode();
                h *= 1000003;
                h ^= domain.hashCode();
                h *= 1000003;
                h ^= (unitOfMeasurement == null) ? 0 : unitOfMeasurement.hashCode();
                h *= 1000003;
                h ^= (filters == null) ? 0 : filters.hashCode();
                h *= 1000003;
                h ^= type.hashCode();
                h *= 1000003;
                h ^= position.hashCode();
                h *= 1000003;
                h ^= (channels == null) ? 0 : channels.hashCode();
                cachedHash = h;
                hashCalculated = true;
            }
            return cachedHash;
        }

        public static final class StreamingSignalMapper implements ResponseFieldMapper<StreamingSignal> {
            /**
             * Uses SignalBoundariesMapper, a separate type from MetricBoundaries even though the
             * selected fields are the same.
             */
            final SignalBoundaries.SignalBoundariesMapper boundariesMapper = new SignalBoundaries.SignalBoundariesMapper();

            @Override
            public StreamingSignal map(ResponseReader reader) {
                final String __typename = reader.readString(fields[0]);
                final SignalBoundaries boundaries = reader.readObject(fields[1], new ResponseReader.ObjectReader<SignalBoundaries>() {
                    @Override
                    public SignalBoundaries read(ResponseReader reader) {
                        return boundariesMapper.map(reader);
                    }
                });
                final String rawKind = reader.readString(fields[2]);
                // Converted to SeriesKind only when a raw string exists; null goes on to the
                // constructor, which rejects it.
                final SeriesKind kind = rawKind != null ? SeriesKind.safeValueOf(rawKind) : null;
                final String domain = reader.readString(fields[3]);
                final String unitOfMeasurement = reader.readString(fields[4]);
                // The cast to List<String> is unchecked at runtime; each item comes from
                // readString, so it is a String or null.
                final List<String> filters = (List<String>)reader.readList(fields[5], new ResponseReader.ListReader<String>() {
                    @Override
                    public String read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readString();
                    }
                });
                final String type = reader.readString(fields[6]);
                final String position = reader.readString(fields[7]);
                final List<String> channels = (List<String>)reader.readList(fields[8], new ResponseReader.ListReader<String>() {
                    @Override
                    public String read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readString();
                    }
                });
                // The constructor takes domain before unitOfMeasurement, matching fields; both are
                // Strings, so a swap would compile and store each in the other's place.
                return new StreamingSignal(__typename, boundaries, kind, domain, unitOfMeasurement, filters, type, position, channels);
            }
        }
    }

  /**
   * Lower and upper bounds of a signal series, with the same shape and null rules as
   * MetricBoundaries.
   */
  public static class SignalBoundaries {
        static final ResponseField[] fields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("lower", "lower", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("upper", "upper", null, true, Collections.<ResponseField.Condition>emptyList())
        };

        final String __typename;

        final String lower;

        final String upper;

        private transient volatile String cachedString;

        private transient volatile int cachedHash;

        private transient volatile boolean hashCalculated;

        public SignalBoundaries(String __typename, String lower, String upper) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.lower = lower;
            this.upper = upper;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(final ResponseWriter writer) {
                    writer.writeString(fields[0], __typename);
                    writer.writeString(fields[1], lower);
                    writer.writeString(fields[2], upper);
                }
            };
        }

        @Override
        public String toString() {
            if (cachedString == null) {
                // Printed as Boundaries1, which differs from the Boundaries label of
                // MetricBoundaries.
                cachedString = "Boundaries1{"
                  + "__typename=" + __typename + ", "
                  + "lower=" + lower + ", "
                  + "upper=" + upper
                  + "}";
            }
            return cachedString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof SignalBoundaries) {
                SignalBoundaries that = (SignalBoundaries) o;
                return this.__typename.equals(that.__typename)
                  && (this.lower == null ? that.lower == null : this.lower.equals(that.lower))
                  && (this.upper == null ? that.upper == null : this.upper.equals(that.upper));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCalculated) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= (lower == null) ? 0 : lower.hashCode();
                h *= 1000003;
                h ^= (upper == null) ? 0 : upper.hashCode();
                cachedHash = h;
                hashCalculated = true;
            }
            return cachedHash;
        }

        public static final class SignalBoundariesMapper implements ResponseFieldMapper<SignalBoundaries> {
            @Override
            public SignalBoundaries map(ResponseReader reader) {
                final String __typename = reader.readString(fields[0]);
                final String lower = reader.readString(fields[1]);
                final String upper = reader.readString(fields[2]);
                return new SignalBoundaries(__typename, lower, upper);
            }
        }
    }

  /**
   * A garment device of a session, present only when returnDevices lets the garments list through.
   */
  public static class Garment {
    /**
     * uuid is declared with AttributeType.ID, so it is written and read through the ResponseField.CustomTypeField calls
     * rather than as a plain string.
     */
    static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("uuid", "uuid", null, false, AttributeType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("type", "type", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("category", "category", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("ref", "ref", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("sn", "sn", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("icon", "icon", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     * The ID scalar value, a String after the mapper's cast; required, as are type, ref and sn.
     */
    final String uuid;

    final String type;

    final String category;

    final String ref;

    final String name;

    final String sn;

    final GarmentIcon icon;

    private transient volatile String cachedString;

    private transient volatile int cachedHash;

    private transient volatile boolean hashCalculated;

    public Garment(String __typename, String uuid, String type, String category, String ref,
        String name, String sn, GarmentIcon icon) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // uuid, type, ref and sn are checked; category, name and icon may be null and are guarded
      // wherever they are used.
      this.uuid = Utils.checkNotNull(uuid, "uuid == null");
      this.type = Utils.checkNotNull(type, "type == null");
      this.category = category;
      this.ref = Utils.checkNotNull(ref, "ref == null");
      this.name = name;
      this.sn = Utils.checkNotNull(sn, "sn == null");
      this.icon = icon;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(final ResponseWriter writer) {
          writer.writeString(fields[0], __typename);
          // uuid goes out through writer.writeCustom with the ID-typed field, as id does in the other
          // classes.
          writer.writeCustom((ResponseField.CustomTypeField) fields[1], uuid);
          writer.writeString(fields[2], type);
          writer.writeString(fields[3], category);
          writer.writeString(fields[4], ref);
          writer.writeString(fields[5], name);
          writer.writeString(fields[6], sn);
          // A null icon is written as a null object rather than left out.
          writer.writeObject(fields[7], icon != null ? icon.marshaller() : null);
        }
      };
    }

    /**
     * Returns the required uuid, which the constructor guarantees is non-null.
     */
    public String getUuid() {
      return this.uuid;
    }

    /**
     * May return null, since category is declared nullable.
     */
    public String getCategory() {
      return this.category;
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        cachedString = "Garment{"
          + "__typename=" + __typename + ", "
          + "uuid=" + uuid + ", "
          + "type=" + type + ", "
          + "category=" + category + ", "
          + "ref=" + ref + ", "
          + "name=" + name + ", "
          + "sn=" + sn + ", "
          + "icon=" + icon
          + "}";
      }
      return cachedString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Garment) {
        Garment that = (Garment) o;
        // Only category, name and icon use the null test; the other five fields are guaranteed by
        // the constructor.
        return this.__typename.equals(that.__typename)
          && this.uuid.equals(that.uuid)
          && this.type.equals(that.type)
          && (this.category == null ? that.category == null : this.category.equals(that.category))
          && this.ref.equals(that.ref)
          && (this.name == null ? that.name == null : this.name.equals(that.name))
          && this.sn.equals(that.sn)
          && (this.icon == null ? that.icon == null : this.icon.equals(that.icon));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCalculated) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= uuid.hashCode();
        h *= 1000003;
        h ^= type.hashCode();
        h *= 1000003;
        h ^= (category == null) ? 0 : category.hashCode();
        h *= 1000003;
        h ^= ref.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= sn.hashCode();
        h *= 1000003;
        h ^= (icon == null) ? 0 : icon.hashCode();
        cachedHash = h;
        hashCalculated = true;
      }
      return cachedHash;
    }

    public static final class GarmentMapper implements ResponseFieldMapper<Garment> {
      final GarmentIcon.GarmentIconMapper iconMapper = new GarmentIcon.GarmentIconMapper();

      @Override
      public Garment map(ResponseReader reader) {
        final String __typename = reader.readString(fields[0]);
        // Same cast as the id fields of the other classes; an ID adapter that returns a non-String
        // throws here.
        final String uuid = (String) reader.readCustomType((ResponseField.CustomTypeField) fields[1]);
        final String type = reader.readString(fields[2]);
        final String category = reader.readString(fields[3]);
        final String ref = reader.readString(fields[4]);
        final String name = reader.readString(fields[5]);
        final String sn = reader.readString(fields[6]);
        // icon is read by its own mapper; a JSON null gives a null icon, which the constructor
        // accepts.
        final GarmentIcon icon = reader.readObject(fields[7], new ResponseReader.ObjectReader<GarmentIcon>() {
          @Override
          public GarmentIcon read(ResponseReader reader) {
            return iconMapper.map(reader);
          }
        });
        return new Garment(__typename, uuid, type, category, ref, name, sn, icon);
      }
    }
  }

  /**
   * Display data for a garment icon: a name and three image addresses by size, all nullable apart
   * from the type name.
   */
  public static class GarmentIcon {
    static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("smallUrl", "smallUrl", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("mediumUrl", "mediumUrl", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("largeUrl", "largeUrl", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String name;

    final String smallUrl;

    final String mediumUrl;

    final String largeUrl;

    private transient volatile String cachedString;

    private transient volatile int cachedHash;

    private transient volatile boolean hashCalculated;

    public GarmentIcon(String __typename, String name, String smallUrl, String mediumUrl,
        String largeUrl) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.name = name;
      this.smallUrl = smallUrl;
      this.mediumUrl = mediumUrl;
      this.largeUrl = largeUrl;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(final ResponseWriter writer) {
          writer.writeString(fields[0], __typename);
          writer.writeString(fields[1], name);
          writer.writeString(fields[2], smallUrl);
          writer.writeString(fields[3], mediumUrl);
          writer.writeString(fields[4], largeUrl);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        // Printed as Icon; LoggerIcon prints Icon1 for the same shape.
        cachedString = "Icon{"
          + "__typename=" + __typename + ", "
          + "name=" + name + ", "
          + "smallUrl=" + smallUrl + ", "
          + "mediumUrl=" + mediumUrl + ", "
          + "largeUrl=" + largeUrl
          + "}";
      }
      return cachedString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GarmentIcon) {
        GarmentIcon that = (GarmentIcon) o;
        return this.__typename.equals(that.__typename)
          && (this.name == null ? that.name == null : this.name.equals(that.name))
          && (this.smallUrl == null ? that.smallUrl == null : this.smallUrl.equals(that.smallUrl))
          && (this.mediumUrl == null ? that.mediumUrl == null : this.mediumUrl.equals(that.mediumUrl))
          && (this.largeUrl == null ? that.largeUrl == null : this.largeUrl.equals(that.largeUrl));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCalculated) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (smallUrl == null) ? 0 : smallUrl.hashCode();
        h *= 1000003;
        h ^= (mediumUrl == null) ? 0 : mediumUrl.hashCode();
        h *= 1000003;
        h ^= (largeUrl == null) ? 0 : largeUrl.hashCode();
        cachedHash = h;
        hashCalculated = true;
      }
      return cachedHash;
    }

    public static final class GarmentIconMapper implements ResponseFieldMapper<GarmentIcon> {
      @Override
      public GarmentIcon map(ResponseReader reader) {
        final String __typename = reader.readString(fields[0]);
        final String name = reader.readString(fields[1]);
        final String smallUrl = reader.readString(fields[2]);
        final String mediumUrl = reader.readString(fields[3]);
        final String largeUrl = reader.readString(fields[4]);
        return new GarmentIcon(__typename, name, smallUrl, mediumUrl, largeUrl);
      }
    }
  }

  /**
   * A logger device of a session: required id, ref, sn, type and uuid; optional bleName, category,
   * deviceType, icon and metrics, with the battery readings nested under metrics.
   */
  public static class Logger2 {
    /**
     * Twelve entries in the order of the loggers selection in the document; id and uuid are both
     * ID custom scalars, written and read through CustomTypeField casts.
     */
    static final ResponseField[] fields = {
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
      ResponseField.forCustomType("uuid", "uuid", null, false, AttributeType.ID, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String bleName;

    final String category;

    /**
     * An enum decoded from a string, while category next to it stays a plain String.
     */
    final DeviceCategory deviceType;

    final LoggerIcon icon;

    final String id;

    final Metrics metrics;

    final String name;

    final String ref;

    final String sn;

    final String type;

    final String uuid;

    private transient volatile String cachedString;

    private transient volatile int cachedHash;

    private transient volatile boolean hashCalculated;

    public Logger2(String __typename, String bleName, String category, DeviceCategory deviceType,
        LoggerIcon icon, String id, Metrics metrics, String name, String ref, String sn,
        String type, String uuid) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.bleName = bleName;
      this.category = category;
      // deviceType, like icon and metrics, is not checked, so an absent value is stored as null.
      this.deviceType = deviceType;
      this.icon = icon;
      this.id = Utils.checkNotNull(id, "id == null");
      this.metrics = metrics;
      this.name = name;
      this.ref = Utils.checkNotNull(ref, "ref == null");
      this.sn = Utils.checkNotNull(sn, "sn == null");
      this.type = Utils.checkNotNull(type, "type == null");
      this.uuid = Utils.checkNotNull(uuid, "uuid == null");
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(final ResponseWriter writer) {
          writer.writeString(fields[0], __typename);
          writer.writeString(fields[1], bleName);
          writer.writeString(fields[2], category);
          // A null deviceType is written as a null string; a present one is written as its
          // rawValue().
          writer.writeString(fields[3], deviceType != null ? deviceType.rawValue() : null);
          writer.writeObject(fields[4], icon != null ? icon.marshaller() : null);
          writer.writeCustom((ResponseField.CustomTypeField) fields[5], id);
          // metrics, and through it the whole battery subtree, is written as null when absent.
          writer.writeObject(fields[6], metrics != null ? metrics.marshaller() : null);
          writer.writeString(fields[7], name);
          writer.writeString(fields[8], ref);
          writer.writeString(fields[9], sn);
          writer.writeString(fields[10], type);
          writer.writeCustom((ResponseField.CustomTypeField) fields[11], uuid);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        cachedString = "Logger{"
          + "__typename=" + __typename + ", "
          + "bleName=" + bleName + ", "
          + "category=" + category + ", "
          + "deviceType=" + deviceType + ", "
          + "icon=" + icon + ", "
          + "id=" + id + ", "
          + "metrics=" + metrics + ", "
          + "name=" + name + ", "
          + "ref=" + ref + ", "
          + "sn=" + sn + ", "
          + "type=" + type + ", "
          + "uuid=" + uuid
          + "}";
      }
      return cachedString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Logger2) {
        Logger2 that = (Logger2) o;
        return this.__typename.equals(that.__typename)
          && (this.bleName == null ? that.bleName == null : this.bleName.equals(that.bleName))
          && (this.category == null ? that.category == null : this.category.equals(that.category))
          && (this.deviceType == null ? that.deviceType == null : this.deviceType.equals(that.deviceType))
          && (this.icon == null ? that.icon == null : this.icon.equals(that.icon))
          && this.id.equals(that.id)
          && (this.metrics == null ? that.metrics == null : this.metrics.equals(that.metrics))
          && (this.name == null ? that.name == null : this.name.equals(that.name))
          && this.ref.equals(that.ref)
          && this.sn.equals(that.sn)
          && this.type.equals(that.type)
          && this.uuid.equals(that.uuid);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCalculated) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (bleName == null) ? 0 : bleName.hashCode();
        h *= 1000003;
        h ^= (category == null) ? 0 : category.hashCode();
        h *= 1000003;
        h ^= (deviceType == null) ? 0 : deviceType.hashCode();
        h *= 1000003;
        h ^= (icon == null) ? 0 : icon.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= (metrics == null) ? 0 : metrics.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= ref.hashCode();
        h *= 1000003;
        h ^= sn.hashCode();
        h *= 1000003;
        h ^= type.hashCode();
        h *= 1000003;
        h ^= uuid.hashCode();
        cachedHash = h;
        hashCalculated = true;
      }
      return cachedHash;
    }

    public static final class LoggerMapper implements ResponseFieldMapper<Logger2> {
      /**
       * Icon and metrics mappers are made once per LoggerMapper and reused for each logger.
       */
      final LoggerIcon.LoggerIconMapper iconMapper = new LoggerIcon.LoggerIconMapper();

      final Metrics.MetricsMapper metricsMapper = new Metrics.MetricsMapper();

      @Override
      public Logger2 map(ResponseReader reader) {
        final String __typename = reader.readString(fields[0]);
        final String bleName = reader.readString(fields[1]);
        final String category = reader.readString(fields[2]);
        final DeviceCategory deviceType;
        // Same null-preserving conversion as Node2's status, here spelled out as if and else; the
        // result may stay null because the constructor does not check deviceType.
        String raw = reader.readString(fields[3]);
        if (raw != null) {
          deviceType = DeviceCategory.safeValueOf(raw);
        } else {
          deviceType = null;
        }
        final LoggerIcon icon = reader.readObject(fields[4], new ResponseReader.ObjectReader<LoggerIcon>() {
          @Override
          public LoggerIcon read(ResponseReader reader) {
            return iconMapper.map(reader);
          }
        });
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) fields[5]);
        final Metrics metrics = reader.readObject(fields[6], new ResponseReader.ObjectReader<Metrics>() {
          @Override
          public Metrics read(ResponseReader reader) {
            return metricsMapper.map(reader);
          }
        });
        final String name = reader.readString(fields[7]);
        final String ref = reader.readString(fields[8]);
        final String sn = reader.readString(fields[9]);
        final String type = reader.readString(fields[10]);
        // Read with the same cast as id at index 5; both take the ID adapter's result as a String.
        final String uuid = (String) reader.readCustomType((ResponseField.CustomTypeField) fields[11]);
        // Twelve arguments in fields order; id is sixth and uuid twelfth, both Strings, so a swap
        // would compile.
        return new Logger2(__typename, bleName, category, deviceType, icon, id, metrics, name, ref, sn, type, uuid);
      }
    }
  }

  /**
   * Same shape and null rules as GarmentIcon, kept as its own type for the loggers branch.
   */
  public static class LoggerIcon {
    static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("smallUrl", "smallUrl", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("mediumUrl", "mediumUrl", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("largeUrl", "largeUrl", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String name;

    final String smallUrl;

    final String mediumUrl;

    final String largeUrl;

    private transient volatile String cachedString;

    private transient volatile int cachedHash;

    private transient volatile boolean hashCalculated;

    public LoggerIcon(String __typename, String name, String smallUrl, String mediumUrl,
        String largeUrl) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.name = name;
      this.smallUrl = smallUrl;
      this.mediumUrl = mediumUrl;
      this.largeUrl = largeUrl;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(final ResponseWriter writer) {
          writer.writeString(fields[0], __typename);
          writer.writeString(fields[1], name);
          writer.writeString(fields[2], smallUrl);
          writer.writeString(fields[3], mediumUrl);
          writer.writeString(fields[4], largeUrl);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        // Printed as Icon1, matching neither the class name nor GarmentIcon's Icon label.
        cachedString = "Icon1{"
          + "__typename=" + __typename + ", "
          + "name=" + name + ", "
          + "smallUrl=" + smallUrl + ", "
          + "mediumUrl=" + mediumUrl + ", "
          + "largeUrl=" + largeUrl
          + "}";
      }
      return cachedString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof LoggerIcon) {
        LoggerIcon that = (LoggerIcon) o;
        return this.__typename.equals(that.__typename)
          && (this.name == null ? that.name == null : this.name.equals(that.name))
          && (this.smallUrl == null ? that.smallUrl == null : this.smallUrl.equals(that.smallUrl))
          && (this.mediumUrl == null ? that.mediumUrl == null : this.mediumUrl.equals(that.mediumUrl))
          && (this.largeUrl == null ? that.largeUrl == null : this.largeUrl.equals(that.largeUrl));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCalculated) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (smallUrl == null) ? 0 : smallUrl.hashCode();
        h *= 1000003;
        h ^= (mediumUrl == null) ? 0 : mediumUrl.hashCode();
        h *= 1000003;
        h ^= (largeUrl == null) ? 0 : largeUrl.hashCode();
        cachedHash = h;
        hashCalculated = true;
      }
      return cachedHash;
    }

    public static final class LoggerIconMapper implements ResponseFieldMapper<LoggerIcon> {
      @Override
      public LoggerIcon map(ResponseReader reader) {
        final String __typename = reader.readString(fields[0]);
        final String name = reader.readString(fields[1]);
        final String smallUrl = reader.readString(fields[2]);
        final String mediumUrl = reader.readString(fields[3]);
        final String largeUrl = reader.readString(fields[4]);
        return new LoggerIcon(__typename, name, smallUrl, mediumUrl, largeUrl);
      }
    }
  }

  /**
   * Wrapper around a logger's optional battery readings; besides its type name it holds nothing
   * else.
   */
  public static class Metrics {
    static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("battery", "battery", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Battery battery;

    private transient volatile String cachedString;

    private transient volatile int cachedHash;

    private transient volatile boolean hashCalculated;

    public Metrics(String __typename, Battery battery) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.battery = battery;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(final ResponseWriter writer) {
          writer.writeString(fields[0], __typename);
          // A null battery is written as a null object rather than left out.
          writer.writeObject(fields[1], battery != null ? battery.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        cachedString = "Metrics{"
          + "__typename=" + __typename + ", "
          + "battery=" + battery
          + "}";
      }
      return cachedString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Metrics) {
        Metrics that = (Metrics) o;
        return this.__typename.equals(that.__typename)
          && (this.battery == null ? that.battery == null : this.battery.equals(that.battery));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCalculated) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (battery == null) ? 0 : battery.hashCode();
        cachedHash = h;
        hashCalculated = true;
      }
      return cachedHash;
    }

    public static final class MetricsMapper implements ResponseFieldMapper<Metrics> {
      /**
       * One BatteryMapper per MetricsMapper, reused for every logger's metrics.
       */
      final Battery.BatteryMapper batteryMapper = new Battery.BatteryMapper();

      @Override
      public Metrics map(ResponseReader reader) {
        final String __typename = reader.readString(fields[0]);
        final Battery battery = reader.readObject(fields[1], new ResponseReader.ObjectReader<Battery>() {
          @Override
          public Battery read(ResponseReader reader) {
            return batteryMapper.map(reader);
          }
        });
        return new Metrics(__typename, battery);
      }
    }
  }

  /**
   * Two optional measurements of a logger battery, capacity and level, each a unit text with a
   * Double value.
   */
  public static class Battery {
    static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("capacity", "capacity", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("level", "level", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Capacity capacity;

    final Level2 level;

    private transient volatile String cachedString;

    private transient volatile int cachedHash;

    private transient volatile boolean hashCalculated;

    public Battery(String __typename, Capacity capacity, Level2 level) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // Both children are optional and stored unchecked; a battery with neither still needs its
      // type name.
      this.capacity = capacity;
      this.level = level;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(final ResponseWriter writer) {
          writer.writeString(fields[0], __typename);
          // Each child is written as null when absent, capacity before level, as the mapper reads
          // them.
          writer.writeObject(fields[1], capacity != null ? capacity.marshaller() : null);
          writer.writeObject(fields[2], level != null ? level.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        cachedString = "Battery{"
          + "__typename=" + __typename + ", "
          + "capacity=" + capacity + ", "
          + "level=" + level
          + "}";
      }
      return cachedString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Battery) {
        Battery that = (Battery) o;
        return this.__typename.equals(that.__typename)
          && (this.capacity == null ? that.capacity == null : this.capacity.equals(that.capacity))
          && (this.level == null ? that.level == null : this.level.equals(that.level));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCalculated) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (capacity == null) ? 0 : capacity.hashCode();
        h *= 1000003;
        h ^= (level == null) ? 0 : level.hashCode();
        cachedHash = h;
        hashCalculated = true;
      }
      return cachedHash;
    }

    public static final class BatteryMapper implements ResponseFieldMapper<Battery> {
      /**
       * Capacity and level mappers are made once and reused for each battery read.
       */
      final Capacity.CapacityMapper capacityMapper = new Capacity.CapacityMapper();

      final Level2.Level2Mapper levelMapper = new Level2.Level2Mapper();

      @Override
      public Battery map(ResponseReader reader) {
        final String __typename = reader.readString(fields[0]);
        final Capacity capacity = reader.readObject(fields[1], new ResponseReader.ObjectReader<Capacity>() {
          @Override
          public Capacity read(ResponseReader reader) {
            return capacityMapper.map(reader);
          }
        });
        final Level2 level = reader.readObject(fields[2], new ResponseReader.ObjectReader<Level2>() {
          @Override
          public Level2 read(ResponseReader reader) {
            return levelMapper.map(reader);
          }
        });
        return new Battery(__typename, capacity, level);
      }
    }
  }

  /**
   * A battery capacity reading: optional unit text and optional Double value.
   */
  public static class Capacity {
    static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("unitOfMeasure", "unitOfMeasure", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("value", "value", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String unitOfMeasure;

    /**
     * A Double object, so a missing value stays null rather than becoming 0.0.
     */
    final Double value;

    private transient volatile String cachedString;

    private transient volatile int cachedHash;

    private transient volatile boolean hashCalculated;

    public Capacity(String __typename, String unitOfMeasure, Double value) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.unitOfMeasure = unitOfMeasure;
      this.value = value;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(final ResponseWriter writer) {
          writer.writeString(fields[0], __typename);
          writer.writeString(fields[1], unitOfMeasure);
          // The Double is written through writer.writeDouble, with no null guard in this method.
          writer.writeDouble(fields[2], value);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        cachedString = "Capacity{"
          + "__typename=" + __typename + ", "
          + "unitOfMeasure=" + unitOfMeasure + ", "
          + "value=" + value
          + "}";
      }
      return cachedString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Capacity) {
        Capacity that = (Capacity) o;
        return this.__typename.equals(that.__typename)
          && (this.unitOfMeasure == null ? that.unitOfMeasure == null : this.unitOfMeasure.equals(that.unitOfMeasure))
          && (this.value == null ? that.value == null : this.value.equals(that.value));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCalculated) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (unitOfMeasure == null) ? 0 : unitOfMeasure.hashCode();
        h *= 1000003;
        // Double.hashCode mixes the bits of the value, so 0.0 and -0.0 hash differently, in line
        // with Double.equals, which treats them as unequal.
        h ^= (value == null) ? 0 : value.hashCode();
        cachedHash = h;
        hashCalculated = true;
      }
      return cachedHash;
    }

    public static final class CapacityMapper implements ResponseFieldMapper<Capacity> {
      @Override
      public Capacity map(ResponseReader reader) {
        final String __typename = reader.readString(fields[0]);
        final String unitOfMeasure = reader.readString(fields[1]);
        // reader.readDouble yields the Double for index 2; a missing value stays null.
        final Double value = reader.readDouble(fields[2]);
        return new Capacity(__typename, unitOfMeasure, value);
      }
    }
  }

  /**
   * A battery level reading, with the same shape and rules as Capacity.
   */
  public static class Level2 {
    static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("unitOfMeasure", "unitOfMeasure", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("value", "value", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String unitOfMeasure;

    /**
     * Null when the response had no number; not defaulted to 0.
     */
    final Double value;

    private transient volatile String cachedString;

    private transient volatile int cachedHash;

    private transient volatile boolean hashCalculated;

    public Level2(String __typename, String unitOfMeasure, Double value) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.unitOfMeasure = unitOfMeasure;
      this.value = value;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(final ResponseWriter writer) {
          writer.writeString(fields[0], __typename);
          writer.writeString(fields[1], unitOfMeasure);
          // Written with writeDouble like Capacity's value, after the unit.
          writer.writeDouble(fields[2], value);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        cachedString = "Level{"
          + "__typename=" + __typename + ", "
          + "unitOfMeasure=" + unitOfMeasure + ", "
          + "value=" + value
          + "}";
      }
      return cachedString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Level2) {
        Level2 that = (Level2) o;
        return this.__typename.equals(that.__typename)
          && (this.unitOfMeasure == null ? that.unitOfMeasure == null : this.unitOfMeasure.equals(that.unitOfMeasure))
          && (this.value == null ? that.value == null : this.value.equals(that.value));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCalculated) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (unitOfMeasure == null) ? 0 : unitOfMeasure.hashCode();
        h *= 1000003;
        h ^= (value == null) ? 0 : value.hashCode();
        cachedHash = h;
        hashCalculated = true;
      }
      return cachedHash;
    }

    public static final class Level2Mapper implements ResponseFieldMapper<Level2> {
      @Override
      public Level2 map(ResponseReader reader) {
        final String __typename = reader.readString(fields[0]);
        final String unitOfMeasure = reader.readString(fields[1]);
        // The value read here is a Double object, so a JSON null keeps the field null.
        final Double value = reader.readDouble(fields[2]);
        return new Level2(__typename, unitOfMeasure, value);
      }
    }
  }

  /**
   * Fluent builder for the query. Only patientId is required at build(). first starts at 0. Each
   * optional variable starts as Input.absent(), and only its setter replaces it with Input.optional(value).
   */
  public static final class Builder {
    /**
     * Starts null; build() and the query constructor both reject it if no setter call replaced it.
     */
    private String patientId;

    private Input<ActivityFilter> filters = Input.absent();

    private Input<String> sortBy = Input.absent();

    private Input<SortOrder> sortDirection = Input.absent();

    /**
     * Nothing in the builder bounds it, so a negative value set through first(int) is passed to
     * the query unchanged.
     */
    private int first;

    private Input<String> after = Input.absent();

    private Input<Boolean> returnDevices = Input.absent();

    private Input<Boolean> returnStreamingMetrics = Input.absent();

    private Input<Boolean> returnStreamingSignals = Input.absent();

    private Input<String> organizationSlug = Input.absent();

    /**
     * Package-private; code outside this package gets a Builder through
     * PatientSessionsQuery.builder().
     */
    Builder() {
    }

    /**
     * Stored as is; null is accepted here and only rejected when build() runs.
     */
    public Builder patientId(String patientId) {
      this.patientId = patientId;
      return this;
    }

    public Builder filters(ActivityFilter filters) {
      // A null argument is still wrapped by Input.optional, which differs from never calling the setter.
      // Variables.marshaller() then writes filters as null.
      this.filters = Input.optional(filters);
      return this;
    }

    public Builder sortBy(String sortBy) {
      // Wraps the value as defined; a second call replaces the earlier wrapper, so the last value
      // set wins.
      this.sortBy = Input.optional(sortBy);
      return this;
    }

    public Builder sortDirection(SortOrder sortDirection) {
      // Kept as the enum constant; its rawValue() is taken only when Variables writes the request.
      this.sortDirection = Input.optional(sortDirection);
      return this;
    }

    public Builder first(int first) {
      // Overwrites any earlier value; the last call before build() is the one sent.
      this.first = first;
      return this;
    }

    public Builder after(String after) {
      // Sets the variable bound to sessions(after:); a null argument sends after as an explicit
      // null, unlike never calling this setter.
      this.after = Input.optional(after);
      return this;
    }

    public Builder organizationSlug(String organizationSlug) {
      // Sets the variable read by currentUser(organizationSlug:); the same defined-versus-absent
      // rule as the other setters applies.
      this.organizationSlug = Input.optional(organizationSlug);
      return this;
    }

    public PatientSessionsQuery build() {
      // Same check and message as the query constructor, so a missing patientId fails at build()
      // before any query object exists.
      Utils.checkNotNull(patientId, "patientId == null");
      // Each call makes a new query from the builder's current values; later setter calls assign
      // new wrappers and do not change a query already built.
      return new PatientSessionsQuery(patientId, filters, sortBy, sortDirection, first, after, returnDevices, returnStreamingMetrics, returnStreamingSignals, organizationSlug);
    }
  }
}
