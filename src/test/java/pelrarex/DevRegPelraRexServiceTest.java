/*
 * Tests the service against DevRegServiceStub on port 19001, and the stub keeps its configs in
 * memory for the whole class. Each test sends configs through the service and checks either the
 * reply text or the config read back.
 */
package pelrarex;

import static org.junit.Assert.assertEquals;

import admintoolconfig.DevRegConfigDTO;

import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;

import play.inject.guice.GuiceApplicationBuilder;

import stubs.DevRegServiceStub;

public class DevRegPelraRexServiceTest {
    private static DevRegPelraRexService service;

    @BeforeClass
    public static void start() {
        // Points the service at the local stub and is set before the service instance is created.
        System.setProperty("n-device-registration-service-url", "http://localhost:19001");
        DevRegServiceStub.start(19001);
        service = new GuiceApplicationBuilder().build().injector().instanceOf(DevRegPelraRexService.class);
    }

    /**
     * Sends a single region entry for the factory and returns the status and message joined by a
     * space.
     */
    private static String send(String factoryId, String region) {
        var reply = service.addOrEditDevRegConfig(DevRegConfigDTO.builder().factoryId(factoryId)
                .config(Map.of("region", region)).build()).toCompletableFuture().join();
        return reply.getStatus() + " " + reply.getMessage();
    }

    @Test
    public void addOrEditAddsThenEdits() {
        // A new factory id is reported as added and a known one as edited, so the second send to
        // F1 must say edited.
        assertEquals("SUCCESS Config added for factory F1", send("F1", "EU"));
        assertEquals("SUCCESS Config edited for factory F1", send("F1", "US"));
    }

    @Test
    public void getReturnsAddedConfig() {
        // Uses F2 rather than F1, so the shared stub state from the other test cannot change this
        // result.
        send("F2", "EU");
        var config = service.getDevRegConfig("F2").toCompletableFuture().join();
        // A one-entry map prints as {region=EU}.
        assertEquals("F2 {region=EU}", config.getFactoryId() + " " + config.getConfig());
    }
}
