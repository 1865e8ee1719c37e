package com.hikvision.park;

import com.cloud.api.ApiManager;
import com.cloud.server.ParkCloudServer;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;

import java.io.UncheckedIOException;
import java.net.URI;

/**
 * For Robolectric tests that talk to the server: {@code @Rule public ServerRule server = new ServerRule();}
 * starts the server stand-in once per JVM on the port of R.string.base_url, and before every other
 * test reloads its data so that what one test posted is gone. If another build on this machine
 * holds that port, it starts on a free one and points ApiManager there (this holds for the clients
 * built after it, so use the rule in every test that reaches ParkApiClient).
 */
public class ServerRule extends ExternalResource {
    private static ParkCloudServer server;

    public ParkCloudServer server() {
        return server;
    }

    @Override
    protected void before() {
        synchronized (ServerRule.class) {
            if (server != null) {
                server.reset();
                return;
            }
            int port = URI.create(RuntimeEnvironment.getApplication().getString(R.string.base_url)).getPort();
            try {
                server = ParkCloudServer.start(port);
            } catch (UncheckedIOException portTaken) {
                server = ParkCloudServer.start(0);
                ApiManager.getInstance().setBaseUrl(server.baseUrl());
            }
        }
    }
}
