/*
 * One shared sender runs each request on a thread pool. send copies the request's maps and queues
 * the work; exchange builds the URL or body, sets headers and timeouts, and collects the status,
 * response headers and body; the result is then posted to the activity's UI thread. Any thrown
 * exception, such as a malformed URL or a timeout, becomes onFailure with its message, while an
 * HTTP error status still reaches onSuccess with the error body.
 */
package com.lorlenix.tsfftour;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Sends the requests of a ServerRequest over HTTP and hands the answer, or the failure, to its
 * listener on the UI thread of the request's activity. The params go in the query string of a GET
 * or as a form body; the data are sent as request headers.
 */
class RequestSender {
    private static RequestSender instance;

    /**
     * A cached pool starts threads when needed and reuses idle ones, so several requests run at
     * once without a fixed limit.
     */
    private final ExecutorService executor = Executors.newCachedThreadPool();

    /**
     * Synchronized so that two threads asking at the same time can't each create a sender and a
     * pool.
     */
    static synchronized RequestSender getInstance() {
        if (instance == null) {
            instance = new RequestSender();
        }
        return instance;
    }

    void send(ServerRequest request, String method, String url, String tag, ResponseListener listener) {
        // the screens clear their maps right after sending: take what they hold now
        HashMap<String, Object> params = new HashMap<>(request.getParams());
        HashMap<String, Object> data = new HashMap<>(request.getData());
        // From here on only the copies are used, so clearing or refilling the request's maps does
        // not change this call.
        executor.execute(() -> {
            try {
                HashMap<String, Object> headers = new HashMap<>();
                // exchange fills headers as it goes; they reach the listener together with the
                // body.
                String body = exchange(method, url, params, data, headers);
                request.getActivity().runOnUiThread(() -> listener.onSuccess(tag, body, headers));
            } catch (Exception e) {
                // Some exceptions carry no message, such as a NullPointerException; toString then
                // gives at least the class name.
                String message = e.getMessage() == null ? e.toString() : e.getMessage();
                request.getActivity().runOnUiThread(() -> listener.onFailure(tag, message));
            }
        });
    }

    private String exchange(String method, String url, HashMap<String, Object> params,
            HashMap<String, Object> data, HashMap<String, Object> headers) throws Exception {
        String payload = null;
        // With no params there is neither query string nor body, whatever the method.
        if (!params.isEmpty()) {
            if (method.equalsIgnoreCase("GET")) {
                // Example: a?x=1 with params {k: "v w"} becomes a?x=1&k=v+w; without a "?" the
                // params start with "?" instead.
                url = url + (url.contains("?") ? "&" : "?") + formEncode(params);
            } else {
                payload = formEncode(params);
            }
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setRequestMethod(method);
            // 15 seconds each to connect and to read; a timeout throws and so ends in onFailure.
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            for (Map.Entry<String, Object> header : data.entrySet()) {
                // Values pass through String.valueOf, so a null value is sent as the text "null".
                connection.setRequestProperty(header.getKey(), String.valueOf(header.getValue()));
            }
            if (payload != null) {
                // Output must be enabled and the content type set before getOutputStream, since
                // the request headers are sent before the body.
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=utf-8");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(payload.getBytes(StandardCharsets.UTF_8));
                }
            }
            // getResponseCode sends the request and waits for the status; the header fields are
            // read after it.
            int code = connection.getResponseCode();
            for (Map.Entry<String, List<String>> header : connection.getHeaderFields().entrySet()) {
                // HttpURLConnection lists the status line under a null key, which is skipped; a
                // header with several values is joined with commas.
                if (header.getKey() != null) {
                    headers.put(header.getKey(), String.join(",", header.getValue()));
                }
            }
            // For a status of 400 or more getInputStream throws, so the error stream is read; when
            // even that is null the body is an empty string.
            InputStream in = code >= 400 ? connection.getErrorStream() : connection.getInputStream();
            return in == null ? "" : read(in);
        } finally {
            // The connection is released on success and on failure alike.
            connection.disconnect();
        }
    }

    /**
     * Keys and values are URL-encoded as UTF-8, a space becoming "+"; the pairs come in HashMap
     * order, not the order they were put in.
     */
    private static String formEncode(HashMap<String, Object> params) throws Exception {
        StringBuilder builder = new StringBuilder();
        for (Map.Entry<String, Object> param : params.entrySet()) {
            if (builder.length() > 0) {
                builder.append('&');
            }
            builder.append(URLEncoder.encode(param.getKey(), "UTF-8")).append('=')
                    .append(URLEncoder.encode(String.valueOf(param.getValue()), "UTF-8"));
        }
        return builder.toString();
    }

    /**
     * Reads the whole stream in 8 KB chunks, closes it and decodes the bytes as UTF-8.
     */
    private static String read(InputStream in) throws Exception {
        try (InputStream stream = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = stream.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        }
    }
}
