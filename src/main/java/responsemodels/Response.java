/*
 * Models the status-and-message reply from the remote configuration endpoints, built through a
 * Lombok builder that Jackson also uses for deserialization.
 */
package responsemodels;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;

public interface Response {
    enum ResponseStatus {
        SUCCESS,
        FAILURE
    }

    @Getter
    @Builder
    @AllArgsConstructor
    @JsonDeserialize(builder = ResponseDTO.ResponseDTOBuilder.class)
    class ResponseDTO {
        ResponseStatus status;
        String message;

        /**
         * An empty prefix lets Jackson match the JSON keys status and message to the builder's
         * unprefixed methods.
         */
        @JsonPOJOBuilder(withPrefix = "")
        public static class ResponseDTOBuilder {
        }
    }
}
