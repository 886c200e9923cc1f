/*
 * Carries run settings bound by Jackson: an interruptible flag, an integer duration and a list of
 * raw data usage entries. Both constructors leave the list empty rather than null, and so does a
 * JSON null for rawDataUsage. The primitives keep false and 0 when their keys are missing.
 */
package com.bratetra.lifemanifestlib.model.experience;

import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonSetter;
import com.fasterxml.jackson.annotation.Nulls;

import java.util.Collections;
import java.util.List;

public class Settings {

    private boolean _interruptible;
    private int _duration;
    private List<RawDataUsage> m_Raw_dataUsage;

    public Settings() {
        this.m_Raw_dataUsage = Collections.emptyList();
    }

    @JsonGetter("duration")
    public int getDuration() {
        return this._duration;
    }

    @JsonGetter("interruptible")
    public boolean getInterruptible() {
        return this._interruptible;
    }

    @JsonGetter("rawDataUsage")
    public List<RawDataUsage> getRawDataUsage() {
        return m_Raw_dataUsage;
    }



    @JsonSetter("duration")
    public void setDuration(int duration) {
        this._duration = duration;
    }

    @JsonSetter("interruptible")
    public void setInterruptible(boolean interruptible) {
        this._interruptible = interruptible;
    }

    /**
     * Only Jackson applies AS_EMPTY; a direct call with null stores null.
     */
    @JsonSetter(value = "rawDataUsage", nulls = Nulls.AS_EMPTY)
    public void setRawDataUsage(List<RawDataUsage> rawDataUsage) {
        this.m_Raw_dataUsage = rawDataUsage;
    }

    public Settings(boolean interruptible, int duration, List<RawDataUsage> rawDataUsage) {
        _interruptible = interruptible;
        _duration = duration;
        m_Raw_dataUsage = rawDataUsage != null ? rawDataUsage : Collections.emptyList();
    }

}
