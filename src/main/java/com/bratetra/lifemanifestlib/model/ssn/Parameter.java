/*
 * Common base for discrete and continuous parameters, holding the short id, the request and
 * read-only flags, a Unit of measure, a free-text parameter type and a label. Subclass
 * constructors forward the first five values through the full constructor, which converts the unit
 * text with Unit.fromString. Jackson instead goes through the setters and converts the unit with
 * ParameterTypeDeserializer. The id is the key Parameters indexes by and the value
 * DiscreteParameter prints when its default cannot be found.
 */
package com.bratetra.lifemanifestlib.model.ssn;

import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSetter;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import app.sensor.datatype.Unit;
import app.serialization.value.ShortDeserializer;
import app.serialization.value.ParameterTypeDeserializer;

import java.io.Serializable;

public abstract class Parameter implements Serializable {

    /**
     * Code of this parameter
     */
    private short id;
    /**
     * Flag that indicates if the parameter value needs to be requested
     */
    private boolean toBeRequested;
    /**
     * Unit of measure for the parameter value.
     */
    private Unit unitOfMeasure;
    /**
     * Flag that indicates if the parameter is read-only
     */
    private boolean readOnly;

    /** type of the parameter */
    private String parameterType;

    /**
     * Bound by Jackson directly on the private field; this class has no getter or setter for it.
     */
    @JsonProperty("label")
    private String label;


    /**
     * unitOfMeasure arrives as text and is converted with Unit.fromString. Subclasses
     * pass unitOfMeasure before type.
     */
    public Parameter(short id, boolean toBeRequested, String unitOfMeasure, boolean isReadOnly, String type) {
        this.id = id;
        this.toBeRequested = toBeRequested;
        this.unitOfMeasure = Unit.fromString(unitOfMeasure);
        this.readOnly = isReadOnly;
        this.parameterType =type;
    }

    public Parameter() {
    }

    /**
     * ShortDeserializer turns the JSON value into the short id used as the lookup key in
     * Parameters.
     */
    @JsonSetter("id")
    @JsonDeserialize(using = ShortDeserializer.class)
    public void setId(short id) {
        this.id = id;
    }
    @JsonSetter("toBeRequested")
    public void setToBeRequested(boolean toBeRequested) {
        this.toBeRequested = toBeRequested;
    }
    /**
     * The JSON text becomes a Unit through ParameterTypeDeserializer rather than Unit.fromString,
     * so the JSON path and the constructor path use different converters for the same field.
     */
    @JsonSetter("unitOfMeasure")
    @JsonDeserialize(using = ParameterTypeDeserializer.class)
    public void setUnitOfMeasure(Unit unitOfMeasure) {
        this.unitOfMeasure = unitOfMeasure;
    }
    @JsonSetter("readOnly")
    public void setReadOnly(boolean readOnly) {
        this.readOnly = readOnly;
    }
    @JsonSetter("parameterType")
    public void setParameterType(String parameterType){
        this.parameterType=parameterType;
    }

    @JsonGetter("id")
    public short getId() {
        return id;
    }
    /**
     * The boolean getters use the is prefix, but their JsonGetter names fix the JSON keys as
     * toBeRequested and readOnly.
     */
    @JsonGetter("toBeRequested")
    public boolean isToBeRequested() {
        return toBeRequested;
    }
    @JsonGetter("unitOfMeasure")
    public Unit getUnitOfMeasure() {
        return unitOfMeasure;
    }
    @JsonGetter("readOnly")
    public boolean isReadOnly() {
        return readOnly;
    }
    @JsonGetter("parameterType")
    public String getParameterType(){
        return this.parameterType;
    }

}
