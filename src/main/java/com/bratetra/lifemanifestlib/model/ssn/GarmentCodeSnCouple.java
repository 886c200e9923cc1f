/*
 * Pairs a long garment code with an int sn and maps both to JSON keys of the same names through
 * Jackson accessors. It has only a no-argument constructor, so instances are filled through the
 * setters.
 */
package com.bratetra.lifemanifestlib.model.ssn;

import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonSetter;

/**
 * Class representing a couple garmentCode, sn
 */
public class GarmentCodeSnCouple {

    private long garmentCode;
    private int sn;

    public GarmentCodeSnCouple(){
    }

    @JsonSetter("garmentCode")
    public void setGarmentCode(long garmentCode) {
        this.garmentCode = garmentCode;
    }

    @JsonSetter("sn")
    public void setSn(int sn) {
        this.sn = sn;
    }


    @JsonGetter("garmentCode")
    public long getGarmentCode() {
        return garmentCode;
    }

    @JsonGetter("sn")
    public int getSn() {
        return sn;
    }

}
