/*
 * Ties an output id to a sensor model id and a position. Jackson maps them to the JSON keys id,
 * sensorModel and sensorPosition, converting them through ShortDeserializer and
 * IntegerDeserializer. The label is bound straight onto its field and read back through getLabel.
 */
package com.bratetra.lifemanifestlib.model.ssn;

import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSetter;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import app.serialization.value.IntegerDeserializer;
import app.serialization.value.ShortDeserializer;

public class SensorOutput {

    /**
     * Fields are package-private, so classes in this package can read them without the getters.
     */
    short id;

    short model;

    int position;

    @JsonProperty("label")
    String label;

    public SensorOutput( short id, short model, int position){
        this.id = id;
        this.model = model;
        this.position = position;
    }

    public SensorOutput(){
    }

    @JsonSetter("id")
    @JsonDeserialize(using = ShortDeserializer.class)
    public void setId(short id){
        this.id = id;
    }

    @JsonSetter("sensorModel")
    @JsonDeserialize(using = ShortDeserializer.class)
    public void setModelID(short model){
        this.model = model;
    }

    @JsonSetter("sensorPosition")
    @JsonDeserialize(using = IntegerDeserializer.class)
    public void setPosition(int position){
        this.position= position;
    }

    @JsonGetter("id")
    public short getId(){
        return this.id;
    }

    public String getLabel(){
        return this.label;
    }

    @JsonGetter("sensorModel")
    public short getModelID(){
        return this.model;
    }

    @JsonGetter("sensorPosition")
    public int getPosition(){
        return this.position;
    }
}
