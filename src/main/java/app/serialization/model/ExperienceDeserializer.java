/*
 * Reads a UUID from either an object with a uuid field or a bare string, and wraps its canonical
 * text in a UuidRecord.
 */
package app.serialization.model;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.deser.std.StdDeserializer;
import com.bratetra.lifemanifestlib.core.experience.UuidRecord;

import java.io.IOException;
import java.util.UUID;

public class ExperienceDeserializer extends StdDeserializer<UuidRecord> {

    public ExperienceDeserializer() {
        this(null);
    }

    protected ExperienceDeserializer(Class<?> vc) {
        super(vc);
    }

    @Override
    public UuidRecord deserialize(JsonParser p, DeserializationContext ctxt) throws IOException {
        JsonNode node = p.getCodec().readTree(p);
        // the uuid comes either as an object with a "uuid" field or as a plain text value
        UUID uuid = UUID.fromString(node.get("uuid") != null ? node.get("uuid").textValue() : node.textValue());
        // Passing the text through UUID checks its format and throws IllegalArgumentException on
        // malformed text. It also lowercases the hex digits, so upper-case input is stored in
        // lower case.
        return new UuidRecord(uuid.toString());
    }
}
