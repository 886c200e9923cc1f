/*
 * Reads a Short from token text by trying Short.decode first and falling back to base-16 parsing.
 */
package app.serialization.value;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.deser.std.StdDeserializer;

import java.io.IOException;

public class ShortDeserializer extends StdDeserializer<Short> {

    public ShortDeserializer() {
        this(null);
    }

    public ShortDeserializer(Class<?> vc) {
        super(vc);
    }

    @Override
    public Short deserialize(JsonParser jp, DeserializationContext ctxt)
            throws IOException {
        String text = jp.getText();
        try {
            // decode wins whenever it succeeds, so "10" is decimal 10 and "0010" is octal 8. Text
            // like "1A" fails here and becomes 26 below. Text that is invalid in both still throws
            // NumberFormatException.
            return Short.decode(text);
        } catch (NumberFormatException e){
            // text that cannot be decoded is read as hexadecimal digits without prefix
            return Short.parseShort(text, 16);
        }
    }
}
