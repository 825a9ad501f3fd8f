/*
 * Declares the asynchronous operations for fetching a factory's device-registration configuration
 * and for creating or updating one, each completing later with the parsed reply.
 */
package pelrarex;

import admintoolconfig.DevRegConfigDTO;

import com.google.inject.ImplementedBy;

import java.util.concurrent.CompletionStage;

import responsemodels.Response;

/**
 * Guice injects DevRegPelraRexServiceImpl here unless another binding is configured.
 */
@ImplementedBy(DevRegPelraRexServiceImpl.class)
public interface DevRegPelraRexService {
    CompletionStage<DevRegConfigDTO> getDevRegConfig(String factoryId);
    CompletionStage<Response.ResponseDTO> addOrEditDevRegConfig(DevRegConfigDTO devRegConfigDTO);
}
