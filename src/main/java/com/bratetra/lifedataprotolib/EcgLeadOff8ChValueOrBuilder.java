package com.bratetra.lifedataprotolib;

import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Implemented by both the message and its Builder, so callers can read either; an unset flag reads
 * as false, and a Builder shows its pending values.
 */
public interface EcgLeadOff8ChValueOrBuilder extends
    MessageLiteOrBuilder {

  @Override
  MessageLite getDefaultInstanceForType();

  /**
   * <code>bool v1 = 1;</code>
   * @return The v1.
   */
  boolean getV1();

  /**
   * <code>bool v2 = 2;</code>
   * @return The v2.
   */
  boolean getV2();

  /**
   * <code>bool v3 = 3;</code>
   * @return The v3.
   */
  boolean getV3();

  /**
   * <code>bool v4 = 4;</code>
   * @return The v4.
   */
  boolean getV4();

  /**
   * <code>bool v5 = 5;</code>
   * @return The v5.
   */
  boolean getV5();

  /**
   * <code>bool v6 = 6;</code>
   * @return The v6.
   */
  boolean getV6();

  /**
   * <code>bool la = 7;</code>
   * @return The la.
   */
  boolean getLa();

  /**
   * <code>bool ll = 8;</code>
   * @return The ll.
   */
  boolean getLl();

  /**
   * <code>bool ra = 9;</code>
   * @return The ra.
   */
  boolean getRa();

  /**
   * Always true here, because no field is required.
   */
  @Override
  boolean isInitialized();
}
