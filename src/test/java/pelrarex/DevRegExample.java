/*
 * Command-line example that saves one config entry for a factory, taking factory id, key and value
 * from the first three arguments, prints the reply's status and message, then prints that
 * factory's stored config as JSON.
 */
package pelrarex;

import admintoolconfig.DevRegConfigDTO;

import java.util.Map;

import play.inject.guice.GuiceApplicationBuilder;
import play.libs.Json;

public class DevRegExample {
    public static void main(String[] args) {
        var service = new GuiceApplicationBuilder().build().injector().instanceOf(DevRegPelraRexService.class);
        // join blocks until the reply arrives, so the read below runs after the write.
        var reply = service.addOrEditDevRegConfig(DevRegConfigDTO.builder().factoryId(args[0])
                .config(Map.of(args[1], args[2])).build()).toCompletableFuture().join();
        System.out.println(reply.getStatus() + ": " + reply.getMessage());
        System.out.println(Json.toJson(service.getDevRegConfig(args[0]).toCompletableFuture().join()));
        System.exit(0);
    }
}
