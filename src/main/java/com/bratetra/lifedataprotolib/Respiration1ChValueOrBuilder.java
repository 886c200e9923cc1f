package com.bratetra.lifedataprotolib;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Shared by the message and its Builder. Reads 0 when the field is unset or cleared.
 */
public interface Respiration1ChValueOrBuilder extends
        // @@protoc_insertion_point(interface_extends:com.bratetra.lifedataprotolib.Respiration1ChValue)
        MessageLiteOrBuilder {

    /**
     * <pre>
     * Value in engineering unit
     * </pre>
     *
     * <code>double value_eng = 1;</code>
     */
    double getValueEng();
}
