/*
 * Binds a manifest's "ownedGarments" array of garment-code and serial-number pairs, and answers
 * which serial numbers belong to a garment code. load passes the JSON straight to JsonMapper with
 * no try/catch of its own. The other manifest sections listed in JsonIgnoreProperties are ignored
 * on binding. The lookup throws SnNotFoundException rather than returning an empty list.
 */
package com.bratetra.lifemanifestlib.core.ssn;

import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonSetter;
import com.fasterxml.jackson.annotation.Nulls;
import com.bratetra.lifemanifestlib.model.ssn.GarmentCodeSnCouple;

import app.exception.ParsingFailedException;
import app.exception.SnNotFoundException;
import app.serialization.JsonMapper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@JsonIgnoreProperties({
        "manifestVersion",
        "sensorizedGarments",
        "nodes",
        "outputs",
        "sensorModels",
        "sensorTypes"
})
public class OwnedGarmentManifest {

    private static final Logger logger = LoggerFactory.getLogger(OwnedGarmentManifest.class);

    private List<GarmentCodeSnCouple> ownedGarments;

    public static OwnedGarmentManifest load(String manifest) throws ParsingFailedException {
        return JsonMapper.getInstance().fromJson(manifest, OwnedGarmentManifest.class);
    }

    public OwnedGarmentManifest() {
        this.ownedGarments = Collections.emptyList();
    }

    @JsonGetter("ownedGarments")
    public List<GarmentCodeSnCouple> getOwnedGarments() {
        return ownedGarments;
    }

    // Collects every serial number whose pair has the given code, in list order and keeping
    // repeats. For example, pairs (42, 7), (42, 9) and (13, 7) with code 42 give [7, 9].
    public List<Integer> getSerialNumberByGarmentCode(long garmentCode) throws SnNotFoundException {
        List<Integer> serialNumbers = new ArrayList<>();
        for (GarmentCodeSnCouple i : ownedGarments) {
            if (i.getGarmentCode() == garmentCode) {
                serialNumbers.add(i.getSn());
            }
        }

        if (serialNumbers.isEmpty()) {
            // Zero-pads the code to at least five digits for the message, so 42 logs as "00042"
            // while 123456 stays "123456".
            String err = "Cannot find SN for garmentCode: " +
                    String.format("%05d", garmentCode);
            logger.error(err);
            throw new SnNotFoundException(err, garmentCode);
        }

        return serialNumbers;
    }

    @JsonSetter(value = "ownedGarments", nulls = Nulls.AS_EMPTY)
    public void setOwnedGarments(List<GarmentCodeSnCouple> ownedGarments) {
        this.ownedGarments = ownedGarments;
    }
}
