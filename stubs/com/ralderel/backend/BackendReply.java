/*
 * Part of the backend replacement (the app's own servers are not available): what a handler of
 * BackendServer answers, an HTTP status with a JSON or binary body.
 */
package com.ralderel.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;

import java.nio.charset.StandardCharsets;

public class BackendReply {

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final int httpStatus;
    private final String contentType;
    private final byte[] content;

    public BackendReply(int httpStatus, String contentType, byte[] content) {
        this.httpStatus = httpStatus;
        this.contentType = contentType;
        this.content = content;
    }

    public static BackendReply json(JsonElement body) {
        return json(200, body);
    }

    public static BackendReply json(int httpStatus, JsonElement body) {
        return new BackendReply(httpStatus, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    public int getHttpStatus() {
        return httpStatus;
    }

    public String getContentType() {
        return contentType;
    }

    public byte[] getContent() {
        return content;
    }
}
