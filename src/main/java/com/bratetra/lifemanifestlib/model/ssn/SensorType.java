/*
 * Describes a sensor type by a short id, a DataType for the data format, an integer cardinality
 * and two Units bound to the JSON keys engUnitOfMeasure and calUnitOfMeasure. The constructor that
 * takes text converts the format and units with DataType.fromString and Unit.fromString. Jackson
 * goes through the setters using DataFormatDeserializer and ParameterTypeDeserializer, the same
 * converters the parameter classes use for those fields.
 */
package com.bratetra.lifemanifestlib.model.ssn;

import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSetter;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import app.sensor.datatype.DataType;
import app.sensor.datatype.Unit;
import app.serialization.value.DataFormatDeserializer;
import app.serialization.value.ShortDeserializer;
import app.serialization.value.ParameterTypeDeserializer;

public class SensorType {

    private short id;
    private DataType dataFormat;
    private int dataCardinality;
    /**
     * These fields start with a capital letter, but the JSON keys come from the accessor
     * annotations, not from these names.
     */
    private Unit UnitOfMeasureEng;
    private Unit UnitOfMeasureCal;

    @JsonProperty("label")
    private String label;

    public SensorType(){
    }

    /**
     * String arguments are converted with DataType.fromString and Unit.fromString.
     */
    public SensorType(short id, String dataFormat,  int dataCardinality, String UnitOfMeasureEng, String UnitOfMeasureCal) {
        this.id = id;
        this.dataFormat = DataType.fromString(dataFormat);
        this.dataCardinality = dataCardinality;
        this.UnitOfMeasureEng =Unit.fromString(UnitOfMeasureEng);
        this.UnitOfMeasureCal =Unit.fromString(UnitOfMeasureCal);

    }
    @JsonSetter("id")
    @JsonDeserialize(using = ShortDeserializer.class)
    public void setId(short id){
        this.id = id;
    }

    @JsonSetter("dataFormat")
    @JsonDeserialize(using = DataFormatDeserializer.class)
    public void setDataFormat(DataType sensorType){
        this.dataFormat = sensorType;
    }

    /**
     * Takes a short although the field and getter are int, so Jackson reads dataCardinality as a
     * short and the JSON value has to fit in that range. A short from Java code widens to int
     * unchanged.
     */
    @JsonSetter("dataCardinality")
    public void setDataCardinality(short dataCardinality){
        this.dataCardinality = dataCardinality;
    }

    @JsonSetter("engUnitOfMeasure")
    @JsonDeserialize(using = ParameterTypeDeserializer.class)
    public void setUnitOfMeasureEng(Unit unit){
        this.UnitOfMeasureEng = unit;
    }

    @JsonSetter("calUnitOfMeasure")
    @JsonDeserialize(using = ParameterTypeDeserializer.class)
    public void setUnitOfMeasureCal(Unit unit){
        this.UnitOfMeasureCal = unit;
    }

    @JsonGetter("id")
    public short getId(){
        return this.id;
    }

    @JsonGetter("dataFormat")
    public DataType getDataFormat(){
        return this.dataFormat;

    }

    @JsonGetter("dataCardinality")
    public int getDataCardinality(){
        return this.dataCardinality;
    }

    @JsonGetter("engUnitOfMeasure")
    public Unit getUnitOfMeasureEng(){
        return this.UnitOfMeasureEng;
    }

    /**
     * Has no JsonGetter; the label comes from the field annotation.
     */
    public String getLabel(){
        return this.label;
    }

    @JsonGetter("calUnitOfMeasure")
    public Unit getUnitOfMeasureCal(){
        return this.UnitOfMeasureCal;
    }

}
