package com.bratetra.lifemanifestlib.model.ssn;

import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonSetter;

@Deprecated
public class Lsb {
    /**
     * Kept as raw text; SensorModel instead stores lsbDataFormat parsed into a DataType.
     */
    private String dataFormat;

    public Lsb() {
    }

    @JsonSetter("dataFormat")
    public void setDataFormat(String dataFormat) {
        this.dataFormat = dataFormat;
    }

    @JsonGetter("dataFormat")
    public String getDataFormat() {
        return dataFormat;
    }

    public Lsb(String dataFormat) {
        this.dataFormat = dataFormat;
    }
}
