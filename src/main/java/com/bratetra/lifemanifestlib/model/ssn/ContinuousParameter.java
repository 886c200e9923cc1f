/*
 * Models a parameter that carries its default as an array of generic values, in contrast to
 * DiscreteParameter, which stores a default id and a domain of values. On top of the common
 * Parameter fields it keeps a data count and a DataType format. Jackson fills it through the
 * annotated setters, passing dataNum and dataFormat through IntegerDeserializer and
 * DataFormatDeserializer. Java callers use the full constructor, which takes the format as text.
 */
package com.bratetra.lifemanifestlib.model.ssn;

import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonSetter;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import app.sensor.datatype.DataType;
import app.serialization.value.DataFormatDeserializer;
import app.serialization.value.IntegerDeserializer;

public class ContinuousParameter<T> extends Parameter {

    private int dataNum;
    /**
     * The data format of the parameter
     */
    private DataType dataFormat;
    /**
     * The default value of the parameter
     */
    private T[] defaultValue;

    public ContinuousParameter() {
    }

    @JsonSetter("dataNum")
    @JsonDeserialize(using = IntegerDeserializer.class)
    public void setDataNum(int dataNum) {
        this.dataNum = dataNum;
    }

    @JsonSetter("dataFormat")
    @JsonDeserialize(using = DataFormatDeserializer.class)
    public void setDataFormat(DataType dataFormat) {
        this.dataFormat = dataFormat;
    }

    /**
     * T is erased at runtime, so the element type of the array that Jackson stores here depends on
     * the deserializer in use, for example ContinuousParameterDeserializer when the parameter is
     * read inside Parameters.
     */
    @JsonSetter("defaultValue")
    public void setDefaultValue(T[] defaultValue) {
        this.defaultValue = defaultValue;
    }

    @JsonGetter("dataNum")
    public int getDataNum() {
        return dataNum;
    }

    @JsonGetter("dataFormat")
    public DataType getDataFormat() {
        return dataFormat;
    }

    @JsonGetter("defaultValue")
    public T[] getDefaultValue() {
        return defaultValue;
    }

    /**
     * dataFormat arrives as text and is converted with DataType.fromString. unitOfMeasure comes
     * before parameterType here, unlike in the DiscreteParameter constructor.
     */
    public ContinuousParameter(short id, boolean toBeRequested, String unitOfMeasure, boolean isReadOnly, String parameterType, int dataNum, String dataFormat, T[] defaultValue) {
        // The unit text is turned into a Unit inside Parameter's constructor, not here.
        super(id, toBeRequested, unitOfMeasure, isReadOnly, parameterType);
        this.dataNum = dataNum;
        this.dataFormat = DataType.fromString(dataFormat);
        this.defaultValue = defaultValue;
    }
}
