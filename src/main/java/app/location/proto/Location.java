package app.location.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class Location extends GeneratedMessageLite<Location, Location.Builder>
        implements MessageLiteOrBuilder {
    public static final int LATITUDE_FIELD_NUMBER  = 1;
    public static final int LONGITUDE_FIELD_NUMBER = 2;

    private static final Location DEFAULT_INSTANCE;
    private static volatile Parser<Location> PARSER;

    private double latitude_;
    private double longitude_;

    private Location() {}

    @Override protected final Object dynamicMethod(MethodToInvoke invoke, Object arg0, Object arg1) {
        switch (invoke) {
            case NEW_MUTABLE_INSTANCE: return new Location();
            case NEW_BUILDER:          return new Builder();
            case BUILD_MESSAGE_INFO: {
                Object[] o = {"latitude_", "longitude_"};
                return newMessageInfo(DEFAULT_INSTANCE,
                        "\0\u0002\0\0\u0001\u0002\u0002\0\0\0\u0001\0\u0002\0", o);
            }
            case GET_DEFAULT_INSTANCE: return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<Location> p = PARSER;
                if (p == null) {
                    synchronized (Location.class) {
                        p = PARSER;
                        if (p == null) { p = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = p;} } }
                return p;
            }
            case GET_MEMOIZED_IS_INITIALIZED: return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED: return null;
            default: throw new UnsupportedOperationException();
        }
    }

    public static Location getDefaultInstance() { return DEFAULT_INSTANCE; }

    public double getLatitude()  { return latitude_;  }
    public double getLongitude() { return longitude_; }

    private void setLatitude (double v) { latitude_  = v; }
    private void setLongitude(double v) { longitude_ = v; }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static final class Builder
            extends GeneratedMessageLite.Builder<Location, Builder>
            implements MessageLiteOrBuilder {
        private Builder() { super(DEFAULT_INSTANCE); }

        public Builder setLatitude (double v) { copyOnWrite(); ((Location) instance).setLatitude (v); return this; }
        public Builder setLongitude(double v) { copyOnWrite(); ((Location) instance).setLongitude(v); return this; }
    }

    static {
        DEFAULT_INSTANCE = new Location();
        registerDefaultInstance(Location.class, DEFAULT_INSTANCE);
    }
}
