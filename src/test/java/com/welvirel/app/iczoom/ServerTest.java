package com.welvirel.app.iczoom;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.welvirel.app.iczoom.activity.MainActivity;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import server.StubServer;

/**
 * Base of the job tests: the server stand-in on loopback with each test's own data, the
 * iczoom.server setting pointing at it, and a bounded wait that idles the main looper.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    protected StubServer server;

    @Before
    public void startServer() throws Exception {
        server = new StubServer(folder.getRoot(), 0).start();
        System.setProperty("iczoom.server", server.url());
        MainActivity.TOKEN = null;
    }

    /**
     * First lets requests still on their way (Volley's threads) reach the stand-in and their replies
     * land within this test: a reply delivered after it would run in the next test's looper.
     */
    @After
    public void stopServer() throws InterruptedException {
        int seen = -1;
        for (int quiet = 0, i = 0; quiet < 5 && i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            int now = server.requests().size();
            quiet = now == seen ? quiet + 1 : 0;
            seen = now;
        }
        System.clearProperty("iczoom.server");
        server.stop();
    }

    /** Answers the request path (as the app sends it, without the host) with this body. */
    protected void serve(String path, String json) throws Exception {
        File file = new File(folder.getRoot(), path.replaceFirst("^/", "") + ".json");
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), json.getBytes(StandardCharsets.UTF_8));
    }

    /** A full page of 15 rows, the page size the search lists ask for, each row this object. */
    protected static String fullPage(String row) {
        return "{\"datas\":[" + String.join(",", Collections.nCopies(15, row)) + "]}";
    }

    /** The recorded requests whose path ends with this text. */
    protected List<StubServer.Request> requests(String pathEnd) {
        List<StubServer.Request> found = new ArrayList<>();
        for (StubServer.Request request : server.requests()) {
            if (request.path.endsWith(pathEnd)) {
                found.add(request);
            }
        }
        return found;
    }

    /**
     * Idles the main looper, moving the clock on so delayed posts (Picasso's batches, timers) run,
     * until the condition holds, for at most about ten seconds.
     */
    protected static void await(BooleanSupplier condition) {
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("timed out waiting", condition.getAsBoolean());
    }

    /** The JSON body of a recorded request (Volley's; the stand-in keeps it as one unparsed name). */
    protected static JsonObject json(StubServer.Request request) {
        return JsonParser.parseString(request.body.keySet().iterator().next()).getAsJsonObject();
    }

    /** A user's tap: xUtils' @Event drops a click within 300 ms of the one before, so that one is forgotten. */
    protected static void tap(View view) {
        ReflectionHelpers.setStaticField(ReflectionHelpers.loadClass(ServerTest.class.getClassLoader(),
                "org.xutils.view.EventListenerManager$DynamicHandler"), "lastClickTime", 0L);
        view.performClick();
    }

    /** A finger on the middle of the control as laid out: the touch goes to whichever view there takes it. */
    protected static void touch(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Pull-to-refresh, as the layout hands the pull on to its listener. */
    protected static void pull(View swipe) {
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(swipe, "mListener").onRefresh();
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** A logged-in member, stored as the log-in screen stores it. */
    protected static void logIn(String token) {
        MainActivity.TOKEN = token;
        RuntimeEnvironment.getApplication().getSharedPreferences("login", Context.MODE_PRIVATE)
                .edit().putString("user", "member").putString("token", token).commit();
    }
}
