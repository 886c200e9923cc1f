package com.bratetra.lifemanifestlib.model.experience;

import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonSetter;

/**
 * Spare battery limit that reuses the minimum held by SpareLimit. It redeclares getMin and setMin
 * only so that Jackson binds them to the JSON key min, and both overrides delegate straight to the
 * superclass.
 */
public class SpareBatteryCapacity extends SpareLimit {

    public SpareBatteryCapacity(){
        super();
    }

    public SpareBatteryCapacity( int min){
        super.setMin(min);
    }

    @JsonSetter("min")
    @Override
    public void setMin(int min) {
        super.setMin(min);
    }

    @JsonGetter("min")
    @Override
    public int getMin() {
        return super.getMin();
    }
}
