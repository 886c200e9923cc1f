/*
 * Holds a discrete parameter setting, which picks one option by its short value id, on top of the
 * id and type kept by ParameterConfigurator.
 */
package com.bratetra.lifemanifestlib.model.experience;

import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonSetter;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import app.serialization.value.ShortDeserializer;

public class DiscreteParameterConfigurator extends ParameterConfigurator {

    //model

    private short _valueId;

    //constructor

    public DiscreteParameterConfigurator(short id, short valueId, String parameterType) {
        super(id, parameterType);
        _valueId = valueId;
    }

    public DiscreteParameterConfigurator() {}

    /**
     * The Java accessor is named getValue, but the JSON key is valueId on both the getter and the
     * setter.
     */
    @JsonGetter("valueId")
    public short getValue() {
        return _valueId;
    }

    @JsonSetter("valueId")
    @JsonDeserialize(using = ShortDeserializer.class)
    public void setValue(short valueId) {
        _valueId = valueId;
    }
}
