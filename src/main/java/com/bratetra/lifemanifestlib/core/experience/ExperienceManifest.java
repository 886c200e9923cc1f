/*
 * Holds the experiences from a JSON manifest's "experiences" array and looks one up by UUID,
 * throwing ExperienceNotFoundException when none matches. Jackson binds the array through the
 * annotated getter and setter, and Nulls.AS_EMPTY turns a JSON null into an empty list. The other
 * top-level manifest sections named in JsonIgnoreProperties are skipped.
 */
package com.bratetra.lifemanifestlib.core.experience;

import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonSetter;
import com.fasterxml.jackson.annotation.Nulls;
import com.bratetra.lifemanifestlib.model.experience.Experience;

import app.exception.ExperienceNotFoundException;

import java.util.Collections;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@JsonIgnoreProperties({
        "manifestVersion",
        "scenarios",
        "exam"
})
public class ExperienceManifest {
    private static final Logger logger = LoggerFactory.getLogger(ExperienceManifest.class);
    private List<Experience> experienceList;

    public Experience getExperience(String uuid) throws ExperienceNotFoundException {

        // The first match in list order wins, and String.matches treats the argument as a regex
        // over the whole UUID; an empty list skips the loop and always ends in the exception.
        for (Experience i : experienceList) {
            if (i.getUUID().matches(uuid)) {
                return i;
            }
        }

        String errMsg = "Cannot find Experience for UUID: " + uuid;
        logger.error(errMsg);
        throw new ExperienceNotFoundException(errMsg, uuid);
    }

    public ExperienceManifest() {
        this.experienceList = Collections.emptyList();
    }

    @JsonGetter("experiences")
    public List<Experience> getExperienceList() {
        return experienceList;
    }
    @JsonSetter(value = "experiences", nulls = Nulls.AS_EMPTY)
    public void setExperienceList(List<Experience> experienceList) {
        this.experienceList = experienceList;
    }

    public ExperienceManifest(List<Experience> experienceList) {
        // A null argument becomes an empty list, so lookups on a manifest built this way find
        // nothing instead of iterating null.
        this.experienceList = experienceList == null ? Collections.emptyList() : experienceList;
    }
}
