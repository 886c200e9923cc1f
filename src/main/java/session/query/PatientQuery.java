/*
 * Builds a GraphQL query that fetches one patient, including the birth place, through the current
 * user, optionally scoped by an organization slug, and maps the JSON reply into immutable value
 * objects. Builder collects the two arguments into a Variables object, whose value map and
 * marshaller write the same keys under the same rule. The Apollo runtime then calls
 * composeRequestBody and queryDocument to send the request and responseFieldMapper to read the
 * reply. Reading runs top-down: Data.Mapper reads currentUser, its mapper reads patient, and that
 * mapper reads birthPlace, each step driven by its class's $responseFields array. Each response
 * class reads and writes fields in the order of that array and lazily caches its toString and
 * hashCode.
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
import app.report.model.Gender;
import app.report.model.ImplantType;

import java.io.IOException;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.ByteString;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public final class PatientQuery extends AbstractQuery<PatientQuery.Data, PatientQuery.Variables> {
  /**
   * The selection text must list the same fields, in the same nesting, as the $responseFields
   * arrays of Data, CurrentUser2, Patient2 and BirthPlace. If a field is added here but not there,
   * or the other way round, the mappers and the server disagree on what the reply holds. The
   * minifier collapses the multi-line text once, at class load, and queryDocument returns that
   * result.
   */
  public static final String OPERATION_DEFINITION = QueryDocumentMinifier.minify("query Patient($patientUuid: ID!, $organizationSlug: String) {\n"
      + "  currentUser(organizationSlug: $organizationSlug) {\n"
      + "    __typename\n"
      + "    patient(id: $patientUuid) {\n"
      + "      __typename\n"
      + "      id\n"
      + "      email\n"
      + "      firstName\n"
      + "      lastName\n"
      + "      gender\n"
      + "      birthDate\n"
      + "      birthPlace {\n"
      + "        __typename\n"
      + "        country\n"
      + "        label\n"
      + "        locality\n"
      + "        region\n"
      + "        streetAddress\n"
      + "        zipCode\n"
      + "      }\n"
      + "      primaryPhoneNumber\n"
      + "      taxCode\n"
      + "      enabled\n"
      + "      height\n"
      + "      weight\n"
      + "      pacemaker\n"
      + "      notes\n"
      + "    }\n"
      + "  }\n"
      + "}");

  /**
   * The returned name "Patient" matches the name after the query keyword in OPERATION_DEFINITION.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override public String name() {
      return "Patient";
    }
  };

  /**
   * Set once in the constructor and never replaced, so variables() returns the same instance on
   * every call.
   */
  private final Variables variables;

  /**
   * builder() is the usual entry point. Here organizationSlug must already be a Input, and both
   * arguments are checked with Utils.checkNotNull before Variables is built.
   */
  public PatientQuery(String patientUuid,
      Input<String> organizationSlug) {
    Utils.checkNotNull(patientUuid, "patientUuid == null");
    Utils.checkNotNull(organizationSlug, "organizationSlug == null");
    variables = new Variables(patientUuid, organizationSlug);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    // Delegates to the library composer. The two flags pass through unchanged, and this query
    // supplies the document, operation id and variables the composer reads.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public String queryDocument() {
    return OPERATION_DEFINITION;
  }

  /**
   * Returns the same object, so callers receive the parsed Data with no conversion.
   */
  public Data wrapData(Data data) {
    return data;
  }

  @Override
  public Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // A new mapper on each call. It holds only its nested mapper instances and keeps no
    // per-response state.
    return new Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public String operationId() {
    // A fixed string that does not depend on the variables, so every PatientQuery instance reports
    // the same id.
    return "31c75b3411a1678532f087755d8d8c91bf89840ae5ad1e6b5a2a2df3c85da857";
  }

  /**
   * Usual path: set patientUuid, optionally set organizationSlug, then call build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Holds the two query arguments in two forms that must agree: valueMap for lookups by name, and
   * marshaller for writing the JSON variables object.
   */
  public static final class Variables extends Operation.Variables {
    private final String patientUuid;

    private final Input<String> organizationSlug;

    /**
     * LinkedHashMap keeps insertion order, so iteration yields patientUuid before
     * organizationSlug. Transient keeps the map out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String patientUuid,
        Input<String> organizationSlug) {
      this.patientUuid = patientUuid;
      this.organizationSlug = organizationSlug;
      this.valueMap.put("patientUuid", patientUuid);
      // organizationSlug is put in the map only when organizationSlug.defined is true, so the key can be
      // absent while patientUuid is always present. The writer in marshaller() follows the same rule,
      // keeping the two views in step.
      if (organizationSlug.defined) {
        this.valueMap.put("organizationSlug", organizationSlug.value);
      }
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view, and writes through it throw UnsupportedOperationException.
      // That way the map cannot drift from what marshaller() writes.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // patientUuid goes through the custom-scalar path with AttributeType.ID, matching its
          // declared type ID! in OPERATION_DEFINITION. The adapter registered for that scalar
          // decides how it is encoded.
          writer.writeCustom("patientUuid", AttributeType.ID, patientUuid);
          if (organizationSlug.defined) {
            writer.writeString("organizationSlug", (String) organizationSlug.value);
          }
        }
      };
    }
  }

  /**
   * A mutable collector in which each setter overwrites the earlier value and returns this for
   * chaining. Nothing is checked until build().
   */
  public static final class Builder {
    private String patientUuid;

    /**
     * Stays at Input.absent() unless organizationSlug(...) is called, so build() needs only patientUuid.
     */
    private Input<String> organizationSlug = Input.absent();

    Builder() {
    }

    public Builder patientUuid(String patientUuid) {
      this.patientUuid = patientUuid;
      return this;
    }

    public Builder organizationSlug(String organizationSlug) {
      // Wraps the plain string with Input.optional so callers never build an Input themselves.
      // Calling it again replaces the earlier value.
      this.organizationSlug = Input.optional(organizationSlug);
      return this;
    }

    public PatientQuery build() {
      // Checked here as well as in the constructor, so a builder with no patientUuid fails at
      // build() with the message "patientUuid == null".
      Utils.checkNotNull(patientUuid, "patientUuid == null");
      return new PatientQuery(patientUuid, organizationSlug);
    }
  }

  /**
   * Root of the parsed reply. It holds only currentUser, which may be null because that field is
   * declared optional by the true flag in the static block below.
   */
  public static class Data implements Operation.Data {
    static final ResponseField[] $responseFields;

    static {
      ResponseField[] fields = new ResponseField[1];
      // The argument map binds currentUser's organizationSlug argument to a {kind: Variable,
      // variableName: organizationSlug} entry rather than a literal value. The actual value
      // therefore comes from the query variables when the field is resolved.
      UnmodifiableMapBuilder<String, Object> arguments = new UnmodifiableMapBuilder<>(1);
      UnmodifiableMapBuilder<String, Object> variable = new UnmodifiableMapBuilder<>(2);
      variable.put("kind", "Variable");
      variable.put("variableName", "organizationSlug");
      arguments.put("organizationSlug", variable.build());
      // The true flag marks currentUser as nullable, and the empty list means no conditions apply
      // to it.
      fields[0] = ResponseField.forObject("currentUser", "currentUser", arguments.build(), true, Collections.emptyList());
      $responseFields = fields;
    }

    final CurrentUser2 currentUser;

    /**
     * Built lazily by toString(). Volatile makes a value written by one thread visible to the
     * others.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * A separate flag is needed because 0 is a valid hash value, so $hashCode alone cannot mark
     * "not yet computed".
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(CurrentUser2 currentUser) {
      this.currentUser = currentUser;
    }

    public CurrentUser2 currentUser() {
      return this.currentUser;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null currentUser is written as null, without calling marshaller() on it.
          writer.writeObject($responseFields[0], currentUser != null ? currentUser.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built on the first call and reused afterwards. Two threads racing here may both build it,
      // but they produce equal strings.
      if ($toString == null) {
        $toString = "Data{"
          + "currentUser=" + currentUser
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return ((this.currentUser == null) ? (that.currentUser == null) : this.currentUser.equals(that.currentUser));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Worked case: h starts at 1 and becomes 1 * 1000003 = 1000003, and a null currentUser XORs
      // in 0, so an empty Data hashes to 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (currentUser == null) ? 0 : currentUser.hashCode();
        // The hash is stored before the flag is set, so a thread that sees the volatile flag as
        // true also sees the stored hash.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Mapper and reused for every map call, which works because the nested
       * mapper keeps no state.
       */
      final CurrentUser2.CurrentUserMapper currentUserFieldMapper = new CurrentUser2.CurrentUserMapper();

      @Override
      public Data map(ResponseReader reader) {
        // Reads field 0 and, when an object is present, hands the nested reader to
        // CurrentUserMapper, which returns the finished CurrentUser2.
        final CurrentUser2 currentUser = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<CurrentUser2>() {
          @Override
          public CurrentUser2 read(ResponseReader reader) {
            return currentUserFieldMapper.map(reader);
          }
        });
        return new Data(currentUser);
      }
    }
  }

  /**
   * The currentUser object of the reply. It carries the required __typename and the patient looked
   * up by patientUuid.
   */
  public static class CurrentUser2 {
    static final ResponseField[] $responseFields;

    static {
      // Index 0 is __typename and index 1 is patient. CurrentUserMapper and marshaller() rely on
      // these positions.
      ResponseField[] fields = new ResponseField[2];
      // The false flag makes __typename non-nullable, which matches the checkNotNull in the
      // constructor.
      fields[0] = ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList());
      UnmodifiableMapBuilder<String, Object> arguments = new UnmodifiableMapBuilder<>(1);
      UnmodifiableMapBuilder<String, Object> variable = new UnmodifiableMapBuilder<>(2);
      variable.put("kind", "Variable");
      variable.put("variableName", "patientUuid");
      // The patient field's id argument is bound to the patientUuid variable, in the same way Data
      // binds organizationSlug.
      arguments.put("id", variable.build());
      fields[1] = ResponseField.forObject("patient", "patient", arguments.build(), true, Collections.emptyList());
      $responseFields = fields;
    }

    final String $__typename;

    final Patient2 patient;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public CurrentUser2(String $__typename, Patient2 patient) {
      // A reply without __typename fails here with "__typename == null". patient is stored even
      // when null.
      Utils.checkNotNull($__typename, "__typename == null");
      this.$__typename = $__typename;
      this.patient = patient;
    }

    public Patient2 patient() {
      return this.patient;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], $__typename);
          // Written after __typename so the output follows the order of $responseFields.
          writer.writeObject($responseFields[1], patient != null ? patient.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "CurrentUser{"
          + "__typename=" + $__typename + ", "
          + "patient=" + patient
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CurrentUser2) {
        CurrentUser2 that = (CurrentUser2) o;
        // __typename is compared directly because the constructor guarantees it is non-null.
        // patient uses a null-aware comparison.
        return this.$__typename.equals(that.$__typename)
         && ((this.patient == null) ? (that.patient == null) : this.patient.equals(that.patient));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each field step computes h = h * 1000003 ^ fieldHash in int arithmetic, which wraps on
      // overflow. For this class the result is ((1000003 ^ typenameHash) * 1000003) ^ patientHash,
      // and a null patient contributes 0.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= $__typename.hashCode();
        h *= 1000003;
        h ^= (patient == null) ? 0 : patient.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class CurrentUserMapper implements ResponseFieldMapper<CurrentUser2> {
      final Patient2.PatientMapper patientFieldMapper = new Patient2.PatientMapper();

      @Override
      public CurrentUser2 map(ResponseReader reader) {
        // Reads __typename first, then patient, keeping to the index order of $responseFields.
        // PatientMapper builds the nested object.
        final String $__typename = reader.readString($responseFields[0]);
        final Patient2 patient = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Patient2>() {
          @Override
          public Patient2 read(ResponseReader reader) {
            return patientFieldMapper.map(reader);
          }
        });
        return new CurrentUser2($__typename, patient);
      }
    }
  }

  /**
   * The patient record itself, with one final field per selected GraphQL field and the same lazy
   * toString and hashCode caching as the other response classes.
   */
  public static class Patient2 {
    /**
     * Index order is shared with PatientMapper.map and marshaller(): id (1) and birthDate (6) are
     * custom scalars, birthPlace (7) is an object, and pacemaker is at 13. The fourth argument is
     * the nullable flag. Only __typename, id and pacemaker carry false, matching the three
     * checkNotNull calls in the constructor.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("id", "id", null, false, AttributeType.ID, Collections.emptyList()),
      ResponseField.forString("email", "email", null, true, Collections.emptyList()),
      ResponseField.forString("firstName", "firstName", null, true, Collections.emptyList()),
      ResponseField.forString("lastName", "lastName", null, true, Collections.emptyList()),
      ResponseField.forString("gender", "gender", null, true, Collections.emptyList()),
      ResponseField.forCustomType("birthDate", "birthDate", null, true, AttributeType.DATE, Collections.emptyList()),
      ResponseField.forObject("birthPlace", "birthPlace", null, true, Collections.emptyList()),
      ResponseField.forString("primaryPhoneNumber", "primaryPhoneNumber", null, true, Collections.emptyList()),
      ResponseField.forString("taxCode", "taxCode", null, true, Collections.emptyList()),
      ResponseField.forBoolean("enabled", "enabled", null, true, Collections.emptyList()),
      ResponseField.forInt("height", "height", null, true, Collections.emptyList()),
      ResponseField.forInt("weight", "weight", null, true, Collections.emptyList()),
      ResponseField.forString("pacemaker", "pacemaker", null, false, Collections.emptyList()),
      ResponseField.forString("notes", "notes", null, true, Collections.emptyList())
    };

    final String $__typename;

    final String id;

    final String email;

    final String firstName;

    final String lastName;

    /**
     * Held as an enum although it travels as a string. PatientMapper converts the string on read,
     * and marshaller() turns it back into its raw value on write.
     */
    final Gender gender;

    final Date birthDate;

    final BirthPlace birthPlace;

    final String primaryPhoneNumber;

    final String taxCode;

    final Boolean enabled;

    final Integer height;

    final Integer weight;

    /**
     * Required, like id and __typename. equals, hashCode and marshaller() use it without a null
     * check.
     */
    final ImplantType pacemaker;

    final String notes;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Patient2(String $__typename, String id, String email, String firstName,
        String lastName, Gender gender, Date birthDate, BirthPlace birthPlace,
        String primaryPhoneNumber, String taxCode, Boolean enabled, Integer height, Integer weight,
        ImplantType pacemaker, String notes) {
      // Only __typename, id and pacemaker are required. Every other argument is stored as given,
      // null included.
      Utils.checkNotNull($__typename, "__typename == null");
      this.$__typename = $__typename;
      Utils.checkNotNull(id, "id == null");
      this.id = id;
      this.email = email;
      this.firstName = firstName;
      this.lastName = lastName;
      this.gender = gender;
      this.birthDate = birthDate;
      this.birthPlace = birthPlace;
      this.primaryPhoneNumber = primaryPhoneNumber;
      this.taxCode = taxCode;
      this.enabled = enabled;
      this.height = height;
      this.weight = weight;
      // A null pacemaker fails here with "pacemaker == null". The same happens when PatientMapper
      // finds no pacemaker string in the reply, because it then passes null.
      Utils.checkNotNull(pacemaker, "pacemaker == null");
      this.pacemaker = pacemaker;
      this.notes = notes;
    }

    public String id() {
      return this.id;
    }

    /**
     * The email of the patient
     */
    public String email() {
      return this.email;
    }

    /**
     * The first name of the patient
     */
    public String firstName() {
      return this.firstName;
    }

    /**
     * The last name of the patient
     */
    public String lastName() {
      return this.lastName;
    }

    /**
     * The gender of the patient
     */
    public Gender gender() {
      return this.gender;
    }

    /**
     * The date of birth of the patient
     */
    public Date birthDate() {
      return this.birthDate;
    }

    /**
     * The place of birth of the patient
     */
    public BirthPlace birthPlace() {
      return this.birthPlace;
    }

    /**
     * The primary phone-number of the patient
     */
    public String primaryPhoneNumber() {
      return this.primaryPhoneNumber;
    }

    /**
     * The tax-code of the patient
     */
    public String taxCode() {
      return this.taxCode;
    }

    /**
     * Shows if the patient is enabled or not
     */
    public Boolean enabled() {
      return this.enabled;
    }

    /**
     * The height of the patient
     */
    public Integer height() {
      return this.height;
    }

    /**
     * The weight of the patient
     */
    public Integer weight() {
      return this.weight;
    }

    /**
     * The pacemaker type of the patient
     */
    public ImplantType pacemaker() {
      return this.pacemaker;
    }

    /**
     * The notes about the patient
     */
    public String notes() {
      return this.notes;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], $__typename);
          // id and birthDate go through the ResponseField.CustomTypeField overload, which carries their AttributeType,
          // rather than the plain string writer.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
          writer.writeString($responseFields[2], email);
          writer.writeString($responseFields[3], firstName);
          writer.writeString($responseFields[4], lastName);
          // Converts the enum back to its raw string, so reading and then marshalling writes the
          // server's text form again. A null gender stays null.
          writer.writeString($responseFields[5], gender != null ? gender.rawValue() : null);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[6], birthDate);
          // A null birthPlace is written as null, without calling its marshaller.
          writer.writeObject($responseFields[7], birthPlace != null ? birthPlace.marshaller() : null);
          writer.writeString($responseFields[8], primaryPhoneNumber);
          writer.writeString($responseFields[9], taxCode);
          writer.writeBoolean($responseFields[10], enabled);
          writer.writeInt($responseFields[11], height);
          writer.writeInt($responseFields[12], weight);
          // rawValue() is called without a null check because the constructor has already rejected
          // a null pacemaker.
          writer.writeString($responseFields[13], pacemaker.rawValue());
          writer.writeString($responseFields[14], notes);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Patient{"
          + "__typename=" + $__typename + ", "
          + "id=" + id + ", "
          + "email=" + email + ", "
          + "firstName=" + firstName + ", "
          + "lastName=" + lastName + ", "
          + "gender=" + gender + ", "
          + "birthDate=" + birthDate + ", "
          + "birthPlace=" + birthPlace + ", "
          + "primaryPhoneNumber=" + primaryPhoneNumber + ", "
          + "taxCode=" + taxCode + ", "
          + "enabled=" + enabled + ", "
          + "height=" + height + ", "
          + "weight=" + weight + ", "
          + "pacemaker=" + pacemaker + ", "
          + "notes=" + notes
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Patient2) {
        Patient2 that = (Patient2) o;
        // __typename, id and pacemaker are compared directly because the constructor makes them
        // non-null. Every other field uses a null-aware comparison, and birthDate relies on
        // Date.equals, which compares the instant held.
        return this.$__typename.equals(that.$__typename)
         && this.id.equals(that.id)
         && ((this.email == null) ? (that.email == null) : this.email.equals(that.email))
         && ((this.firstName == null) ? (that.firstName == null) : this.firstName.equals(that.firstName))
         && ((this.lastName == null) ? (that.lastName == null) : this.lastName.equals(that.lastName))
         && ((this.gender == null) ? (that.gender == null) : this.gender.equals(that.gender))
         && ((this.birthDate == null) ? (that.birthDate == null) : this.birthDate.equals(that.birthDate))
         && ((this.birthPlace == null) ? (that.birthPlace == null) : this.birthPlace.equals(that.birthPlace))
         && ((this.primaryPhoneNumber == null) ? (that.primaryPhoneNumber == null) : this.primaryPhoneNumber.equals(that.primaryPhoneNumber))
         && ((this.taxCode == null) ? (that.taxCode == null) : this.taxCode.equals(that.taxCode))
         && ((this.enabled == null) ? (that.enabled == null) : this.enabled.equals(that.enabled))
         && ((this.height == null) ? (that.height == null) : this.height.equals(that.height))
         && ((this.weight == null) ? (that.weight == null) : this.weight.equals(that.weight))
         && this.pacemaker.equals(that.pacemaker)
         && ((this.notes == null) ? (that.notes == null) : this.notes.equals(that.notes));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The fields are mixed in declaration order, so swapping two field values changes the hash.
      // A null field contributes 0 in its step, just as a field whose own hash is 0 would.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= $__typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= (email == null) ? 0 : email.hashCode();
        h *= 1000003;
        h ^= (firstName == null) ? 0 : firstName.hashCode();
        h *= 1000003;
        h ^= (lastName == null) ? 0 : lastName.hashCode();
        h *= 1000003;
        h ^= (gender == null) ? 0 : gender.hashCode();
        h *= 1000003;
        h ^= (birthDate == null) ? 0 : birthDate.hashCode();
        h *= 1000003;
        h ^= (birthPlace == null) ? 0 : birthPlace.hashCode();
        h *= 1000003;
        h ^= (primaryPhoneNumber == null) ? 0 : primaryPhoneNumber.hashCode();
        h *= 1000003;
        h ^= (taxCode == null) ? 0 : taxCode.hashCode();
        h *= 1000003;
        h ^= (enabled == null) ? 0 : enabled.hashCode();
        h *= 1000003;
        h ^= (height == null) ? 0 : height.hashCode();
        h *= 1000003;
        h ^= (weight == null) ? 0 : weight.hashCode();
        h *= 1000003;
        h ^= pacemaker.hashCode();
        h *= 1000003;
        h ^= (notes == null) ? 0 : notes.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class PatientMapper implements ResponseFieldMapper<Patient2> {
      /**
       * Created once per PatientMapper and reused for each birthPlace object read.
       */
      final BirthPlace.BirthPlaceInfoMapper birthPlaceFieldMapper = new BirthPlace.BirthPlaceInfoMapper();

      @Override
      public Patient2 map(ResponseReader reader) {
        final String $__typename = reader.readString($responseFields[0]);
        // readCustomType returns whatever the registered adapter for the ID scalar produces. That
        // must be a String here, and a Date for birthDate below, or the assignment throws
        // ClassCastException.
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String email = reader.readString($responseFields[2]);
        final String firstName = reader.readString($responseFields[3]);
        final String lastName = reader.readString($responseFields[4]);
        // Read as a plain string and converted to Gender only in the constructor call at the end,
        // and only when non-null.
        final String gender = reader.readString($responseFields[5]);
        final Date birthDate = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[6]);
        final BirthPlace birthPlace = reader.readObject($responseFields[7], new ResponseReader.ObjectReader<BirthPlace>() {
          @Override
          public BirthPlace read(ResponseReader reader) {
            return birthPlaceFieldMapper.map(reader);
          }
        });
        final String primaryPhoneNumber = reader.readString($responseFields[8]);
        final String taxCode = reader.readString($responseFields[9]);
        final Boolean enabled = reader.readBoolean($responseFields[10]);
        final Integer height = reader.readInt($responseFields[11]);
        final Integer weight = reader.readInt($responseFields[12]);
        // Read as a string like gender, and converted to ImplantType in the return statement.
        final String pacemaker = reader.readString($responseFields[13]);
        final String notes = reader.readString($responseFields[14]);
        // Gender.safeValueOf and ImplantType.safeValueOf turn the raw strings into enums. A
        // missing gender stays null, while a missing pacemaker becomes null and is rejected by the
        // constructor.
        return new Patient2($__typename, id, email, firstName, lastName, gender != null ? Gender.safeValueOf(gender) : null, birthDate, birthPlace, primaryPhoneNumber, taxCode, enabled, height, weight, pacemaker != null ? ImplantType.safeValueOf(pacemaker) : null, notes);
      }
    }
  }

  /**
   * The nested place of birth. Only __typename is required, and the six address fields are
   * optional strings.
   */
  public static class BirthPlace {
    /**
     * Index order is shared with BirthPlaceInfoMapper.map and marshaller(). Only __typename
     * carries false for the nullable flag.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("country", "country", null, true, Collections.emptyList()),
      ResponseField.forString("label", "label", null, true, Collections.emptyList()),
      ResponseField.forString("locality", "locality", null, true, Collections.emptyList()),
      ResponseField.forString("region", "region", null, true, Collections.emptyList()),
      ResponseField.forString("streetAddress", "streetAddress", null, true, Collections.emptyList()),
      ResponseField.forString("zipCode", "zipCode", null, true, Collections.emptyList())
    };

    final String $__typename;

    final String country;

    final String label;

    final String locality;

    final String region;

    final String streetAddress;

    final String zipCode;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public BirthPlace(String $__typename, String country, String label, String locality,
        String region, String streetAddress, String zipCode) {
      // A reply without __typename fails here with "__typename == null". The address fields are
      // stored as given, null included.
      Utils.checkNotNull($__typename, "__typename == null");
      this.$__typename = $__typename;
      this.country = country;
      this.label = label;
      this.locality = locality;
      this.region = region;
      this.streetAddress = streetAddress;
      this.zipCode = zipCode;
    }

    public String country() {
      return this.country;
    }

    public String label() {
      return this.label;
    }

    public String locality() {
      return this.locality;
    }

    public String region() {
      return this.region;
    }

    public String streetAddress() {
      return this.streetAddress;
    }

    public String zipCode() {
      return this.zipCode;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the seven fields in the order of $responseFields, with null address fields
          // written as null.
          writer.writeString($responseFields[0], $__typename);
          writer.writeString($responseFields[1], country);
          writer.writeString($responseFields[2], label);
          writer.writeString($responseFields[3], locality);
          writer.writeString($responseFields[4], region);
          writer.writeString($responseFields[5], streetAddress);
          writer.writeString($responseFields[6], zipCode);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "BirthPlace{"
          + "__typename=" + $__typename + ", "
          + "country=" + country + ", "
          + "label=" + label + ", "
          + "locality=" + locality + ", "
          + "region=" + region + ", "
          + "streetAddress=" + streetAddress + ", "
          + "zipCode=" + zipCode
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof BirthPlace) {
        BirthPlace that = (BirthPlace) o;
        // __typename is compared directly, since the constructor makes it non-null. Each address
        // field uses a null-aware comparison.
        return this.$__typename.equals(that.$__typename)
         && ((this.country == null) ? (that.country == null) : this.country.equals(that.country))
         && ((this.label == null) ? (that.label == null) : this.label.equals(that.label))
         && ((this.locality == null) ? (that.locality == null) : this.locality.equals(that.locality))
         && ((this.region == null) ? (that.region == null) : this.region.equals(that.region))
         && ((this.streetAddress == null) ? (that.streetAddress == null) : this.streetAddress.equals(that.streetAddress))
         && ((this.zipCode == null) ? (that.zipCode == null) : this.zipCode.equals(that.zipCode));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // With all six address fields null, each later step only multiplies by 1000003 and XORs in
      // 0. The result then depends on the __typename hash alone.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= $__typename.hashCode();
        h *= 1000003;
        h ^= (country == null) ? 0 : country.hashCode();
        h *= 1000003;
        h ^= (label == null) ? 0 : label.hashCode();
        h *= 1000003;
        h ^= (locality == null) ? 0 : locality.hashCode();
        h *= 1000003;
        h ^= (region == null) ? 0 : region.hashCode();
        h *= 1000003;
        h ^= (streetAddress == null) ? 0 : streetAddress.hashCode();
        h *= 1000003;
        h ^= (zipCode == null) ? 0 : zipCode.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class BirthPlaceInfoMapper implements ResponseFieldMapper<BirthPlace> {
      @Override
      public BirthPlace map(ResponseReader reader) {
        // Reads in the index order of $responseFields. A missing __typename reaches the
        // constructor as null and is rejected there.
        final String $__typename = reader.readString($responseFields[0]);
        final String country = reader.readString($responseFields[1]);
        final String label = reader.readString($responseFields[2]);
        final String locality = reader.readString($responseFields[3]);
        final String region = reader.readString($responseFields[4]);
        final String streetAddress = reader.readString($responseFields[5]);
        final String zipCode = reader.readString($responseFields[6]);
        return new BirthPlace($__typename, country, label, locality, region, streetAddress, zipCode);
      }
    }
  }
}
