/*
 * Reads an Integer from token text by trying Integer.decode first and then plain decimal parsing.
 */
package app.serialization.value;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.deser.std.StdDeserializer;

import java.io.IOException;

public class IntegerDeserializer extends StdDeserializer<Integer> {

    public IntegerDeserializer() {
        this(null);
    }

    public IntegerDeserializer(Class<?> vc) {
        super(vc);
    }

    @Override
    public Integer deserialize(JsonParser jp, DeserializationContext ctxt)
            throws IOException {
        final String text = jp.getText();
        try {
            return Integer.decode(text);
        } catch (NumberFormatException e){
            // Catches text that decode treats as octal but that contains 8 or 9. For example, "08"
            // fails decode and parses here as 8. Text that neither call accepts throws
            // NumberFormatException.
            return Integer.parseInt(text);
        }
    }
}
