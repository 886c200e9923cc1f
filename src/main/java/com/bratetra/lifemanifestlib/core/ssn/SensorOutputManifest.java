/*
 * Binds a manifest's "outputs" array of sensor outputs and indexes them by short output id. It
 * offers lookup by id and the known ids as a list. The setter fills the map from the list, and the
 * list constructor routes through the setter, so outputs given either way can be looked up. A miss
 * logs the id through ShortHexFormatter and throws DefaultValueNotFoundException.
 */
package com.bratetra.lifemanifestlib.core.ssn;

import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonSetter;
import com.fasterxml.jackson.annotation.Nulls;
import com.bratetra.lifemanifestlib.model.ssn.SensorOutput;

import app.exception.DefaultValueNotFoundException;
import app.exception.ParsingFailedException;
import app.serialization.JsonMapper;
import app.serialization.ShortHexFormatter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@JsonIgnoreProperties({
        "manifestVersion",
        "ownedGarments",
        "sensorizedGarments",
        "nodes",
        "sensorModels",
        "sensorTypes"
})
public class SensorOutputManifest {

    private final static Logger logger = LoggerFactory.getLogger(SensorOutputManifest.class);

    private List<SensorOutput> sensorOutputList;
    private HashMap<Short, SensorOutput> sensorOutputMap;

    public static SensorOutputManifest load(String manifest) throws ParsingFailedException {
        return JsonMapper.getInstance().fromJson(manifest, SensorOutputManifest.class);
    }

    public SensorOutputManifest() {
        this.sensorOutputList = Collections.emptyList();
        this.sensorOutputMap = new HashMap<>();
    }

    public SensorOutput getSensorOutput(short outputId) throws DefaultValueNotFoundException {
        SensorOutput sensorOutput = sensorOutputMap.get(outputId);
        if (sensorOutput != null) {
            return sensorOutput;
        }

        String err = "Cannot find SensorOutput from OutputID: " +
                ShortHexFormatter.toHex(outputId);
        logger.error(err);
        throw new DefaultValueNotFoundException(err, outputId);
    }

    @JsonIgnore
    public List<Short> getSensorOutputAddressesList() {
        Set<Short> keys = sensorOutputMap.keySet();
        return new ArrayList<>(keys);
    }

    @JsonGetter("outputs")
    public List<SensorOutput> getSensorOutputList() {
        return sensorOutputList;
    }

    @JsonSetter(value = "outputs", nulls = Nulls.AS_EMPTY)
    public void setSensorOutputList(List<SensorOutput> sensorOutputList) {
        this.sensorOutputList = sensorOutputList;
        // The map is not cleared first; for a repeated id, the later output replaces the earlier
        // one.
        for (SensorOutput i : this.sensorOutputList) {
            sensorOutputMap.put(i.getId(), i);
        }
    }

    // The id map is filled from the given list through the setter.
    public SensorOutputManifest(List<SensorOutput> sensorOutputList) {
        // Must come before the setter call, because the field has no initializer and the setter's
        // put would otherwise hit null.
        this.sensorOutputMap = new HashMap<>();
        setSensorOutputList(sensorOutputList == null ? Collections.emptyList() : sensorOutputList);
    }
}
