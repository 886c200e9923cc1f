/*
 * Gives the process one shared ObjectMapper, created the first time getInstance is called, and
 * wraps reads so that every Jackson failure reaches callers as one checked exception type.
 */
package app.serialization;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;

import app.exception.ParsingFailedException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Holds one configured ObjectMapper for the process, reached through getInstance.
 */
public class JsonMapper {

    private static final Logger log = LoggerFactory.getLogger(JsonMapper.class);
    /**
     * mapper is static but is assigned in the constructor, so it exists only after the first
     * getInstance call; fromJson is an instance method, so callers always reach it through
     * getInstance.
     */
    private static ObjectMapper mapper;
    private static JsonMapper instance;

    private JsonMapper(){
        mapper = new ObjectMapper();
        // Beans with no properties serialize as {} and unknown JSON fields are skipped instead of
        // failing the read.
        mapper.configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false);
        mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
    }

    public static JsonMapper getInstance(){
        if(instance == null){
            instance = new JsonMapper();
        }
        return instance;
    }

    /**
     * Any Jackson failure is logged and rethrown as ParsingFailedException naming the target
     * class, e.g. "deserialize Manifest".
     */
    public <T> T fromJson(String json, Class<T> clazz) throws ParsingFailedException {
        // The null initial value is never returned on failure, because the catch always throws.
        T returnValue = null;
        try {
            returnValue = mapper.readValue(json, clazz);
        } catch (Exception e){
            log.error("Unable deserialize", e);
            // The cause is not passed on, so callers see only the class name; the stack trace goes
            // to the log.
            throw new ParsingFailedException("deserialize " + clazz.getSimpleName());
        }
        return returnValue;
    }
}
