package com.torberex.menu.translation;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.time.Duration;

import server.BackendServer;

/**
 * The start command (README): the app from its launcher under Robolectric, against the backend stand-in on
 * localhost. Prints what the screen shows and writes a screenshot. Not one of the tests (its name does not end in
 * Test); run it with `-Dtest=AppStart`. `-Dstart.seconds=N` lets the app run N seconds (default 8).
 */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    @Test
    public void start() throws Exception {
        BackendServer server = AppHarness.startServer();
        try {
            AppHarness.pointAppAt(server.url());
            MapsRenderer.install();
            FragmentActivity activity = AppHarness.launch().get();
            long seconds = Long.getLong("start.seconds", 8);
            AppHarness.waitFor(Duration.ofSeconds(seconds), () -> false);
            System.out.println("Backend stand-in: " + server.url());
            System.out.println("Screen: " + AppHarness.navController(activity).getCurrentDestination());
            for (String text : AppHarness.visibleTexts(activity)) System.out.println("  | " + text);
            File png = new File(System.getProperty("start.png", "target/start.png"));
            AppHarness.screenshot(activity, png);
            System.out.println("Screenshot: " + png.getAbsolutePath());
        } finally {
            server.stop();
        }
    }
}
