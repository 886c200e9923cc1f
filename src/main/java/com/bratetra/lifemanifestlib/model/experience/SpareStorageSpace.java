/*
 * Spare storage limit with the same shape as SpareBatteryCapacity: the min value lives in
 * SpareLimit, and the overridden accessors exist to carry the Jackson min annotations.
 */
package com.bratetra.lifemanifestlib.model.experience;

import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonSetter;

public class SpareStorageSpace extends SpareLimit {

    public SpareStorageSpace(){

    }

    public SpareStorageSpace( int min){
        super.setMin(min);
    }

    @JsonSetter("min")
    @Override
    public void setMin(int min) {
        super.setMin(min);
    }

    @JsonGetter("min")
    @Override
    public int getMin(){
        return super.getMin();
    }
}
