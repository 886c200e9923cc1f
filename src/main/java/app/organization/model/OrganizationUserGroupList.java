/*
 * Wraps a list of user groups so that Jackson reads and writes it as a bare JSON array, not as an
 * object with a field holding the list.
 */
package app.organization.model;

import app.ble.core.model.JsonPayload;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.List;

/**
 * The user groups a logger is assigned to, carried as a JSON array of OrganizationUserGroup.
 */
public class OrganizationUserGroupList extends JsonPayload {

    private final List<OrganizationUserGroup> groups;

    /**
     * DELEGATING mode passes the whole JSON value, the array itself, to this constructor.
     */
    @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
    public OrganizationUserGroupList(List<OrganizationUserGroup> groups) {
        this.groups = groups;
    }

    @JsonValue
    public List<OrganizationUserGroup> getGroups() {
        return groups;
    }

    public static OrganizationUserGroupList fromJson(String json) throws JsonProcessingException {
        // Each call uses a new ObjectMapper with Jackson's default settings.
        return new ObjectMapper().readValue(json, OrganizationUserGroupList.class);
    }

    public String toJson() {
        return getJsonConfig();
    }
}
