package com.bratetra.lifedataprotolib;

import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Shared by the message and its Builder; an unset value reads as 0.0.
 */
public interface Electrocardiogram1ChValueOrBuilder extends
    MessageLiteOrBuilder {

  @Override
  MessageLite getDefaultInstanceForType();

  /**
   * <code>double value_eng = 1;</code>
   * @return The valueEng.
   */
  double getValueEng();

  /**
   * <code>double value_cal = 2;</code>
   * @return The valueCal.
   */
  double getValueCal();

  /**
   * Always true, because no field is required.
   */
  @Override
  boolean isInitialized();
}
