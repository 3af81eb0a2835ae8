// Stand-in for the app's backend: a small HTTP server (JDK com.sun.net.httpserver + fastjson) with
// in-memory state seeded from seed.json. It answers the app's requests (POST
// /mapi/index.php?ctl=..&act=..), relays IM (ctl=im), serves downloads and keeps uploads.
package com.raltedex.stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;

public class StubServer
{
    public static final int DEFAULT_PORT = 18080;

    private static StubServer sInstance;
    private static String sTestClass;

    volatile State state;
    volatile ImRelay im;
    volatile ServedFiles files;
    private volatile Map<String, Handler> handlers = new HashMap<>();
    private String seed;
    private String base;

    interface Handler
    {
        JSONObject handle(Req req) throws Exception;
    }

    /**
     * Starts the server on loopback, once per JVM: a second call returns the running one. When the
     * port is already held by a stub server started earlier in this JVM from another class loader
     * (a separate Robolectric sandbox), that one is reused and its state is not reachable here.
     * Each test class gets the seeded state afresh, so that one class's changes don't reach another.
     */
    public static synchronized StubServer start(int port) throws IOException
    {
        String testClass = testClass();
        if (sInstance != null)
        {
            if (sInstance.state != null && testClass != null && !testClass.equals(sTestClass))
            {
                sInstance.state.timer.shutdownNow();
                sInstance.load();
            }
            sTestClass = testClass;
            return sInstance;
        }
        sTestClass = testClass;
        String seed;
        try (InputStream in = StubServer.class.getClassLoader().getResourceAsStream("seed.json"))
        {
            seed = in != null ? new String(in.readAllBytes(), StandardCharsets.UTF_8)
                    : new String(Files.readAllBytes(Paths.get("stubs/server/seed.json")), StandardCharsets.UTF_8);
        }
        try
        {
            sInstance = new StubServer(port, seed);
        } catch (BindException e)
        {
            if (!answers(port))
            {
                throw e;
            }
            log("reusing the stub server already on port " + port);
            sInstance = new StubServer();
        }
        return sInstance;
    }

    public static StubServer start() throws IOException
    {
        return start(DEFAULT_PORT);
    }

    public static void main(String[] args) throws IOException
    {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT);
        log("stub server on " + server.state.base);
    }

    private StubServer()
    {
    }

    /**
     * The outermost test class (a name ending in "Test") on the calling stack.
     */
    private static String testClass()
    {
        String found = null;
        for (StackTraceElement e : Thread.currentThread().getStackTrace())
        {
            String name = e.getClassName().split("\\$")[0];
            if (name.startsWith("com.raltedex.") && name.endsWith("Test"))
            {
                found = name;
            }
        }
        return found;
    }

    private static boolean answers(int port)
    {
        try
        {
            HttpURLConnection conn = (HttpURLConnection) new java.net.URL("http://127.0.0.1:" + port + "/mapi/index.php?ctl=app&act=init").openConnection();
            conn.setConnectTimeout(2000);
            conn.setReadTimeout(5000);
            try (InputStream in = conn.getInputStream())
            {
                return JSON.parseObject(new String(readAll(in), StandardCharsets.UTF_8)).containsKey("status");
            }
        } catch (IOException | RuntimeException e)
        {
            return false;
        }
    }

    private StubServer(int port, String seed) throws IOException
    {
        System.setProperty("java.awt.headless", "true");
        base = "http://127.0.0.1:" + port + "/";
        this.seed = seed.replace("{base}", base);
        load();
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.setExecutor(Executors.newFixedThreadPool(16, r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        }));
        http.createContext("/", this::serve);
        http.start();
    }

    private void load()
    {
        handlers = new HashMap<>();
        im = new ImRelay();
        state = new State(JSON.parseObject(seed), base, im);
        files = new ServedFiles(state);
        AccountApi.register(this);
        MomentApi.register(this);
        RoomApi.register(this);
        PkApi.register(this);
        MoneyApi.register(this);
        ScreensApi.register(this);
        im.register(this);
    }

    void on(String ctl, String act, Handler handler)
    {
        handlers.put(ctl + "." + act, handler);
    }

    /**
     * The sign-in code last issued (and logged) for the number, as a user would read it off the
     * SMS.
     */
    public String verifyCode(String mobile)
    {
        synchronized (state)
        {
            return state.codes.get(mobile);
        }
    }

    /**
     * A copy of the room as the server keeps it, for checks.
     */
    public JSONObject room(int roomId)
    {
        synchronized (state)
        {
            JSONObject room = state.rooms.get(roomId);
            return room == null ? null : JSON.parseObject(room.toJSONString());
        }
    }

    /**
     * The operator changes a setting of the app's init reply (is_diamonds 0: the games are paid
     * in coins).
     */
    public void setInit(String key, Object value)
    {
        synchronized (state)
        {
            state.config.getJSONObject("init").put(key, value);
        }
    }

    /**
     * Whether the user is in the IM group.
     */
    public boolean isInGroup(String groupId, String userId)
    {
        return im.isMember(groupId, userId);
    }

    /**
     * Time passes: the room's PK phase (PK time or punishment time) ends now.
     */
    public void endPkPhase(int roomId)
    {
        synchronized (state)
        {
            PkApi.endPhase(state, roomId);
        }
    }

    static void log(String msg)
    {
        System.out.println("[stub-server] " + msg);
    }

    /**
     * An OSS upload to the IP address names its bucket in the Host header (bucket.host) and puts
     * the key after a double slash, which parses as an authority.
     */
    private static String uploadPath(HttpExchange exchange)
    {
        java.net.URI uri = exchange.getRequestURI();
        String path = uri.getScheme() == null && uri.getAuthority() != null ? "/" + uri.getAuthority() + uri.getPath() : uri.getPath();
        String host = exchange.getRequestHeaders().getFirst("Host");
        int dot = host == null ? -1 : host.indexOf('.');
        return dot > 0 && !Character.isDigit(host.charAt(0)) ? "/" + host.substring(0, dot) + path : path;
    }

    private void serve(HttpExchange exchange) throws IOException
    {
        try
        {
            String path = exchange.getRequestURI().getPath();
            if (path.equals("/mapi/index.php"))
            {
                api(exchange);
            } else if ("PUT".equals(exchange.getRequestMethod()) || "POST".equals(exchange.getRequestMethod()))
            {
                files.put(uploadPath(exchange), readAll(exchange.getRequestBody()));
                respond(exchange, HttpURLConnection.HTTP_OK, "application/json", "{\"status\":1}".getBytes(StandardCharsets.UTF_8));
            } else
            {
                byte[] body = files.get(path);
                if (body == null)
                {
                    respond(exchange, HttpURLConnection.HTTP_NOT_FOUND, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                } else
                {
                    respond(exchange, HttpURLConnection.HTTP_OK, ServedFiles.contentType(path), body);
                }
            }
        } catch (RuntimeException e)
        {
            e.printStackTrace();
            respond(exchange, HttpURLConnection.HTTP_INTERNAL_ERROR, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally
        {
            exchange.close();
        }
    }

    private void api(HttpExchange exchange) throws IOException
    {
        Map<String, String> params = new LinkedHashMap<>();
        Map<String, byte[]> uploads = new LinkedHashMap<>();
        parseQuery(exchange.getRequestURI().getRawQuery(), params);
        byte[] body = readAll(exchange.getRequestBody());
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/form-data"))
        {
            Multipart.parse(body, type, params, uploads);
        } else
        {
            parseQuery(new String(body, StandardCharsets.UTF_8), params);
        }
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        String token = auth != null && auth.startsWith("Bearer ") ? auth.substring(7) : null;
        String key = params.get("ctl") + "." + params.get("act");
        Handler handler = handlers.get(key);
        JSONObject reply;
        if (handler == null)
        {
            reply = State.error("未知的请求 " + key);
        } else
        {
            Req req = new Req(this, params, uploads, token);
            try
            {
                if (key.startsWith("im."))
                {
                    reply = handler.handle(req);
                } else
                {
                    synchronized (state)
                    {
                        reply = handler.handle(req);
                    }
                }
            } catch (Req.ApiError e)
            {
                reply = State.error(e.getMessage());
                if (e.notLoggedIn)
                {
                    reply.put("user_login_status", 0);
                }
            } catch (Exception e)
            {
                e.printStackTrace();
                reply = State.error("服务器错误：" + e);
            }
        }
        respond(exchange, HttpURLConnection.HTTP_OK, "application/json; charset=utf-8", JSON.toJSONString(reply, SerializerFeature.DisableCircularReferenceDetect).getBytes(StandardCharsets.UTF_8));
    }

    private static void parseQuery(String query, Map<String, String> params)
    {
        if (query == null || query.isEmpty())
        {
            return;
        }
        for (String pair : query.split("&"))
        {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException
    {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0)
        {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static void respond(HttpExchange exchange, int code, String type, byte[] body) throws IOException
    {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody())
        {
            out.write(body);
        }
    }
}
