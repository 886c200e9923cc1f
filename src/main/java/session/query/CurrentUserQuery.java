/*
 * Defines a GraphQL query that fetches the current user's profile, optionally scoped by an
 * organization slug, and turns the response into immutable value objects. A caller builds the
 * query through Builder, which hands an Input slug to the constructor; the constructor freezes it
 * into Variables, and that object supplies the variables both as a map and through a marshaller
 * writer. When the response arrives, DataMapper reads the top-level object and hands the nested
 * objects to CurrentUserMapper and then BirthPlaceMapper. The marshallers walk the same tree in
 * reverse. In each class the mapper and the marshaller share one positional RESPONSE_FIELDS array,
 * so the two must be edited together.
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

public final class CurrentUserQuery extends AbstractQuery<CurrentUserQuery.Data, CurrentUserQuery.Variables> {
  /**
   * Each entry in the RESPONSE_FIELDS arrays below names a field selected in this document, and
   * the response is read by those names. Adding or removing a field therefore means changing this
   * text, the matching array, the mapper and the marshaller together.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query User($organizationSlug: String) {\n"
      + "  currentUser(organizationSlug: $organizationSlug) {\n"
      + "    __typename\n"
      + "    username\n"
      + "    id\n"
      + "    firstName\n"
      + "    lastName\n"
      + "    birthDate\n"
      + "    gender\n"
      + "    birthPlace {\n"
      + "      __typename\n"
      + "      country\n"
      + "      label\n"
      + "      locality\n"
      + "      region\n"
      + "      streetAddress\n"
      + "      zipCode\n"
      + "    }\n"
      + "    email\n"
      + "    enabled\n"
      + "    primaryPhoneNumber\n"
      + "    taxCode\n"
      + "  }\n"
      + "}");

  /**
   * The returned name matches the name after the query keyword in QUERY_DOCUMENT, not the class
   * name.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "User";
    }
  };

  /**
   * Built once in the constructor and handed out unchanged by variables() on every call.
   */
  private final Variables variables;

  public CurrentUserQuery(Input<String> organizationSlug) {
    // The holder itself must be non-null even when no slug is set. The builder supplies Input.absent()
    // for that case.
    Utils.checkNotNull(organizationSlug, "organizationSlug == null");
    // Variables fills its value map right away, so whether the slug is present is fixed at
    // construction.
    variables = new Variables(organizationSlug);
  }

  // Builds the serialized request body for this operation.
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    // Passes this operation and both flags through unchanged, so what queryDocument(),
    // operationId() and variables() return is what ends up in the body.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public String operationId() {
    // A fixed constant, the same for every instance whatever the slug.
    return "bc70ba576747fb34dcef97179bad8344e64ed9322c50771cd701b17bcb4dd179";
  }

  @Override
  public Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // A new mapper is created on each call, and it brings its own CurrentUserMapper, which in turn
    // brings its own BirthPlaceMapper.
    return new Data.DataMapper();
  }

  @Override
  public Data wrapData(Data data) {
    // The cast assumes data came from this query's DataMapper; any other Operation.Data type fails with
    // ClassCastException.
    Data typedData = (Data) data;
    // The return value of adaptData is not used. If adaptData is ever changed to return a
    // different object, wrapData still returns the original typedData.
    adaptData(typedData);
    return typedData;
  }

  /**
   * Returns its argument unchanged; wrapData() calls it before handing the data back.
   */
  public Data adaptData(Data data) {
    return data;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * The new builder starts with the slug absent, so build() can be called without ever setting it.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Starts absent so that a query built without a slug leaves the variable out entirely instead
     * of sending null.
     */
    private Input<String> organizationSlug = Input.absent();

    Builder() {
    }

    /**
     * Each call replaces the previous value, so the last call before build() wins.
     */
    public Builder organizationSlug(String organizationSlug) {
      this.organizationSlug = Input.optional(organizationSlug);
      return this;
    }

    public CurrentUserQuery build() {
      return new CurrentUserQuery(organizationSlug);
    }
  }

  /**
   * Holds the single optional variable and exposes it in two forms, a map and a field writer. Both
   * test the same defined flag.
   */
  public static final class Variables extends Operation.Variables {
    private final Input<String> organizationSlug;

    /**
     * The map holds at most one key, organizationSlug. Nothing writes to it after the constructor.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(Input<String> organizationSlug) {
      this.organizationSlug = organizationSlug;
      // Only a slug whose defined flag is set goes into the map. An unset slug is left out entirely
      // rather than stored as null. The writer in marshaller() applies the same test, so both views of the
      // variables stay in step and must be changed together.
      if (organizationSlug.defined) {
        valueMap.put("organizationSlug", organizationSlug.value);
      }
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view of the map, so they cannot add keys that the marshaller would
      // never write.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          if (organizationSlug.defined) {
            writer.writeString("organizationSlug", (String) organizationSlug.value);
          }
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The single entry describes currentUser. Its argument map tells the reader and the writer
     * that the organizationSlug argument comes from the query variable of the same name, and the
     * true flag marks the field as nullable.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
        ResponseField.forObject("currentUser", "currentUser", new UnmodifiableMapBuilder(1)
            .put("organizationSlug", new UnmodifiableMapBuilder(2)
                .put("kind", "Variable")
                .put("variableName", "organizationSlug")
                .build())
            .build(), true, Collections.emptyList())
    };

    /**
     * Null when the response carries null for currentUser; getCurrentUser then returns null as
     * well.
     */
    final CurrentUser currentUser;

    /**
     * These three fields cache toString and hashCode. They are filled on first use and never
     * cleared, which is valid because currentUser is final.
     */
    private volatile String cachedToString;
    private volatile int cachedHashCode;
    private volatile boolean hashCodeComputed;

    public Data(CurrentUser currentUser) {
      this.currentUser = currentUser;
    }

    public CurrentUser getCurrentUser() {
      return this.currentUser;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null currentUser is written as a null object, so no nested marshaller is created for
          // it.
          writer.writeObject(RESPONSE_FIELDS[0], currentUser != null ? currentUser.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // The string is built on the first call, using CurrentUser.toString, and reused after that.
      if (cachedToString == null) {
        cachedToString = "Data{"
            + "currentUser=" + currentUser
            + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // Two Data objects that both hold null for currentUser compare as equal.
        return ((this.currentUser == null) ? (that.currentUser == null) : this.currentUser.equals(that.currentUser));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // With a null currentUser the result is 1 * 1000003 ^ 0 = 1000003. cachedHashCode is written
      // before the volatile flag, so a thread that sees the flag set also sees the hash.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= (currentUser == null) ? 0 : currentUser.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class DataMapper implements ResponseFieldMapper<Data> {
      final CurrentUser.CurrentUserMapper currentUserMapper = new CurrentUser.CurrentUserMapper();

      @Override
      public Data map(ResponseReader reader) {
        // The nested object is read with this mapper's single CurrentUserMapper, so its
        // BirthPlaceMapper is reused across reads.
        final CurrentUser currentUser = reader.readObject(RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<CurrentUser>() {
          @Override
          public CurrentUser read(ResponseReader reader) {
            return currentUserMapper.map(reader);
          }
        });

        return new Data(currentUser);
      }
    }
  }

  /**
   * The user object as the response returns it. Only typename and id are required, and every other
   * field may be null.
   */
  public static class CurrentUser {
    /**
     * The marshaller and the mapper address these entries by position, so the order here is part
     * of the contract: index 0 is __typename and index 11 is taxCode. Entries 2 and 5 are built
     * with ResponseField.forCustomType and are later cast to ResponseField.CustomTypeField. Moving any other entry into those slots breaks the
     * cast at run time.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("username", "username", null, true, Collections.emptyList()),
        ResponseField.forCustomType("id", "id", null, false, AttributeType.ID, Collections.emptyList()),
        ResponseField.forString("firstName", "firstName", null, true, Collections.emptyList()),
        ResponseField.forString("lastName", "lastName", null, true, Collections.emptyList()),
        ResponseField.forCustomType("birthDate", "birthDate", null, true, AttributeType.DATE, Collections.emptyList()),
        ResponseField.forString("gender", "gender", null, true, Collections.emptyList()),
        ResponseField.forObject("birthPlace", "birthPlace", null, true, Collections.emptyList()),
        ResponseField.forString("email", "email", null, true, Collections.emptyList()),
        ResponseField.forBoolean("enabled", "enabled", null, true, Collections.emptyList()),
        ResponseField.forString("primaryPhoneNumber", "primaryPhoneNumber", null, true, Collections.emptyList()),
        ResponseField.forString("taxCode", "taxCode", null, true, Collections.emptyList())
    };

    final String typename;

    final String username;

    final String id;

    final String firstName;

    final String lastName;

    /**
     * Filled through the custom scalar type AttributeType.DATE, so the result depends on the
     * adapter that ScalarTypeAdapters registers for that type.
     */
    final Date birthDate;

    /**
     * Stored as an enum but sent as a raw string. The mapper converts it on read, and the
     * marshaller converts it back with rawValue() on write.
     */
    final Gender gender;

    final BirthPlace birthPlace;

    final String email;

    final Boolean enabled;

    final String primaryPhoneNumber;

    final String taxCode;

    private volatile String cachedToString;
    private volatile int cachedHashCode;
    private volatile boolean hashCodeComputed;

    public CurrentUser(String typename, String username, String id, String firstName,
        String lastName, Date birthDate, Gender gender, BirthPlace birthPlace, String email,
        Boolean enabled, String primaryPhoneNumber, String taxCode) {
      // typename and id are the only arguments passed through Utils.checkNotNull. equals and hashCode dereference
      // both without a null test, so neither may ever be null.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.username = username;
      this.id = Utils.checkNotNull(id, "id == null");
      this.firstName = firstName;
      this.lastName = lastName;
      this.birthDate = birthDate;
      this.gender = gender;
      this.birthPlace = birthPlace;
      this.email = email;
      this.enabled = enabled;
      this.primaryPhoneNumber = primaryPhoneNumber;
      this.taxCode = taxCode;
    }

    public String getUsername() {
      return this.username;
    }

    public String getId() {
      return this.id;
    }

    public String getFirstName() {
      return this.firstName;
    }

    public String getLastName() {
      return this.lastName;
    }

    public Date getBirthDate() {
      return this.birthDate;
    }

    public Gender getGender() {
      return this.gender;
    }

    public BirthPlace getBirthPlace() {
      return this.birthPlace;
    }

    public String getEmail() {
      return this.email;
    }

    public Boolean getEnabled() {
      return this.enabled;
    }

    public String getPrimaryPhoneNumber() {
      return this.primaryPhoneNumber;
    }

    public String getTaxCode() {
      return this.taxCode;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // The writes follow the order of RESPONSE_FIELDS from index 0 to 11, matching the order
          // in the mapper.
          writer.writeString(RESPONSE_FIELDS[0], typename);
          writer.writeString(RESPONSE_FIELDS[1], username);
          // Index 2 must stay the id entry created with ResponseField.forCustomType, or this cast fails.
          writer.writeCustom((ResponseField.CustomTypeField) RESPONSE_FIELDS[2], id);
          writer.writeString(RESPONSE_FIELDS[3], firstName);
          writer.writeString(RESPONSE_FIELDS[4], lastName);
          // Index 5 must stay the birthDate entry created with forCustomType, or this cast fails
          // at run time.
          writer.writeCustom((ResponseField.CustomTypeField) RESPONSE_FIELDS[5], birthDate);
          // A null gender is written as a null string, not passed to rawValue().
          writer.writeString(RESPONSE_FIELDS[6], gender != null ? gender.rawValue() : null);
          // A null birthPlace is written as a null object, and its marshaller is built only when
          // birthPlace is present.
          writer.writeObject(RESPONSE_FIELDS[7], birthPlace != null ? birthPlace.marshaller() : null);
          writer.writeString(RESPONSE_FIELDS[8], email);
          writer.writeBoolean(RESPONSE_FIELDS[9], enabled);
          writer.writeString(RESPONSE_FIELDS[10], primaryPhoneNumber);
          writer.writeString(RESPONSE_FIELDS[11], taxCode);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        // Built once, using the toString of Date, Gender and BirthPlace for the nested values,
        // then reused.
        cachedToString = "CurrentUser{"
            + "__typename=" + typename + ", "
            + "username=" + username + ", "
            + "id=" + id + ", "
            + "firstName=" + firstName + ", "
            + "lastName=" + lastName + ", "
            + "birthDate=" + birthDate + ", "
            + "gender=" + gender + ", "
            + "birthPlace=" + birthPlace + ", "
            + "email=" + email + ", "
            + "enabled=" + enabled + ", "
            + "primaryPhoneNumber=" + primaryPhoneNumber + ", "
            + "taxCode=" + taxCode
            + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CurrentUser) {
        CurrentUser that = (CurrentUser) o;
        // typename and id are compared without a null test. Every other field matches only if both
        // are null or both are equal.
        return this.typename.equals(that.typename)
            && ((this.username == null) ? (that.username == null) : this.username.equals(that.username))
            && this.id.equals(that.id)
            && ((this.firstName == null) ? (that.firstName == null) : this.firstName.equals(that.firstName))
            && ((this.lastName == null) ? (that.lastName == null) : this.lastName.equals(that.lastName))
            && ((this.birthDate == null) ? (that.birthDate == null) : this.birthDate.equals(that.birthDate))
            && ((this.gender == null) ? (that.gender == null) : this.gender.equals(that.gender))
            && ((this.birthPlace == null) ? (that.birthPlace == null) : this.birthPlace.equals(that.birthPlace))
            && ((this.email == null) ? (that.email == null) : this.email.equals(that.email))
            && ((this.enabled == null) ? (that.enabled == null) : this.enabled.equals(that.enabled))
            && ((this.primaryPhoneNumber == null) ? (that.primaryPhoneNumber == null) : this.primaryPhoneNumber.equals(that.primaryPhoneNumber))
            && ((this.taxCode == null) ? (that.taxCode == null) : this.taxCode.equals(that.taxCode));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        // The hash works through the fields in declaration order, multiplying by 1000003 and then
        // XOR-ing each field's hash, with 0 for a null field. Reordering the steps changes every
        // hash.
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (username == null) ? 0 : username.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= (firstName == null) ? 0 : firstName.hashCode();
        h *= 1000003;
        h ^= (lastName == null) ? 0 : lastName.hashCode();
        h *= 1000003;
        h ^= (birthDate == null) ? 0 : birthDate.hashCode();
        h *= 1000003;
        h ^= (gender == null) ? 0 : gender.hashCode();
        h *= 1000003;
        h ^= (birthPlace == null) ? 0 : birthPlace.hashCode();
        h *= 1000003;
        h ^= (email == null) ? 0 : email.hashCode();
        h *= 1000003;
        h ^= (enabled == null) ? 0 : enabled.hashCode();
        h *= 1000003;
        h ^= (primaryPhoneNumber == null) ? 0 : primaryPhoneNumber.hashCode();
        h *= 1000003;
        h ^= (taxCode == null) ? 0 : taxCode.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class CurrentUserMapper implements ResponseFieldMapper<CurrentUser> {
      /**
       * Created once per CurrentUserMapper and reused for every birthPlace this mapper reads.
       */
      final BirthPlace.BirthPlaceMapper birthPlaceMapper = new BirthPlace.BirthPlaceMapper();

      @Override
      public CurrentUser map(ResponseReader reader) {
        // A null typename or id is not rejected here. The constructor call at the end throws for
        // either one.
        final String typename = reader.readString(RESPONSE_FIELDS[0]);
        final String username = reader.readString(RESPONSE_FIELDS[1]);
        // This reads id through the same ResponseField.CustomTypeField entry the marshaller writes with, so reading and
        // writing stay symmetric.
        final String id = reader.readCustomType((ResponseField.CustomTypeField) RESPONSE_FIELDS[2]);
        final String firstName = reader.readString(RESPONSE_FIELDS[3]);
        final String lastName = reader.readString(RESPONSE_FIELDS[4]);
        // The declared type Date depends on the adapter registered for AttributeType.DATE
        // returning a Date. Any other type fails at this assignment.
        final Date birthDate = reader.readCustomType((ResponseField.CustomTypeField) RESPONSE_FIELDS[5]);
        final String genderStr = reader.readString(RESPONSE_FIELDS[6]);
        // A missing gender stays null. Any other string goes through Gender.safeValueOf.
        final Gender gender = genderStr != null ? Gender.safeValueOf(genderStr) : null;
        // The nested object is handed to birthPlaceMapper, which reads it against
        // BirthPlace.RESPONSE_FIELDS.
        final BirthPlace birthPlace = reader.readObject(RESPONSE_FIELDS[7], new ResponseReader.ObjectReader<BirthPlace>() {
          @Override
          public BirthPlace read(ResponseReader reader) {
            return birthPlaceMapper.map(reader);
          }
        });
        final String email = reader.readString(RESPONSE_FIELDS[8]);
        final Boolean enabled = reader.readBoolean(RESPONSE_FIELDS[9]);
        final String primaryPhoneNumber = reader.readString(RESPONSE_FIELDS[10]);
        final String taxCode = reader.readString(RESPONSE_FIELDS[11]);
        // The arguments must follow the constructor's parameter order. Several are Strings that
        // sit next to each other, so a swap would still compile.
        return new CurrentUser(typename, username, id, firstName, lastName, birthDate, gender, birthPlace, email, enabled, primaryPhoneNumber, taxCode);
      }
    }
  }

  /**
   * The nested birth-place object. All its fields are strings, and only typename is required.
   */
  public static class BirthPlace {
    /**
     * Holds seven entries, indexed 0 to 6. The marshaller and the mapper address them by position,
     * so both must follow any reordering.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("country", "country", null, true, Collections.emptyList()),
        ResponseField.forString("label", "label", null, true, Collections.emptyList()),
        ResponseField.forString("locality", "locality", null, true, Collections.emptyList()),
        ResponseField.forString("region", "region", null, true, Collections.emptyList()),
        ResponseField.forString("streetAddress", "streetAddress", null, true, Collections.emptyList()),
        ResponseField.forString("zipCode", "zipCode", null, true, Collections.emptyList())
    };

    final String typename;

    final String country;

    final String label;

    final String locality;

    final String region;

    final String streetAddress;

    final String zipCode;

    private volatile String cachedToString;
    private volatile int cachedHashCode;
    private volatile boolean hashCodeComputed;

    public BirthPlace(String typename, String country, String label, String locality,
        String region, String streetAddress, String zipCode) {
      // The only argument that is checked. equals and hashCode call methods on typename without a
      // null test.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.country = country;
      this.label = label;
      this.locality = locality;
      this.region = region;
      this.streetAddress = streetAddress;
      this.zipCode = zipCode;
    }

    public String getCountry() {
      return this.country;
    }

    public String getLabel() {
      return this.label;
    }

    public String getLocality() {
      return this.locality;
    }

    public String getRegion() {
      return this.region;
    }

    public String getStreetAddress() {
      return this.streetAddress;
    }

    public String getZipCode() {
      return this.zipCode;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // The writes follow array order, 0 to 6, the same order the mapper reads in.
          writer.writeString(RESPONSE_FIELDS[0], typename);
          writer.writeString(RESPONSE_FIELDS[1], country);
          writer.writeString(RESPONSE_FIELDS[2], label);
          writer.writeString(RESPONSE_FIELDS[3], locality);
          writer.writeString(RESPONSE_FIELDS[4], region);
          writer.writeString(RESPONSE_FIELDS[5], streetAddress);
          writer.writeString(RESPONSE_FIELDS[6], zipCode);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        // Built on the first call and reused after that, since every field is final.
        cachedToString = "BirthPlace{"
            + "__typename=" + typename + ", "
            + "country=" + country + ", "
            + "label=" + label + ", "
            + "locality=" + locality + ", "
            + "region=" + region + ", "
            + "streetAddress=" + streetAddress + ", "
            + "zipCode=" + zipCode
            + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof BirthPlace) {
        BirthPlace that = (BirthPlace) o;
        // typename is compared without a null check because the constructor passes it through Utils.checkNotNull.
        return this.typename.equals(that.typename)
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
      if (!hashCodeComputed) {
        // Example: with typename "x" (whose hash is 120), the first step gives 1000003 ^ 120 =
        // 999995. Every later null field contributes only the multiply.
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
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
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class BirthPlaceMapper implements ResponseFieldMapper<BirthPlace> {
      @Override
      public BirthPlace map(ResponseReader reader) {
        // Read from index 0. If it is null, the constructor call below throws.
        final String typename = reader.readString(RESPONSE_FIELDS[0]);
        final String country = reader.readString(RESPONSE_FIELDS[1]);
        final String label = reader.readString(RESPONSE_FIELDS[2]);
        final String locality = reader.readString(RESPONSE_FIELDS[3]);
        final String region = reader.readString(RESPONSE_FIELDS[4]);
        final String streetAddress = reader.readString(RESPONSE_FIELDS[5]);
        final String zipCode = reader.readString(RESPONSE_FIELDS[6]);
        // The arguments must follow the constructor's parameter order. All seven are Strings, so a
        // swap would go unnoticed at compile time.
        return new BirthPlace(typename, country, label, locality, region, streetAddress, zipCode);
      }
    }
  }
}
