/*
 * Read accessors implemented by both User and User.Builder, so the three text fields can be read
 * from either.
 */
package com.bratetra.lifedataprotolib;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public interface UserOrBuilder extends MessageLiteOrBuilder {
    MessageLite getDefaultInstanceForType();

    String getOrganizationSlug();

    /**
     * Returns the same text as its String getter, encoded as UTF-8.
     */
    ByteString getOrganizationSlugBytes();

    String getUserGroupSlug();

    ByteString getUserGroupSlugBytes();

    String getUserUUID();

    ByteString getUserUUIDBytes();

    boolean isInitialized();
}
