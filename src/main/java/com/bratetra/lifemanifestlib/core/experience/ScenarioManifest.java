/*
 * Keeps the scenarios bound from a manifest's "scenarios" array and returns one by UUID, or throws
 * ScenarioNotFoundException. Both constructors start from an empty list rather than null, and the
 * setter's Nulls.AS_EMPTY does the same for a JSON null, so the lookup loop has a list to walk
 * after construction or binding.
 */
package com.bratetra.lifemanifestlib.core.experience;

import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonSetter;
import com.fasterxml.jackson.annotation.Nulls;
import com.bratetra.lifemanifestlib.model.experience.Scenario;

import app.exception.ScenarioNotFoundException;

import java.util.Collections;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@JsonIgnoreProperties({
        "manifestVersion",
        "experiences",
        "exam"
})
public class ScenarioManifest {
    private static final Logger logger = LoggerFactory.getLogger(ScenarioManifest.class);
    private List<Scenario> scenarioList;

    public Scenario getScenario(String uuid) throws ScenarioNotFoundException {

        // Linear scan in which the first match wins; the argument is used as a regular expression
        // that must match the entire stored UUID.
        for (Scenario i : scenarioList) {
            if (i.getUUID().matches(uuid)) {
                return i;
            }
        }

        String errMsg = "Cannot find Scenario for UUID: " + uuid;
        logger.error(errMsg);
        throw new ScenarioNotFoundException(errMsg, uuid);
    }

    public ScenarioManifest() {
        this.scenarioList = Collections.emptyList();
    }

    @JsonGetter("scenarios")
    public List<Scenario> getScenarioList() {
        return scenarioList;
    }
    @JsonSetter(value = "scenarios", nulls = Nulls.AS_EMPTY)
    public void setScenarioList(List<Scenario> scenarioList) {
        this.scenarioList = scenarioList;
    }

    public ScenarioManifest(List<Scenario> scenarioList) {
        this.scenarioList = scenarioList == null ? Collections.emptyList() : scenarioList;
    }
}
