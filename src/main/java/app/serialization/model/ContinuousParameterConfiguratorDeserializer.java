/*
 * Builds a ContinuousParameterConfigurator from a JSON object for Jackson. deserialize reads id,
 * parameterType, dataFormat and dataNum, then turns the value array into a boxed array whose
 * element class follows the DataType parsed from dataFormat. Each type case repeats the same
 * bounded loop and changes only the parse call and the array class. An object whose value is not
 * an array yields null.
 */
package app.serialization.model;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.deser.std.StdDeserializer;
import com.bratetra.lifemanifestlib.model.experience.ContinuousParameterConfigurator;

import app.sensor.datatype.DataType;

import java.io.IOException;
import java.util.Iterator;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ContinuousParameterConfiguratorDeserializer extends StdDeserializer<ContinuousParameterConfigurator> {

    private static final Logger log = LoggerFactory.getLogger(ContinuousParameterConfiguratorDeserializer.class);

    /**
     * Package-private no-argument constructor that passes null as the handled class to
     * StdDeserializer.
     */
    ContinuousParameterConfiguratorDeserializer() {
        this(null);
    }

    public ContinuousParameterConfiguratorDeserializer(Class<?> vc) {
        super(vc);
    }

    @Override
    public ContinuousParameterConfigurator deserialize(JsonParser p, DeserializationContext ctxt) throws IOException {
        // Reads the whole object as a tree so that fields can be fetched by name in any order.
        // Every field read below must be present, because get returns null for an absent field.
        JsonNode node = p.getCodec().readTree(p);
        // Short.decode accepts decimal, 0x or # hex, and leading-zero octal, so an id of "0x0010"
        // becomes 16 and "0010" becomes 8.
        short id = Short.decode(node.get("id").asText());
        String parameterType = node.get("parameterType").asText();
        String dataFormat = node.get("dataFormat").asText();
        DataType dataType = DataType.fromString(dataFormat);
        // Sets the output array length. With dataNum 3 and value [1, 2], the array is [1, 2,
        // null]. With value [1, 2, 3, 4], the fourth element is not read.
        int dataNum = node.get("dataNum").asInt();

        JsonNode valueNode = node.get("value");
        ContinuousParameterConfigurator continuousSsnParameter = null;

        // When value is not an array, the switch is skipped and the method returns null.
        if(valueNode.isArray()) {
            Iterator<JsonNode> elements = valueNode.iterator();
            // Shared index for whichever loop runs. Each loop stops at dataNum or at the end of
            // the array, whichever comes first.
            int counter = 0;
            switch (dataType){
                case Int8:
                    Byte[] int8Value = new Byte[dataNum];

                    while(elements.hasNext() && counter < dataNum){
                        String textValue = elements.next().asText();
                        // Elements are parsed as plain decimal text. Unlike id, a "0x10" element
                        // throws NumberFormatException, as does any value outside -128..127.
                        int8Value[counter] = Byte.parseByte(textValue);
                        counter++;
                    }

                    continuousSsnParameter = new ContinuousParameterConfigurator<Byte>(id, int8Value, parameterType, dataFormat, dataNum);
                    break;
                case Int16:
                    Short[] int16Value = new Short[dataNum];

                    while(elements.hasNext() && counter < dataNum){
                        String textValue = elements.next().asText();
                        int16Value[counter] = Short.parseShort(textValue);
                        counter++;
                    }

                    continuousSsnParameter = new ContinuousParameterConfigurator<Short>(id, int16Value, parameterType, dataFormat, dataNum);
                    break;
                // Int24 shares the Int32 path and is stored as Integer.
                case Int24:
                case Int32:
                    Integer[] int32Value = new Integer[dataNum];

                    while(elements.hasNext() && counter < dataNum){
                        String textValue = elements.next().asText();
                        int32Value[counter] = Integer.parseInt(textValue);
                        counter++;
                    }

                    continuousSsnParameter = new ContinuousParameterConfigurator<Integer>(id, int32Value, parameterType, dataFormat, dataNum);
                    break;
                // Int64 and Long both produce a Long array.
                case Int64:
                case Long:
                    Long[] int64Value = new Long[dataNum];

                    while(elements.hasNext() && counter < dataNum){
                        String textValue = elements.next().asText();
                        int64Value[counter] = Long.parseLong(textValue);
                        counter++;
                    }

                    continuousSsnParameter = new ContinuousParameterConfigurator<Long>(id, int64Value, parameterType, dataFormat, dataNum);
                    break;
                case Float:
                    Float[] floatValue = new Float[dataNum];

                    while(elements.hasNext() && counter < dataNum){
                        String textValue = elements.next().asText();
                        floatValue[counter] = Float.parseFloat(textValue);
                        counter++;
                    }

                    continuousSsnParameter = new ContinuousParameterConfigurator<Float>(id, floatValue, parameterType, dataFormat, dataNum);
                    break;
                case Double:
                    Double[] doubleValue = new Double[dataNum];

                    while(elements.hasNext() && counter < dataNum){
                        String textValue = elements.next().asText();
                        doubleValue[counter] = Double.parseDouble(textValue);
                        counter++;
                    }

                    continuousSsnParameter = new ContinuousParameterConfigurator<Double>(id, doubleValue, parameterType, dataFormat, dataNum);
                    break;
                // Any other DataType is logged and rejected with an IOException, which propagates
                // out of deserialize.
                default:
                    String message = "Cannot find DataFormat: " + dataType.toString();
                    log.error(message);
                    throw new IOException(message);
            }
        }

        return continuousSsnParameter;
    }
}
