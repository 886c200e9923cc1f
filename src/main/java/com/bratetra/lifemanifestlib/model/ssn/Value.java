/*
 * Holds one domain entry whose fields are fixed at construction. Only the id has a getter; the
 * format, elements and count are kept as given. The array is stored by reference, not copied.
 */
package com.bratetra.lifemanifestlib.model.ssn;

import app.sensor.datatype.DataType;

/**
 * One entry of a discrete parameter's value domain: its id and its dataNum elements of the given
 * data format.
 */
public class Value<T> {

    private final short id;
    private final DataType dataFormat;
    private final T[] value;
    private final int dataNum;

    public Value(short id, DataType dataFormat, T[] value, int dataNum) {
        this.id = id;
        this.dataFormat = dataFormat;
        this.value = value;
        this.dataNum = dataNum;
    }

    public short getId() {
        return id;
    }
}
