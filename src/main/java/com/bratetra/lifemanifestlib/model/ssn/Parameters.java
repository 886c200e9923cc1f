/*
 * Groups a parameter set into a continuous list and a discrete list. While Jackson binds either
 * list, the setter also indexes each entry by id in a HashMap for lookup. Continuous entries are
 * built by ContinuousParameterDeserializer rather than by ContinuousParameter's own setters. The
 * maps are filled only by the two setters, so an instance made with the list constructor has empty
 * maps.
 */
package com.bratetra.lifemanifestlib.model.ssn;

import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonSetter;
import com.fasterxml.jackson.annotation.Nulls;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import app.serialization.value.ContinuousParameterDeserializer;

import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class Parameters implements Serializable {

    private List<ContinuousParameter> continuousParameterList;
    private List<DiscreteParameter> discreteParameterList;

    /**
     * Keyed by Parameter.getId(). With duplicate ids, the later list entry replaces the earlier
     * one: ids 5, 7, 5 give two keys, with 5 pointing to the third entry, while the list keeps all
     * three.
     */
    private HashMap<Short, DiscreteParameter> discreteParameterMap = new HashMap<>();
    private HashMap<Short, ContinuousParameter> continuousParameterMap = new HashMap<>();

    public Parameters() {
    }

    @JsonSetter(value = "continuousParameters", nulls = Nulls.AS_EMPTY)
    @JsonDeserialize(contentUsing = ContinuousParameterDeserializer.class)
    public void setContinuousParameterList(List<ContinuousParameter> continuousParameterList) {
        this.continuousParameterList = continuousParameterList;
        // The loop needs a non-null list. Jackson's Nulls.AS_EMPTY supplies an empty one for a
        // JSON null, but a direct call with null throws NullPointerException here. Entries left
        // from an earlier call stay in the map.
        for (ContinuousParameter parameter : continuousParameterList) {
            continuousParameterMap.put(parameter.getId(), parameter);
        }
    }

    @JsonSetter(value = "discreteParameters", nulls = Nulls.AS_EMPTY)
    public void setDiscreteParameterList(List<DiscreteParameter> discreteParameterList) {
        this.discreteParameterList = discreteParameterList;
        for (DiscreteParameter parameter : discreteParameterList) {
            discreteParameterMap.put(parameter.getId(), parameter);
        }
    }

    @JsonGetter("continuousParameters")
    public List<ContinuousParameter> getContinuousParameterList() {
        return continuousParameterList;
    }

    @JsonGetter("discreteParameters")
    public List<DiscreteParameter> getDiscreteParameterList() {
        return discreteParameterList;
    }

    public Parameters(List<DiscreteParameter> discreteParameters, List<ContinuousParameter> continuousParameters) {
        this.continuousParameterList = continuousParameters != null ? continuousParameters : Collections.emptyList();
        this.discreteParameterList = discreteParameters != null ? discreteParameters : Collections.emptyList();
    }

}
