// Stand-in for the app's backend (not available): a small in-process HTTP/HTTPS server on 127.0.0.1 answering in the app's envelope.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * The backend stand-in. {@link #start()} loads {@code stubs/backend/data.json}, serves the platform
 * (AppConstant.BASE_URL) over HTTP and each school over HTTPS on its own port, with the self-signed
 * certificate in {@code stubs/backend/standin-key.p12}. A school's domain, as the server hands it out,
 * is {@code 127.0.0.1:<its port>}. The endpoints live in one class per area, listed in {@link #AREAS}.
 */
public final class StandInServer {
    /** Where the data file and the key store are, relative to the project directory. */
    public static final String DIR = System.getProperty("standin.dir", "stubs/backend");

    /** An area of endpoints; each registers its paths with {@link #on}. */
    public interface Area {
        void register(StandInServer server);
    }

    /** One endpoint: returns the envelope's data, or throws {@link Fail}. */
    public interface Endpoint {
        Object handle(Req req) throws Fail;
    }

    /** The areas, in one place: add a line for each new area. */
    private static final List<Area> AREAS = Arrays.asList(new Area[] {
            new AccountArea(),
            new CourseArea(),
            new RechargeArea(),
            new MineArea(),
            new MarketingArea(),
            new ShareArea(),
            new TeacherMainArea(),
            new TrainingArea(),
            new CourseListArea(),
            new LearnerArea(),
            new CommentArea(),
            new ExamArea(),
            new UpgradeArea(),
            new CloudArea(),
            new LessonScheduleArea(),
            new AttendanceArea(),
            new AnswerArea(),
            new LiveArea(),
            new HomeworkArea(),
            new NoticeArea(),
            new BossDataArea(),
            new LearnerCourseArea(),
            new LearnerStudyArea(),
            new LearnerContactArea(),
    });

    private static StandInServer current;

    public final Gson gson = new GsonBuilder().serializeNulls().create();
    public final Data data;
    private final Map<String, Endpoint> endpoints = new LinkedHashMap<>();
    private final ExecutorService executor = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "stand-in-server");
        t.setDaemon(true);
        return t;
    });
    private final List<HttpServer> servers = new ArrayList<>();
    private final SSLContext ssl;
    private HttpServer platform;

    private StandInServer(Data data) throws Exception {
        this.data = data;
        char[] pass = "standin".toCharArray();
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(DIR + "/standin-key.p12")) {
            keys.load(in, pass);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keys, pass);
        ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);
        for (Area area : AREAS) {
            area.register(this);
        }
    }

    /** Loads the data file and starts the platform server and one server per school. */
    public static synchronized StandInServer start() throws Exception {
        Data data;
        try (Reader in = new InputStreamReader(new FileInputStream(DIR + "/data.json"), StandardCharsets.UTF_8)) {
            data = new Gson().fromJson(in, Data.class);
        }
        StandInServer server = new StandInServer(data);
        server.platform = server.listen(null);
        for (Data.School school : data.schools) {
            server.openSchool(school);
        }
        current = server;
        return server;
    }

    /** The running server, or null. */
    public static synchronized StandInServer current() {
        return current;
    }

    public synchronized void stop() {
        for (HttpServer s : servers) {
            s.stop(0);
        }
        servers.clear();
        executor.shutdownNow();
        if (current == this) {
            current = null;
        }
    }

    /** The platform's address, for AppConstant.BASE_URL. */
    public String baseUrl() {
        return "http://127.0.0.1:" + platform.getAddress().getPort();
    }

    /** Registers an endpoint; the path is matched whatever the method. */
    public void on(String path, Endpoint endpoint) {
        endpoints.put(path, endpoint);
    }

    /** Starts the HTTPS server of a school (also for schools registered while running). */
    public synchronized void openSchool(Data.School school) throws IOException {
        school.port = listen(school).getAddress().getPort();
    }

    private HttpServer listen(Data.School school) throws IOException {
        InetSocketAddress address = new InetSocketAddress(InetAddress.getLoopbackAddress(), 0);
        HttpServer server;
        if (school == null) {
            server = HttpServer.create(address, 0);
        } else {
            HttpsServer https = HttpsServer.create(address, 0);
            https.setHttpsConfigurator(new HttpsConfigurator(ssl));
            server = https;
        }
        server.createContext("/", exchange -> handle(exchange, school));
        server.setExecutor(executor);
        server.start();
        servers.add(server);
        return server;
    }

    private void handle(HttpExchange exchange, Data.School school) throws IOException {
        int status = 200;
        JsonObject envelope = new JsonObject();
        try {
            Req req = new Req(exchange, school, readBody(exchange));
            Endpoint endpoint = endpoint(exchange.getRequestURI().getPath());
            if (endpoint == null) {
                status = 404;
                throw new Fail("404", "接口不存在", null);
            }
            Object result;
            synchronized (data) {
                result = endpoint.handle(req);
            }
            if (result instanceof Raw) {
                Raw raw = (Raw) result;
                exchange.getResponseHeaders().set("Content-Type", raw.type);
                exchange.sendResponseHeaders(200, raw.body.length);
                try (OutputStream os = exchange.getResponseBody()) {
                    os.write(raw.body);
                }
                return;
            }
            envelope.addProperty("code", "200");
            envelope.addProperty("message", "操作成功");
            envelope.addProperty("success", true);
            envelope.add("data", gson.toJsonTree(result instanceof More ? ((More) result).data : result));
            if (result instanceof More) {
                ((More) result).more.forEach((name, value) -> envelope.add(name, gson.toJsonTree(value)));
            }
        } catch (Fail f) {
            envelope.addProperty("code", f.code);
            envelope.addProperty("message", f.getMessage());
            envelope.addProperty("success", false);
            envelope.add("data", gson.toJsonTree(f.data));
        } catch (RuntimeException e) {
            status = 500;
            envelope.addProperty("code", "500");
            envelope.addProperty("message", String.valueOf(e));
            envelope.addProperty("success", false);
        }
        envelope.addProperty("timeStamp", System.currentTimeMillis());
        byte[] out = gson.toJson(envelope).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    /** The endpoint of this path; a path registered with a trailing "/" also takes the paths under it. */
    private Endpoint endpoint(String path) {
        Endpoint endpoint = endpoints.get(path);
        for (Map.Entry<String, Endpoint> e : endpoints.entrySet()) {
            if (endpoint == null && e.getKey().length() > 1 && e.getKey().endsWith("/") && path.startsWith(e.getKey())) {
                endpoint = e.getValue();
            }
        }
        return endpoint;
    }

    private static byte[] readBody(HttpExchange exchange) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        try (InputStream in = exchange.getRequestBody()) {
            byte[] chunk = new byte[8192];
            for (int n; (n = in.read(chunk)) > 0; ) {
                buffer.write(chunk, 0, n);
            }
        }
        return buffer.toByteArray();
    }

    /** An answer sent as it is (a page, a file) instead of in the envelope. */
    public static final class Raw {
        public final String type;
        public final byte[] body;

        public Raw(String type, byte[] body) {
            this.type = type;
            this.body = body;
        }
    }

    /** An answer whose envelope holds more members beside data (as "reMap"). */
    public static final class More {
        public final Object data;
        public final Map<String, Object> more;

        public More(Object data, Map<String, Object> more) {
            this.data = data;
            this.more = more;
        }
    }

    /** A failure answer: success false with this code, message and data. */
    public static final class Fail extends Exception {
        public final String code;
        public final Object data;

        public Fail(String code, String message, Object data) {
            super(message);
            this.code = code;
            this.data = data;
        }
    }

    /** One request: its school (null on the platform) and its parameters from the query, form or JSON body. */
    public static final class Req {
        public final HttpExchange exchange;
        public final Data.School school;
        public final Map<String, String> params = new LinkedHashMap<>();
        public final JsonObject json;
        public final byte[] body;

        Req(HttpExchange exchange, Data.School school, byte[] body) {
            this.exchange = exchange;
            this.school = school;
            this.body = body;
            decode(exchange.getRequestURI().getRawQuery());
            String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
            String text = new String(body, StandardCharsets.UTF_8);
            JsonObject parsed = null;
            if (type.startsWith("application/json") && !text.isEmpty()) {
                JsonElement element = JsonParser.parseString(text);
                parsed = element.isJsonObject() ? element.getAsJsonObject() : null;
            } else if (type.startsWith("application/x-www-form-urlencoded")) {
                decode(text);
            }
            json = parsed;
        }

        private void decode(String query) {
            if (query == null || query.isEmpty()) {
                return;
            }
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                try {
                    params.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"),
                            eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                } catch (java.io.UnsupportedEncodingException e) {
                    throw new IllegalStateException(e);
                }
            }
        }

        /** A value from the JSON body, else from the query or form; null when absent. */
        public String param(String name) {
            if (json != null && json.has(name) && !json.get(name).isJsonNull()) {
                JsonElement value = json.get(name);
                return value.isJsonPrimitive() ? value.getAsString() : value.toString();
            }
            return params.get(name);
        }

        public String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }
    }
}
