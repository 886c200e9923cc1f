/*
 * Holds one int minimum through a setter and a getter; a minimum that was never set reads as 0,
 * Java's int default.
 */
package com.bratetra.lifemanifestlib.model.experience;

/**
 * The least spare amount (battery or storage) that a scenario needs, bound from JSON by its
 * subclasses.
 */
public abstract class SpareLimit {

    private int min;

    public void setMin(int min) {
        this.min = min;
    }

    public int getMin() {
        return min;
    }
}
