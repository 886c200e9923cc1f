/*
 * Describes one exam: its name and uuid, an experience reference, the scenarios run during it, the
 * streaming and signal test scenarios, and a set of flags and numeric limits. Jackson builds it
 * through the no-argument constructor and the annotated setters and writes it through the getters,
 * which emit the uuid as a string. The four-argument constructor sets only the name, uuid,
 * experience and scenarios, and every other field stays false, zero or null until a setter runs.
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

public class Exam {

    //model

    private List<UuidRecord> _scenarios = Collections.emptyList();

    private String _name;

    private boolean _autostart, _streaming_on_funct_button, _schedulable, _instant_upload, _multisession;

    /**
     * These are plain ints defaulting to zero, so a limit missing from the JSON reads back the
     * same as an explicit zero.
     */
    private int _max_duration_min, _minimum_battery_level, _minimum_free_memory;

    private UuidRecord _experience;

    private UuidRecord _streaming_scenario;

    private UuidRecord _signal_test_scenario;

    private UuidRecord _uuid;

    //constructors

    public Exam() {}
    
    public Exam(String name, UuidRecord uuid, UuidRecord experience, List<UuidRecord> scenarios) {
        _name = name;
        _uuid = uuid;
        _experience = experience;
        // A null list is swapped for an empty one, so an object built here starts with a non-null
        // list.
        _scenarios = scenarios == null? Collections.emptyList() : scenarios;
    }

    @JsonGetter("autostart")
    public boolean getAutostart() {
        return _autostart;
    }

    @JsonGetter("experience")
    public UuidRecord getExperience() {
        return _experience;
    }

    @JsonGetter("instant_upload")
    public boolean getInstantUpload() {
        return _instant_upload;
    }

    @JsonGetter("max_duration_min")
    public int getMaxDuration() {
        return _max_duration_min;
    }

    @JsonGetter("minimum_battery_level")
    public int getMinimumBatteryLevel() {
        return _minimum_battery_level;
    }

    /**
     * The JSON key is minimum_free_memory_level while the field has no _level suffix; the getter
     * and setter must keep the same key for the value to round-trip.
     */
    @JsonGetter("minimum_free_memory_level")
    public int getMinimumFreeMemory() {
        return _minimum_free_memory;
    }

    @JsonGetter("multisession")
    public boolean getMultisession() {
        return _multisession;
    }

    @JsonGetter("name")
    public String getName() {
        return _name;
    }

    @JsonGetter("on_exam_scenarios")
    public List<UuidRecord> getScenarios() {
        // Returns the stored list itself, which may be the immutable empty default.
        return _scenarios;
    }

    @JsonGetter("schedulable")
    public boolean getSchedulable() {
        return _schedulable;
    }

    @JsonGetter("signal_test_scenario")
    public UuidRecord getSignalTestScenario() {
        return _signal_test_scenario;
    }

    @JsonGetter("streaming_on_funct_button")
    public boolean getStreamingOnFunctButton() {
        return _streaming_on_funct_button;
    }

    @JsonGetter("streaming_scenario")
    public UuidRecord getStreamingScenario() {
        return _streaming_scenario;
    }

    /**
     * Writes the uuid as its string form; writes null if uuid was never set.
     */
    @JsonGetter("uuid")
    public String getUUID(){
        return _uuid == null ? null : _uuid.getUUID();
    }

    @JsonSetter("autostart")
    public void setAutostart(boolean autostart) {
        _autostart = autostart;
    }

    /**
     * Read without the ExperienceDeserializer used for uuid and on_exam_scenarios.
     */
    @JsonSetter("experience")
    public void setExperience(UuidRecord experience) {
        _experience = experience;
    }

    @JsonSetter("instant_upload")
    public void setInstantUpload(boolean instantUpload) {
        _instant_upload = instantUpload;
    }

    @JsonSetter("max_duration_min")
    public void setMaxDuration(int maxDuration) {
        _max_duration_min = maxDuration;
    }

    @JsonSetter("minimum_battery_level")
    public void setMinimumBatteryLevel(int minimumBatteryLevel) {
        _minimum_battery_level = minimumBatteryLevel;
    }

    @JsonSetter("minimum_free_memory_level")
    public void setMinimumFreeMemory(int minimumFreeMemory) {
        _minimum_free_memory = minimumFreeMemory;
    }

    @JsonSetter("multisession")
    public void setMultisession(boolean multisession) {
        _multisession = multisession;
    }

    @JsonSetter("name")
    public void setName(String name) {
        _name = name;
    }

    /**
     * An explicit JSON null becomes an empty list, and each element is read by
     * ExperienceDeserializer.
     */
    @JsonSetter(value = "on_exam_scenarios", nulls = Nulls.AS_EMPTY)
    @JsonDeserialize(contentUsing = ExperienceDeserializer.class)
    public void setScenarios(List<UuidRecord> scenarios) {
        _scenarios = scenarios;
    }

    @JsonSetter("schedulable")
    public void setSchedulable(boolean schedulable) {
        _schedulable = schedulable;
    }

    /**
     * Like experience and streaming_scenario, this reference is read without
     * ExperienceDeserializer.
     */
    @JsonSetter("signal_test_scenario")
    public void setSignalTestScenario(UuidRecord signalTestScenario) {
        _signal_test_scenario = signalTestScenario;
    }

    @JsonSetter("streaming_on_funct_button")
    public void setStreamingOnFunctButton(boolean streamingOnFunctButton) {
        _streaming_on_funct_button = streamingOnFunctButton;
    }

    @JsonSetter("streaming_scenario")
    public void setStreamingScenario(UuidRecord streamingScenario) {
        _streaming_scenario = streamingScenario;
    }

    @JsonSetter("uuid")
    @JsonDeserialize(using = ExperienceDeserializer.class)
    public void setUUID(UuidRecord uuid){
        _uuid = uuid;
    }
}
