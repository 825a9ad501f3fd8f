/*
 * Turns each configuration operation into an HTTP call to a remote registration service and maps
 * the JSON reply onto a DTO with the injected mapper. Request URLs join the configured base, a
 * fixed service segment and an endpoint path. The singleton holds only final injected fields, so
 * calls share no mutable state.
 */
package pelrarex;

import admintoolconfig.DevRegConfigDTO;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.inject.Inject;
import com.google.inject.Singleton;

import java.util.concurrent.CompletionStage;

import play.libs.Json;
import play.libs.ws.WSClient;

import responsemodels.Response;

import util.Configurations;

@Singleton
public class DevRegPelraRexServiceImpl implements DevRegPelraRexService {
    private final WSClient wsClient;
    private final ObjectMapper objectMapper;
    private final static String ADD_OR_EDIT_CONFIG_API = "/api/v1/config/masterdata";
    /**
     * The factory id is appended as given, so "F1" yields
     * /api/v1/config/masterdata/byFactoryId/F1.
     */
    private String getDevRegConfigURL(final String factoryId) {
        return "/api/v1/config/masterdata/byFactoryId/" + factoryId;
    }

    @Inject
    public DevRegPelraRexServiceImpl(WSClient wsClient, ObjectMapper objectMapper) {
        this.wsClient = wsClient;
        this.objectMapper = objectMapper;
    }

    /**
     * Looked up on every call rather than cached, with /blz/nsp_vcs appended to the configured
     * base.
     */
    private String serviceUrl() {
        return Configurations.getString("n-device-registration-service-url") + "/blz/nsp_vcs";
    }

    @Override
    public CompletionStage<DevRegConfigDTO> getDevRegConfig(String factoryId) {
        return wsClient.url(serviceUrl() + getDevRegConfigURL(factoryId)).get()
                .thenApply(response -> objectMapper.convertValue(response.asJson(), DevRegConfigDTO.class));
    }

    @Override
    public CompletionStage<Response.ResponseDTO> addOrEditDevRegConfig(DevRegConfigDTO devRegConfigDTO) {
        // The body is serialized by Play's Json helper, while the reply is read back with the
        // injected mapper.
        return wsClient.url(serviceUrl() + ADD_OR_EDIT_CONFIG_API).post(Json.toJson(devRegConfigDTO))
                .thenApply(response -> objectMapper.convertValue(response.asJson(),Response.ResponseDTO.class));
    }
}
