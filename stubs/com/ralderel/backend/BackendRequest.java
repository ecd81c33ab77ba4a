/*
 * Part of the backend replacement (the app's own servers are not available): one HTTP request as
 * the handlers of BackendServer see it, with its query parameters and its JSON body.
 */
package com.ralderel.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

public class BackendRequest {

    private final String method;
    private final String path;
    private final Map<String, String> query = new LinkedHashMap<>();
    private final JsonObject body;
    private byte[] rawBody = new byte[0];

    /**
     * The query is split and decoded here. The body is kept only when it is a JSON object.
     */
    public BackendRequest(String method, String path, String rawQuery, JsonObject body) {
        this.method = method;
        this.path = path;
        this.body = body;
        if (rawQuery != null && !rawQuery.isEmpty()) {
            for (String pair : rawQuery.split("&")) {
                int equals = pair.indexOf('=');
                String name = equals < 0 ? pair : pair.substring(0, equals);
                String value = equals < 0 ? "" : pair.substring(equals + 1);
                query.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }
    }

    public String getMethod() {
        return method;
    }

    public String getPath() {
        return path;
    }

    public JsonObject getBody() {
        return body;
    }

    /**
     * The body's bytes as they came, e.g. a multipart upload; empty when there was none.
     */
    public byte[] getRawBody() {
        return rawBody;
    }

    public BackendRequest withRawBody(byte[] rawBody) {
        this.rawBody = rawBody;
        return this;
    }

    /**
     * Query names are matched ignoring case, because the app writes the same name as GuestId on one
     * endpoint and guestId on another. A missing, empty or "null" value gives null (the app sends
     * the text "null" for an unset value in its query maps).
     */
    public String getQuery(String name) {
        for (Map.Entry<String, String> entry : query.entrySet()) {
            if (entry.getKey().equalsIgnoreCase(name)) {
                String value = entry.getValue();
                return value == null || value.isEmpty() || value.equals("null") ? null : value;
            }
        }
        return null;
    }

    /**
     * Null when the parameter is missing or is not a number.
     */
    public Long getQueryLong(String name) {
        String value = getQuery(name);
        if (value == null) {
            return null;
        }
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * The first of the given body fields that is present and not null, as text; names are matched
     * ignoring case. Null when there is no body or none of them is there.
     */
    public String getBodyString(String... names) {
        JsonElement element = getBodyElement(names);
        return element == null ? null : element.getAsString();
    }

    public Long getBodyLong(String... names) {
        JsonElement element = getBodyElement(names);
        if (element == null) {
            return null;
        }
        try {
            return element.getAsLong();
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public JsonElement getBodyElement(String... names) {
        if (body == null) {
            return null;
        }
        for (String name : names) {
            for (Map.Entry<String, JsonElement> entry : body.entrySet()) {
                if (entry.getKey().toLowerCase(Locale.ROOT).equals(name.toLowerCase(Locale.ROOT)) && !entry.getValue().isJsonNull()) {
                    return entry.getValue();
                }
            }
        }
        return null;
    }

    @Override
    public String toString() {
        return method + " " + path + (query.isEmpty() ? "" : " " + query);
    }
}
