/*
 * Describes a named destination for data: a protocol name plus a free-form map of string
 * attributes. Jackson builds it with the no-argument constructor and the annotated setters and
 * writes it with the getters, each tied to the JSON key of the same name.
 */
package com.bratetra.lifemanifestlib.model.experience;

import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonSetter;

import java.util.Map;

public class DataDestination {

    //model

    private String _name;

    private String _protocol;

    private Map<String, String> _attributes;

    //constructors

    public DataDestination(String name, String protocol, Map<String, String> attributes){
        _name = name;
        _protocol = protocol;
        _attributes = attributes;
    }

    public DataDestination() {}

    @JsonGetter("attributes")
    public Map<String, String> getAttributes(){
        // Returns the map that was passed in or set, not a copy, and null when nothing has set it.
        return _attributes;
    }

    @JsonGetter("name")
    public String getName() {
        return _name;
    }

    @JsonGetter("protocol")
    public String getProtocol() {
        return _protocol;
    }

    @JsonSetter("attributes")
    public void setAttributes(Map<String, String> attributes) {
        _attributes = attributes;
    }

    @JsonSetter("name")
    public void setName(String name) {
        _name = name;
    }

    @JsonSetter("protocol")
    public void setProtocol(String protocol) {
        _protocol = protocol;
    }
}
