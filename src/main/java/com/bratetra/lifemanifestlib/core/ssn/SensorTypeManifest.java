/*
 * Binds a manifest's "sensorTypes" array and keeps a map from short type id to type, which getType
 * reads to return a type or throw SensorTypeNotFoundException. load catches any exception from
 * JsonMapper, logs it and rethrows ParsingFailedException, so a caller sees one exception type for
 * bad input, unlike the other sensor manifests here. The setter and the list constructor both fill
 * the map.
 */
package com.bratetra.lifemanifestlib.core.ssn;

import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonSetter;
import com.fasterxml.jackson.annotation.Nulls;
import com.bratetra.lifemanifestlib.model.ssn.SensorType;

import app.exception.ParsingFailedException;
import app.exception.SensorTypeNotFoundException;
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
        "sensorModels"
})
public class SensorTypeManifest {
    private final static Logger logger = LoggerFactory.getLogger(SensorTypeManifest.class);

    private List<SensorType> sensorTypes;
    private HashMap<Short, SensorType> sensorTypeMap;

    public static SensorTypeManifest load(String manifest) throws ParsingFailedException{
        try {
            return JsonMapper.getInstance().fromJson(manifest, SensorTypeManifest.class);
        } catch (Exception e) {
            logger.error("Unable to load SensorTypeManifest", e);
            throw new ParsingFailedException("SensorTypeManifest load");
        }
    }

    public SensorTypeManifest() {
        this.sensorTypes = Collections.emptyList();
        this.sensorTypeMap = new HashMap<>();
    }

    @JsonGetter("sensorTypes")
    public List<SensorType> getSensorTypes() {
        return sensorTypes;
    }

    public SensorType getType(short sensorTypeId) throws SensorTypeNotFoundException {
        // HashMap.get returns null for an id that was never put, and that case falls through to
        // the logged exception.
        SensorType sensorType = sensorTypeMap.get(sensorTypeId);
        if (sensorType != null) {
            return sensorType;
        }

        String errMsg = "Cannot find SensorType for SensorTypeID: " +
                ShortHexFormatter.toHex(sensorTypeId);
        logger.error(errMsg);
        throw new SensorTypeNotFoundException(errMsg, sensorTypeId);
    }

    @JsonSetter(value = "sensorTypes", nulls = Nulls.AS_EMPTY)
    public void setSensorTypes(List<SensorType> sensorTypes) {
        this.sensorTypes = sensorTypes;
        // Adds to the existing map without clearing it; a repeated id leaves the last type in the
        // map.
        for (SensorType i : sensorTypes) {
            this.sensorTypeMap.put(i.getId(), i);
        }
    }

    // Fills the id map from the given list, so getType finds these types.
    public SensorTypeManifest(List<SensorType> sensorTypes) {
        // Built before the setter below runs, since the field has no initializer and the setter's
        // put would otherwise hit null. The setter then stores the same list in sensorTypes again.
        this.sensorTypeMap = new HashMap<>();
        this.sensorTypes = sensorTypes == null ? Collections.emptyList() : sensorTypes;
        setSensorTypes(this.sensorTypes);
    }
}
