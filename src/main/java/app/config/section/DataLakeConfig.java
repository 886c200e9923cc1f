/*
 * Holds one string read from the JSON key lake, null when absent.
 */
package app.config.section;

import com.fasterxml.jackson.annotation.JsonProperty;

public class DataLakeConfig {
    @JsonProperty(value = "lake")
    private String dataLake;

    private DataLakeConfig() {
    }
}
