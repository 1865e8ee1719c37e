/*
 * A JUnit rule that keeps one ParkCloudServer per JVM in a static field and resets it between
 * tests. before first clears the UserSessionManager singleton. It then either resets the running
 * server's data or starts the server on the port named in R.string.base_url. If that port is
 * taken, it falls back to a free port and repoints ApiManager. after reloads the UI flags from the
 * app's files, because a launch may change them in memory. Static helpers step the main looper
 * until a condition holds and clear private static fields by reflection.
 */
package com.hikvision.park;

import com.cloud.api.ApiManager;
import com.cloud.server.ParkCloudServer;
import com.hikvision.park.common.config.UiConfigManager;
import com.hikvision.park.common.util.UserSessionManager;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;

import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.net.URI;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * For Robolectric tests that talk to the server: {@code @Rule public ServerRule server = new ServerRule();}
 * starts the server stand-in once per JVM on the port of R.string.base_url, and before every other
 * test reloads its data so that what one test posted is gone. If another build on this machine
 * holds that port, it starts on a free one and points ApiManager there (this holds for the clients
 * built after it, so use the rule in every test that reaches ParkApiClient). {@link #idleUntil} waits
 * for answers, which arrive on the main looper.
 */
public class ServerRule extends ExternalResource {
    /**
     * Static so the server survives across test classes in the same JVM; the check and the first
     * start happen under the class lock in before.
     */
    private static ParkCloudServer server;

    public ParkCloudServer server() {
        return server;
    }

    /** Runs body with the server down (connections refused), then brings it back on the same port. */
    public void whileDown(Runnable body) {
        // The port is read before stopping so the restarted server matches the base URL clients
        // already use; finally restarts it even if body throws, so later tests still find a
        // server.
        int port = server.port();
        server.stop();
        try {
            body.run();
        } finally {
            server = ParkCloudServer.start(port);
        }
    }

    @Override
    protected void before() {
        // Cleared before every test, the first included, so each starts without a logged-in
        // session.
        forgetSession();
        synchronized (ServerRule.class) {
            if (server != null) {
                // Resetting instead of restarting keeps the port, so clients built earlier still
                // reach the server.
                server.reset();
                return;
            }
            // The port comes from the configured base URL, so in the usual case the app's default
            // client needs no repointing.
            int port = URI.create(RuntimeEnvironment.getApplication().getString(R.string.base_url)).getPort();
            try {
                server = ParkCloudServer.start(port);
            } catch (UncheckedIOException portTaken) {
                server = ParkCloudServer.start(0);
                ApiManager.getInstance().setBaseUrl(server.baseUrl());
            }
        }
    }

    /** Runs the main looper's posted work, a frame (16 ms of its clock) at a time, until done says so; fails after 10 s. */
    public static void idleUntil(BooleanSupplier done) {
        // A wall-clock deadline, separate from the looper's clock, which idleFor advances by 16 ms
        // per pass; Thread.yield gives the server's threads time to answer.
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(16));
            Thread.yield();
        }
        // done is checked once more so a condition met on the last pass still passes.
        assertTrue("no answer from the server stand-in within 10 s", done.getAsBoolean());
    }

    /** The session singleton outlives a Robolectric test, holding its application: a new process has none. */
    public static void forgetSession() {
        clearStatic(UserSessionManager.class, "instance");
    }

    /** A launch applies the server's UI flags to the process: back to the bundled ones for the next test. */
    @Override
    protected void after() {
        reloadUiConfig();
    }

    /** Drops the UI flags held in memory and loads them again from the app's files, as a new process would. */
    public static void reloadUiConfig() {
        clearStatic(UiConfigManager.class, "settings");
        UiConfigManager.loadSettings(RuntimeEnvironment.getApplication());
    }

    private static void clearStatic(Class<?> type, String name) {
        try {
            Field field = type.getDeclaredField(name);
            field.setAccessible(true);
            // A null target sets a static field; a wrong field name throws and becomes an
            // AssertionError so the test fails instead of running with stale state.
            field.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
