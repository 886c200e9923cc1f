/*
 * Turns a JSON object with key, dataFormat and value into an SSNParameter that holds a single
 * number, typed by the DataType parsed from dataFormat. The value is always read as text and then
 * parsed with the matching boxed type.
 */
package app.serialization.model;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.deser.std.StdDeserializer;
import com.bratetra.lifemanifestlib.model.experience.SSNParameter;

import app.sensor.datatype.DataType;

import java.io.IOException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SsnParameterDeserializer extends StdDeserializer<SSNParameter> {

    private static final Logger log = LoggerFactory.getLogger(SsnParameterDeserializer.class);

    public SsnParameterDeserializer() {
        this(null);
    }

    protected SsnParameterDeserializer(Class<?> vc) {
        super(vc);
    }

    @Override
    public SSNParameter deserialize(JsonParser p, DeserializationContext ctxt) throws IOException {
        JsonNode node = p.getCodec().readTree(p);
        // key, dataFormat and value must all be present. A numeric JSON value is also read through
        // its text form.
        String key = node.get("key").asText();
        String dataFormat = node.get("dataFormat").asText();
        String value = node.get("value").asText();

        SSNParameter ssnParam = null;
        DataType dataType = DataType.fromString(dataFormat);
        switch (dataType){
            case Int8:
                // Byte.decode allows hex, so "0x7F" gives 127, while "0x80" is out of range and
                // throws NumberFormatException.
                ssnParam = new SSNParameter(key, Byte.decode(value), DataType.Int8);
                break;
            case Int16:
                ssnParam = new SSNParameter(key, Short.decode(value), DataType.Int16);
                break;
            case Int24:
            case Int32:
                // Int24 input is recorded with the Int32 tag, not Int24.
                ssnParam = new SSNParameter(key, Integer.decode(value), DataType.Int32);
                break;
            case Int64:
            case Long:
                // Int64 input is recorded with the Long tag.
                ssnParam = new SSNParameter(key, Long.decode(value), DataType.Long);
                break;
            case Float:
                // Float and Double values take decimal or exponent text, for example "1.5e3" gives
                // 1500.0.
                ssnParam = new SSNParameter(key, Float.parseFloat(value), DataType.Float);
                break;
            case Double:
                ssnParam = new SSNParameter(key, Double.parseDouble(value), DataType.Double);
                break;
            // Any other DataType is logged and rejected with an IOException.
            default:
                String message = "Cannot find DataFormat: " + dataType.toString();
                log.error(message);
                throw new IOException(message);
        }

        return ssnParam;
    }
}
