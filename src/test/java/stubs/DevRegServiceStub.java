/*
 * Runs a Play server with two routes. GET by factoryId returns the stored JSON, or a 404 with a
 * FAILURE reply. POST stores the whole request body under its factoryId. Configs live in a map
 * captured by the router, so each start call gets its own empty store.
 */
package stubs;

import static play.mvc.Results.*;

import com.fasterxml.jackson.databind.JsonNode;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import play.Mode;
import play.libs.Json;
import play.routing.RoutingDsl;
import play.server.Server;

/** Stand-in for the device registration service: keeps configs in memory by factoryId. */
public class DevRegServiceStub {
    public static Server start(int port) {
        Map<String, JsonNode> configs = new ConcurrentHashMap<>();
        return Server.forRouter(Mode.TEST, port, components -> RoutingDsl.fromComponents(components)
                .GET("/blz/nsp_vcs/api/v1/config/masterdata/byFactoryId/:factoryId")
                .routingTo((request, factoryId) -> configs.containsKey(factoryId) ? ok(configs.get(factoryId))
                        : notFound(reply("FAILURE", "No config for factory " + factoryId)))
                .POST("/blz/nsp_vcs/api/v1/config/masterdata").routingTo(request -> {
                    JsonNode config = request.body().asJson();
                    // asText("") turns a missing or null factoryId into an empty string, which is
                    // rejected below.
                    String factoryId = config.path("factoryId").asText("");
                    if (factoryId.isEmpty()) {
                        return badRequest(reply("FAILURE", "No factoryId"));
                    }
                    // put returns the previous value, so null means the id was new (added);
                    // otherwise the config is replaced (edited).
                    String done = configs.put(factoryId, config) == null ? "added" : "edited";
                    return ok(reply("SUCCESS", "Config " + done + " for factory " + factoryId));
                })
                .build());
    }

    /**
     * Builds the JSON body with status and message fields that the service replies are read from.
     */
    private static JsonNode reply(String status, String message) {
        return Json.toJson(Map.of("status", status, "message", message));
    }

    /**
     * Serves on the port given as the first argument.
     */
    public static void main(String[] args) {
        start(Integer.parseInt(args[0]));
    }
}
