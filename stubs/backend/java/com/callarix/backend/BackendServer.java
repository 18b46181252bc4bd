// Stand-in for the app's backend, which can't be had here: a small HTTP server that answers every
// call the app makes from stubs/backend/seed.json, keeping its state in memory.
package com.callarix.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.regex.Pattern;

/**
 * Backend replacement on 127.0.0.1. Tokens are handed out per client and per customer; the
 * Authorization header carries them verbatim. URLs in replies are built from {@link #url()}:
 * "{base}" and "{jwt}" in the data are filled in as each reply is written.
 */
public class BackendServer {

    private static final Path DIR = Paths.get("stubs/backend");
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final List<String> CUSTOMER_KEYS = Arrays.asList("id", "phone", "type", "deviceId",
            "enabled", "name", "email", "identityCard", "picture", "createdAt", "updatedAt");
    private static final List<String> PROFILE_KEYS = Arrays.asList("name", "email", "identityCard",
            "picture", "tokenFB");

    /** Seed tables as changed since start (customers, coupons, appRatings, bootstrap...). */
    public final JsonObject db;
    private final HttpServer http;
    private final Map<String, Long> appTokens = new HashMap<>();
    private final Map<String, String> accessTokens = new HashMap<>();
    private final Map<String, byte[]> uploads = new HashMap<>();
    private final String crtKey = UUID.randomUUID().toString();
    private final SecureRandom random = new SecureRandom();
    private int seq;

    /** A reply with an error status and message. */
    private static class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private BackendServer(int port) throws IOException {
        db = JsonParser.parseString(new String(Files.readAllBytes(DIR.resolve("seed.json")),
                StandardCharsets.UTF_8)).getAsJsonObject();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
    }

    /** Starts a server on the port (0 = any free port). */
    public static BackendServer start(int port) throws IOException {
        BackendServer server = new BackendServer(port);
        server.http.start();
        return server;
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** The stored customer with this phone, or null. Its "movis" is the balance. */
    public JsonObject customer(String phone) {
        for (JsonElement c : db.getAsJsonArray("customers")) {
            if (phone.equals(str(c, "phone"))) return c.getAsJsonObject();
        }
        return null;
    }

    /** The pending PIN of a customer's device, or null. */
    public String pin(String phone, String deviceId) {
        return str(customer(phone).get("pins"), deviceId);
    }

    public static void main(String[] args) throws IOException {
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Backend stand-in at " + server.url());
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceAll("(.)/$", "$1");
            byte[] body = ex.getRequestBody().readAllBytes();
            if (path.startsWith("/files/") || path.startsWith("/crt/")) {
                file(ex, path);
            } else {
                Object reply = answer(ex, ex.getRequestMethod() + " " + path, query(ex), body);
                send(ex, 200, "application/json", json(reply));
            }
        } catch (Fail f) {
            JsonObject error = new JsonObject();
            error.addProperty("error", f.getMessage());
            error.addProperty("message", f.getMessage());
            send(ex, f.code, "application/json", json(error));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "application/json", json(new JsonObject()));
        } finally {
            ex.close();
        }
    }

    private Object answer(HttpExchange ex, String call, Map<String, List<String>> q, byte[] body) {
        switch (call) {
            case "GET /bootstrap":
                JsonObject bootstrap = db.getAsJsonObject("bootstrap");
                if (bootstrap == null || !Objects.equals(first(q, "enviroment"), str(bootstrap, "enviroment"))) {
                    throw new Fail(404, "Entorno desconocido");
                }
                return bootstrap;
            case "POST /auth":
                return appToken(parse(body));
            case "POST /customers/accountProfile":
                checkAppToken(ex);
                JsonElement type = db.getAsJsonObject("lines").get(str(parse(body), "phoneNumber"));
                if (type == null) throw new Fail(404, "Línea no encontrada");
                return type;
            case "POST /customers":
                checkAppToken(ex);
                return signin(parse(body));
            case "POST /customers/validate":
                checkAppToken(ex);
                return validate(parse(body));
            default:
        }
        JsonObject me = accessCustomer(ex);
        String id = call.substring(call.lastIndexOf('/') + 1);
        switch (call.replaceFirst("^(PATCH /customers|GET /customers/generateCoupon)/[^/]+$", "$1/*")) {
            case "GET /customers/movis":
                JsonObject info = new JsonObject();
                info.addProperty("movis", String.valueOf(me.get("movis").getAsInt()));
                info.add("customer", view(me));
                return info;
            case "PATCH /customers/*":
                if (!id.equals(str(me, "id"))) throw new Fail(403, "No podés modificar a otro cliente");
                String contentType = ex.getRequestHeaders().getFirst("Content-Type");
                if (contentType != null && contentType.startsWith("multipart/")) {
                    picture(me, contentType, body);
                } else {
                    parse(body).entrySet().stream()
                            .filter(e -> PROFILE_KEYS.contains(e.getKey()) && !e.getValue().isJsonNull())
                            .forEach(e -> me.add(e.getKey(), e.getValue()));
                }
                me.addProperty("updatedAt", now());
                return view(me);
            case "GET /notices":
                return notices(q);
            case "GET /rewards":
                return rewards(q);
            case "GET /customers/coupons":
                return coupons(me, first(q, "categoryName"));
            case "GET /customers/generateCoupon/*":
                return generateCoupon(me, id);
            case "GET /customers/notRedeemed":
                JsonObject count = new JsonObject();
                count.addProperty("notRedeemed", notRedeemed(me));
                return count;
            case "POST /appRatings":
                JsonObject rate = parse(body);
                rate.addProperty("customer", str(me, "id"));
                rate.addProperty("at", now());
                db.getAsJsonArray("appRatings").add(rate);
                return new JsonObject();
            case "GET /customers/tags":
                JsonObject tags = new JsonObject();
                db.getAsJsonObject("lines").entrySet().forEach(e -> tags.addProperty(
                        "type_" + e.getValue().getAsString().toLowerCase(),
                        e.getValue().getAsString().equals(str(me, "type"))));
                tags.addProperty("with_coupons", notRedeemed(me) > 0);
                return tags;
            case "GET /faqs":
                return db.get("faqs");
            case "GET /cacs":
                return db.get("cacs");
            case "GET /config":
                JsonArray docs = new JsonArray();
                for (JsonElement d : db.getAsJsonArray("config")) {
                    if (first(q, "name") == null || first(q, "name").equals(str(d, "name"))) docs.add(d);
                }
                return docs;
            default:
                throw new Fail(404, "No encontrado");
        }
    }

    private JsonObject appToken(JsonObject client) {
        for (JsonElement known : db.getAsJsonArray("clients")) {
            if (Objects.equals(str(known, "clientId"), str(client, "clientId"))
                    && Objects.equals(str(known, "clientSecret"), str(client, "clientSecret"))) {
                String token = UUID.randomUUID().toString();
                appTokens.put(token, System.currentTimeMillis() + 3_600_000);
                JsonObject reply = new JsonObject();
                reply.addProperty("token", token);
                reply.addProperty("expiresIn", 3600);
                return reply;
            }
        }
        throw new Fail(401, "Cliente desconocido");
    }

    private void checkAppToken(HttpExchange ex) {
        Long expiry = appTokens.get(ex.getRequestHeaders().getFirst("Authorization"));
        if (expiry == null || expiry < System.currentTimeMillis()) throw new Fail(401, "Token de aplicación inválido");
    }

    private JsonObject accessCustomer(HttpExchange ex) {
        String id = accessTokens.get(ex.getRequestHeaders().getFirst("Authorization"));
        for (JsonElement c : db.getAsJsonArray("customers")) {
            if (id != null && id.equals(str(c, "id"))) return c.getAsJsonObject();
        }
        throw new Fail(401, "Sesión inválida");
    }

    /** Known device: a Token with access. New device: a PIN kept for it, and no access yet. */
    private JsonObject signin(JsonObject signin) {
        String phone = str(signin, "phone");
        String device = str(signin, "deviceId");
        if (phone == null || device == null) throw new Fail(400, "Faltan el teléfono o el dispositivo");
        JsonObject c = customer(phone);
        if (c == null) {
            c = new JsonObject();
            c.addProperty("id", "c" + (db.getAsJsonArray("customers").size() + 1));
            c.addProperty("phone", phone);
            c.add("pins", new JsonObject());
            c.addProperty("movis", 0);
            c.addProperty("enabled", true);
            c.addProperty("createdAt", now());
            db.getAsJsonArray("customers").add(c);
        }
        if (str(signin, "type") != null) c.add("type", signin.get("type"));
        if (device.equals(str(c, "deviceId"))) return token(c);
        String pin = String.format("%06d", random.nextInt(1_000_000));
        c.getAsJsonObject("pins").addProperty(device, pin);
        System.out.println("PIN for " + phone + " on " + device + ": " + pin);
        JsonObject reply = view(c);
        reply.addProperty("activationPIN", "sent");
        return reply;
    }

    private JsonObject validate(JsonObject data) {
        String device = str(data, "deviceId");
        JsonObject c = str(data, "phone") == null ? null : customer(str(data, "phone"));
        if (c == null || device == null || str(data, "PIN") == null
                || !str(data, "PIN").equals(str(c.get("pins"), device))) {
            throw new Fail(400, "El código ingresado es incorrecto");
        }
        c.getAsJsonObject("pins").remove(device);
        c.addProperty("deviceId", device);
        return token(c);
    }

    private JsonObject token(JsonObject c) {
        String token = UUID.randomUUID().toString();
        accessTokens.put(token, str(c, "id"));
        JsonObject access = new JsonObject();
        access.addProperty("token", token);
        access.addProperty("expiresIn", 86400);
        JsonObject reply = view(c);
        reply.addProperty("activationPIN", "");
        reply.add("access", access);
        return reply;
    }

    private JsonObject view(JsonObject c) {
        JsonObject v = new JsonObject();
        CUSTOMER_KEYS.forEach(k -> v.add(k, c.get(k)));
        v.addProperty("fullPicture", str(c, "picture") == null ? null : "{base}/files/" + str(c, "picture"));
        return v;
    }

    private void picture(JsonObject me, String contentType, byte[] body) {
        String boundary = "--" + contentType.substring(contentType.indexOf("boundary=") + 9);
        for (String part : new String(body, StandardCharsets.ISO_8859_1).split(Pattern.quote(boundary))) {
            int start = part.indexOf("\r\n\r\n");
            if (!part.contains("name=\"picture\"") || start < 0) continue;
            String name = "uploads/" + str(me, "id") + "-" + (++seq) + ".jpg";
            uploads.put(name, part.substring(start + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1));
            me.addProperty("picture", name);
            return;
        }
        throw new Fail(400, "Falta la imagen");
    }

    private JsonArray notices(Map<String, List<String>> q) {
        List<String> with = Arrays.asList(String.valueOf(first(q, "with")).split(","));
        String accountType = first(q, "accountType");
        JsonArray list = new JsonArray();
        for (JsonElement e : db.getAsJsonArray("notices")) {
            JsonObject n = e.getAsJsonObject();
            if (!live(n) || accountType != null && !Arrays.asList("ALL", accountType).contains(str(n, "accountType"))) {
                continue;
            }
            n = n.deepCopy();
            if (with.contains("reward") && str(n, "rewardId") != null) {
                n.add("reward", reward(byId("rewards", str(n, "rewardId")), with.contains("reward.category")));
            }
            if (with.contains("category")) n.add("category", byId("categories", str(n, "categoryId")));
            list.add(n);
        }
        return list;
    }

    private JsonArray rewards(Map<String, List<String>> q) {
        boolean onlyEnabled = "true".equals(first(q, "enabled")) || "false".equals(first(q, "disabled"));
        JsonArray list = new JsonArray();
        for (JsonElement e : db.getAsJsonArray("rewards")) {
            JsonObject r = reward(e.getAsJsonObject(), true);
            if (within(r) && (!onlyEnabled || r.get("enabled").getAsBoolean())
                    && (q.get("type") == null || q.get("type").contains(str(r, "type")))
                    && (first(q, "categoryName") == null || first(q, "categoryName").equals(str(r.get("category"), "name")))) {
                list.add(first(q, "with") != null && first(q, "with").contains("category") ? r : reward(r, false));
            }
        }
        return list;
    }

    private JsonObject reward(JsonObject r, boolean withCategory) {
        if (r == null) return null;
        JsonObject copy = r.deepCopy();
        copy.remove("category");
        if (withCategory) copy.add("category", byId("categories", str(r, "categoryId")));
        return copy;
    }

    private JsonArray coupons(JsonObject me, String categoryName) {
        JsonArray list = new JsonArray();
        for (JsonElement e : db.getAsJsonArray("coupons")) {
            JsonObject reward = reward(byId("rewards", str(e, "rewardId")), true);
            if (!str(me, "id").equals(str(e, "customerId"))
                    || categoryName != null && !categoryName.equals(str(reward.get("category"), "name"))) {
                continue;
            }
            JsonObject c = new JsonObject();
            for (String k : Arrays.asList("code", "expirationDate", "redeemed", "redeemedAt")) c.add(k, e.getAsJsonObject().get(k));
            c.addProperty("expired", expired(e));
            c.add("reward", reward);
            list.add(c);
        }
        return list;
    }

    /** Checks type, limits and balance, then deducts the cost and stores a new coupon. */
    private JsonObject generateCoupon(JsonObject me, String rewardId) {
        JsonObject r = byId("rewards", rewardId);
        if (r == null || !live(r)) throw new Fail(404, "Beneficio no encontrado");
        if (!Arrays.asList("ALL", str(me, "type")).contains(str(r, "type"))) {
            throw new Fail(403, "Canje de MOVIs no habilitado.");
        }
        JsonObject accountType = new JsonObject();
        for (JsonElement a : r.has("accountTypes") ? r.getAsJsonArray("accountTypes") : new JsonArray()) {
            if (str(me, "type").equals(str(a, "type"))) accountType = a.getAsJsonObject();
        }
        int cost = number(str(accountType, "movis"), r.get("movis").getAsInt());
        int mine = 0;
        int all = 0;
        for (JsonElement c : db.getAsJsonArray("coupons")) {
            if (!rewardId.equals(str(c, "rewardId"))) continue;
            all++;
            if (str(me, "id").equals(str(c, "customerId"))) mine++;
        }
        if (mine >= number(str(accountType, "couponsPerUser"), Integer.MAX_VALUE)) {
            throw new Fail(400, "Ya descargaste todos los canjes de este beneficio");
        }
        if (all >= number(str(accountType, "couponsLimit"), Integer.MAX_VALUE)) {
            throw new Fail(400, "Se agotaron los canjes de este beneficio");
        }
        if (me.get("movis").getAsInt() < cost) throw new Fail(400, "No tenés Movis suficientes para este canje");
        me.addProperty("movis", me.get("movis").getAsInt() - cost);

        JsonObject coupon = new JsonObject();
        coupon.addProperty("code", "CPN-" + UUID.randomUUID().toString().substring(0, 8).toUpperCase());
        coupon.addProperty("customerId", str(me, "id"));
        coupon.addProperty("rewardId", rewardId);
        coupon.addProperty("expirationDate", Instant.now().plus(30, ChronoUnit.DAYS).truncatedTo(ChronoUnit.SECONDS).toString());
        coupon.addProperty("redeemed", false);
        coupon.add("redeemedAt", null);
        db.getAsJsonArray("coupons").add(coupon);

        JsonObject campaign = new JsonObject();
        campaign.add("id", r.get("campaignId"));
        campaign.add("title", r.get("name"));
        campaign.add("description", r.get("description"));
        campaign.add("image", r.get("fullImage"));
        campaign.add("legals", r.get("content"));
        campaign.add("expirationDate", coupon.get("expirationDate"));
        campaign.addProperty("available", true);
        campaign.add("type", byId("categories", str(r, "categoryId")).get("name"));
        JsonObject data = new JsonObject();
        data.add("code", coupon.get("code"));
        data.add("campaign", campaign);
        data.addProperty("pdf", "{base}/files/document.pdf");
        data.add("passbook", null);
        JsonObject wrapper = new JsonObject();
        wrapper.add("data", data);
        JsonObject reply = new JsonObject();
        reply.addProperty("generated", true);
        reply.addProperty("redeemed", false);
        reply.add("coupon", wrapper);
        return reply;
    }

    private int notRedeemed(JsonObject me) {
        int n = 0;
        for (JsonElement c : db.getAsJsonArray("coupons")) {
            if (str(me, "id").equals(str(c, "customerId")) && !c.getAsJsonObject().get("redeemed").getAsBoolean()
                    && !expired(c)) n++;
        }
        return n;
    }

    /** Static files and uploads under /files/, and the client certificate the bootstrap's JWT names. */
    private void file(HttpExchange ex, String path) throws IOException {
        String name = path.substring(path.indexOf('/', 1) + 1);
        byte[] bytes = uploads.get(name);
        if (path.startsWith("/crt/")) {
            bytes = name.equals("client") && crtKey.equals(first(query(ex), "t"))
                    ? Files.readAllBytes(DIR.resolve("client.crt")) : null;
        } else if (bytes == null && !name.contains("..") && Files.isRegularFile(DIR.resolve("files").resolve(name))) {
            bytes = Files.readAllBytes(DIR.resolve("files").resolve(name));
        }
        if (bytes == null) throw new Fail(404, "Archivo no encontrado");
        String type = name.endsWith(".pdf") ? "application/pdf" : name.endsWith(".png") ? "image/png"
                : name.endsWith(".jpg") ? "image/jpeg" : "application/x-pem-file";
        send(ex, 200, type, bytes);
    }

    /** Unsigned JWT whose claims lead to /crt/client?t=KEY on this server. */
    private String jwt() {
        Base64.Encoder b64 = Base64.getUrlEncoder().withoutPadding();
        JsonObject claims = new JsonObject();
        claims.addProperty("base", Base64.getEncoder().encodeToString(
                (url() + "/crt/{path}?t={token}").getBytes(StandardCharsets.UTF_8)));
        claims.addProperty("value", "client");
        claims.addProperty("key", crtKey);
        return b64.encodeToString("{\"alg\":\"none\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8)) + "."
                + b64.encodeToString(GSON.toJson(claims).getBytes(StandardCharsets.UTF_8)) + ".";
    }

    private byte[] json(Object reply) {
        return GSON.toJson(reply).replace("{base}", url()).replace("{jwt}", jwt()).getBytes(StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange ex, int code, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length);
        ex.getResponseBody().write(bytes);
    }

    private static Map<String, List<String>> query(HttpExchange ex) {
        Map<String, List<String>> q = new HashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            q.computeIfAbsent(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), k -> new ArrayList<>())
                    .add(kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        return q;
    }

    private static JsonObject parse(byte[] body) {
        try {
            return JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (RuntimeException e) {
            throw new Fail(400, "Cuerpo inválido");
        }
    }

    private JsonObject byId(String table, String id) {
        for (JsonElement e : db.getAsJsonArray(table)) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
        }
        return null;
    }

    private static boolean live(JsonObject o) {
        return within(o) && (!o.has("enabled") || o.get("enabled").getAsBoolean());
    }

    private static boolean within(JsonObject o) {
        Instant now = Instant.now();
        return (str(o, "availableFrom") == null || !Instant.parse(str(o, "availableFrom")).isAfter(now))
                && (str(o, "availableUntil") == null || Instant.parse(str(o, "availableUntil")).isAfter(now));
    }

    private static boolean expired(JsonElement coupon) {
        return Instant.parse(str(coupon, "expirationDate")).isBefore(Instant.now());
    }

    private static int number(String text, int fallback) {
        return text != null && text.matches("\\d+") ? Integer.parseInt(text) : fallback;
    }

    private static String first(Map<String, List<String>> q, String key) {
        return q.containsKey(key) ? q.get(key).get(0) : null;
    }

    private static String str(JsonElement o, String key) {
        JsonElement e = o == null || key == null ? null : o.getAsJsonObject().get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static String now() {
        return Instant.now().truncatedTo(ChronoUnit.SECONDS).toString();
    }
}
