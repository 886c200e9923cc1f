/*
 * Maps a JSON token to a DataType, lowercasing it first so that "INT16" and "int16" reach
 * DataType.fromString as the same text.
 */
package app.serialization.value;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.deser.std.StdDeserializer;

import app.sensor.datatype.DataType;

import java.io.IOException;

public class DataFormatDeserializer extends StdDeserializer<DataType> {

    public DataFormatDeserializer() {
        this(null);
    }

    protected DataFormatDeserializer(Class<?> vc) {
        super(vc);
    }

    @Override
    public DataType deserialize(JsonParser jp, DeserializationContext ctxt)
            throws IOException {
        // The no-argument toLowerCase uses the default locale.
        String t = jp.getText().toLowerCase();

        return DataType.fromString(t);
    }
}
