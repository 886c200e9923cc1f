package com.bratetra.lifedataprotolib;

import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Unknown destination numbers are kept as is: the raw value getter returns them while
 * getDataDestination() gives UNRECOGNIZED.
 */
public interface DataUsageOrBuilder extends MessageLiteOrBuilder {

    /**
     * @return The enum numeric value on the wire for dataDestination.
     */
    int getDataDestinationValue();

    /**
     * @return The dataDestination.
     */
    DataUsage.DataDestination getDataDestination();

    @Override
    MessageLite getDefaultInstanceForType();

    /**
     * @return The frequency.
     */
    double getFrequency();

    @Override
    boolean isInitialized();
}
