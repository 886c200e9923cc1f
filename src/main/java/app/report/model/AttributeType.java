package app.report.model;

import com.apollographql.apollo.api.ScalarType;

/**
 * The scalar attribute types which can be used in GraphQL schemas
 */
public enum AttributeType implements ScalarType {
  DATE  {
    @Override public String className() {
      return "java.util.Date";
    }
    @Override public String typeName() {
      return "Date";
    }
  }
  
  , ID  {
    // IDs are plain Strings on the Java side.
    @Override public String className() {
      return "java.lang.String";
    }
    @Override public String typeName() {
      return "ID";
    }
  }
  
  , TIMESTAMP  {
    // Timestamps are carried as java.lang.Long, so callers pass Long values, as ActivityFilter
    // does for its timestamp fields.
    @Override public String className() {
      return "java.lang.Long";
    }
    @Override public String typeName() {
      return "Timestamp";
    }
  }
  ;

  /**
   * The full Java class name associated with this scalar
   */
  @Override public abstract String className();

  /**
   * The GraphQL identifier of the scalar type
   */
  @Override public abstract String typeName();
}
