/*
 * Stand-in for the app's server: the project and document management server the app is the
 * client of, which can't be had here. It serves its two bases on 127.0.0.1 only: the main
 * service (/SVC/AtomSVC.svc/...) and the Nucleus web API (/Nucleus/API/...), plus file upload
 * (/SVC/Upload.aspx) and the temporary file folder (/TEMP/...). Replies are computed from an
 * in-memory store seeded from the files in stubs/server/data; nothing here is the real server.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StubServer {

    public static final String MAIN = "MAIN";
    public static final String NUCLEUS = "NUCLEUS";
    /** Pages and services at the server's own root, outside the two bases (help, site lookup). */
    public static final String SITE = "SITE";

    private static final String MAIN_PREFIX = "/svc/atomsvc.svc/";
    private static final String NUCLEUS_PREFIX = "/nucleus/api/";

    /** A route answers a request with a JSON reply, or a {@link Reply} for other content. */
    public interface Route {
        Object handle(Request request) throws IOException;
    }

    /** A non-JSON reply: HTML pages, plain text. */
    public static final class Reply {
        final int status;
        final String contentType;
        final byte[] body;

        public Reply(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }
    }

    /** A signed-in user's (or a guest's, with no user) live token. */
    public static final class Session {
        public final String token;
        public final JsonObject user;
        volatile long lastUse = System.currentTimeMillis();

        Session(String token, JsonObject user) {
            this.token = token;
            this.user = user;
        }
    }

    private static final class Entry {
        final Route route;
        final boolean open;

        Entry(Route route, boolean open) {
            this.route = route;
            this.open = open;
        }
    }

    private final HttpServer http;
    private final ExecutorService workers = Executors.newCachedThreadPool();
    public final Store store;
    private final Map<String, Entry> routes = new HashMap<>();
    private final Map<String, Session> sessions = new ConcurrentHashMap<>();
    private final List<JsonObject> outbox = Collections.synchronizedList(new ArrayList<>());
    private final SecureRandom random = new SecureRandom();
    /** Writes nulls, as the app's raw sign-in reads "ErrorMsg": null and fails on a missing key. */
    final Gson gson = new GsonBuilder().serializeNulls().create();

    private StubServer(int port, Path dataDir) throws IOException {
        store = new Store(dataDir);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.setExecutor(workers);
        http.createContext("/", this::dispatch);
        AccessRoutes.register(this);
        FileRoutes.register(this);
        DocumentRoutes.register(this);
        FolderTreeRoutes.register(this);
        DocumentDetailRoutes.register(this);
        FormRoutes.register(this);
        ChecklistRoutes.register(this);
        TimesheetRoutes.register(this);
        WorkflowRoutes.register(this);
        CorrespondenceRoutes.register(this);
        TaskRoutes.register(this);
        WbsRoutes.register(this);
        DefectRoutes.register(this);
        IssueRoutes.register(this);
        NcrRoutes.register(this);
        NotificationRoutes.register(this);
        MailRoutes.register(this);
        SettingsRoutes.register(this);
        DashboardRoutes.register(this);
        SharedLookupRoutes.register(this);
        AttendanceRoutes.register(this);
        JmsRoutes.register(this);
        TenderRoutes.register(this);
        NumberingRoutes.register(this);
        DocumentAddRoutes.register(this);
        SignInRoutes.register(this);
        OfflineSyncRoutes.register(this);
        OfflineTaskRoutes.register(this);
        DocumentActionRoutes.register(this);
    }

    /** Starts the stand-in on 127.0.0.1; port 0 takes a free port. */
    public static StubServer start(int port) throws IOException {
        StubServer server = new StubServer(port, dataDir());
        server.http.start();
        server.log("listening on " + server.url());
        return server;
    }

    public static void main(String[] args) throws IOException {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8085);
        // Ctrl-C or a kill still clears the server's TEMP folder.
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The address a user types on the app's server selection screen. */
    public String url() {
        return "http://127.0.0.1:" + port() + "/SVC/AtomSVC.svc";
    }

    public void stop() {
        http.stop(0);
        workers.shutdownNow();
        AccessRoutes.forget(this);
        store.deleteTemp();
    }

    /**
     * Seed folder: the setting stubserver.data, else stubs/server/data under the working folder
     * or under the project folder that Maven names in the basedir property.
     */
    static Path dataDir() {
        String configured = setting("stubserver.data", "STUBSERVER_DATA");
        if (configured != null) {
            return Paths.get(configured);
        }
        Path data = Paths.get("stubs/server/data");
        String basedir = System.getProperty("basedir");
        return Files.isDirectory(data) || basedir == null ? data : Paths.get(basedir).resolve(data);
    }

    /** A setting from a system property, else from an environment variable; null when neither is set. */
    static String setting(String property, String environment) {
        String value = System.getProperty(property);
        return value != null ? value : System.getenv(environment);
    }

    /** Adds a route on one base; the path is matched without regard to case. */
    public void route(String base, String path, Route route) {
        routes.put(key(base, path), new Entry(route, false));
    }

    /** Adds a route that needs no live token (server selection, sign-in). */
    public void openRoute(String base, String path, Route route) {
        routes.put(key(base, path), new Entry(route, true));
    }

    private static String key(String base, String path) {
        return base + ":" + path.toLowerCase(Locale.ROOT);
    }

    // ---------------------------------------------------------------- sessions and mail

    static String newToken() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    Session newSession(JsonObject user) {
        Session session = new Session(newToken(), user);
        sessions.put(session.token, session);
        return session;
    }

    void endSession(String token) {
        if (token != null) {
            sessions.remove(token);
        }
    }

    /** The live session of a token, or null once it has gone or timed out. */
    Session liveSession(String token) {
        if (token == null || token.isEmpty()) {
            return null;
        }
        Session session = sessions.get(token);
        if (session == null) {
            return null;
        }
        long idle = System.currentTimeMillis() - session.lastUse;
        if (idle > store.settings.get("SessionMinutes").getAsLong() * 60_000L) {
            sessions.remove(token);
            return null;
        }
        session.lastUse = System.currentTimeMillis();
        return session;
    }

    /** Ends every session, as a server restart or a time-out does; the app then signs in again. */
    public void expireSessions() {
        sessions.clear();
    }

    /** Digits made by the stand-in, e.g. for one-time passwords. */
    String randomDigits(int length) {
        StringBuilder digits = new StringBuilder();
        for (int i = 0; i < length; i++) {
            digits.append(random.nextInt(10));
        }
        return digits.toString();
    }

    /** Mail the stand-in would send (one-time passwords, password resets); logged and kept. */
    void sendMail(String to, String subject, String body) {
        JsonObject mail = new JsonObject();
        mail.addProperty("TO", to);
        mail.addProperty("SUBJECT", subject);
        mail.addProperty("BODY", body);
        outbox.add(mail);
        log("mail to " + to + ": " + subject + ": " + body);
    }

    /** Every mail sent so far, oldest first. */
    public List<JsonObject> outbox() {
        synchronized (outbox) {
            return new ArrayList<>(outbox);
        }
    }

    /** The last one-time password made for a login name, or null. */
    public String lastOtp(String loginName) {
        return AccessRoutes.lastOtp(this, loginName);
    }

    void log(String message) {
        System.err.println("[stubserver] " + message);
    }

    // ---------------------------------------------------------------- dispatch

    private void dispatch(HttpExchange exchange) throws IOException {
        try {
            String path = URLDecoder.decode(exchange.getRequestURI().getRawPath(), StandardCharsets.UTF_8);
            String lower = path.toLowerCase(Locale.ROOT);
            if (lower.endsWith("/accesscontrol/displayuserprivacypolicy")) {
                send(exchange, AccessRoutes.privacyPolicyPage(this));
            } else if (lower.startsWith(MAIN_PREFIX)) {
                String rest = path.substring(MAIN_PREFIX.length());
                // The app adds an "https/" segment for servers behind an HTTPS proxy.
                if (rest.toLowerCase(Locale.ROOT).startsWith("https/")) {
                    rest = rest.substring("https/".length());
                }
                answer(exchange, MAIN, rest);
            } else if (lower.startsWith(NUCLEUS_PREFIX)) {
                answer(exchange, NUCLEUS, path.substring(NUCLEUS_PREFIX.length()));
            } else if (lower.equals("/svc/upload.aspx")) {
                send(exchange, FileRoutes.upload(this, exchange));
            } else if (lower.startsWith("/temp/")) {
                send(exchange, FileRoutes.tempFile(this, path.substring("/temp/".length())));
            } else if (routes.containsKey(key(SITE, path.substring(1)))) {
                answer(exchange, SITE, path.substring(1));
            } else {
                log("UNSERVED " + exchange.getRequestMethod() + " " + path);
                send(exchange, new Reply(404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8)));
            }
        } catch (Exception e) {
            log("FAILED " + exchange.getRequestURI() + ": " + e);
            e.printStackTrace();
            send(exchange, new Reply(500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8)));
        } finally {
            exchange.close();
        }
    }

    private void answer(HttpExchange exchange, String base, String path) throws IOException {
        Request request = new Request(this, base, path, exchange);
        Entry entry = routes.get(key(base, path));
        Object reply;
        if (entry == null) {
            // Every application-level outcome is HTTP 200, so the app shows this message.
            log("UNSERVED " + base + " " + exchange.getRequestMethod() + " " + path);
            reply = request.error("This feature is not available on this server: " + path);
        } else if (!entry.open && request.user() == null) {
            // A guest token serves the calls made before sign-in only.
            log("session timed out for " + base + " " + path);
            reply = request.timedOut();
        } else {
            reply = entry.route.handle(request);
        }
        if (reply instanceof Reply) {
            send(exchange, (Reply) reply);
        } else {
            String json = reply instanceof String ? gson.toJson(new JsonPrimitive((String) reply)) : gson.toJson(reply);
            send(exchange, new Reply(200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8)));
        }
    }

    private static void send(HttpExchange exchange, Reply reply) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", reply.contentType);
        exchange.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
        if (reply.body.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply.body);
            }
        }
    }

    // ---------------------------------------------------------------- request and envelopes

    /** One call on a base: its JSON body, query, the caller's session and the envelopes to answer it. */
    public static final class Request {
        public final StubServer server;
        public final String base;
        public final String path;
        public final String method;
        public final JsonObject body;
        public final Map<String, String> query;
        /** Scheme, host and port the app called, e.g. http://127.0.0.1:8085. */
        public final String root;
        public final String token;
        public final Session session;

        Request(StubServer server, String base, String path, HttpExchange exchange) throws IOException {
            this.server = server;
            this.base = base;
            this.path = path;
            this.method = exchange.getRequestMethod();
            this.query = parseQuery(exchange.getRequestURI().getRawQuery());
            this.body = parseBody(exchange.getRequestBody());
            String host = exchange.getRequestHeaders().getFirst("Host");
            this.root = "http://" + (host != null ? host : "127.0.0.1:" + server.port());
            String sent = text(body, "Token");
            if (sent == null) {
                sent = text(body, "TOKEN");
            }
            if (sent == null) {
                sent = query.get("token");
            }
            this.token = sent;
            this.session = server.liveSession(sent);
        }

        private static JsonObject parseBody(InputStream in) throws IOException {
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8).trim();
            if (text.startsWith("{")) {
                return JsonParser.parseString(text).getAsJsonObject();
            }
            return new JsonObject();
        }

        private static Map<String, String> parseQuery(String raw) {
            Map<String, String> query = new HashMap<>();
            if (raw != null) {
                for (String pair : raw.split("&")) {
                    int equals = pair.indexOf('=');
                    if (equals > 0) {
                        query.put(URLDecoder.decode(pair.substring(0, equals), StandardCharsets.UTF_8).toLowerCase(Locale.ROOT),
                                URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8));
                    }
                }
            }
            return query;
        }

        /** The signed-in user, or null for a guest. */
        public JsonObject user() {
            return session == null ? null : session.user;
        }

        /** A body key as text, whatever its JSON type; null when absent. */
        public String text(String key) {
            return text(body, key);
        }

        static String text(JsonObject object, String key) {
            JsonElement value = object == null ? null : object.get(key);
            return value == null || value.isJsonNull() ? null : value.isJsonPrimitive() ? value.getAsString() : value.toString();
        }

        /** A Nucleus objectProperties value by PROPERTY name (any case), or null. */
        public JsonElement property(String name) {
            JsonArray properties = body.has("objectProperties") && body.get("objectProperties").isJsonArray()
                    ? body.getAsJsonArray("objectProperties") : new JsonArray();
            for (JsonElement property : properties) {
                JsonObject entry = property.getAsJsonObject();
                if (name.equalsIgnoreCase(text(entry, "PROPERTY"))) {
                    return entry.get("PROPERTY_VALUE");
                }
            }
            return null;
        }

        /**
         * The token the reply carries: the caller's while it lives. Otherwise none: the app's
         * interceptor keeps every token a reply carries (so a made-up one would take the place of
         * the user's, should the reply come after the sign-in), and takes an empty one as a lost
         * session.
         */
        String replyToken() {
            return session != null ? session.token : null;
        }

        /** A successful main-base reply: Token set, ErrorMsg null. */
        public JsonObject ok() {
            JsonObject reply = new JsonObject();
            reply.addProperty("OperationStatus", 1);
            reply.addProperty("Token", replyToken());
            reply.add("ErrorMsg", JsonNull.INSTANCE);
            return reply;
        }

        /** A successful Nucleus reply with one ProcessDetails entry per PROCESS_ID sent. */
        public JsonObject nucleusOk() {
            JsonObject reply = new JsonObject();
            reply.addProperty("OperationStatus", 1);
            reply.add("ErrorMsg", JsonNull.INSTANCE);
            if (token != null && !token.isEmpty()) {
                reply.addProperty("Token", session != null ? session.token : token);
            }
            JsonArray details = new JsonArray();
            for (Integer processId : processIds()) {
                details.add(processDetail(processId, null));
            }
            reply.add("ProcessDetails", details);
            reply.add("ObjectInfo", new JsonArray());
            reply.add("DataList", new JsonObject());
            return reply;
        }

        /** Adds a DataList table built from row objects (one {FieldName, Value, ValueType} cell per key). */
        public JsonObject table(JsonObject reply, String name, List<JsonObject> rows) {
            reply.getAsJsonObject("DataList").add(name, Nucleus.table(rows));
            return reply;
        }

        /** An application-level error on either base, shown by the app. */
        public JsonObject error(String message) {
            if (NUCLEUS.equals(base)) {
                JsonObject reply = nucleusOk();
                reply.addProperty("OperationStatus", 0);
                JsonArray details = new JsonArray();
                for (Integer processId : processIds()) {
                    details.add(processDetail(processId, message));
                }
                reply.add("ProcessDetails", details);
                return reply;
            }
            JsonObject reply = new JsonObject();
            reply.addProperty("OperationStatus", 0);
            reply.addProperty("Token", replyToken());
            JsonArray messages = new JsonArray();
            messages.add(message);
            reply.add("ErrorMsg", messages);
            return reply;
        }

        /** The reply to a dead token: the app's interceptor then signs in again and repeats the call. */
        JsonObject timedOut() {
            String message = server.store.settings.get("SessionTimedOutMessage").getAsString();
            if (NUCLEUS.equals(base)) {
                JsonObject reply = error(message);
                reply.addProperty("Token", "");
                return reply;
            }
            JsonObject reply = new JsonObject();
            reply.addProperty("OperationStatus", 0);
            JsonArray messages = new JsonArray();
            messages.add(message);
            reply.add("ErrorMsg", messages);
            return reply;
        }

        /** The PROCESS_ID values sent at the top of the body or one level down, in order; [0] when none. */
        public List<Integer> processIds() {
            List<Integer> ids = new ArrayList<>();
            collectProcessIds(body, ids, 0);
            if (ids.isEmpty()) {
                ids.add(0);
            }
            return ids;
        }

        private static void collectProcessIds(JsonElement element, List<Integer> ids, int depth) {
            if (element == null || depth > 2) {
                return;
            }
            if (element.isJsonArray()) {
                for (JsonElement item : element.getAsJsonArray()) {
                    collectProcessIds(item, ids, depth + 1);
                }
            } else if (element.isJsonObject()) {
                JsonObject object = element.getAsJsonObject();
                if (object.has("PROCESS_ID") && object.get("PROCESS_ID").isJsonPrimitive()) {
                    ids.add(object.get("PROCESS_ID").getAsInt());
                    return;
                }
                for (Map.Entry<String, JsonElement> child : object.entrySet()) {
                    if (child.getValue().isJsonArray()) {
                        collectProcessIds(child.getValue(), ids, depth + 1);
                    }
                }
            }
        }

        static JsonObject processDetail(int processId, String error) {
            JsonObject detail = new JsonObject();
            detail.addProperty("ProcessId", processId);
            detail.addProperty("ProcessStatus", error == null ? 1 : -1);
            JsonArray errors = new JsonArray();
            if (error != null) {
                JsonObject errorDetail = new JsonObject();
                errorDetail.addProperty("ErrorCode", -1);
                errorDetail.addProperty("ErrorMsg", error);
                errorDetail.addProperty("ErrorType", 1);
                errors.add(errorDetail);
            }
            detail.add("ErrorDetails", errors);
            return detail;
        }
    }

    /** A date as the main base writes it, "/Date(ms+0000)/", from ISO text in UTC (a date, or a date and time). */
    static String dotNetDate(String iso) {
        java.time.LocalDateTime time = iso.length() <= 10 ? java.time.LocalDate.parse(iso).atStartOfDay() : java.time.LocalDateTime.parse(iso);
        return "/Date(" + time.toInstant(java.time.ZoneOffset.UTC).toEpochMilli() + "+0000)/";
    }

    /** Builds a JSON object from alternating keys and values, keeping their order. */
    static JsonObject object(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return new Gson().toJsonTree(map).getAsJsonObject();
    }
}
