/*
 * Holds the setup of a scenario for Jackson binding: a list of data destinations plus optional
 * spare battery and spare storage limits, each read and written under a fixed JSON key. Both
 * constructors put an empty list in place of null. So does Jackson when the JSON value for the
 * list is null. The two limit objects stay null when they are absent.
 */
package com.bratetra.lifemanifestlib.model.experience;

import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonSetter;
import com.fasterxml.jackson.annotation.Nulls;

import java.util.Collections;
import java.util.List;

public class ScenarioSetup {


    /**
     * Bound to the singular JSON key dataDestination although it holds a list.
     */
    private List<DataDestination> m_dataDestination;
    private SpareBatteryCapacity _spareBattery;
    private SpareStorageSpace _spareStorageSpace;


    public ScenarioSetup() {
        this.m_dataDestination = Collections.emptyList();
    }

    @JsonGetter("dataDestination")
    public List<DataDestination> getDataDestinations() {
        return m_dataDestination;
    }

    @JsonGetter("spareBatteryCapacity")
    public SpareBatteryCapacity getSpareBatteryCapacity() {
        return _spareBattery;
    }

    @JsonGetter("spareStorageSpace")
    public SpareStorageSpace getSpareStorageSpace() {
        return _spareStorageSpace;
    }

    /**
     * Nulls.AS_EMPTY makes Jackson pass an empty list for a JSON null; a direct Java call with
     * null stores null as given, so code that iterates the getter depends on callers not doing
     * that.
     */
    @JsonSetter(value = "dataDestination", nulls = Nulls.AS_EMPTY)
    public void setDataDestinations(List<DataDestination> dataDestinations) {
        this.m_dataDestination = dataDestinations;
    }

    @JsonSetter("spareBatteryCapacity")
    public void setSpareBatteryCapacity(SpareBatteryCapacity capacity) {
        this._spareBattery = capacity;
    }

    @JsonSetter("spareStorageSpace")
    public void setSpareStorageSpace(SpareStorageSpace space) {
        this._spareStorageSpace = space;
    }


    public ScenarioSetup(List<DataDestination> dataDestinations, SpareBatteryCapacity capacity, SpareStorageSpace space) {
        this.m_dataDestination = dataDestinations != null ? dataDestinations : Collections.emptyList();
        this._spareBattery = capacity;
        this._spareStorageSpace = space;
    }
}
