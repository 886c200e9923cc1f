/*
 * Holds an organization slug, a user group slug and an id; Jackson maps the annotated fields under
 * their own names, so the JSON keys are organization_slug, user_group_slug and id.
 */
package app.organization.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.UUID;

public class OrganizationUserGroup {

    @JsonProperty
    String organization_slug;
    @JsonProperty
    String user_group_slug;
    @JsonProperty
    UUID id;

    private OrganizationUserGroup() {
        // required for serialization
    }

    public UUID getId() {
        return id;
    }

    public String userGroupSlug() {
        return user_group_slug;
    }

    public OrganizationUserGroup(String organization_slug,String user_group_slug,UUID id) {
        this.organization_slug = organization_slug;
        this.user_group_slug = user_group_slug;
        this.id = id;
    }
}
