package com.bratetra.lifedataprotolib;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;

public final class Electrocardiogram1ChValue extends
    GeneratedMessageLite<Electrocardiogram1ChValue, Electrocardiogram1ChValue.Builder> implements
    Electrocardiogram1ChValueOrBuilder {

  private Electrocardiogram1ChValue() {
  }

  public static final int VALUE_ENG_FIELD_NUMBER = 1;
  private double valueEng_;

  @Override
  public double getValueEng() {
    return valueEng_;
  }

  private void setValueEng(double value) {
    valueEng_ = value;
  }

  private void clearValueEng() {
    valueEng_ = 0D;
  }

  public static final int VALUE_CAL_FIELD_NUMBER = 2;
  private double valueCal_;

  @Override
  public double getValueCal() {
    return valueCal_;
  }

  private void setValueCal(double value) {
    valueCal_ = value;
  }

  private void clearValueCal() {
    valueCal_ = 0D;
  }

  public static Electrocardiogram1ChValue parseFrom(
      java.nio.ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static Electrocardiogram1ChValue parseFrom(
      java.nio.ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static Electrocardiogram1ChValue parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static Electrocardiogram1ChValue parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Electrocardiogram1ChValue parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Electrocardiogram1ChValue parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Electrocardiogram1ChValue parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static Electrocardiogram1ChValue parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Electrocardiogram1ChValue parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static Electrocardiogram1ChValue parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Electrocardiogram1ChValue parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static Electrocardiogram1ChValue parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(Electrocardiogram1ChValue prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code Electrocardiogram1ChValue}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        Electrocardiogram1ChValue, Builder> implements
      Electrocardiogram1ChValueOrBuilder {
    // Construct using com.bratetra.lifedataprotolib.Electrocardiogram1ChValue.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    @Override
    public double getValueEng() {
      return instance.getValueEng();
    }
    public Builder setValueEng(double value) {
      copyOnWrite();
      instance.setValueEng(value);
      return this;
    }
    public Builder clearValueEng() {
      copyOnWrite();
      instance.clearValueEng();
      return this;
    }

    @Override
    public double getValueCal() {
      return instance.getValueCal();
    }
    public Builder setValueCal(double value) {
      copyOnWrite();
      instance.setValueCal(value);
      return this;
    }
    public Builder clearValueCal() {
      copyOnWrite();
      instance.clearValueCal();
      return this;
    }
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Electrocardiogram1ChValue();
        }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "valueEng_",
            "valueCal_",
          };
          String info =
              "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0000\u0002" +
              "\u0000";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<Electrocardiogram1ChValue> parser = PARSER;
        if (parser == null) {
          synchronized (Electrocardiogram1ChValue.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<Electrocardiogram1ChValue>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    case GET_MEMOIZED_IS_INITIALIZED: {
      return (byte) 1;
    }
    case SET_MEMOIZED_IS_INITIALIZED: {
      return null;
    }
    }
    throw new UnsupportedOperationException();
  }


  private static final Electrocardiogram1ChValue DEFAULT_INSTANCE;
  static {
    Electrocardiogram1ChValue defaultInstance = new Electrocardiogram1ChValue();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      Electrocardiogram1ChValue.class, defaultInstance);
  }

  public static Electrocardiogram1ChValue getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<Electrocardiogram1ChValue> PARSER;

  public static com.google.protobuf.Parser<Electrocardiogram1ChValue> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
