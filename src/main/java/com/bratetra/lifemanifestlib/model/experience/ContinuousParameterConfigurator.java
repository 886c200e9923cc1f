/*
 * Holds one continuous parameter setting: an array of values of element type T, a data format and
 * a count, on top of the id and type kept by ParameterConfigurator. Jackson reads it through the
 * no-argument constructor and the annotated setters and writes it through the getters. The other
 * constructor is for building one in code and turns a data type name into a DataType.
 */
package com.bratetra.lifemanifestlib.model.experience;

import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonSetter;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import app.sensor.datatype.DataType;
import app.serialization.value.DataFormatDeserializer;

public class ContinuousParameterConfigurator<T> extends ParameterConfigurator {

    //model

    private T[] _value;

    private DataType _dataFormat;

    private int _dataNum;

    //constructor

    public ContinuousParameterConfigurator(short id, T[] value, String parameterType, String dataType, int dataNum){
        super(id, parameterType);
        _value = value;
        _dataFormat = DataType.fromString(dataType);
        _dataNum = dataNum;
    }

    /**
     * Jackson uses this constructor to create an empty object before it calls the annotated
     * setters.
     */
    public ContinuousParameterConfigurator() {}

    @JsonGetter("dataFormat")
    public DataType getDataFormat(){
        return _dataFormat;
    }

    @JsonGetter("dataNum")
    public int getDataNum(){
        return _dataNum;
    }

    @JsonGetter("value")
    public T[] getValue(){
        // Returns the stored array itself, so changes a caller makes to it show in this object.
        return _value;
    }

    @JsonSetter("dataFormat")
    @JsonDeserialize(using = DataFormatDeserializer.class)
    public void setDataFormat(DataType dataFormat){
        _dataFormat = dataFormat;
    }

    @JsonSetter("dataNum")
    public void setDataNum(int dataNum) {
        _dataNum = dataNum;
    }

    @JsonSetter("value")
    public void setValue(T[] value) {
        _value = value;
    }
}
