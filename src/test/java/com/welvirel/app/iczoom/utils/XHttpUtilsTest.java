/*
 * Runs XHttpUtils GET and POST calls against a real StubServer on a free loopback port, serving a
 * temporary folder. Each test starts a request with callback(), whose methods store the body or
 * error and set finished. await() then pumps the main looper until finished is set, and the test
 * checks the stored result together with the request the server recorded.
 */
package com.welvirel.app.iczoom.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.xutils.common.Callback;
import org.xutils.ex.HttpException;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class XHttpUtilsTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private StubServer server;
    private Activity activity;
    /**
     * JUnit makes a new instance for each test, so these start as null and false every time.
     */
    private String result;
    private Throwable error;
    private boolean finished;

    @Before
    public void setUp() throws Exception {
        // The server maps /app/list.action to app/list.action.json in this folder; any other path,
        // such as /app/none.action, gets 404.
        new File(folder.getRoot(), "app").mkdirs();
        Files.write(new File(folder.getRoot(), "app/list.action.json").toPath(),
                "{\"code\":\"1\"}".getBytes(StandardCharsets.UTF_8));
        // Port 0 lets the system choose a free port; url() reports it.
        server = new StubServer(folder.getRoot(), 0).start();
        // The activity only serves as the context passed to XHttpUtils.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void getAddsParamsToTheQueryTheUrlCarries() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("pn", "LM358 DR");
        map.put("page", 2);
        // The URL already carries ?access_token=T1. The map's parameters must join it in the same
        // query, with "LM358 DR" decoded back from its encoded space and the Integer 2 arriving as
        // "2".
        XHttpUtils.XGet(activity, server.url() + "/app/list.action?access_token=T1", "test", map, false, callback());
        await();
        assertEquals("{\"code\":\"1\"}", result);
        StubServer.Request request = server.requests().get(0);
        assertEquals("GET", request.method);
        assertEquals("T1", request.query.get("access_token"));
        assertEquals("LM358 DR", request.query.get("pn"));
        assertEquals("2", request.query.get("page"));
    }

    @Test
    public void postSendsParamsInTheBody() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("username", "用户a");
        // With a trailing "?" and POST, the parameters go in the form body and the query stays
        // empty; the Chinese text survives the UTF-8 decoding.
        XHttpUtils.XPost(activity, server.url() + "/app/list.action?", "test", map, false, callback());
        await();
        assertEquals("{\"code\":\"1\"}", result);
        StubServer.Request request = server.requests().get(0);
        assertEquals("POST", request.method);
        assertEquals("用户a", request.body.get("username"));
        assertTrue(request.query.isEmpty());
    }

    @Test
    public void missingPathReachesOnErrorAsHttpException() {
        // No file of any of the server's three kinds exists for none.action, so the server answers
        // 404, which reaches onError as an HttpException.
        XHttpUtils.XGet(activity, server.url() + "/app/none.action?", "test", new HashMap<String, Object>(), false, callback());
        await();
        assertNull(result);
        assertEquals(404, ((HttpException) error).getCode());
    }

    /**
     * Tries up to 500 times with 10 ms sleeps, about 5 seconds. Each pass idles the main looper,
     * because under Robolectric callbacks posted there run only when it is idled.
     */
    private void await() {
        for (int i = 0; i < 500 && !finished; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        // Fails the test if onFinished never ran within the limit.
        assertTrue("callback finished", finished);
    }

    private Callback.CommonCallback<String> callback() {
        return new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String s) {
                result = s;
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                // The stored error is only what the 404 test casts to HttpException.
                error = throwable;
            }

            @Override
            public void onCancelled(CancelledException e) {
            }

            @Override
            public void onFinished() {
                // onFinished runs after success or error alike, so await() stops on either
                // outcome; cancellation is ignored.
                finished = true;
            }
        };
    }
}
