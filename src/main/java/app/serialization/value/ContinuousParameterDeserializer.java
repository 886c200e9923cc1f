/*
 * Builds a ContinuousParameter from a JSON object for Jackson. deserialize reads id,
 * unitOfMeasure, dataNum, toBeRequested, readOnly, dataFormat and parameterType. It then converts
 * the defaultValue array into a boxed array whose element class follows the DataType parsed from
 * dataFormat. Each type case repeats the same bounded loop with a different parse call and array
 * class. An object whose defaultValue is not an array yields null.
 */
package app.serialization.value;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.deser.std.StdDeserializer;
import com.bratetra.lifemanifestlib.model.ssn.ContinuousParameter;

import app.sensor.datatype.DataType;

import java.io.IOException;
import java.util.Iterator;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ContinuousParameterDeserializer extends StdDeserializer<ContinuousParameter> {

    private static final Logger log = LoggerFactory.getLogger(ContinuousParameterDeserializer.class);

    public ContinuousParameterDeserializer() {
        this(null);
    }

    public ContinuousParameterDeserializer(Class<?> vc) {
        super(vc);
    }

    @Override
    public ContinuousParameter deserialize(JsonParser p, DeserializationContext ctxt) throws IOException {
        // Every field read below must be present in the object, because get returns null for an
        // absent field.
        JsonNode node = p.getCodec().readTree(p);

        // Short.decode takes decimal, 0x or # hex, and leading-zero octal, so "0x0010" gives 16
        // and "0010" gives 8.
        short parameterId = Short.decode(node.get("id").asText());
        String unitOfMeasure = node.get("unitOfMeasure").asText();
        // Fixes the length of the defaultValue array. dataNum 4 with [7, 8] leaves the last two
        // slots null, and elements beyond dataNum are not read.
        int dataNum = node.get("dataNum").asInt();
        // asBoolean turns boolean true and the text "true" into true, and turns text such as "yes"
        // into false.
        boolean toBeRequested = node.get("toBeRequested").asBoolean();
        boolean readOnly = node.get("readOnly").asBoolean();
        String dataFormat = node.get("dataFormat").asText();
        String parameterType = node.get("parameterType").asText();

        // Parsed before the array check, so fromString runs even when defaultValue is not an
        // array.
        DataType dataType = DataType.fromString(dataFormat);

        JsonNode defValNode = node.get("defaultValue");
        ContinuousParameter continuousSsnParameter = null;
        // A defaultValue that is not an array skips the switch, and the method returns null.
        if(defValNode.isArray()) {
            Iterator<JsonNode> elements = defValNode.iterator();

            int counter = 0;
            switch (dataType){
                case Int8:
                    Byte[] int8Value = new Byte[dataNum];

                    while(elements.hasNext() && counter < dataNum){
                        String textValue = elements.next().asText();
                        // Elements are plain decimal text, so "0x10" or anything outside -128..127
                        // throws NumberFormatException.
                        int8Value[counter] = Byte.parseByte(textValue);
                        counter++;
                    }

                    continuousSsnParameter = new ContinuousParameter<Byte>(parameterId, toBeRequested, unitOfMeasure, readOnly, parameterType, dataNum, dataFormat, int8Value);
                    break;
                case Int16:
                    Short[] int16Value = new Short[dataNum];

                    while(elements.hasNext() && counter < dataNum){
                        String textValue = elements.next().asText();
                        int16Value[counter] = Short.parseShort(textValue);
                        counter++;
                    }

                    continuousSsnParameter = new ContinuousParameter<Short>(parameterId, toBeRequested, unitOfMeasure, readOnly, parameterType, dataNum, dataFormat, int16Value);
                    break;
                // Int24 shares the Int32 path and is held as Integer.
                case Int24:
                case Int32:
                    Integer[] int32Value = new Integer[dataNum];

                    while(elements.hasNext() && counter < dataNum){
                        String textValue = elements.next().asText();
                        int32Value[counter] = Integer.parseInt(textValue);
                        counter++;
                    }

                    continuousSsnParameter = new ContinuousParameter<Integer>(parameterId, toBeRequested, unitOfMeasure, readOnly, parameterType, dataNum, dataFormat, int32Value);
                    break;
                // Int64 and Long are both held as Long.
                case Int64:
                case Long:
                    Long[] int64Value = new Long[dataNum];

                    while(elements.hasNext() && counter < dataNum){
                        String textValue = elements.next().asText();
                        int64Value[counter] = Long.parseLong(textValue);
                        counter++;
                    }

                    continuousSsnParameter = new ContinuousParameter<Long>(parameterId, toBeRequested, unitOfMeasure, readOnly, parameterType, dataNum, dataFormat, int64Value);
                    break;
                // parseFloat accepts text such as "2.5" or "1e-3". A JSON number reaches it
                // through asText.
                case Float:
                    Float[] floatValue = new Float[dataNum];

                    while(elements.hasNext() && counter < dataNum){
                        String textValue = elements.next().asText();
                        floatValue[counter] = Float.parseFloat(textValue);
                        counter++;
                    }

                    continuousSsnParameter = new ContinuousParameter<Float>(parameterId, toBeRequested, unitOfMeasure, readOnly, parameterType, dataNum, dataFormat, floatValue);
                    break;
                case Double:
                    Double[] doubleValue = new Double[dataNum];

                    while(elements.hasNext() && counter < dataNum){
                        String textValue = elements.next().asText();
                        doubleValue[counter] = Double.parseDouble(textValue);
                        counter++;
                    }

                    continuousSsnParameter = new ContinuousParameter<Double>(parameterId, toBeRequested, unitOfMeasure, readOnly, parameterType, dataNum, dataFormat, doubleValue);
                    break;
                // Any other DataType is logged and rejected with an IOException that leaves
                // deserialize.
                default:
                    String message = "Cannot find DataFormat: " + dataType.toString();
                    log.error(message);
                    throw new IOException(message);
            }
        }

        return continuousSsnParameter;
    }
}
