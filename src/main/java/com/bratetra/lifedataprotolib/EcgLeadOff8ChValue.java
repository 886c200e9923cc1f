package com.bratetra.lifedataprotolib;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;

public final class EcgLeadOff8ChValue extends
    GeneratedMessageLite<EcgLeadOff8ChValue, EcgLeadOff8ChValue.Builder> implements
    EcgLeadOff8ChValueOrBuilder {

  private EcgLeadOff8ChValue() {
  }

  public static final int V1_FIELD_NUMBER = 1;
  private boolean v1_;

  @Override
  public boolean getV1() {
    return v1_;
  }

  private void setV1(boolean value) {
    v1_ = value;
  }

  private void clearV1() {
    v1_ = false;
  }

  public static final int V2_FIELD_NUMBER = 2;
  private boolean v2_;

  @Override
  public boolean getV2() {
    return v2_;
  }

  private void setV2(boolean value) {
    v2_ = value;
  }

  private void clearV2() {
    v2_ = false;
  }

  public static final int V3_FIELD_NUMBER = 3;
  private boolean v3_;

  @Override
  public boolean getV3() {
    return v3_;
  }

  private void setV3(boolean value) {
    v3_ = value;
  }

  private void clearV3() {
    v3_ = false;
  }

  public static final int V4_FIELD_NUMBER = 4;
  private boolean v4_;

  @Override
  public boolean getV4() {
    return v4_;
  }

  private void setV4(boolean value) {
    v4_ = value;
  }

  private void clearV4() {
    v4_ = false;
  }

  public static final int V5_FIELD_NUMBER = 5;
  private boolean v5_;

  @Override
  public boolean getV5() {
    return v5_;
  }

  private void setV5(boolean value) {
    v5_ = value;
  }

  private void clearV5() {
    v5_ = false;
  }

  public static final int V6_FIELD_NUMBER = 6;
  private boolean v6_;

  @Override
  public boolean getV6() {
    return v6_;
  }

  private void setV6(boolean value) {
    v6_ = value;
  }

  private void clearV6() {
    v6_ = false;
  }

  public static final int LA_FIELD_NUMBER = 7;
  private boolean la_;

  @Override
  public boolean getLa() {
    return la_;
  }

  private void setLa(boolean value) {
    la_ = value;
  }

  private void clearLa() {
    la_ = false;
  }

  public static final int LL_FIELD_NUMBER = 8;
  private boolean ll_;

  @Override
  public boolean getLl() {
    return ll_;
  }

  private void setLl(boolean value) {
    ll_ = value;
  }

  private void clearLl() {
    ll_ = false;
  }

  public static final int RA_FIELD_NUMBER = 9;
  private boolean ra_;

  @Override
  public boolean getRa() {
    return ra_;
  }

  private void setRa(boolean value) {
    ra_ = value;
  }

  private void clearRa() {
    ra_ = false;
  }

  public static EcgLeadOff8ChValue parseFrom(
      java.nio.ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static EcgLeadOff8ChValue parseFrom(
      java.nio.ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static EcgLeadOff8ChValue parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static EcgLeadOff8ChValue parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static EcgLeadOff8ChValue parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static EcgLeadOff8ChValue parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static EcgLeadOff8ChValue parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static EcgLeadOff8ChValue parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static EcgLeadOff8ChValue parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static EcgLeadOff8ChValue parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static EcgLeadOff8ChValue parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static EcgLeadOff8ChValue parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(EcgLeadOff8ChValue prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code EcgLeadOff8ChValue}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        EcgLeadOff8ChValue, Builder> implements
      EcgLeadOff8ChValueOrBuilder {
    // Construct using com.bratetra.lifedataprotolib.EcgLeadOff8ChValue.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    @Override
    public boolean getV1() {
      return instance.getV1();
    }
    public Builder setV1(boolean value) {
      copyOnWrite();
      instance.setV1(value);
      return this;
    }
    public Builder clearV1() {
      copyOnWrite();
      instance.clearV1();
      return this;
    }

    @Override
    public boolean getV2() {
      return instance.getV2();
    }
    public Builder setV2(boolean value) {
      copyOnWrite();
      instance.setV2(value);
      return this;
    }
    public Builder clearV2() {
      copyOnWrite();
      instance.clearV2();
      return this;
    }

    @Override
    public boolean getV3() {
      return instance.getV3();
    }
    public Builder setV3(boolean value) {
      copyOnWrite();
      instance.setV3(value);
      return this;
    }
    public Builder clearV3() {
      copyOnWrite();
      instance.clearV3();
      return this;
    }

    @Override
    public boolean getV4() {
      return instance.getV4();
    }
    public Builder setV4(boolean value) {
      copyOnWrite();
      instance.setV4(value);
      return this;
    }
    public Builder clearV4() {
      copyOnWrite();
      instance.clearV4();
      return this;
    }

    @Override
    public boolean getV5() {
      return instance.getV5();
    }
    public Builder setV5(boolean value) {
      copyOnWrite();
      instance.setV5(value);
      return this;
    }
    public Builder clearV5() {
      copyOnWrite();
      instance.clearV5();
      return this;
    }

    @Override
    public boolean getV6() {
      return instance.getV6();
    }
    public Builder setV6(boolean value) {
      copyOnWrite();
      instance.setV6(value);
      return this;
    }
    public Builder clearV6() {
      copyOnWrite();
      instance.clearV6();
      return this;
    }

    @Override
    public boolean getLa() {
      return instance.getLa();
    }
    public Builder setLa(boolean value) {
      copyOnWrite();
      instance.setLa(value);
      return this;
    }
    public Builder clearLa() {
      copyOnWrite();
      instance.clearLa();
      return this;
    }

    @Override
    public boolean getLl() {
      return instance.getLl();
    }
    public Builder setLl(boolean value) {
      copyOnWrite();
      instance.setLl(value);
      return this;
    }
    public Builder clearLl() {
      copyOnWrite();
      instance.clearLl();
      return this;
    }

    @Override
    public boolean getRa() {
      return instance.getRa();
    }
    public Builder setRa(boolean value) {
      copyOnWrite();
      instance.setRa(value);
      return this;
    }
    public Builder clearRa() {
      copyOnWrite();
      instance.clearRa();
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
        return new EcgLeadOff8ChValue();
        }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "v1_",
            "v2_",
            "v3_",
            "v4_",
            "v5_",
            "v6_",
            "la_",
            "ll_",
            "ra_",
          };
          String info =
              "\u0000\t\u0000\u0000\u0001\t\t\u0000\u0000\u0000\u0001\u0007\u0002\u0007\u0003" +
              "\u0007\u0004\u0007\u0005\u0007\u0006\u0007\u0007\u0007\b\u0007\t\u0007";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<EcgLeadOff8ChValue> parser = PARSER;
        if (parser == null) {
          synchronized (EcgLeadOff8ChValue.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<EcgLeadOff8ChValue>(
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


  private static final EcgLeadOff8ChValue DEFAULT_INSTANCE;
  static {
    EcgLeadOff8ChValue defaultInstance = new EcgLeadOff8ChValue();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      EcgLeadOff8ChValue.class, defaultInstance);
  }

  public static EcgLeadOff8ChValue getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<EcgLeadOff8ChValue> PARSER;

  public static com.google.protobuf.Parser<EcgLeadOff8ChValue> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
