// Stand-in for the weather app's backend: a small HTTP server on loopback that answers from the data files beside it.
package com.jalnoren.weather.server;

import static java.nio.charset.StandardCharsets.UTF_8;

import com.google.gson.*;
import com.sun.net.httpserver.*;
import java.io.*;
import java.math.BigDecimal;
import java.net.*;
import java.time.*;
import java.time.format.*;
import java.util.*;
import java.util.concurrent.*;
import java.util.regex.*;

/**
 * Answers the app's API on 127.0.0.1 in the envelope {"code":200,"msg":"success","data":...}; errors are
 * {"code":400|404,"msg":reason,"data":null} with HTTP 200. Users, suggestions and collections live in memory.
 */
public final class WeatherServer {
    public static final int DEFAULT_PORT = 18080;

    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final String JSON = "application/json; charset=utf-8";
    /** A solid blue 8x8 PNG served for every /img/<n>.png. */
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAgAAAAICAIAAABLbSncAAAAEUlEQVR4nGPwmnATK2IYWhIAWn5swZXi+JcAAAAASUVORK5CYII=");
    private static final Pattern PAGE = Pattern.compile("/news/page/(\\d{1,6})\\.html");
    private static WeatherServer running;

    private final HttpServer http;
    private final ExecutorService pool = Executors.newFixedThreadPool(4);
    private final String base;
    private final Forecast forecast = new Forecast();
    private final JsonObject update = load("update.json").getAsJsonObject();
    private final JsonArray tasks = load("tasks.json").getAsJsonArray();
    private final Map<Integer, JsonObject> news = new LinkedHashMap<>();
    private final Map<String, JsonObject> users = new HashMap<>();
    private final Map<String, List<String>> suggestions = new HashMap<>();
    private final Map<String, List<Integer>> collections = new HashMap<>();
    private int nextUser = 1001;

    /** An error answered as {"code":code,"msg":message,"data":null} with HTTP status 200. */
    static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;

        ApiError(int code, String message) {
            super(message, null, false, false);
            this.code = code;
        }
    }

    private WeatherServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        base = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        DateTimeFormatter minutes = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
        for (JsonElement e : load("news.json").getAsJsonArray()) {
            JsonObject n = e.getAsJsonObject();
            int id = n.get("newsId").getAsInt();
            String time = n.get("newsPublishTime").getAsString();
            StringJoiner images = new StringJoiner(",");
            n.getAsJsonArray("img").forEach(i -> images.add(base + "img/" + i.getAsInt() + ".png"));
            news.put(id, obj("id", id, "newsId", id, "title", n.get("title"), "description", n.get("description"),
                    "images", images.toString(), "source", n.get("source"), "newsPublishTime", time,
                    "recordTime", time.substring(0, 10), "isDel", 0,
                    "createTime", LocalDateTime.parse(time, minutes).toInstant(ZoneOffset.ofHours(8)).toEpochMilli()));
        }
        http.createContext("/", this::handle);
        http.setExecutor(pool);
        http.start();
    }

    /** Starts the server on 127.0.0.1:port once; later calls return the running instance. */
    public static synchronized WeatherServer start(int port) {
        if (running == null) {
            try {
                running = new WeatherServer(port);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return running;
    }

    public static void main(String[] args) {
        System.out.println("WeatherServer listening on " + start(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT).baseUrl());
    }

    /** Stops the server; a later start() creates a fresh one. */
    public synchronized void stop() {
        synchronized (WeatherServer.class) {
            if (running == this) {
                running = null;
            }
        }
        if (!pool.isShutdown()) {
            http.stop(0);
            pool.shutdownNow();
        }
    }

    /** The port actually bound. */
    public int port() {
        return http.getAddress().getPort();
    }

    /** "http://127.0.0.1:port/". */
    public String baseUrl() {
        return base;
    }

    /** A copy of the suggestions received from this user, oldest first. */
    public synchronized List<String> suggestions(String userId) {
        return new ArrayList<>(suggestions.getOrDefault(userId == null ? "" : userId, List.of()));
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            Matcher m;
            if (path.matches("/app/download/[\\w.-]+\\.apk")) {
                send(ex, 200, "application/vnd.android.package-archive", apk());
            } else if (path.matches("/img/\\d{1,6}\\.png")) {
                send(ex, 200, "image/png", PNG);
            } else if ((m = PAGE.matcher(path)).matches() && news.containsKey(Integer.valueOf(m.group(1)))) {
                send(ex, 200, "text/html; charset=utf-8", page(news.get(Integer.valueOf(m.group(1)))));
            } else {
                JsonElement data = api(path, ex);
                send(ex, data == null ? 404 : 200, JSON, envelope(data == null ? 404 : 200, data == null ? "not found" : "success", data));
            }
        } catch (ApiError e) {
            send(ex, 200, JSON, envelope(e.code, e.getMessage(), null));
        } catch (RuntimeException e) {
            send(ex, 500, JSON, envelope(500, "server error", null));
        } finally {
            ex.close();
        }
    }

    /** The data of a JSON endpoint, or null when the path is unknown. */
    private JsonElement api(String path, HttpExchange ex) throws IOException {
        JsonObject b = body(ex);
        return switch (path) {
            case "/weather/lifeIndex" -> forecast.lifeIndex(str(b, "cityId"), date(b));
            case "/weather/weather" -> forecast.weather(str(b, "cityId"), date(b));
            case "/city/list" -> forecast.cityGroups();
            case "/user/load" -> loadUser(required(b, "deviceId"));
            case "/app/checkUpdate" -> checkUpdate(num(b, "versionCode", null));
            case "/user/suggestion" -> suggest(user(b), str(b, "content"));
            case "/news/list" -> newsPage(num(b, "pageNum", 1), num(b, "pageSize", 10));
            case "/news/detail" -> detail(b);
            case "/news/collection" -> collect(b);
            case "/news/collectionList" -> collectionList(user(b));
            case "/task/list" -> {
                required(b, "userId");
                yield tasks.deepCopy();
            }
            default -> null;
        };
    }

    /** The device's user, created on the first call (newUserFlag 1, later 0). */
    private synchronized JsonObject loadUser(String deviceId) {
        JsonObject u = users.get(deviceId);
        boolean created = u == null;
        if (created) {
            int n = nextUser++;
            u = obj("id", n, "userId", "u" + n, "nickName", "天气用户" + n, "headImage", "", "coin", 0, "token", UUID.randomUUID().toString());
            users.put(deviceId, u);
        }
        JsonObject copy = u.deepCopy();
        copy.addProperty("newUserFlag", created ? 1 : 0);
        return copy;
    }

    /** upgrade: 1 up to date, 2 forced, 0 optional. */
    private JsonObject checkUpdate(Integer version) {
        check(version != null, 400, "missing versionCode");
        boolean latest = version >= update.get("latestVersionCode").getAsInt();
        return obj("upgrade", latest ? 1 : version < update.get("forceBelowVersionCode").getAsInt() ? 2 : 0,
                "hint", latest ? "您已是最新版本" : update.get("hint").getAsString(),
                "apkUrl", latest ? "" : base + update.get("apkPath").getAsString());
    }

    private synchronized JsonPrimitive suggest(String userId, String content) {
        check(content != null, 400, "empty suggestion");
        suggestions.computeIfAbsent(userId, k -> new ArrayList<>()).add(content);
        return new JsonPrimitive("感谢您的反馈，我们会尽快处理");
    }

    private JsonArray newsPage(Integer pageNum, Integer pageSize) {
        check(pageNum != null && pageSize != null && pageNum > 0 && pageSize > 0, 400, "bad page");
        JsonArray out = new JsonArray();
        news.values().stream().skip((long) (pageNum - 1) * pageSize).limit(pageSize).forEach(n -> out.add(n.deepCopy()));
        return out;
    }

    /** The news item named by the "newsId" field, or a 404 "unknown news". */
    private JsonObject newsOf(JsonObject b) {
        Integer id = num(b, "newsId", null);
        JsonObject n = id == null ? null : news.get(id);
        check(n != null, 404, "unknown news");
        return n;
    }

    private synchronized JsonObject detail(JsonObject b) {
        JsonObject d = newsOf(b).deepCopy();
        String link = base + "news/page/" + d.get("newsId").getAsInt() + ".html";
        d.addProperty("pageLink", link);
        d.addProperty("shareLink", link);
        d.addProperty("projectName", Objects.requireNonNullElse(str(b, "projectName"), ""));
        d.addProperty("userId", user(b));
        d.addProperty("collection", collections.getOrDefault(user(b), List.of()).contains(d.get("newsId").getAsInt()));
        return d;
    }

    /** collectionType "0" collects (newest first), "1" uncollects; answers the new state. */
    private synchronized JsonObject collect(JsonObject b) {
        Integer id = newsOf(b).get("newsId").getAsInt();
        String type = str(b, "collectionType");
        check("0".equals(type) || "1".equals(type), 400, "bad collectionType");
        List<Integer> list = collections.computeIfAbsent(user(b), k -> new ArrayList<>());
        if (type.equals("1")) {
            list.remove(id);
        } else if (!list.contains(id)) {
            list.add(0, id);
        }
        return obj("collection", list.contains(id));
    }

    private synchronized JsonArray collectionList(String userId) {
        JsonArray out = new JsonArray();
        collections.getOrDefault(userId, List.of()).forEach(id -> out.add(news.get(id).deepCopy()));
        return out;
    }

    /** A JSON object from key, value pairs; values are JSON elements, strings, numbers or booleans. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            o.add((String) kv[i], kv[i + 1] instanceof JsonElement e ? e : GSON.toJsonTree(kv[i + 1]));
        }
        return o;
    }

    /** A field as trimmed text (strings and numbers alike), or null when missing or empty. */
    private static String str(JsonObject b, String key) {
        JsonElement e = b.get(key);
        String s = e != null && e.isJsonPrimitive() ? e.getAsString().trim() : "";
        return s.isEmpty() ? null : s;
    }

    /** Throws ApiError(code, msg) unless ok. */
    static void check(boolean ok, int code, String msg) {
        if (!ok) {
            throw new ApiError(code, msg);
        }
    }

    private static String required(JsonObject b, String key) {
        String s = str(b, key);
        check(s != null, 400, "missing " + key);
        return s;
    }

    private static String user(JsonObject b) {
        return Objects.requireNonNullElse(str(b, "userId"), "");
    }

    /** A whole-number field given as 1 or "1": def when missing, null when not a whole number. */
    private static Integer num(JsonObject b, String key, Integer def) {
        String s = str(b, key);
        try {
            return s == null ? def : Integer.valueOf(new BigDecimal(s).intValueExact());
        } catch (ArithmeticException | NumberFormatException e) {
            return null;
        }
    }

    /** The "date" field as a strict yyyy-MM-dd, today when missing. */
    private static LocalDate date(JsonObject b) {
        String s = str(b, "date");
        try {
            return s == null ? LocalDate.now() : LocalDate.parse(s.matches("\\d{4}-\\d{2}-\\d{2}") ? s : "-");
        } catch (DateTimeParseException e) {
            throw new ApiError(400, "malformed date");
        }
    }

    /** The request body as a JSON object; an empty body is {}. */
    private static JsonObject body(HttpExchange ex) throws IOException {
        String text = new String(ex.getRequestBody().readAllBytes(), UTF_8);
        try {
            JsonElement e = text.isBlank() ? new JsonObject() : JsonParser.parseString(text);
            if (e.isJsonObject()) {
                return e.getAsJsonObject();
            }
        } catch (JsonParseException ignored) {
            // answered below
        }
        throw new ApiError(400, "malformed body");
    }

    /** A JSON data file of this package. */
    static JsonElement load(String name) {
        try (Reader r = new InputStreamReader(Objects.requireNonNull(WeatherServer.class.getResourceAsStream(name), name), UTF_8)) {
            return JsonParser.parseReader(r);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static byte[] envelope(int code, String msg, JsonElement data) {
        return GSON.toJson(obj("code", code, "msg", msg, "data", data)).getBytes(UTF_8);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        ex.getResponseBody().write(body);
    }

    private static byte[] page(JsonObject n) {
        String title = esc(n.get("title").getAsString());
        return ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                + "<title>" + title + "</title></head><body><h1>" + title + "</h1><p>" + esc(n.get("source").getAsString())
                + " " + n.get("newsPublishTime").getAsString() + "</p><p>" + esc(n.get("description").getAsString())
                + "</p></body></html>").getBytes(UTF_8);
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    /** 256 KiB of a repeating byte pattern. */
    private static byte[] apk() {
        byte[] b = new byte[256 * 1024];
        for (int i = 0; i < b.length; i++) {
            b[i] = (byte) (i * 7 + (i >> 10));
        }
        return b;
    }
}
