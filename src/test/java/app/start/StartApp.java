package app.start;

import android.app.Activity;

import app.testing.Screens;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

import server.StandInServer;

/**
 * The README's start command, not a test (the build's test run leaves it out): starts the stand-in server, points the
 * app at it, launches the manifest's launcher activity under the app's own Application class, follows the screens it
 * opens, and writes what the window then shows to target/start/screen.txt (view tree) and target/start/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
    private static StandInServer server;

    @BeforeClass
    public static void startServer() {
        server = StandInServer.start(0);
        System.setProperty("mall.baseUrl", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void start() throws Exception {
        Activity shown = Screens.follow(Screens.launch());
        Screens.settle();
        File base = new File("target/start/screen");
        Screens.write(shown, base);
        System.out.println("Showing " + shown.getClass().getName() + ": " + base.getPath() + ".txt, " + base.getPath() + ".png");
    }
}
