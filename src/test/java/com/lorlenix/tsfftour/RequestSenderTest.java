/*
 * Tests ServerRequest against a local JDK HttpServer, and checks AppUtils.sortList on its own.
 * Each test starts a fresh server on a free loopback port. Its handler records the method, raw
 * query, X-Token header and body into received, and answers with fixed JSON plus an X-Answer
 * header. Recorder captures what a listener is handed, and await drains Robolectric's main looper
 * until a callback arrives, so the assertions run only after delivery.
 */
package com.lorlenix.tsfftour;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class RequestSenderTest {
    private HttpServer server;
    /**
     * Filled on the server's thread by the handler and read by the test afterwards; each request
     * overwrites the same four keys.
     */
    private final HashMap<String, String> received = new HashMap<>();
    /**
     * The context is registered at "/", so the "/api" path used here also reaches the handler.
     */
    private String base;

    /** Records what a listener was handed. */
    static class Recorder implements ResponseListener {
        String tag, body, error;
        HashMap<String, Object> headers;
        /**
         * Set by either callback; await polls it.
         */
        boolean done;

        @Override
        public void onSuccess(String tag, String body, HashMap<String, Object> headers) {
            this.tag = tag; this.body = body; this.headers = headers; done = true;
        }

        @Override
        public void onFailure(String tag, String message) {
            this.tag = tag; this.error = message; done = true;
        }

        /**
         * Polls every 10 ms for up to ten seconds, then fails with "listener reached" if neither
         * callback ran.
         */
        void await() throws InterruptedException {
            long end = System.currentTimeMillis() + 10000;
            while (!done && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            assertTrue("listener reached", done);
        }
    }

    @Before
    public void startServer() throws Exception {
        // Port 0 asks the system for a free port, and a backlog of 0 takes the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            received.put("method", exchange.getRequestMethod());
            received.put("query", exchange.getRequestURI().getRawQuery());
            // getFirst returns null when the header is absent.
            received.put("token", exchange.getRequestHeaders().getFirst("X-Token"));
            try (InputStream in = exchange.getRequestBody()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                in.transferTo(out);
                received.put("body", out.toString("UTF-8"));
            }
            byte[] answer = "{\"status\":\"ok\"}".getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("X-Answer", "yes");
            // The exact length gives a fixed-length response, and the headers must be sent before
            // the body is written.
            exchange.sendResponseHeaders(200, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        });
        server.start();
        // The port is read back from the bound address, since it was chosen at bind time.
        base = "http://127.0.0.1:" + server.getAddress().getPort() + "/api";
    }

    @After
    public void stopServer() {
        // A delay of 0 stops the server without waiting for open exchanges.
        server.stop(0);
    }

    private ServerRequest request() {
        ServerRequest request = new ServerRequest(Robolectric.buildActivity(Activity.class).setup().get());
        HashMap<String, Object> params = new HashMap<>();
        // The space in "a b" is form-encoded, so the server sees user=a+b.
        params.put("user", "a b");
        request.setParams(params, 0);
        HashMap<String, Object> data = new HashMap<>();
        data.put("X-Token", "t1");
        // Entries set with setData reach the server as request headers; X-Token arrives as t1.
        request.setData(data);
        return request;
    }

    @Test
    public void postWithFormParamsReachesSuccessWithBodyAndHeaders() throws Exception {
        Recorder recorder = new Recorder();
        ServerRequest request = request();
        request.sendRequest("POST", base, "login", recorder);
        // The body assertion below passes only if clearing the params here does not change what
        // was sent.
        request.getParams().clear(); // as the screens do right after sending
        recorder.await();
        assertEquals("login", recorder.tag);
        assertNull(recorder.error);
        assertEquals("{\"status\":\"ok\"}", recorder.body);
        // The JDK server's Headers class keeps the first letter of a name upper-case and makes the
        // rest lower-case, so X-Answer goes out as X-answer.
        assertEquals("yes", recorder.headers.get("X-answer"));
        assertEquals("POST", received.get("method"));
        assertEquals("user=a+b", received.get("body"));
        assertEquals("t1", received.get("token"));
    }

    @Test
    public void getSendsParamsInTheQuery() throws Exception {
        Recorder recorder = new Recorder();
        request().sendRequest("GET", base, "list", recorder);
        recorder.await();
        assertEquals("GET", received.get("method"));
        assertEquals("user=a+b", received.get("query"));
        // For GET the params go only into the query, so the body is empty.
        assertEquals("", received.get("body"));
    }

    @Test
    public void emptyUrlReachesFailure() throws Exception {
        Recorder recorder = new Recorder();
        // An empty URL goes to onFailure with the tag it was given, a non-null message and no
        // body.
        request().sendRequest("GET", "", "settings", recorder);
        recorder.await();
        assertEquals("settings", recorder.tag);
        assertNotNull(recorder.error);
        assertNull(recorder.body);
    }

    @Test
    public void sortListOrdersByNumericOrTextKeyBothWays() {
        ArrayList<HashMap<String, Object>> list = new ArrayList<>();
        // The values are strings, so numeric and text ordering give different results.
        for (String value : new String[] {"9", "10", "2"}) {
            HashMap<String, Object> row = new HashMap<>();
            row.put("k", value);
            list.add(row);
        }
        // Example: the third argument chooses descending and the fourth chooses numeric order, so
        // numeric ascending gives 2, 9, 10, while text ascending compares by character and gives
        // "10", "2", "9".
        AppUtils.sortList(list, "k", false, true);
        assertEquals("[2, 9, 10]", keys(list));
        AppUtils.sortList(list, "k", true, true);
        assertEquals("[10, 9, 2]", keys(list));
        AppUtils.sortList(list, "k", false, false);
        assertEquals("[10, 2, 9]", keys(list));
        AppUtils.sortList(list, "k", true, false);
        assertEquals("[9, 2, 10]", keys(list));
    }

    /**
     * Prints the k value of each row in list order, for example "[2, 9, 10]".
     */
    private static String keys(ArrayList<HashMap<String, Object>> list) {
        ArrayList<Object> keys = new ArrayList<>();
        for (HashMap<String, Object> row : list) {
            keys.add(row.get("k"));
        }
        return keys.toString();
    }
}
