/*
 * Describes one graph node by its short address and the addresses it outputs to; Jackson reads
 * both through ShortDeserializer and reads label straight into the field. The two-argument
 * constructor and a JSON null for outputs both yield an empty list. The no-argument constructor
 * leaves outputs null until setOutputs runs.
 */
package com.bratetra.lifemanifestlib.model.ssn;

import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSetter;
import com.fasterxml.jackson.annotation.Nulls;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import app.serialization.value.ShortDeserializer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Class representing a node in a graph.
 */
public class Node {

    @JsonProperty("label")
    private String label;

    /**
     * Package-private, unlike the other fields, so classes in this package can read it without the
     * getter.
     */
    short address;

    private List<Short> outputs;

    public Node(short address, List<Short> outputList) {
        this.address = address;
        if(outputList==null)
            this.outputs = Collections.emptyList();
        else
            this.outputs = outputList;
    }

    public Node() {
    }

    @JsonSetter(value = "address")
    @JsonDeserialize(using = ShortDeserializer.class)
    public void setAddress(short address) {
        this.address = address;
    }

    @JsonSetter(value = "outputs", nulls = Nulls.AS_EMPTY)
    @JsonDeserialize(contentUsing = ShortDeserializer.class)
    public void setOutputs(ArrayList<Short> outputs) {
        this.outputs = outputs;
    }

    @JsonGetter("address")
    public short getAddress() {
        return address;
    }

    /**
     * @return The list of node addresses this node outputs to
     */
    @JsonGetter("outputs")
    public List<Short> getOutputs() {
        return outputs;
    }


}
