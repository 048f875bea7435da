package backend;

import com.evvivio.mumian.common.constant.HttpConst;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the app's backend, a server that can't be had here (the service behind AppService,
 * the H5 package update service and the file server). A small HTTP server on 127.0.0.1 that keeps
 * its data in memory and computes each answer from the request and that data. Runs and tests start
 * it with {@link #get()} and point the app's "http" preference at {@link #baseUrl()}.
 * Each area of endpoints registers its routes in its own class, called from {@link #registerAll()}.
 */
public final class BackendServer {

    /** Answers one request: a bean, Map or {@link Reply}; other objects are sent as JSON. */
    public interface Handler {
        Object handle(Call call) throws Exception;
    }

    /** One request as the handlers see it. */
    public static final class Call {
        public final String method;
        public final String path;
        public final Map<String, String> pathVars = new HashMap<>();
        public final Map<String, String> query = new LinkedHashMap<>();
        public final Map<String, String> headers = new HashMap<>();
        public final byte[] body;
        /** The query as sent, for keys that repeat (Retrofit's list values). */
        public String rawQuery;

        Call(String method, String path, byte[] body) {
            this.method = method;
            this.path = path;
            this.body = body;
        }

        public String header(String name) {
            return headers.get(name.toLowerCase());
        }

        public String bodyText() {
            return new String(body, StandardCharsets.UTF_8);
        }

        /** The body as a JSON object; empty when the body is not JSON. */
        public JSONObject json() {
            String text = bodyText().trim();
            return text.startsWith("{") ? JSON.parseObject(text) : new JSONObject();
        }

        /** A value from the path, the query or a JSON body, in that order. */
        public String param(String name) {
            if (pathVars.containsKey(name)) return pathVars.get(name);
            if (query.containsKey(name)) return query.get(name);
            Object v = json().get(name);
            return v == null ? null : String.valueOf(v);
        }
    }

    /** A raw answer: status, content type and bytes (files, packages). */
    public static final class Reply {
        public final int status;
        public final String contentType;
        public final byte[] body;

        public Reply(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final List<String> names = new ArrayList<>();
        final Handler handler;

        Route(String method, String path, Handler handler) {
            this.method = method;
            this.handler = handler;
            Matcher m = Pattern.compile("\\{(\\w+)}").matcher(path);
            StringBuffer sb = new StringBuffer();
            while (m.find()) {
                names.add(m.group(1));
                m.appendReplacement(sb, "([^/]+)");
            }
            m.appendTail(sb);
            pattern = Pattern.compile(sb.toString());
        }
    }

    private static BackendServer instance;

    /** The in-memory data of all areas, by name. */
    public final Map<String, Object> state = new ConcurrentHashMap<>();
    private final List<Route> routes = new ArrayList<>();
    private final HttpServer server;

    private BackendServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::serve);
        registerAll();
        server.start();
    }

    /** Starts the server on 127.0.0.1 on a free port, once per process. */
    public static synchronized BackendServer get() {
        if (instance == null) {
            try {
                instance = new BackendServer();
            } catch (IOException e) {
                throw new IllegalStateException("backend replacement could not start", e);
            }
        }
        return instance;
    }

    private void registerAll() {
        AccountEndpoints.register(this);
        PackageEndpoints.register(this);
        MeEndpoints.register(this);
        OrderEndpoints.register(this);
        StartEndpoints.register(this);
        StudioEndpoints.register(this);
        ChatEndpoints.register(this);
        SessionEndpoints.register(this);
        PushEndpoints.register(this);
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public synchronized void route(String method, String path, Handler handler) {
        routes.add(new Route(method, path, handler));
    }

    /** Today's date on this machine, yyyy-MM-dd. */
    static String today() {
        return new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
    }

    /** The app's answer envelope (BaseResp): code "0" and success for a good answer, its message in the app's language. */
    public static Map<String, Object> ok(Object payload) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", "0");
        m.put("success", true);
        m.put("message", "操作成功");
        m.put("payload", payload);
        return m;
    }

    /** An error envelope with one of the app's codes (HttpConst.ErrCode). */
    public static Map<String, Object> fail(String code, String message) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("success", false);
        m.put("message", message);
        m.put("payload", null);
        return m;
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> T area(String name, Class<T> type) {
        Object v = state.get(name);
        if (v == null) {
            try {
                v = type.newInstance();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            state.put(name, v);
        }
        return (T) v;
    }

    private void serve(HttpExchange ex) throws IOException {
        Object answer;
        int status = 200;
        try {
            Call call = new Call(ex.getRequestMethod(), ex.getRequestURI().getPath(), readAll(ex.getRequestBody()));
            String raw = ex.getRequestURI().getRawQuery();
            call.rawQuery = raw;
            if (raw != null) {
                for (String pair : raw.split("&")) {
                    int i = pair.indexOf('=');
                    String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), "UTF-8");
                    call.query.put(k, i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
                }
            }
            for (Map.Entry<String, List<String>> h : ex.getRequestHeaders().entrySet()) {
                call.headers.put(h.getKey().toLowerCase(), h.getValue().get(0));
            }
            Route found = null;
            synchronized (this) {
                for (Route r : routes) {
                    Matcher m = r.pattern.matcher(call.path);
                    if (r.method.equals(call.method) && m.matches()) {
                        for (int i = 0; i < r.names.size(); i++) {
                            call.pathVars.put(r.names.get(i), URLDecoder.decode(m.group(i + 1), "UTF-8"));
                        }
                        found = r;
                        break;
                    }
                }
            }
            if (found == null) {
                status = 404;
                answer = fail("404", "no such endpoint: " + call.method + " " + call.path);
            } else {
                answer = found.handler.handle(call);
            }
        } catch (Exception e) {
            status = 500;
            answer = fail(HttpConst.ErrCode.UNKNOWN_EXCEPTION.getErrCode(), String.valueOf(e));
        }
        byte[] bytes;
        String type;
        if (answer instanceof Reply) {
            Reply r = (Reply) answer;
            status = r.status;
            type = r.contentType;
            bytes = r.body;
        } else {
            type = "application/json; charset=utf-8";
            bytes = JSON.toJSONString(answer).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        return out.toByteArray();
    }

}
