/*
 * Describes one sensorized garment: its long garment code, an int array of sn values, a type
 * string, and the short addresses of its nodes under the JSON key nodes. Both constructors leave
 * empty collections instead of null, and so does a JSON null for sn or nodes. getAddresses copies
 * the boxed node list into a short array for callers that need primitives, and JsonIgnore keeps
 * that copy out of the JSON.
 */
package com.bratetra.lifemanifestlib.model.ssn;

import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonSetter;
import com.fasterxml.jackson.annotation.Nulls;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import app.serialization.value.ShortDeserializer;

import java.util.Collections;
import java.util.List;

public class SensorizedGarment {

    private long garmentCode;
    private int[] sn;
    private String type;
    private List<Short> nodesAddresses;

    public SensorizedGarment() {
        this.sn = new int[0];
        nodesAddresses = Collections.emptyList();
    }

    public SensorizedGarment(long garmentCode, int[] sn, String type, List<Short> nodesAddresses) {
        this.garmentCode = garmentCode;
        this.sn = sn != null ? sn : new int[0];
        this.type = type;
        this.nodesAddresses = nodesAddresses != null ? nodesAddresses : Collections.emptyList();
    }

    @JsonSetter("garmentCode")
    public void setGarmentCode(long garmentCode) {
        this.garmentCode = garmentCode;
    }

    @JsonSetter("type")
    public void setType(String type) {
        this.type = type;
    }

    @JsonSetter(value = "sn", nulls = Nulls.AS_EMPTY)
    public void setSn(int[] sn) {
        this.sn = sn;
    }

    /**
     * The JSON key is nodes, not nodesAddresses, and each element goes through ShortDeserializer.
     */
    @JsonSetter(value = "nodes", nulls = Nulls.AS_EMPTY)
    @JsonDeserialize(contentUsing = ShortDeserializer.class)
    public void setNodesAddresses(List<Short> nodesAddresses) {
        this.nodesAddresses = nodesAddresses;
    }
    @JsonGetter("garmentCode")
    public long getGarmentCode() {
        return garmentCode;
    }


    @JsonGetter("type")
    public String getType() {
        return type;
    }


    @JsonGetter("sn")
    public int[] getSn() {
        return sn;
    }

    @JsonGetter("nodes")
    public List<Short> getNodesAddresses() {
        return nodesAddresses;
    }


    @JsonIgnore
    public short[] getAddresses(){
        // Unboxes each Short in list order. For example, nodes [16, 34] give short[]{16, 34}, and
        // an empty list gives a zero-length array. A null element throws NullPointerException
        // during unboxing.
        short[] addresses = new short[nodesAddresses.size()];
        for (int i = 0; i< nodesAddresses.size(); i++){
            addresses[i] = nodesAddresses.get(i);
        }
        return addresses;
    }

}
