/*
 * Binds a manifest's "sensorizedGarments" array and indexes each garment by its long garment code,
 * so getGarment is one hash lookup that throws GarmentNotFoundException on a miss. The setter
 * fills the map as it stores the list, and the list constructor goes through the setter, so
 * garments given either way are found. load returns JsonMapper's result directly, with no
 * try/catch of its own.
 */
package com.bratetra.lifemanifestlib.core.ssn;

import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonSetter;
import com.fasterxml.jackson.annotation.Nulls;
import com.bratetra.lifemanifestlib.model.ssn.SensorizedGarment;

import app.exception.GarmentNotFoundException;
import app.exception.ParsingFailedException;
import app.serialization.JsonMapper;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@JsonIgnoreProperties({
        "manifestVersion",
        "ownedGarments",
        "nodes",
        "outputs",
        "sensorModels",
        "sensorTypes"
})
public class SensorizedGarmentManifest {

    private final static Logger logger = LoggerFactory.getLogger(SensorizedGarmentManifest.class);

    private List<SensorizedGarment> garmentList;
    private HashMap<Long, SensorizedGarment> garmentMap;

    public static SensorizedGarmentManifest load(String manifest) throws ParsingFailedException {
        return JsonMapper.getInstance().fromJson(manifest, SensorizedGarmentManifest.class);
    }

    public SensorizedGarmentManifest() {
        this.garmentList = Collections.emptyList();
        this.garmentMap = new HashMap<>();
    }

    public SensorizedGarment getGarment(long garmentCode) throws GarmentNotFoundException {
        SensorizedGarment result = garmentMap.get(garmentCode);
        if (result != null) {
            return result;
        }

        String err = "Cannot find SensorizedGarment for garmentCode: " +
                String.format("%05d",garmentCode);
        logger.error(err);
        throw new GarmentNotFoundException(err, garmentCode);
    }

    @JsonGetter("sensorizedGarments")
    public List<SensorizedGarment> getGarmentList() {
        return garmentList;
    }

    @JsonSetter(value = "sensorizedGarments", nulls = Nulls.AS_EMPTY)
    public void setGarmentList(List<SensorizedGarment> garments) {
        this.garmentList = garments;
        // A later garment with an already indexed code replaces the earlier one in the map, while
        // the list keeps both; nothing is removed from the map first.
        for (SensorizedGarment sensorizedGarment : this.garmentList) {
            this.garmentMap.put(sensorizedGarment.getGarmentCode(), sensorizedGarment);
        }
    }

    // The setter fills the map, so getGarment can find garments passed here.
    public SensorizedGarmentManifest(List<SensorizedGarment> garmentList) {
        // Must exist before setGarmentList runs, as the field has no initializer here and the
        // setter writes into it.
        this.garmentMap = new HashMap<>();
        setGarmentList(garmentList == null ? Collections.emptyList() : garmentList);
    }
}
