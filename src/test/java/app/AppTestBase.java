package app;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import config.AppState;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;

import server.RadioServer;

/** Starts the server stand-in on a free port for each test and points the app at it. */
public abstract class AppTestBase {
    protected RadioServer server;

    @Before
    public void startServer() {
        server = RadioServer.start(0);
        AppState.serverUrl = "http://localhost:" + server.port() + "/api";
        // Screen flags are process-wide: one test's login or theme change must not reach the next.
        AppState.isUpdateProfile = AppState.themeChanged = false;
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Runs the main looper until the condition holds; background tasks post their results there. */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
