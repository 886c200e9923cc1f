/*
 * Pairs one pn number with an array of sn numbers under the JSON keys pn and sn, plus a label
 * field that Jackson reads and writes directly.
 */
package com.bratetra.lifemanifestlib.model.experience;

import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSetter;
import com.fasterxml.jackson.annotation.Nulls;

public class GarmentCompatibility {

    //model

    @JsonProperty("label")
    private String label;

    private long _pn;

    private int[] _sn;

    //constructor

    public GarmentCompatibility() {
        // Starts with an empty sn array, so JSON without sn still yields a non-null array; setSn
        // also turns an explicit JSON null into an empty array.
        _sn = new int[0];
    }

    public GarmentCompatibility(long pn, int[] sn) {
        _pn = pn;
        _sn = sn==null? new int[]{} : sn;
    }

    @JsonGetter("pn")
    public long getPn() {
        return _pn;
    }

    @JsonGetter("sn")
    public int[] getSn() {
        return _sn;
    }

    @JsonSetter("pn")
    public void setPn(long pn){
        _pn = pn;
    }

    @JsonSetter(value = "sn", nulls = Nulls.AS_EMPTY)
    public void setSn(int[] sn) {
        _sn = sn;
    }
}
