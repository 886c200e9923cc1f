/*
 * Reads the current token's text and maps it to a Unit through Unit.fromString. The text is passed
 * unchanged, without the lowercasing that DataFormatDeserializer applies.
 */
package app.serialization.value;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.deser.std.StdDeserializer;

import app.sensor.datatype.Unit;

import java.io.IOException;

public class ParameterTypeDeserializer extends StdDeserializer<Unit> {

    public ParameterTypeDeserializer() {
        this(null);
    }

    protected ParameterTypeDeserializer(Class<?> vc) {
        super(vc);
    }

    @Override
    public Unit deserialize(JsonParser jp, DeserializationContext ctxt)
            throws IOException, JsonProcessingException {

        // getText gives the token's text whether the token is a string or a number.
        String type = jp.getText();

        return Unit.fromString(type);
    }
}
