/*
 * Wraps one nullable integer from the key multisessionDuration, with no range enforced here.
 */
package app.config.section;

import com.fasterxml.jackson.annotation.JsonProperty;

public class MultisessionDurationConfig {

    @JsonProperty("multisessionDuration")
    private Integer multisessionDuration;

    private MultisessionDurationConfig() {
    }
}
