package com.example.hinducalendar;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.MockWebServer;

/**
 * The tests' server: a MockWebServer that APIClient is pointed at, serving the stand-in server's
 * calendar with its image URLs moved onto it.
 */
final class TestServer {

    static final String CALENDAR = "stubs/server/admin/api/hindu_calendar/hindu_calender2022.json";

    static MockWebServer start() throws IOException {
        MockWebServer server = new MockWebServer();
        server.start();
        // Must run before an activity builds its client. The property outlives shutdown, and each
        // start overwrites it.
        System.setProperty("api.base.url", server.url("/").toString());
        return server;
    }

    static String calendar(MockWebServer server) throws IOException {
        return new String(Files.readAllBytes(Paths.get(CALENDAR)), StandardCharsets.UTF_8)
                .replace("http://localhost:8080/", server.url("/").toString());
    }

    /** Runs the main looper until done holds, while the network and image threads work. */
    static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // A 10 s wall-clock limit, not looper time.
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            // idle runs the Retrofit callbacks that APIClient posts to the main looper; the sleep
            // gives background threads time.
            Thread.sleep(10);
        }
    }
}
