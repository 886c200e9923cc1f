package com.bratetra.lifedataprotolib;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class Event extends GeneratedMessageLite<Event, Event.Builder> implements EventOrBuilder {
    public static final int DATA_USAGE_FIELD_NUMBER = 16;
    public static final int DEVICE_UUID_FIELD_NUMBER = 5;
    private static final Event DEFAULT_INSTANCE;
    public static final int EXPERIENCE_UUID_FIELD_NUMBER = 6;
    public static final int IDENTIFIER_FIELD_NUMBER = 8;
    public static final int LABEL_FIELD_NUMBER = 4;
    public static final int LATITUDE_FIELD_NUMBER = 2;
    public static final int LONGITUDE_FIELD_NUMBER = 3;
    private static volatile Parser<Event> PARSER = null;
    public static final int REASON_FIELD_NUMBER = 9;
    public static final int SESSION_AGGREGATION_KIND_FIELD_NUMBER = 12;
    public static final int SESSION_AGGREGATION_SESSION_POSITION_FIELD_NUMBER = 14;
    public static final int SESSION_AGGREGATION_UUID_FIELD_NUMBER = 11;
    public static final int SESSION_TOTAL_FIELD_NUMBER = 13;
    public static final int TIMEZONE_FIELD_NUMBER = 10;
    public static final int TYPE_FIELD_NUMBER = 1;
    public static final int USERS_FIELD_NUMBER = 15;
    public static final int WEARABLE_FIELD_NUMBER = 7;
    private DataUsage dataUsage_;
    private double latitude_;
    private double longitude_;
    private int sessionAggregationSessionPosition_;
    private int sessionTotal_;
    private int type_;
    private String label_ = "";
    private String deviceUUID_ = "";
    private String experienceUUID_ = "";
    private Internal.ProtobufList<Wearable> wearable_ = GeneratedMessageLite.emptyProtobufList();
    private String identifier_ = "";
    private String reason_ = "";
    private String timezone_ = "";
    private String sessionAggregationUUID_ = "";
    private String sessionAggregationKind_ = "";
    private Internal.ProtobufList<User> users_ = GeneratedMessageLite.emptyProtobufList();

    public enum EventType implements Internal.EnumLite {
        START_SESSION(0),
        STOP_SESSION(1),
        START_SCENARIO(2),
        STOP_SCENARIO(3),
        PAUSE_SESSION(4),
        RESUME_SESSION(5),
        BOOKMARK(6),
        START_SESSION_AGGREGATION(7),
        STOP_SESSION_AGGREGATION(8),
        HEART_BEAT_STREAMING(9),
        UNRECOGNIZED(-1);

        public static final int BOOKMARK_VALUE = 6;
        public static final int HEART_BEAT_STREAMING_VALUE = 9;
        public static final int PAUSE_SESSION_VALUE = 4;
        public static final int RESUME_SESSION_VALUE = 5;
        public static final int START_SCENARIO_VALUE = 2;
        public static final int START_SESSION_AGGREGATION_VALUE = 7;
        public static final int START_SESSION_VALUE = 0;
        public static final int STOP_SCENARIO_VALUE = 3;
        public static final int STOP_SESSION_AGGREGATION_VALUE = 8;
        public static final int STOP_SESSION_VALUE = 1;
        
        private final int value;

        private static final class EventTypeVerifier implements Internal.EnumVerifier {
            static final Internal.EnumVerifier VERIFIER = new EventTypeVerifier();

            @Override
            public boolean isInRange(int i) {
                return EventType.forNumber(i) != null;
            }
        }

        @Override
        public final int getNumber() {
            if (this != UNRECOGNIZED) {
                return this.value;
            }
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }

        @Deprecated
        public static EventType valueOf(int i) {
            return forNumber(i);
        }

        public static EventType forNumber(int i) {
            if (i == 0) {
                return START_SESSION;
            }
            if (i == 1) {
                return STOP_SESSION;
            }
            if (i == 2) {
                return START_SCENARIO;
            }
            if (i == 3) {
                return STOP_SCENARIO;
            }
            if (i == 4) {
                return PAUSE_SESSION;
            }
            if (i == 5) {
                return RESUME_SESSION;
            }
            if (i == 6) {
                return BOOKMARK;
            }
            if (i == 7) {
                return START_SESSION_AGGREGATION;
            }
            if (i == 8) {
                return STOP_SESSION_AGGREGATION;
            }
            if (i != 9) {
                return null;
            }
            return HEART_BEAT_STREAMING;
        }

        public static Internal.EnumLiteMap<EventType> internalGetValueMap() {
            return internalValueMap;
        }

        private static final Internal.EnumLiteMap<EventType> internalValueMap = new Internal.EnumLiteMap<EventType>() {
            @Override
            public EventType findValueByNumber(int i) {
                return EventType.forNumber(i);
            }
        };

        public static Internal.EnumVerifier internalGetVerifier() {
            return EventTypeVerifier.VERIFIER;
        }

        private EventType(int i) {
            this.value = i;
        }
    }

    private Event() {
    }

    private void addAllUsers(Iterable<? extends User> iterable) {
        ensureUsersIsMutable();
        AbstractMessageLite.addAll(iterable, this.users_);
    }

    private void addAllWearable(Iterable<? extends Wearable> iterable) {
        ensureWearableIsMutable();
        AbstractMessageLite.addAll(iterable, this.wearable_);
    }

    private void addUsers(User user) {
        user.getClass();
        ensureUsersIsMutable();
        this.users_.add(user);
    }

    private void addWearable(Wearable wearable) {
        wearable.getClass();
        ensureWearableIsMutable();
        this.wearable_.add(wearable);
    }

    private void clearDataUsage() {
        this.dataUsage_ = null;
    }

    private void clearDeviceUUID() {
        this.deviceUUID_ = getDefaultInstance().getDeviceUUID();
    }

    private void clearExperienceUUID() {
        this.experienceUUID_ = getDefaultInstance().getExperienceUUID();
    }

    private void clearIdentifier() {
        this.identifier_ = getDefaultInstance().getIdentifier();
    }

    private void clearLabel() {
        this.label_ = getDefaultInstance().getLabel();
    }

    private void clearLatitude() {
        this.latitude_ = 0.0d;
    }

    private void clearLongitude() {
        this.longitude_ = 0.0d;
    }

    private void clearReason() {
        this.reason_ = getDefaultInstance().getReason();
    }

    private void clearSessionAggregationKind() {
        this.sessionAggregationKind_ = getDefaultInstance().getSessionAggregationKind();
    }

    private void clearSessionAggregationSessionPosition() {
        this.sessionAggregationSessionPosition_ = 0;
    }

    private void clearSessionAggregationUUID() {
        this.sessionAggregationUUID_ = getDefaultInstance().getSessionAggregationUUID();
    }

    private void clearSessionTotal() {
        this.sessionTotal_ = 0;
    }

    private void clearTimezone() {
        this.timezone_ = getDefaultInstance().getTimezone();
    }

    private void clearType() {
        this.type_ = 0;
    }

    private void clearUsers() {
        this.users_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void clearWearable() {
        this.wearable_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void ensureUsersIsMutable() {
        if (!this.users_.isModifiable()) {
            this.users_ = GeneratedMessageLite.mutableCopy(this.users_);
        }
    }

    private void ensureWearableIsMutable() {
        if (!this.wearable_.isModifiable()) {
            this.wearable_ = GeneratedMessageLite.mutableCopy(this.wearable_);
        }
    }

    public static Event getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeDataUsage(DataUsage dataUsage) {
        dataUsage.getClass();
        DataUsage dataUsage2 = this.dataUsage_;
        if (dataUsage2 == null || dataUsage2 == DataUsage.getDefaultInstance()) {
            this.dataUsage_ = dataUsage;
        } else {
            this.dataUsage_ = DataUsage.newBuilder(this.dataUsage_).mergeFrom(dataUsage).buildPartial();
        }
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Event parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Parser<Event> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void removeUsers(int i) {
        ensureUsersIsMutable();
        this.users_.remove(i);
    }

    private void removeWearable(int i) {
        ensureWearableIsMutable();
        this.wearable_.remove(i);
    }

    private void setDataUsage(DataUsage dataUsage) {
        dataUsage.getClass();
        this.dataUsage_ = dataUsage;
    }

    private void setDeviceUUID(String str) {
        str.getClass();
        this.deviceUUID_ = str;
    }

    private void setDeviceUUIDBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.deviceUUID_ = byteString.toStringUtf8();
    }

    private void setExperienceUUID(String str) {
        str.getClass();
        this.experienceUUID_ = str;
    }

    private void setExperienceUUIDBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.experienceUUID_ = byteString.toStringUtf8();
    }

    private void setIdentifier(String str) {
        str.getClass();
        this.identifier_ = str;
    }

    private void setIdentifierBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.identifier_ = byteString.toStringUtf8();
    }

    private void setLabel(String str) {
        str.getClass();
        this.label_ = str;
    }

    private void setLabelBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.label_ = byteString.toStringUtf8();
    }

    private void setLatitude(double d) {
        this.latitude_ = d;
    }

    private void setLongitude(double d) {
        this.longitude_ = d;
    }

    private void setReason(String str) {
        str.getClass();
        this.reason_ = str;
    }

    private void setReasonBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.reason_ = byteString.toStringUtf8();
    }

    private void setSessionAggregationKind(String str) {
        str.getClass();
        this.sessionAggregationKind_ = str;
    }

    private void setSessionAggregationKindBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.sessionAggregationKind_ = byteString.toStringUtf8();
    }

    private void setSessionAggregationSessionPosition(int i) {
        this.sessionAggregationSessionPosition_ = i;
    }

    private void setSessionAggregationUUID(String str) {
        str.getClass();
        this.sessionAggregationUUID_ = str;
    }

    private void setSessionAggregationUUIDBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.sessionAggregationUUID_ = byteString.toStringUtf8();
    }

    private void setSessionTotal(int i) {
        this.sessionTotal_ = i;
    }

    private void setTimezone(String str) {
        str.getClass();
        this.timezone_ = str;
    }

    private void setTimezoneBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.timezone_ = byteString.toStringUtf8();
    }

    private void setType(EventType eventType) {
        this.type_ = eventType.getNumber();
    }

    private void setTypeValue(int i) {
        this.type_ = i;
    }

    private void setUsers(int i, User user) {
        user.getClass();
        ensureUsersIsMutable();
        this.users_.set(i, user);
    }

    private void setWearable(int i, Wearable wearable) {
        wearable.getClass();
        ensureWearableIsMutable();
        this.wearable_.set(i, wearable);
    }

    @Override
    public DataUsage getDataUsage() {
        DataUsage dataUsage = this.dataUsage_;
        return dataUsage == null ? DataUsage.getDefaultInstance() : dataUsage;
    }

    @Override
    public String getDeviceUUID() {
        return this.deviceUUID_;
    }

    @Override
    public ByteString getDeviceUUIDBytes() {
        return ByteString.copyFromUtf8(this.deviceUUID_);
    }

    @Override
    public String getExperienceUUID() {
        return this.experienceUUID_;
    }

    @Override
    public ByteString getExperienceUUIDBytes() {
        return ByteString.copyFromUtf8(this.experienceUUID_);
    }

    @Override
    public String getIdentifier() {
        return this.identifier_;
    }

    @Override
    public ByteString getIdentifierBytes() {
        return ByteString.copyFromUtf8(this.identifier_);
    }

    @Override
    public String getLabel() {
        return this.label_;
    }

    @Override
    public ByteString getLabelBytes() {
        return ByteString.copyFromUtf8(this.label_);
    }

    @Override
    public double getLatitude() {
        return this.latitude_;
    }

    @Override
    public double getLongitude() {
        return this.longitude_;
    }

    @Override
    public String getReason() {
        return this.reason_;
    }

    @Override
    public ByteString getReasonBytes() {
        return ByteString.copyFromUtf8(this.reason_);
    }

    @Override
    public String getSessionAggregationKind() {
        return this.sessionAggregationKind_;
    }

    @Override
    public ByteString getSessionAggregationKindBytes() {
        return ByteString.copyFromUtf8(this.sessionAggregationKind_);
    }

    @Override
    public int getSessionAggregationSessionPosition() {
        return this.sessionAggregationSessionPosition_;
    }

    @Override
    public String getSessionAggregationUUID() {
        return this.sessionAggregationUUID_;
    }

    @Override
    public ByteString getSessionAggregationUUIDBytes() {
        return ByteString.copyFromUtf8(this.sessionAggregationUUID_);
    }

    @Override
    public int getSessionTotal() {
        return this.sessionTotal_;
    }

    @Override
    public String getTimezone() {
        return this.timezone_;
    }

    @Override
    public ByteString getTimezoneBytes() {
        return ByteString.copyFromUtf8(this.timezone_);
    }

    @Override
    public EventType getType() {
        EventType forNumber = EventType.forNumber(this.type_);
        return forNumber == null ? EventType.UNRECOGNIZED : forNumber;
    }

    @Override
    public int getTypeValue() {
        return this.type_;
    }

    @Override
    public User getUsers(int i) {
        return this.users_.get(i);
    }

    @Override
    public int getUsersCount() {
        return this.users_.size();
    }

    @Override
    public List<User> getUsersList() {
        return this.users_;
    }

    public UserOrBuilder getUsersOrBuilder(int i) {
        return this.users_.get(i);
    }

    public List<? extends UserOrBuilder> getUsersOrBuilderList() {
        return this.users_;
    }

    @Override
    public Wearable getWearable(int i) {
        return this.wearable_.get(i);
    }

    @Override
    public int getWearableCount() {
        return this.wearable_.size();
    }

    @Override
    public List<Wearable> getWearableList() {
        return this.wearable_;
    }

    public WearableOrBuilder getWearableOrBuilder(int i) {
        return this.wearable_.get(i);
    }

    public List<? extends WearableOrBuilder> getWearableOrBuilderList() {
        return this.wearable_;
    }

    @Override
    public boolean hasDataUsage() {
        return this.dataUsage_ != null;
    }

    public static Builder newBuilder(Event event) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(event);
    }

    public static Event parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    private void addUsers(int i, User user) {
        user.getClass();
        ensureUsersIsMutable();
        this.users_.add(i, user);
    }

    private void addWearable(int i, Wearable wearable) {
        wearable.getClass();
        ensureWearableIsMutable();
        this.wearable_.add(i, wearable);
    }

    public static Event parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static Event parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static Event parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static Event parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Event parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static Event parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static Event parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static Event parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static Event parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Event parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new Event();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0010\0\0\u0001\u0010\u0010\0\u0002\0\u0001\f\u0002\0\u0003\0\u0004\u0208\u0005\u0208\u0006\u0208\u0007\u001b\b\u0208\t\u0208\n\u0208\u000b\u0208\f\u0208\r\u0004\u000e\u0004\u000f\u001b\u0010\t", new Object[]{"type_", "latitude_", "longitude_", "label_", "deviceUUID_", "experienceUUID_", "wearable_", Wearable.class, "identifier_", "reason_", "timezone_", "sessionAggregationUUID_", "sessionAggregationKind_", "sessionTotal_", "sessionAggregationSessionPosition_", "users_", User.class, "dataUsage_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Event> parser = PARSER;
                if (parser == null) {
                    synchronized (Event.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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
        Event event = new Event();
        DEFAULT_INSTANCE = event;
        GeneratedMessageLite.registerDefaultInstance(Event.class, event);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Event, Builder> implements EventOrBuilder {
        public Builder addAllUsers(Iterable<? extends User> iterable) {
            copyOnWrite();
            ((Event) this.instance).addAllUsers(iterable);
            return this;
        }

        public Builder addAllWearable(Iterable<? extends Wearable> iterable) {
            copyOnWrite();
            ((Event) this.instance).addAllWearable(iterable);
            return this;
        }

        public Builder addUsers(User user) {
            copyOnWrite();
            ((Event) this.instance).addUsers(user);
            return this;
        }

        public Builder addWearable(Wearable wearable) {
            copyOnWrite();
            ((Event) this.instance).addWearable(wearable);
            return this;
        }

        public Builder clearDataUsage() {
            copyOnWrite();
            ((Event) this.instance).clearDataUsage();
            return this;
        }

        public Builder clearDeviceUUID() {
            copyOnWrite();
            ((Event) this.instance).clearDeviceUUID();
            return this;
        }

        public Builder clearExperienceUUID() {
            copyOnWrite();
            ((Event) this.instance).clearExperienceUUID();
            return this;
        }

        public Builder clearIdentifier() {
            copyOnWrite();
            ((Event) this.instance).clearIdentifier();
            return this;
        }

        public Builder clearLabel() {
            copyOnWrite();
            ((Event) this.instance).clearLabel();
            return this;
        }

        public Builder clearLatitude() {
            copyOnWrite();
            ((Event) this.instance).clearLatitude();
            return this;
        }

        public Builder clearLongitude() {
            copyOnWrite();
            ((Event) this.instance).clearLongitude();
            return this;
        }

        public Builder clearReason() {
            copyOnWrite();
            ((Event) this.instance).clearReason();
            return this;
        }

        public Builder clearSessionAggregationKind() {
            copyOnWrite();
            ((Event) this.instance).clearSessionAggregationKind();
            return this;
        }

        public Builder clearSessionAggregationSessionPosition() {
            copyOnWrite();
            ((Event) this.instance).clearSessionAggregationSessionPosition();
            return this;
        }

        public Builder clearSessionAggregationUUID() {
            copyOnWrite();
            ((Event) this.instance).clearSessionAggregationUUID();
            return this;
        }

        public Builder clearSessionTotal() {
            copyOnWrite();
            ((Event) this.instance).clearSessionTotal();
            return this;
        }

        public Builder clearTimezone() {
            copyOnWrite();
            ((Event) this.instance).clearTimezone();
            return this;
        }

        public Builder clearType() {
            copyOnWrite();
            ((Event) this.instance).clearType();
            return this;
        }

        public Builder clearUsers() {
            copyOnWrite();
            ((Event) this.instance).clearUsers();
            return this;
        }

        public Builder clearWearable() {
            copyOnWrite();
            ((Event) this.instance).clearWearable();
            return this;
        }

        @Override // com.bratetra.lifedataprotolib.EventOrBuilder
        public DataUsage getDataUsage() {
            return this.instance.getDataUsage();
        }

        @Override // com.bratetra.lifedataprotolib.EventOrBuilder
        public String getDeviceUUID() {
            return this.instance.getDeviceUUID();
        }

        @Override // com.bratetra.lifedataprotolib.EventOrBuilder
        public ByteString getDeviceUUIDBytes() {
            return this.instance.getDeviceUUIDBytes();
        }

        @Override // com.bratetra.lifedataprotolib.EventOrBuilder
        public String getExperienceUUID() {
            return this.instance.getExperienceUUID();
        }

        @Override // com.bratetra.lifedataprotolib.EventOrBuilder
        public ByteString getExperienceUUIDBytes() {
            return this.instance.getExperienceUUIDBytes();
        }

        @Override // com.bratetra.lifedataprotolib.EventOrBuilder
        public String getIdentifier() {
            return this.instance.getIdentifier();
        }

        @Override // com.bratetra.lifedataprotolib.EventOrBuilder
        public ByteString getIdentifierBytes() {
            return this.instance.getIdentifierBytes();
        }

        @Override // com.bratetra.lifedataprotolib.EventOrBuilder
        public String getLabel() {
            return this.instance.getLabel();
        }

        @Override // com.bratetra.lifedataprotolib.EventOrBuilder
        public ByteString getLabelBytes() {
            return this.instance.getLabelBytes();
        }

        @Override // com.bratetra.lifedataprotolib.EventOrBuilder
        public double getLatitude() {
            return this.instance.getLatitude();
        }

        @Override // com.bratetra.lifedataprotolib.EventOrBuilder
        public double getLongitude() {
            return this.instance.getLongitude();
        }

        @Override // com.bratetra.lifedataprotolib.EventOrBuilder
        public String getReason() {
            return this.instance.getReason();
        }

        @Override // com.bratetra.lifedataprotolib.EventOrBuilder
        public ByteString getReasonBytes() {
            return this.instance.getReasonBytes();
        }

        @Override // com.bratetra.lifedataprotolib.EventOrBuilder
        public String getSessionAggregationKind() {
            return this.instance.getSessionAggregationKind();
        }

        @Override // com.bratetra.lifedataprotolib.EventOrBuilder
        public ByteString getSessionAggregationKindBytes() {
            return this.instance.getSessionAggregationKindBytes();
        }

        @Override // com.bratetra.lifedataprotolib.EventOrBuilder
        public int getSessionAggregationSessionPosition() {
            return this.instance.getSessionAggregationSessionPosition();
        }

        @Override // com.bratetra.lifedataprotolib.EventOrBuilder
        public String getSessionAggregationUUID() {
            return this.instance.getSessionAggregationUUID();
        }

        @Override // com.bratetra.lifedataprotolib.EventOrBuilder
        public ByteString getSessionAggregationUUIDBytes() {
            return this.instance.getSessionAggregationUUIDBytes();
        }

        @Override // com.bratetra.lifedataprotolib.EventOrBuilder
        public int getSessionTotal() {
            return this.instance.getSessionTotal();
        }

        @Override // com.bratetra.lifedataprotolib.EventOrBuilder
        public String getTimezone() {
            return this.instance.getTimezone();
        }

        @Override // com.bratetra.lifedataprotolib.EventOrBuilder
        public ByteString getTimezoneBytes() {
            return this.instance.getTimezoneBytes();
        }

        @Override // com.bratetra.lifedataprotolib.EventOrBuilder
        public EventType getType() {
            return this.instance.getType();
        }

        @Override // com.bratetra.lifedataprotolib.EventOrBuilder
        public int getTypeValue() {
            return this.instance.getTypeValue();
        }

        @Override // com.bratetra.lifedataprotolib.EventOrBuilder
        public User getUsers(int i) {
            return this.instance.getUsers(i);
        }

        @Override // com.bratetra.lifedataprotolib.EventOrBuilder
        public int getUsersCount() {
            return this.instance.getUsersCount();
        }

        @Override // com.bratetra.lifedataprotolib.EventOrBuilder
        public List<User> getUsersList() {
            return Collections.unmodifiableList(((Event) this.instance).getUsersList());
        }

        @Override // com.bratetra.lifedataprotolib.EventOrBuilder
        public Wearable getWearable(int i) {
            return this.instance.getWearable(i);
        }

        @Override // com.bratetra.lifedataprotolib.EventOrBuilder
        public int getWearableCount() {
            return this.instance.getWearableCount();
        }

        @Override // com.bratetra.lifedataprotolib.EventOrBuilder
        public List<Wearable> getWearableList() {
            return Collections.unmodifiableList(((Event) this.instance).getWearableList());
        }

        @Override // com.bratetra.lifedataprotolib.EventOrBuilder
        public boolean hasDataUsage() {
            return this.instance.hasDataUsage();
        }

        public Builder mergeDataUsage(DataUsage dataUsage) {
            copyOnWrite();
            ((Event) this.instance).mergeDataUsage(dataUsage);
            return this;
        }

        public Builder removeUsers(int i) {
            copyOnWrite();
            ((Event) this.instance).removeUsers(i);
            return this;
        }

        public Builder removeWearable(int i) {
            copyOnWrite();
            ((Event) this.instance).removeWearable(i);
            return this;
        }

        public Builder setDataUsage(DataUsage dataUsage) {
            copyOnWrite();
            ((Event) this.instance).setDataUsage(dataUsage);
            return this;
        }

        public Builder setDeviceUUID(String str) {
            copyOnWrite();
            ((Event) this.instance).setDeviceUUID(str);
            return this;
        }

        public Builder setDeviceUUIDBytes(ByteString byteString) {
            copyOnWrite();
            ((Event) this.instance).setDeviceUUIDBytes(byteString);
            return this;
        }

        public Builder setExperienceUUID(String str) {
            copyOnWrite();
            ((Event) this.instance).setExperienceUUID(str);
            return this;
        }

        public Builder setExperienceUUIDBytes(ByteString byteString) {
            copyOnWrite();
            ((Event) this.instance).setExperienceUUIDBytes(byteString);
            return this;
        }

        public Builder setIdentifier(String str) {
            copyOnWrite();
            ((Event) this.instance).setIdentifier(str);
            return this;
        }

        public Builder setIdentifierBytes(ByteString byteString) {
            copyOnWrite();
            ((Event) this.instance).setIdentifierBytes(byteString);
            return this;
        }

        public Builder setLabel(String str) {
            copyOnWrite();
            ((Event) this.instance).setLabel(str);
            return this;
        }

        public Builder setLabelBytes(ByteString byteString) {
            copyOnWrite();
            ((Event) this.instance).setLabelBytes(byteString);
            return this;
        }

        public Builder setLatitude(double d) {
            copyOnWrite();
            ((Event) this.instance).setLatitude(d);
            return this;
        }

        public Builder setLongitude(double d) {
            copyOnWrite();
            ((Event) this.instance).setLongitude(d);
            return this;
        }

        public Builder setReason(String str) {
            copyOnWrite();
            ((Event) this.instance).setReason(str);
            return this;
        }

        public Builder setReasonBytes(ByteString byteString) {
            copyOnWrite();
            ((Event) this.instance).setReasonBytes(byteString);
            return this;
        }

        public Builder setSessionAggregationKind(String str) {
            copyOnWrite();
            ((Event) this.instance).setSessionAggregationKind(str);
            return this;
        }

        public Builder setSessionAggregationKindBytes(ByteString byteString) {
            copyOnWrite();
            ((Event) this.instance).setSessionAggregationKindBytes(byteString);
            return this;
        }

        public Builder setSessionAggregationSessionPosition(int i) {
            copyOnWrite();
            ((Event) this.instance).setSessionAggregationSessionPosition(i);
            return this;
        }

        public Builder setSessionAggregationUUID(String str) {
            copyOnWrite();
            ((Event) this.instance).setSessionAggregationUUID(str);
            return this;
        }

        public Builder setSessionAggregationUUIDBytes(ByteString byteString) {
            copyOnWrite();
            ((Event) this.instance).setSessionAggregationUUIDBytes(byteString);
            return this;
        }

        public Builder setSessionTotal(int i) {
            copyOnWrite();
            ((Event) this.instance).setSessionTotal(i);
            return this;
        }

        public Builder setTimezone(String str) {
            copyOnWrite();
            ((Event) this.instance).setTimezone(str);
            return this;
        }

        public Builder setTimezoneBytes(ByteString byteString) {
            copyOnWrite();
            ((Event) this.instance).setTimezoneBytes(byteString);
            return this;
        }

        public Builder setType(EventType eventType) {
            copyOnWrite();
            ((Event) this.instance).setType(eventType);
            return this;
        }

        public Builder setTypeValue(int i) {
            copyOnWrite();
            ((Event) this.instance).setTypeValue(i);
            return this;
        }

        public Builder setUsers(int i, User user) {
            copyOnWrite();
            ((Event) this.instance).setUsers(i, user);
            return this;
        }

        public Builder setWearable(int i, Wearable wearable) {
            copyOnWrite();
            ((Event) this.instance).setWearable(i, wearable);
            return this;
        }

        private Builder() {
            super(Event.DEFAULT_INSTANCE);
        }

        public Builder addUsers(int i, User user) {
            copyOnWrite();
            ((Event) this.instance).addUsers(i, user);
            return this;
        }

        public Builder addWearable(int i, Wearable wearable) {
            copyOnWrite();
            ((Event) this.instance).addWearable(i, wearable);
            return this;
        }

        public Builder setDataUsage(DataUsage.Builder builder) {
            copyOnWrite();
            ((Event) this.instance).setDataUsage(builder.build());
            return this;
        }

        public Builder setUsers(int i, User.Builder builder) {
            copyOnWrite();
            ((Event) this.instance).setUsers(i, builder.build());
            return this;
        }

        public Builder setWearable(int i, Wearable.Builder builder) {
            copyOnWrite();
            ((Event) this.instance).setWearable(i, builder.build());
            return this;
        }

        public Builder addUsers(User.Builder builder) {
            copyOnWrite();
            ((Event) this.instance).addUsers(builder.build());
            return this;
        }

        public Builder addWearable(Wearable.Builder builder) {
            copyOnWrite();
            ((Event) this.instance).addWearable(builder.build());
            return this;
        }

        public Builder addUsers(int i, User.Builder builder) {
            copyOnWrite();
            ((Event) this.instance).addUsers(i, builder.build());
            return this;
        }

        public Builder addWearable(int i, Wearable.Builder builder) {
            copyOnWrite();
            ((Event) this.instance).addWearable(i, builder.build());
            return this;
        }
    }
}
