/*
 * Groups the setup of an experience: a list of global sensors, a list of SSN parameters, and spare
 * battery capacity and storage space values. Jackson reads it through the no-argument constructor
 * and the setters, reading each SSN parameter with SsnParameterDeserializer and turning an
 * explicit null list into an empty one. The getters write it back under the same keys.
 */
package com.bratetra.lifemanifestlib.model.experience;

import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonSetter;
import com.fasterxml.jackson.annotation.Nulls;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import app.serialization.model.SsnParameterDeserializer;

import java.util.Collections;
import java.util.List;

public class ExperienceSetup {

    //model

    private List<GlobalSensor> _sensors = Collections.emptyList();

    /**
     * The JSON key is SSNParameters, with capitals, while the field is lowercase; only the
     * annotations tie the two together.
     */
    private List<SSNParameter> _ssnparameters = Collections.emptyList();

    private SpareBatteryCapacity _spareBatteryCapacity;

    private SpareStorageSpace _spareStorageSpace;

    //constructor

    public ExperienceSetup() {}

    /**
     * Null lists become immutable empty lists, while a null capacity or space is kept as null.
     */
    public ExperienceSetup(List<GlobalSensor> sensors, List<SSNParameter> ssnParameters, SpareBatteryCapacity capacity, SpareStorageSpace space){
        _sensors = sensors == null? Collections.emptyList() : sensors;
        _ssnparameters = ssnParameters == null? Collections.emptyList() : ssnParameters;
        _spareBatteryCapacity = capacity;
        _spareStorageSpace = space;
    }

    @JsonGetter("SSNParameters")
    public List<SSNParameter> getSSNParameters(){
        return _ssnparameters;
    }

    @JsonGetter("sensors")
    public List<GlobalSensor> getSensors() {
        return _sensors;
    }

    @JsonGetter("spareBatteryCapacity")
    public SpareBatteryCapacity getSpareBatteryCapacity() {
        return _spareBatteryCapacity;
    }

    @JsonGetter("spareStorageSpace")
    public SpareStorageSpace getSpareStorageSpace() {
        return _spareStorageSpace;
    }

    @JsonSetter(value = "SSNParameters", nulls = Nulls.AS_EMPTY)
    @JsonDeserialize(contentUsing = SsnParameterDeserializer.class)
    public void setSSNParameters(List<SSNParameter> ssnParameters){
        _ssnparameters = ssnParameters;
    }

    /**
     * Sensors are read with GlobalSensor's own setters, with no element deserializer, unlike
     * SSNParameters.
     */
    @JsonSetter(value = "sensors", nulls = Nulls.AS_EMPTY)
    public void setSensors(List<GlobalSensor> sensors) {
        _sensors = sensors;
    }

    @JsonSetter("spareBatteryCapacity")
    public void setSpareBatteryCapacity(SpareBatteryCapacity capacity) {
        _spareBatteryCapacity = capacity;
    }

    @JsonSetter("spareStorageSpace")
    public void setSpareStorageSpace(SpareStorageSpace space) {
        _spareStorageSpace = space;
    }
}
