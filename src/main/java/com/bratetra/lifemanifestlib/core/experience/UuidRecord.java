/*
 * Plain holder for one UUID string bound to the JSON "uuid" key; the no-argument constructor
 * leaves it null until Jackson calls setUUID.
 */
package com.bratetra.lifemanifestlib.core.experience;

import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonSetter;

public class UuidRecord {
    private String uuid;

    public UuidRecord() { }

    @JsonGetter("uuid")
    public String getUUID() {
        return uuid;
    }

    @JsonSetter("uuid")
    public void setUUID(String uuid) {
        this.uuid = uuid;
    }

    public UuidRecord(String uuid) {
        this.uuid = uuid;
    }
}
