/*
 * Binds a manifest's "sensorModels" array and indexes it by short model id, so getModel answers
 * with one hash lookup and throws SensorModelNotFoundException on a miss. The list and the map are
 * kept side by side: the list is what the JsonGetter writes out, and the map is what lookups read.
 * Both the setter and the list constructor fill the map. load hands the JSON to JsonMapper without
 * catching its errors.
 */
package com.bratetra.lifemanifestlib.core.ssn;

import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonSetter;
import com.fasterxml.jackson.annotation.Nulls;
import com.bratetra.lifemanifestlib.model.ssn.SensorModel;

import app.exception.ParsingFailedException;
import app.exception.SensorModelNotFoundException;
import app.serialization.JsonMapper;
import app.serialization.ShortHexFormatter;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@JsonIgnoreProperties({
        "manifestVersion",
        "ownedGarments",
        "sensorizedGarments",
        "nodes",
        "outputs",
        "sensorTypes"
})
public class SensorModelManifest {
    private final static Logger logger = LoggerFactory.getLogger(SensorModelManifest.class);

    private List<SensorModel> sensorModels;
    private HashMap<Short, SensorModel> sensorModelMap;

    public static SensorModelManifest load(String manifest) throws ParsingFailedException {
        return JsonMapper.getInstance().fromJson(manifest, SensorModelManifest.class);
    }

    public SensorModelManifest() {
        this.sensorModels = Collections.emptyList();
        this.sensorModelMap = new HashMap<>();
    }

    public SensorModel getModel(short id) throws SensorModelNotFoundException {
        SensorModel model = sensorModelMap.get(id);
        if (model != null) {
            return model;
        }

        String err = "Cannot find SensorModel for SensorModelID: " +
                ShortHexFormatter.toHex(id);
        logger.error(err);
        throw new SensorModelNotFoundException(err, id);
    }

    @JsonGetter("sensorModels")
    public List<SensorModel> getSensorModels() {
        return sensorModels;
    }

    @JsonSetter(value = "sensorModels", nulls = Nulls.AS_EMPTY)
    public void setSensorModels(List<SensorModel> sensorModels) {
        this.sensorModels = sensorModels;
        // Entries are added to whatever the map already holds; with a repeated id, the later model
        // replaces the earlier one in the map while the list keeps both.
        for (SensorModel i : sensorModels) {
            sensorModelMap.put(i.getId(), i);
        }
    }

    // Fills the id map the same way the setter does, so getModel sees models passed here.
    public SensorModelManifest(List<SensorModel> sensorModels) {
        // Created here because this constructor does not go through the no-argument one, the field
        // has no initializer, and the loop below writes into the map.
        this.sensorModelMap = new HashMap<>();
        this.sensorModels = sensorModels == null ? Collections.emptyList() : sensorModels;
        for (SensorModel i : this.sensorModels) {
            sensorModelMap.put(i.getId(), i);
        }
    }
}
