/*
 * Base for Robolectric tests. Before each test, a StubServer listens on the port named in
 * server_url, and after the test it stops. The helpers launch MainActivity with a tab clicked, run
 * the main looper, follow a started intent into its activity, and poll for background results.
 */
package com.nornenix.tantan;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.nornenix.tantan.ui.activity.MainActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.URI;
import java.time.Duration;
import java.util.concurrent.Callable;

import stubserver.StubServer;

/** Starts the stand-in server at the app's server_url setting around each test. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected HttpServer server;

    @Before
    public void startServer() throws Exception {
        // Only the port is taken from server_url, so the app's requests reach this server.
        server = StubServer.start(URI.create(RuntimeEnvironment.getApplication().getString(R.string.server_url)).getPort());
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    protected static MainActivity launch(int tabId) {
        // setup takes the activity through create, start and resume, so the cards tab is already
        // shown before the click.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(activity, tabId);
        return activity;
    }

    protected static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    /** Starts the activity that the given one started last. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T next(Activity from) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        Class<?> type = Class.forName(intent.getComponent().getClassName());
        // The activity is built with the captured intent, so it sees the same extras.
        return (T) Robolectric.buildActivity(type.asSubclass(Activity.class), intent).setup().get();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Waits for the app's background requests, running the main looper between looks. */
    protected static void waitFor(Callable<Boolean> done) throws Exception {
        // Polls up to 100 times, 30 ms apart (about 3 seconds), running the main looper each time
        // so runOnUiThread callbacks are delivered; the assert fails the test if done never holds.
        for (int i = 0; i < 100 && !done.call(); i++) {
            Thread.sleep(30);
            idle();
        }
        assertTrue(done.call());
    }
}
