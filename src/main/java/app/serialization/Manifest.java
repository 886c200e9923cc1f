/*
 * Carries a manifest's version, which is mapped to and from the JSON property manifestVersion.
 * fromJson parses a string into a Manifest through the shared JsonMapper instance.
 */
package app.serialization;

import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonSetter;

import app.exception.ParsingFailedException;

public class Manifest {

    private String version;

    public static Manifest fromJson(String json) throws ParsingFailedException {
        return JsonMapper.getInstance().fromJson(json, Manifest.class);
    }

    @JsonGetter("manifestVersion")
    public String getVersion() {
        return version;
    }

    @JsonSetter("manifestVersion")
    public void setVersion(String version) {
        this.version = version;
    }
}
