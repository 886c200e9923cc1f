package com.bratetra.lifemanifestlib.model.ssn;

import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSetter;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import manifest.lib.core.model.types.DataFormat;
import manifest.lib.core.model.types.UnitOfMeasure;
import app.serialization.value.DataFormatDeserializer;
import app.serialization.value.ShortDeserializer;
import manifest.lib.core.utils.json.UnitOfMeasureDeserializer;

/**
 * The Eng and Cal units map to the JSON keys "engUnitOfMeasure" and "calUnitOfMeasure". The field
 * names start in uppercase, so JSON binding relies on these annotations rather than on naming
 * conventions.
 */
public class SensorType {

    private short id;
    private DataFormat dataFormat;
    private int dataCardinality;
    private UnitOfMeasure UnitOfMeasureEng;
    private UnitOfMeasure UnitOfMeasureCal;

    @JsonProperty("label")
    private String label;

    public SensorType(){
    }

    /**
     * String arguments are converted with DataFormat.fromString and UnitOfMeasure.fromString.
     */
    public SensorType(short id, String dataFormat,  int dataCardinality, String UnitOfMeasureEng, String UnitOfMeasureCal) {
        this.id = id;
        this.dataFormat = DataFormat.fromString(dataFormat);
        this.dataCardinality = dataCardinality;
        this.UnitOfMeasureEng =UnitOfMeasure.fromString(UnitOfMeasureEng);
        this.UnitOfMeasureCal =UnitOfMeasure.fromString(UnitOfMeasureCal);

    }
    @JsonSetter("id")
    @JsonDeserialize(using = ShortDeserializer.class)
    public void setId(short id){
        this.id = id;
    }

    @JsonSetter("dataFormat")
    @JsonDeserialize(using = DataFormatDeserializer.class)
    public void setDataFormat(DataFormat sensorType){
        this.dataFormat = sensorType;
    }

    /**
     * Takes a short while the field and getter are int, so any cardinality bound through this
     * setter stays within the short range.
     */
    @JsonSetter("dataCardinality")
    public void setDataCardinality(short dataCardinality){
        this.dataCardinality = dataCardinality;
    }

    @JsonSetter("engUnitOfMeasure")
    @JsonDeserialize(using = UnitOfMeasureDeserializer.class)
    public void setUnitOfMeasureEng(UnitOfMeasure unit){
        this.UnitOfMeasureEng = unit;
    }

    @JsonSetter("calUnitOfMeasure")
    @JsonDeserialize(using = UnitOfMeasureDeserializer.class)
    public void setUnitOfMeasureCal(UnitOfMeasure unit){
        this.UnitOfMeasureCal = unit;
    }

    @JsonGetter("id")
    public short getId(){
        return this.id;
    }

    @JsonGetter("dataFormat")
    public DataFormat getDataFormat(){
        return this.dataFormat;

    }

    @JsonGetter("dataCardinality")
    public int getDataCardinality(){
        return this.dataCardinality;
    }

    @JsonGetter("engUnitOfMeasure")
    public UnitOfMeasure getUnitOfMeasureEng(){
        return this.UnitOfMeasureEng;
    }

    public String getLabel(){
        return this.label;
    }

    @JsonGetter("calUnitOfMeasure")
    public UnitOfMeasure getUnitOfMeasureCal(){
        return this.UnitOfMeasureCal;
    }

}
