/*
 * Collects a sensor's parameter settings in two lists, one discrete and one continuous. Jackson
 * reads continuous entries with ContinuousParameterConfiguratorDeserializer and discrete entries
 * through DiscreteParameterConfigurator's own setters, turning an explicit null list into an empty
 * one. The getters write both lists back.
 */
package com.bratetra.lifemanifestlib.model.experience;

import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonSetter;
import com.fasterxml.jackson.annotation.Nulls;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import app.serialization.model.ContinuousParameterConfiguratorDeserializer;

import java.util.Collections;
import java.util.List;

public class GlobalParameters {

    //model

    private List<DiscreteParameterConfigurator> _discreteParameters = Collections.emptyList();

    private List<ContinuousParameterConfigurator> _continuousParameters = Collections.emptyList();

    //constructor

    public GlobalParameters() {}

    /**
     * The arguments come in the order continuous then discrete, the reverse of the field order,
     * and a null list becomes an empty one.
     */
    public GlobalParameters (List<ContinuousParameterConfigurator> continuousParameters, List<DiscreteParameterConfigurator> discreteParameters){
        _continuousParameters = continuousParameters == null? Collections.emptyList() : continuousParameters;
        _discreteParameters = discreteParameters == null? Collections.emptyList() : discreteParameters;
    }

    @JsonGetter("continuousParameters")
    public List<ContinuousParameterConfigurator> getContinuousParameters() {
        return _continuousParameters;
    }

    @JsonGetter("discreteParameters")
    public List<DiscreteParameterConfigurator> getDiscreteParameters() {
        return _discreteParameters;
    }

    @JsonSetter(value = "continuousParameters", nulls = Nulls.AS_EMPTY)
    @JsonDeserialize(contentUsing = ContinuousParameterConfiguratorDeserializer.class)
    public void setContinuousParameters(List<ContinuousParameterConfigurator> continuousParameters) {
        _continuousParameters = continuousParameters;
    }

    @JsonSetter(value = "discreteParameters", nulls = Nulls.AS_EMPTY)
    public void setDiscreteParameters(List<DiscreteParameterConfigurator> discreteParameters) {
        _discreteParameters = discreteParameters;
    }
}
