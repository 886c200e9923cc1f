/*
 * Holds one sensor model read from and written to JSON by Jackson: an id, a sensor type code, its
 * Parameters and the data format of its LSB. Jackson builds it with the no-argument constructor
 * and then calls the annotated setters, which use custom deserializers for the short and DataType
 * values. The argument constructor fills the same fields directly for code that builds a model by
 * hand.
 */
package com.bratetra.lifemanifestlib.model.ssn;

import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSetter;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import app.sensor.datatype.DataType;
import app.serialization.value.DataFormatDeserializer;
import app.serialization.value.ShortDeserializer;

import java.io.Serializable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SensorModel implements Serializable {

    /**
     * ID of the model
     */
    private short id;
    private short sensorType;
    /**
     * Information on the parameters for this model
     *
     * @see com.bratetra.lifemanifestlib.model.ssn.Parameters
     */
    private Parameters parameters;

    private DataType lsbDataFormat;

    /**
     * There is no setter: Jackson fills label through the field annotation, and getLabel exposes
     * it.
     */
    @JsonProperty("label")
    private String label;
    private static final Logger logger = LoggerFactory.getLogger( SensorModel.class);

    /**
     * Jackson needs this no-argument constructor to create the object before it calls the setters.
     */
    public SensorModel() {
    }

    /**
     * ShortDeserializer turns the JSON value into the short id instead of leaving that to
     * Jackson's default number binding.
     */
    @JsonSetter("id")
    @JsonDeserialize(using = ShortDeserializer.class)
    public void setId(short id) {
        this.id = id;
    }

    /**
     * parameters stays null when the JSON omits it.
     */
    @JsonSetter("parameters")
    public void setParameters(Parameters parameters) {
        this.parameters = parameters;
    }

    @JsonSetter("sensorType")
    @JsonDeserialize(using = ShortDeserializer.class)
    public void setSensorType(short sensorType) {
        this.sensorType = sensorType;
    }

    @JsonSetter("lsbDataFormat")
    @JsonDeserialize(using = DataFormatDeserializer.class)
    void setLsbDataFormat(DataType lsbDataFormat) {
        this.lsbDataFormat = lsbDataFormat;
    }


    @JsonGetter("id")
    public short getId() {
        return id;
    }

    @JsonGetter("parameters")
    public Parameters getParameters() {
        return parameters;
    }

    @JsonGetter("sensorType")
    public short getSensorType() {
        return sensorType;
    }

    @JsonGetter("lsbDataFormat")
    public DataType getLsbDataFormat() {
        return lsbDataFormat;
    }
    public String getLabel(){
        return this.label;
    }


    /**
     * lsbDataFormat is given as text and converted with DataType.fromString.
     */
    public SensorModel(short id, short sensorType, Parameters parameters, String lsbDataFormat) {
        // The fields are assigned straight from the arguments, so parameters may be null here as
        // well.
        this.id = id;
        this.sensorType = sensorType;
        this.parameters = parameters;
        this.lsbDataFormat = DataType.fromString(lsbDataFormat);
    }
}
