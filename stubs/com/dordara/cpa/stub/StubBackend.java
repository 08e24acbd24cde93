package com.dordara.cpa.stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * A small working replacement of the app's backend, which can't be had here: an HTTP server from
 * the JDK on 127.0.0.1 and a free port, started in-process by the tests and the example. Every
 * call is a POST with the fields method, v, timestamp and req (form fields or multipart parts);
 * req is the JSON text of the call's values. The server answers each method the api classes send
 * from its state in memory, seeded from the data files in stubs/data, and refuses with an HTTP
 * 4xx whose body is the reason.
 */
public final class StubBackend {
    private static StubBackend running;

    final Map<String, Method> methods = new HashMap<>();
    final Map<String, User> usersByMobile = new LinkedHashMap<>();
    final Map<String, String> smsByMobile = new HashMap<>();
    final AccountMethods account = new AccountMethods(this);
    final QuestionBankMethods questionBank = new QuestionBankMethods(this);
    final RecordMethods records = new RecordMethods(this);
    final CourseMethods courses = new CourseMethods(this);
    final OrderMethods orders = new OrderMethods(this);
    final MessageMethods messages = new MessageMethods(this);
    private int nextTableId = 1000;

    /** Starts the server once, points the cpa.api.url setting at it and answers that URL. */
    public static synchronized String start() throws IOException {
        if (running == null) {
            running = new StubBackend();
            HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            server.createContext("/", running::serve);
            server.start();
            System.setProperty("cpa.api.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/api/");
        }
        return System.getProperty("cpa.api.url");
    }

    /** The last verification code sent to mobile, as the SMS would deliver it. */
    public static synchronized String smsTo(String mobile) {
        return running.smsByMobile.get(mobile);
    }

    /** One backend method: answers a JSONObject or JSONArray, or throws a Refusal. */
    interface Method {
        Object answer(Call call) throws Exception;
    }

    void on(String name, Method method) {
        methods.put(name, method);
    }

    User newUser(String mobile) {
        User user = new User(++nextTableId, mobile);
        usersByMobile.put(mobile, user);
        return user;
    }

    /** The user whose session the call carries: UserGroupId and UserAuthKey as the sign-in gave them. */
    User signedIn(Call call) throws Refusal {
        String key = call.str("UserAuthKey");
        for (User user : usersByMobile.values()) {
            if (!key.isEmpty() && key.equals(user.authKey) && call.str("UserGroupId").equals(user.groupId)) {
                return user;
            }
        }
        throw new Refusal(401, "not signed in, or the session is stale");
    }

    void signIn(User user) {
        user.authKey = UUID.randomUUID().toString().replace("-", "");
    }

    private synchronized void serve(HttpExchange exchange) throws IOException {
        int status = 200;
        String body;
        try {
            Call call = new Call(exchange.getRequestHeaders().getFirst("Content-Type"), readAll(exchange.getRequestBody()));
            Method method = methods.get(call.fields.get("method"));
            if (method == null) {
                throw new Refusal(404, "unknown method " + call.fields.get("method"));
            }
            body = method.answer(call).toString();
        } catch (Refusal refusal) {
            status = refusal.status;
            body = refusal.getMessage();
        } catch (Exception e) {
            status = 500;
            body = String.valueOf(e);
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", status == 200 ? "application/json" : "text/plain; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    static String readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toString(StandardCharsets.UTF_8);
    }

    /** The objects of a JSON array, in order. */
    static List<JSONObject> each(JSONArray array) {
        List<JSONObject> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            list.add(array.optJSONObject(i));
        }
        return list;
    }

    /** A seed data file of stubs/data, by its name without .json. */
    static JSONObject seed(String name) {
        try (InputStream in = StubBackend.class.getResourceAsStream("/data/" + name + ".json")) {
            return new JSONObject(readAll(in));
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("seed " + name, e);
        }
    }

    /** A refusal: an HTTP 4xx whose body is the reason. */
    static final class Refusal extends Exception {
        final int status;

        Refusal(String reason) {
            this(400, reason);
        }

        Refusal(int status, String reason) {
            super(reason);
            this.status = status;
        }
    }

    /** One request: its fields (form fields or multipart parts) and req, the call's values. */
    static final class Call {
        final Map<String, String> fields = new HashMap<>();
        final JSONObject req;

        Call(String contentType, String body) throws JSONException {
            if (contentType != null && contentType.startsWith("multipart/")) {
                String boundary = "--" + contentType.substring(contentType.indexOf("boundary=") + 9);
                for (String part : body.split(boundary)) {
                    int name = part.indexOf("name=\"");
                    int start = part.indexOf("\r\n\r\n");
                    if (name >= 0 && start >= 0) {
                        fields.put(part.substring(name + 6, part.indexOf('"', name + 6)),
                                part.substring(start + 4, part.length() - 2));
                    }
                }
            } else {
                for (String pair : body.split("&")) {
                    int eq = pair.indexOf('=');
                    if (eq > 0) {
                        fields.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                                URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                    }
                }
            }
            req = new JSONObject(fields.getOrDefault("req", "{}"));
        }

        /** The req value under key as text, or "" where it is missing. */
        String str(String key) {
            return req.optString(key, "");
        }

        /** The req value under key as a whole number, or 0 where it is missing or not a number. */
        int num(String key) {
            return req.optInt(key, 0);
        }

        /** A value that the call must carry. */
        String need(String key) throws Refusal {
            String value = str(key);
            if (value.isEmpty()) {
                throw new Refusal(key + " is empty");
            }
            return value;
        }
    }
}
