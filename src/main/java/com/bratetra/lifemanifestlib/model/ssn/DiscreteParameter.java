/*
 * Models a parameter whose value is chosen from a fixed list of Value entries. It stores that list
 * as valueDomain together with the id of the default entry, and getDefaultValue resolves the id
 * against the list on each call. Jackson builds it through the setters: it reads defaultValue as a
 * short through ShortDeserializer and each domain entry through ValueDeserializer. The JSON
 * defaultValue is therefore the id, and getDefaultValueId writes the id back under the same key.
 */
package com.bratetra.lifemanifestlib.model.ssn;

import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonSetter;
import com.fasterxml.jackson.annotation.Nulls;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import app.exception.DiscreteDefaultValueException;
import app.serialization.ShortHexFormatter;
import app.serialization.value.ShortDeserializer;
import app.serialization.value.ValueDeserializer;

import java.util.Collections;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DiscreteParameter extends Parameter {



    private int dataNum;
    /**
     * The id of the default value of the property
     */
    private short defaultValue;
    /**
     * The list of possible values for this parameter
     */
    private List<Value> valueDomain;
    private static final Logger logger = LoggerFactory.getLogger( DiscreteParameter.class);

    public DiscreteParameter() {
    }

    @JsonSetter("dataNum")
    public void setDataNum(int dataNum) {
        this.dataNum = dataNum;
    }
    @JsonSetter("defaultValue")
    @JsonDeserialize(using = ShortDeserializer.class)
    public void setDefaultValueId(short defaultValue) {
        this.defaultValue = defaultValue;
    }
    @JsonSetter(value = "valueDomain", nulls = Nulls.AS_EMPTY)
    @JsonDeserialize(contentUsing = ValueDeserializer.class)
    public void setValueDomain(List<Value> valueDomain) {
        this.valueDomain = valueDomain;
    }

    @JsonGetter("dataNum")
    public int getDataNum() {
        return dataNum;
    }
    /**
     * Linear search of valueDomain; if ids repeat, the first Value with a matching id wins. An
     * empty domain or no match logs the formatted parameter id and throws DiscreteDefaultValueException.
     */
    public Value getDefaultValue() throws DiscreteDefaultValueException {

        // valueDomain must have been set first, because after the no-argument constructor it is
        // null until setValueDomain runs. Example: defaultValue 3 with domain ids [1, 3] returns
        // the second entry, while ids [1, 2] fall through to the error.
        for (Value v : valueDomain) {
            if (v.getId() == this.defaultValue)
                return v;
        }

        // The id is formatted with ShortHexFormatter, so the log line and the exception message
        // carry the same text; the parameter itself is attached to the exception.
        String exceptionString = "Cannot find default value for DiscreteParameter: " + ShortHexFormatter.toHex(this.getId());
        logger.error(exceptionString);
        throw new DiscreteDefaultValueException(exceptionString, this);
    }
    @JsonGetter("defaultValue")
    public short getDefaultValueId() {
        return defaultValue;
    }
    @JsonGetter("valueDomain")
    public List<Value> getValueDomain() {
        return valueDomain;
    }

    public DiscreteParameter(short id, boolean toBeRequested, String parameterType, String unitOfMeasure, boolean isReadOnly, short defaultValue, List<Value> valueDomain, int dataNum) {
        // Parameter expects unitOfMeasure before type, so the two strings arrive here in the
        // opposite order and are passed up swapped; both are String, so mixing them up at a call
        // site still compiles.
        super(id, toBeRequested, unitOfMeasure, isReadOnly, parameterType);
        this.defaultValue = defaultValue;
        // A null domain becomes an empty list, so getDefaultValue then always throws
        // DiscreteDefaultValueException rather than failing on null.
        this.valueDomain = valueDomain != null ? valueDomain : Collections.emptyList();
        this.dataNum = dataNum;
    }
}
