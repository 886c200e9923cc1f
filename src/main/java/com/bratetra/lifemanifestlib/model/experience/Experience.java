/*
 * Describes an experience: its name and uuid, the garments it is compatible with, its setup, and
 * two scenario lists, scenarios and scenarioSequence. Jackson fills it through the no-argument
 * constructor and the setters, reading the uuid and both scenario lists with
 * ExperienceDeserializer and turning an explicit null list into an empty one. The getters write it
 * back, with the uuid as a string. The six-argument constructor swaps any null list for an
 * immutable empty one.
 */
package com.bratetra.lifemanifestlib.model.experience;

import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonSetter;
import com.fasterxml.jackson.annotation.Nulls;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.bratetra.lifemanifestlib.core.experience.UuidRecord;

import app.serialization.model.ExperienceDeserializer;

import java.util.Collections;
import java.util.List;

public class Experience {

    //model

    private List<GarmentCompatibility> _garmentsCompatibility = Collections.emptyList();

    private List<UuidRecord> _scenarios = Collections.emptyList();

    private List<UuidRecord> _scenarioSequence = Collections.emptyList();

    private String _name;

    private UuidRecord _uuid;

    private ExperienceSetup _setup;

    //constructors

    public Experience() {}
    
    public Experience(String name, UuidRecord uuid, List<GarmentCompatibility> garmentsCompatibility, ExperienceSetup setup, List<UuidRecord> scenarios, List<UuidRecord> scenarioSequence) {
        _name = name;
        // Only the three lists get null checks; a null name, uuid or setup is stored as given.
        _garmentsCompatibility = garmentsCompatibility == null? Collections.emptyList() : garmentsCompatibility;
        _uuid = uuid;
        _scenarios = scenarios == null? Collections.emptyList() : scenarios;
        _setup = setup;
        _scenarioSequence = scenarioSequence == null? Collections.emptyList() : scenarioSequence;
    }

    @JsonGetter("garmentsCompatibility")
    public List<GarmentCompatibility> getGarmentsCompatibility() {
        return _garmentsCompatibility;
    }

    @JsonGetter("name")
    public String getName() {
        return _name;
    }

    @JsonGetter("scenarioSequence")
    public List<UuidRecord> getScenarioSequence() {
        return _scenarioSequence;
    }

    @JsonGetter("scenarios")
    public List<UuidRecord> getScenarios() {
        return _scenarios;
    }

    @JsonGetter("setup")
    public ExperienceSetup getSetup() {
        return _setup;
    }

    /**
     * Writes the uuid as its string form; writes null if uuid was never set.
     */
    @JsonGetter("uuid")
    public String getUUID(){
        return _uuid == null ? null : _uuid.getUUID();
    }

    @JsonSetter(value = "garmentsCompatibility", nulls = Nulls.AS_EMPTY)
    public void setGarmentsCompatibility(List<GarmentCompatibility> garmentsCompatibility) {
        _garmentsCompatibility = garmentsCompatibility;
    }

    @JsonSetter("name")
    public void setName(String name) {
        _name = name;
    }

    @JsonSetter(value = "scenarioSequence", nulls = Nulls.AS_EMPTY)
    @JsonDeserialize(contentUsing = ExperienceDeserializer.class)
    public void setScenarioSequence(List<UuidRecord> scenarioSequence) {
        _scenarioSequence = scenarioSequence;
    }

    @JsonSetter(value = "scenarios", nulls = Nulls.AS_EMPTY)
    @JsonDeserialize(contentUsing = ExperienceDeserializer.class)
    public void setScenarios(List<UuidRecord> scenarios) {
        _scenarios = scenarios;
    }

    @JsonSetter("setup")
    public void setSetup(ExperienceSetup setup) {
        _setup = setup;
    }

    @JsonSetter("uuid")
    @JsonDeserialize(using = ExperienceDeserializer.class)
    public void setUUID(UuidRecord uuid){
        _uuid = uuid;
    }
}
