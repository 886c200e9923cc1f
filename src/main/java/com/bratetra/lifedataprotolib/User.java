package com.bratetra.lifedataprotolib;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * <p>
 * Life User message
 * </p>
 * <p>
 * Contains all information about user, his organization and group
 * </p>
 */
public final class User extends GeneratedMessageLite<User, User.Builder> implements UserOrBuilder {
    private static final User DEFAULT_INSTANCE;
    public static final int ORGANIZATION_SLUG_FIELD_NUMBER = 1;
    public static final int USER_GROUP_SLUG_FIELD_NUMBER = 2;
    public static final int USER_UUID_FIELD_NUMBER = 3;
    private static volatile Parser<User> PARSER;

    // Slug of the organization
    private String organizationSlug_ = "";
    // Slug of the user group
    private String userGroupSlug_ = "";
    // User unique id
    private String userUUID_ = "";

    private User() {
    }

    public static final class Builder extends GeneratedMessageLite.Builder<User, Builder> implements UserOrBuilder {
        private Builder() {
            super(User.DEFAULT_INSTANCE);
        }

        /**
         * Gets the value of the {@code organization_slug} field.
         */
        @Override
        public String getOrganizationSlug() {
            return ((User) this.instance).getOrganizationSlug();
        }

        /**
         * Gets the value of the {@code organization_slug} field.
         */
        @Override
        public ByteString getOrganizationSlugBytes() {
            return ((User) this.instance).getOrganizationSlugBytes();
        }

        /**
         * Gets the value of the {@code user_group_slug} field.
         */
        @Override
        public String getUserGroupSlug() {
            return ((User) this.instance).getUserGroupSlug();
        }

        /**
         * Gets the value of the {@code user_group_slug} field.
         */
        @Override
        public ByteString getUserGroupSlugBytes() {
            return ((User) this.instance).getUserGroupSlugBytes();
        }

        /**
         * Gets the value of the {@code user_uuid} field.
         */
        @Override
        public String getUserUUID() {
            return ((User) this.instance).getUserUUID();
        }

        /**
         * Gets the value of the {@code user_uuid} field.
         */
        @Override
        public ByteString getUserUUIDBytes() {
            return ((User) this.instance).getUserUUIDBytes();
        }

        /**
         * Sets the value for the {@code organization_slug} field.
         */
        public Builder setOrganizationSlug(String value) {
            copyOnWrite();
            ((User) this.instance).setOrganizationSlug(value);
            return this;
        }

        /**
         * Sets the value for the {@code organization_slug} field.
         */
        public Builder setOrganizationSlugBytes(ByteString value) {
            copyOnWrite();
            ((User) this.instance).setOrganizationSlugBytes(value);
            return this;
        }

        /**
         * Sets the value for the {@code user_group_slug} field.
         */
        public Builder setUserGroupSlug(String value) {
            copyOnWrite();
            ((User) this.instance).setUserGroupSlug(value);
            return this;
        }

        /**
         * Sets the value for the {@code user_group_slug} field.
         */
        public Builder setUserGroupSlugBytes(ByteString value) {
            copyOnWrite();
            ((User) this.instance).setUserGroupSlugBytes(value);
            return this;
        }

        /**
         * Sets the value for the {@code user_uuid} field.
         */
        public Builder setUserUUID(String value) {
            copyOnWrite();
            ((User) this.instance).setUserUUID(value);
            return this;
        }

        /**
         * Sets the value for the {@code user_uuid} field.
         */
        public Builder setUserUUIDBytes(ByteString value) {
            copyOnWrite();
            ((User) this.instance).setUserUUIDBytes(value);
            return this;
        }

        /**
         * Clears the {@code organization_slug} field.
         */
        public Builder clearOrganizationSlug() {
            copyOnWrite();
            ((User) this.instance).clearOrganizationSlug();
            return this;
        }

        /**
         * Clears the {@code user_group_slug} field.
         */
        public Builder clearUserGroupSlug() {
            copyOnWrite();
            ((User) this.instance).clearUserGroupSlug();
            return this;
        }

        /**
         * Clears the {@code user_uuid} field.
         */
        public Builder clearUserUUID() {
            copyOnWrite();
            ((User) this.instance).clearUserUUID();
            return this;
        }
    }

    /**
     * Clears the {@code organization_slug} field.
     */
    private void clearOrganizationSlug() {
        this.organizationSlug_ = getDefaultInstance().getOrganizationSlug();
    }

    /**
     * Clears the {@code user_group_slug} field.
     */
    private void clearUserGroupSlug() {
        this.userGroupSlug_ = getDefaultInstance().getUserGroupSlug();
    }

    /**
     * Clears the {@code user_uuid} field.
     */
    private void clearUserUUID() {
        this.userUUID_ = getDefaultInstance().getUserUUID();
    }

    public static User getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public String getOrganizationSlug() {
        return this.organizationSlug_;
    }

    public ByteString getOrganizationSlugBytes() {
        return ByteString.copyFromUtf8(this.organizationSlug_);
    }

    public String getUserGroupSlug() {
        return this.userGroupSlug_;
    }

    public ByteString getUserGroupSlugBytes() {
        return ByteString.copyFromUtf8(this.userGroupSlug_);
    }

    public String getUserUUID() {
        return this.userUUID_;
    }

    public ByteString getUserUUIDBytes() {
        return ByteString.copyFromUtf8(this.userUUID_);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(User prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static User parseDelimitedFrom(InputStream input) throws IOException {
        return (User) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static User parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (User) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static User parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (User) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static User parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (User) parseFrom(DEFAULT_INSTANCE, data);
    }

    public static User parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (User) parseFrom(DEFAULT_INSTANCE, data);
    }

    public static User parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (User) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static User parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (User) parseFrom(DEFAULT_INSTANCE, data);
    }

    public static User parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (User) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static User parseFrom(InputStream input) throws IOException {
        return (User) parseFrom(DEFAULT_INSTANCE, input);
    }

    public static User parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (User) parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static User parseFrom(CodedInputStream input) throws IOException {
        return (User) parseFrom(DEFAULT_INSTANCE, input);
    }

    public static User parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (User) parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Parser<User> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * Sets the value for the {@code organization_slug} field.
     */
    private void setOrganizationSlug(String value) {
        if (value != null) {
            this.organizationSlug_ = value;
            return;
        }
        throw new NullPointerException();
    }

    /**
     * Sets the value for the {@code organization_slug} field.
     */
    private void setOrganizationSlugBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.organizationSlug_ = value.toStringUtf8();
    }

    /**
     * Sets the value for the {@code user_group_slug} field.
     */
    private void setUserGroupSlug(String value) {
        if (value != null) {
            this.userGroupSlug_ = value;
            return;
        }
        throw new NullPointerException();
    }

    /**
     * Sets the value for the {@code user_group_slug} field.
     */
    private void setUserGroupSlugBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.userGroupSlug_ = value.toStringUtf8();
    }

    /**
     * Sets the value for the {@code user_uuid} field.
     */
    private void setUserUUID(String value) {
        if (value != null) {
            this.userUUID_ = value;
            return;
        }
        throw new NullPointerException();
    }

    /**
     * Sets the value for the {@code user_uuid} field.
     */
    private void setUserUUIDBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.userUUID_ = value.toStringUtf8();
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new User();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{"organizationSlug_", "userGroupSlug_", "userUUID_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ\u0003Ȉ", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<User> parser = PARSER;
                if (parser == null) {
                    synchronized (User.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        User defaultInstance = new User();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(User.class, defaultInstance);
    }
}
