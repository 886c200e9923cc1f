/*
 * Describes one scenario: a name, a uuid, a ScenarioSetup and Settings. Jackson fills it through
 * the no-argument constructor and the annotated setters, reading the uuid with
 * ExperienceDeserializer, and writes it through the getters, where the uuid becomes a string.
 */
package com.bratetra.lifemanifestlib.model.experience;

import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonSetter;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.bratetra.lifemanifestlib.core.experience.UuidRecord;

import app.serialization.model.ExperienceDeserializer;

public class Scenario {

    //model

    private String _name;

    /**
     * The field is named _uid, but the JSON key is uuid on both the getter and the setter, as in
     * Exam and Experience.
     */
    private UuidRecord _uid;

    private ScenarioSetup _setup;

    private Settings _settings;

    //constructor

    public Scenario() {}

    /**
     * All four values are stored as given, with no null checks.
     */
    public Scenario(String name, UuidRecord uid, ScenarioSetup setup, Settings settings){
        _name = name;
        _uid = uid;
        _setup = setup;
        _settings = settings;
    }

    @JsonGetter("name")
    public String getName() {
        return _name;
    }

    @JsonGetter("settings")
    public Settings getSettings() {
        return _settings;
    }

    @JsonGetter("setup")
    public ScenarioSetup getSetup() {
        return _setup;
    }

    /**
     * Writes the uuid as its string form; writes null if uuid was never set.
     */
    @JsonGetter("uuid")
    public String getUUID() {
        return _uid == null ? null : _uid.getUUID();
    }

    @JsonSetter("name")
    public void setName(String name) {
        _name = name;
    }

    @JsonSetter("settings")
    public void setSettings(Settings settings) {
        _settings = settings;
    }

    @JsonSetter("setup")
    public void setSetup(ScenarioSetup setup) {
        _setup = setup;
    }

    @JsonSetter("uuid")
    @JsonDeserialize(using = ExperienceDeserializer.class)
    public void setUUID(UuidRecord uid){
        _uid = uid;
    }
}
