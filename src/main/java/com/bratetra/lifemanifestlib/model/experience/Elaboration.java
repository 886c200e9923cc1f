/*
 * Names a function and the array of string parameters for it, read from and written to JSON
 * through the annotated accessors.
 */
package com.bratetra.lifemanifestlib.model.experience;

import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonSetter;
import com.fasterxml.jackson.annotation.Nulls;

public class Elaboration {

    //model

    private String[] _parameters;

    private String _function;

    //constructors

    public Elaboration() {
        // Starts with an empty array, so a JSON object without a parameters key still yields a
        // non-null array.
        _parameters = new String[0];
    }

    public Elaboration(String function, String[] parameters){
        _parameters = parameters==null? new String[]{} : parameters;
        _function = function;
    }

    @JsonGetter("function")
    public String getFunction() {
        return _function;
    }

    @JsonGetter("parameters")
    public String[] getParameters() {
        return _parameters;
    }

    @JsonSetter("function")
    public void setFunction(String function){
        _function = function;
    }

    /**
     * Jackson turns an explicit JSON null into an empty array, but a direct Java call with null
     * stores null.
     */
    @JsonSetter(value = "parameters", nulls = Nulls.AS_EMPTY)
    public void setParameters(String[] parameters){
        _parameters = parameters;
    }
}
