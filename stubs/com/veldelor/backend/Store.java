package com.veldelor.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the backend stand-in: its in-memory state (device tokens, users and what they post),
 * the reference data shipped as JSON beside it (data/*.json), and the pages it serves.
 * Rows are maps keyed by the reply keys of the API; keys starting with "_" are internal.
 */
public class Store {

    private final BackendServer server;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, JsonArray> reference = new HashMap<>();
    private int nextId = 1;

    /** Device token → {type, device_type, device_id, _user (id or null)}. */
    public final Map<String, Map<String, Object>> tokens = new HashMap<>();
    /** User id → user row: the UserInfo keys plus internal ones. */
    public final Map<String, Map<String, Object>> users = new LinkedHashMap<>();
    /**
     * Posted item requests ("i") and shipments ("p"): id → row with the submitted fields, "_id",
     * "_user" (owner id), "_type", "item_status" and "_created" (epoch s).
     */
    public final Map<String, Map<String, Object>> items = new LinkedHashMap<>();
    /** Trips: id → row with the submitted fields, "_id", "_user", "status_of_trip", "_created". */
    public final Map<String, Map<String, Object>> trips = new LinkedHashMap<>();
    /**
     * Offers: id → row with "_id", "item_id", "item_type" ("i"/"p"), "trip_id", "_sender" and
     * "_receiver" (user ids), "_status" (the offer status id, see API.md), "_created".
     */
    public final Map<String, Map<String, Object>> offers = new LinkedHashMap<>();
    /** Saved contacts: id → row with "_user" (owner) and the contact fields. */
    public final Map<String, Map<String, Object>> contacts = new LinkedHashMap<>();
    /** Notifications: id → row with "_user" (recipient), "_read" and the reply fields. */
    public final Map<String, Map<String, Object>> notifications = new LinkedHashMap<>();
    /** Reviews: id → row with "_user" (reviewed), "_by" (reviewer), "_offer" and the reply fields. */
    public final Map<String, Map<String, Object>> reviews = new LinkedHashMap<>();
    /** Identity documents: id → row with "_user" and the DocumentList fields. */
    public final Map<String, Map<String, Object>> documents = new LinkedHashMap<>();
    /** Bookmarks: "userId:type:id" for each bookmarked item ("i"/"p") or trip ("t"). */
    public final java.util.Set<String> bookmarks = new java.util.HashSet<>();
    /** Mailed link code → {kind, user id}. */
    final Map<String, String[]> links = new HashMap<>();

    Store(BackendServer server) {
        this.server = server;
    }

    public synchronized String newId() {
        return String.valueOf(nextId++);
    }

    public String randomToken() {
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        StringBuilder hex = new StringBuilder();
        for (byte b : bytes) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    /** A 4-digit one-time code. */
    public String otp() {
        return String.format("%04d", random.nextInt(10000));
    }

    public static String now() {
        return String.valueOf(System.currentTimeMillis() / 1000);
    }

    public static String hash(String salt, String password) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] out = digest.digest((salt + ":" + password).getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : out) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A reference data set, data/NAME.json. */
    public JsonArray reference(String name) {
        JsonArray data = reference.get(name);
        if (data == null) {
            InputStream in = Store.class.getResourceAsStream("data/" + name + ".json");
            data = new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonArray();
            reference.put(name, data);
        }
        return data;
    }

    /** The entry of a reference set whose {@code key} equals {@code value}, or null. */
    public JsonObject find(String name, String key, String value) {
        for (JsonElement element : reference(name)) {
            JsonObject row = element.getAsJsonObject();
            if (row.has(key) && row.get(key).getAsString().equalsIgnoreCase(value)) {
                return row;
            }
        }
        return null;
    }

    public Map<String, Object> userForToken(String token) {
        Map<String, Object> device = tokens.get(token);
        if (device == null || device.get("_user") == null) {
            return null;
        }
        return users.get(device.get("_user"));
    }

    public Map<String, Object> userByEmail(String email) {
        for (Map<String, Object> user : users.values()) {
            if (String.valueOf(user.get("email")).equalsIgnoreCase(email)) {
                return user;
            }
        }
        return null;
    }

    public boolean isBookmarked(Map<String, Object> user, String type, String id) {
        return user != null && bookmarks.contains(user.get("_id") + ":" + type + ":" + id);
    }

    /** Rows of a table owned ("_user") by a user, oldest first. */
    public static List<Map<String, Object>> ownedBy(Map<String, Map<String, Object>> table, Map<String, Object> user) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> row : table.values()) {
            if (String.valueOf(row.get("_user")).equals(String.valueOf(user.get("_id")))) {
                rows.add(row);
            }
        }
        return rows;
    }

    public static String str(Map<String, Object> row, String key) {
        Object value = row.get(key);
        return value == null ? "" : String.valueOf(value);
    }

    /** The public part of a row: every key not starting with "_". */
    public static Map<String, Object> visible(Map<String, Object> row) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (Map.Entry<String, Object> entry : row.entrySet()) {
            if (!entry.getKey().startsWith("_")) {
                out.put(entry.getKey(), entry.getValue());
            }
        }
        return out;
    }

    /** Mails-to-be carry this link; opening it does the {@code kind} of action for the user. */
    public String link(String kind, String userId) {
        String code = randomToken();
        links.put(code, new String[]{kind, userId});
        return server.root() + "/link/" + kind + "?code=" + code;
    }

    public static Map<String, Object> message(String text) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("message", text);
        return reply;
    }

    /** Page of a slice of rows: "start" is the page index, "limit" its size. */
    public static <T> List<T> page(List<T> rows, ApiRequest request, Map<String, Object> reply) {
        int limit = Math.max(1, request.limit());
        int from = Math.min(rows.size(), request.start() * limit);
        int to = Math.min(rows.size(), from + limit);
        reply.put("is_last", to >= rows.size() ? "Y" : "N");
        return new ArrayList<>(rows.subList(from, to));
    }

    /** The CMS pages and the pages behind mailed links. */
    synchronized String page(String path, Map<String, String> query) {
        if (path.startsWith("/pages/")) {
            String name = path.substring("/pages/".length()).replace('_', ' ');
            return html(name, "<p>This is the " + name + " page.</p>");
        }
        String kind = path.substring("/link/".length());
        String[] link = links.get(query.get("code"));
        if (link == null || !link[0].equals(kind) || users.get(link[1]) == null) {
            return html("Link expired", "<p>This link is no longer valid.</p>");
        }
        Map<String, Object> user = users.get(link[1]);
        if (kind.equals("verify")) {
            user.put("is_email_verified", "Y");
            links.remove(query.get("code"));
            return html("E-mail verified", "<p>Your e-mail address is verified. You can sign in now.</p>");
        }
        String password = query.get("password");
        if (password == null) {
            return html("Reset password", "<form method=\"post\"><input type=\"password\" name=\"password\">"
                    + "<button type=\"submit\">Save</button></form>");
        }
        if (password.trim().length() < 8) {
            return html("Reset password", "<p>The password must have at least 8 characters.</p>");
        }
        UserApi.setPassword(this, user, password.trim());
        links.remove(query.get("code"));
        return html("Password changed", "<p>Your password is changed. You can sign in now.</p>");
    }

    private static String html(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>"
                + title + "</h1>" + body + "</body></html>";
    }

    String root() {
        return server.root();
    }

    BackendServer server() {
        return server;
    }
}
