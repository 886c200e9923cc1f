/*
 * Holds the exams from a JSON manifest's "exam" array and finds one by UUID with a linear scan,
 * throwing ExamNotFoundException when nothing matches. Jackson fills the list through setExamList.
 * The other top-level sections named in JsonIgnoreProperties are skipped, so a manifest that
 * carries them still binds to this class.
 */
package com.bratetra.lifemanifestlib.core.experience;

import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonSetter;
import com.fasterxml.jackson.annotation.Nulls;
import com.bratetra.lifemanifestlib.model.experience.Exam;

import app.exception.ExamNotFoundException;

import java.util.Collections;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@JsonIgnoreProperties({
        "manifestVersion",
        "experience",
        "scenarios"
})
public class ExamManifest {
    private static final Logger logger = LoggerFactory.getLogger(ExamManifest.class);
    private List<Exam> examList;

    public Exam getExam(String uuid) throws ExamNotFoundException {

        // Scans in list order and returns the first exam whose UUID matches; String.matches
        // applies the argument as a regular expression that must cover the whole stored UUID, not
        // as a plain equals comparison.
        for (Exam i : examList) {
            if (i.getUUID().matches(uuid)) {
                return i;
            }
        }

        String errMsg = "Cannot find Exam for UUID: " + uuid;
        logger.error(errMsg);
        throw new ExamNotFoundException(errMsg, uuid);
    }

    public ExamManifest() {
        this.examList = Collections.emptyList();
    }
    @JsonGetter("exam")
    public List<Exam> getExamList() {
        return examList;
    }
    @JsonSetter(value = "exam", nulls = Nulls.AS_EMPTY)
    public void setExamList(List<Exam> examList) {
        this.examList = examList;
    }

    public ExamManifest(List<Exam> examList) {
        this.examList = examList == null ? Collections.emptyList() : examList;
    }
}
