/*
 * Holds a factory id with its string config map, read through getters and built by a builder that
 * Jackson also uses.
 */
package admintoolconfig;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;

import java.util.Map;

import lombok.Builder;
import lombok.Getter;

@Getter
@Builder
@JsonDeserialize(builder = DevRegConfigDTO.DevRegConfigDTOBuilder.class)
public class DevRegConfigDTO {
    String factoryId;
    Map<String, String> config;

    /**
     * An empty prefix matches the builder's unprefixed methods, such as factoryId.
     */
    @JsonPOJOBuilder(withPrefix = "")
    public static class DevRegConfigDTOBuilder {
    }
}
