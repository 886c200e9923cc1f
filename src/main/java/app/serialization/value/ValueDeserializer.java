/*
 * Builds a Value from a JSON object holding id, dataNum, dataFormat and a value array. The array
 * elements are parsed into a boxed array chosen by the DataType of dataFormat. The Value is tagged
 * with a normalised type, Int24 as Int32 and Int64 as Long. An object whose value is not an array
 * gives null, and its dataFormat is then never parsed.
 */
package app.serialization.value;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.deser.std.StdDeserializer;
import com.bratetra.lifemanifestlib.model.ssn.Value;

import app.sensor.datatype.DataType;

import java.io.IOException;
import java.util.Iterator;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ValueDeserializer extends StdDeserializer<Value> {

    private static final Logger log = LoggerFactory.getLogger(ValueDeserializer.class);

    public ValueDeserializer(Class<?> vc) {
        super(vc);
    }

    public ValueDeserializer() {
        this(null);
    }

    @Override
    public Value deserialize(JsonParser p, DeserializationContext ctxt) throws IOException {
        // Reads the object as a tree. id, dataNum, dataFormat and value must all be present.
        JsonNode node = p.getCodec().readTree(p);

        // Short.decode allows hex and octal, so "0x0A" gives 10 and "012" also gives 10.
        short valueId = Short.decode(node.get("id").asText());
        // Fixes the array length. dataNum 2 with [5, 6, 7] keeps [5, 6], and dataNum 3 with [5]
        // gives [5, null, null].
        int dataNum = node.get("dataNum").asInt();
        String dataFormat = node.get("dataFormat").asText();

        JsonNode dataValues = node.get("value");
        Value value = null;
        if(dataValues.isArray()) {
            Iterator<JsonNode> elements = dataValues.iterator();
            // Parsed only inside the array branch, so a non-array value never reaches
            // DataType.fromString.
            DataType dataType = DataType.fromString(dataFormat);

            // Shared by every case's loop, which stops at dataNum or at the array's end.
            int counter = 0;
            switch (dataType){
                case Int8:
                    Byte[] int8Value = new Byte[dataNum];

                    while(elements.hasNext() && counter < dataNum){
                        String textValue = elements.next().asText();
                        // Plain decimal parsing, so "0x10" or a value outside -128..127 throws
                        // NumberFormatException.
                        int8Value[counter] = Byte.parseByte(textValue);
                        counter++;
                    }

                    value = new Value<Byte>(valueId, DataType.Int8, int8Value, dataNum);
                    break;
                case Int16:
                    Short[] int16Value = new Short[dataNum];

                    while(elements.hasNext() && counter < dataNum){
                        String textValue = elements.next().asText();
                        int16Value[counter] = Short.parseShort(textValue);
                        counter++;
                    }

                    value = new Value<Short>(valueId, DataType.Int16, int16Value, dataNum);
                    break;
                // Int24 input shares the Int32 path, and the Value is tagged Int32.
                case Int24:
                case Int32:
                    Integer[] int32Value = new Integer[dataNum];

                    while(elements.hasNext() && counter < dataNum){
                        String textValue = elements.next().asText();
                        int32Value[counter] = Integer.parseInt(textValue);
                        counter++;
                    }

                    value = new Value<Integer>(valueId, DataType.Int32, int32Value, dataNum);
                    break;
                // Int64 input is tagged Long in the resulting Value.
                case Int64:
                case Long:
                    Long[] int64Value = new Long[dataNum];

                    while(elements.hasNext() && counter < dataNum){
                        String textValue = elements.next().asText();
                        int64Value[counter] = Long.parseLong(textValue);
                        counter++;
                    }

                    value = new Value<Long>(valueId, DataType.Long, int64Value, dataNum);
                    break;
                // Float and Double elements accept decimal or exponent text, for example "1e2"
                // gives 100.0.
                case Float:
                    Float[] floatValue = new Float[dataNum];

                    while(elements.hasNext() && counter < dataNum){
                        String textValue = elements.next().asText();
                        floatValue[counter] = Float.parseFloat(textValue);
                        counter++;
                    }
                    value = new Value<Float>(valueId, DataType.Float, floatValue, dataNum);
                    break;
                case Double:
                    Double[] doubleValue = new Double[dataNum];

                    while(elements.hasNext() && counter < dataNum){
                        String textValue = elements.next().asText();
                        doubleValue[counter] = Double.parseDouble(textValue);
                        counter++;
                    }

                    value = new Value<Double>(valueId, DataType.Double, doubleValue, dataNum);
                    break;
                // Any other DataType is logged and rejected with an IOException.
                default:
                    String message = "Cannot find DataFormat: " + dataType.toString();
                    log.error(message);
                    throw new IOException(message);
            }
        }

        return value;
    }
}
