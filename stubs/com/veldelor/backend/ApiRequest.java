package com.veldelor.backend;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Part of the backend stand-in: one decoded request (form, query or multipart fields, uploaded
 * files, the caller's token and the user it is bound to).
 */
public class ApiRequest {
    public final String path;
    public final Map<String, String> params = new LinkedHashMap<>();
    public final Map<String, Upload> files = new LinkedHashMap<>();
    public String token = "";
    /** The user bound to the token, or null when anonymous. */
    public Map<String, Object> user;

    public static class Upload {
        public final String fileName;
        public final byte[] data;

        Upload(String fileName, byte[] data) {
            this.fileName = fileName;
            this.data = data;
        }
    }

    ApiRequest(String path) {
        this.path = path;
    }

    /** The field's value, trimmed; "" when absent (the app sends "" for "not given"). */
    public String get(String key) {
        String value = params.get(key);
        return value == null ? "" : value.trim();
    }

    public String require(String key, String message) throws ApiError {
        String value = get(key);
        if (value.isEmpty()) {
            throw ApiError.bad(message);
        }
        return value;
    }

    public Map<String, Object> requireUser() throws ApiError {
        if (user == null) {
            throw new ApiError(401, "Please sign in again.");
        }
        return user;
    }

    /** Page index and size from "start" and "limit" (defaults 0 and 10). */
    public int start() {
        return parseInt(get("start"), 0);
    }

    public int limit() {
        return parseInt(get("limit"), 10);
    }

    static int parseInt(String value, int fallback) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
