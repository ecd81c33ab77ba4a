/*
 * Part of the backend replacement (the app's own servers are not available): the survey endpoints,
 * one method each, computing every reply from the request and the data of data-surveys.json. The
 * survey API (SurveyService, base .../Api/ExternalSurvey/) sends a definition from the data's
 * "Surveys" and stores a filled-in survey in "SurveyResponses"; the file handlers on the server's
 * root (ISeeFileService's FileUpload.ashx, and FileDownload.ashx that the surveys library reads
 * its answer pictures from) take a response's attached files and serve the pictures named in
 * "SurveyImages".
 */
package com.ralderel.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.HexFormat;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class SurveysEndpoints {

    static final int STATUS_OK = 1;
    static final int STATUS_INTERNAL_SERVER_ERROR = 1000;

    private final BackendData data;

    public SurveysEndpoints(BackendData data) {
        this.data = data;
    }

    public void register(BackendServer server) {
        // survey API (SurveyService)
        server.addHandler("ExternalSurvey/GetSurveyDefinition", this::getSurveyDefinition);
        server.addHandler("ExternalSurvey/Save", this::save);
        // file handlers on the server's root (ISeeFileService, the surveys library's pictures)
        server.addHandler("FileUpload.ashx", this::fileUpload);
        server.addHandler("FileDownload.ashx", this::fileDownload);
    }

    /**
     * Query surveyId. The survey's definition with every language it is written in (the app picks
     * the guest's), or HTTP 404 for an unknown survey.
     */
    BackendReply getSurveyDefinition(BackendRequest request) {
        JsonObject survey = findSurvey(request.getQueryLong("surveyId"));
        if (survey == null) {
            return BackendServer.statusReply(404, STATUS_INTERNAL_SERVER_ERROR, "Survey " + request.getQuery("surveyId") + " not found");
        }
        JsonObject reply = BackendData.publicCopy(survey).getAsJsonObject();
        reply.addProperty("Status", STATUS_OK);
        reply.addProperty("StatusMessage", "OK");
        return BackendReply.json(reply);
    }

    /**
     * Body SaveRequest: LanguageId, LocationId, SurveyId, IsTestSend, ResponseItems. Every item
     * must name a question of that survey, and its ClosedAnswerId one of that question's answers
     * (SurveyQuestionClosedAnswerId). The response is stored with a new ResponseId and Guid, which
     * the reply carries; the files its items name are expected next, through FileUpload.ashx.
     */
    BackendReply save(BackendRequest request) {
        Long surveyId = request.getBodyLong("SurveyId");
        JsonObject survey = findSurvey(surveyId);
        if (survey == null) {
            return BackendServer.statusReply(404, STATUS_INTERNAL_SERVER_ERROR, "Survey " + surveyId + " not found");
        }
        JsonElement items = request.getBodyElement("ResponseItems");
        if (items == null || !items.isJsonArray() || items.getAsJsonArray().isEmpty()) {
            return BackendServer.statusReply(400, STATUS_INTERNAL_SERVER_ERROR, "The response has no answers");
        }
        JsonArray storedItems = new JsonArray();
        for (JsonElement element : items.getAsJsonArray()) {
            JsonObject item = element.getAsJsonObject();
            JsonObject question = findQuestion(survey, item.has("SurveyQuestionId") && !item.get("SurveyQuestionId").isJsonNull() ? item.get("SurveyQuestionId").getAsLong() : null);
            if (question == null) {
                return BackendServer.statusReply(400, STATUS_INTERNAL_SERVER_ERROR, "Question " + item.get("SurveyQuestionId") + " is not in survey " + surveyId);
            }
            if (item.has("ClosedAnswerId") && !item.get("ClosedAnswerId").isJsonNull() && !hasClosedAnswer(question, item.get("ClosedAnswerId").getAsLong())) {
                return BackendServer.statusReply(400, STATUS_INTERNAL_SERVER_ERROR, "Answer " + item.get("ClosedAnswerId") + " is not an answer of question " + question.get("Id"));
            }
            JsonObject stored = new JsonObject();
            for (String name : new String[]{"SurveyQuestionId", "SurveyQuestionItemId", "ClosedAnswerId", "OpenAnswerText", "ValidationTableItemId"}) {
                if (item.has(name) && !item.get(name).isJsonNull()) {
                    stored.add(name, item.get(name));
                }
            }
            JsonArray files = new JsonArray();
            if (item.has("Files") && item.get("Files").isJsonArray()) {
                for (JsonElement file : item.getAsJsonArray("Files")) {
                    JsonObject named = new JsonObject();
                    named.add("FileName", file.getAsJsonObject().get("FileName"));
                    named.add("FileType", file.getAsJsonObject().get("FileType"));
                    files.add(named);
                }
            }
            stored.add("Files", files);
            storedItems.add(stored);
        }

        JsonArray responses = data.getRoot().has("SurveyResponses") ? data.getArray("SurveyResponses") : new JsonArray();
        data.getRoot().add("SurveyResponses", responses);
        long responseId = 1;
        for (JsonElement element : responses) {
            responseId = Math.max(responseId, element.getAsJsonObject().get("ResponseId").getAsLong() + 1);
        }
        JsonObject response = new JsonObject();
        response.addProperty("ResponseId", responseId);
        response.addProperty("Guid", UUID.randomUUID().toString());
        response.addProperty("SurveyId", surveyId);
        response.add("LocationId", request.getBodyElement("LocationId"));
        response.add("LanguageId", request.getBodyElement("LanguageId"));
        response.add("IsTestSend", request.getBodyElement("IsTestSend"));
        response.add("ResponseItems", storedItems);
        response.add("UploadedFiles", new JsonArray());
        responses.add(response);

        JsonObject reply = new JsonObject();
        reply.addProperty("ResponseId", responseId);
        reply.add("Guid", response.get("Guid"));
        reply.addProperty("Status", STATUS_OK);
        reply.addProperty("StatusMessage", "Response " + responseId + " saved");
        return BackendReply.json(reply);
    }

    /**
     * Multipart parts ResponseId, FileUploadType and file. The file must be one that the stored
     * response names in its answers; it is kept with the response (name, upload type, size and
     * SHA-256 of its bytes). A file sent again under the same name replaces the earlier one.
     */
    BackendReply fileUpload(BackendRequest request) throws NoSuchAlgorithmException {
        Map<String, Part> parts = parseMultipart(request.getRawBody());
        Part responseIdPart = parts.get("ResponseId");
        Part file = parts.get("file");
        if (responseIdPart == null || file == null || file.fileName == null) {
            return BackendServer.statusReply(400, STATUS_INTERNAL_SERVER_ERROR, "ResponseId and file are required");
        }
        JsonObject response = null;
        String responseId = responseIdPart.text().trim();
        for (JsonElement element : data.getArray("SurveyResponses")) {
            if (element.getAsJsonObject().get("ResponseId").getAsString().equals(responseId)) {
                response = element.getAsJsonObject();
            }
        }
        if (response == null) {
            return BackendServer.statusReply(404, STATUS_INTERNAL_SERVER_ERROR, "Response " + responseId + " not found");
        }
        Set<String> named = new HashSet<>();
        for (JsonElement item : response.getAsJsonArray("ResponseItems")) {
            for (JsonElement named1 : item.getAsJsonObject().getAsJsonArray("Files")) {
                named.add(named1.getAsJsonObject().get("FileName").getAsString());
            }
        }
        if (!named.contains(file.fileName)) {
            return BackendServer.statusReply(400, STATUS_INTERNAL_SERVER_ERROR, "File " + file.fileName + " is not part of response " + responseId);
        }
        JsonArray uploaded = response.getAsJsonArray("UploadedFiles");
        for (int i = uploaded.size() - 1; i >= 0; i--) {
            if (uploaded.get(i).getAsJsonObject().get("FileName").getAsString().equals(file.fileName)) {
                uploaded.remove(i);
            }
        }
        JsonObject stored = new JsonObject();
        stored.addProperty("FileName", file.fileName);
        stored.addProperty("FileUploadType", parts.containsKey("FileUploadType") ? parts.get("FileUploadType").text().trim() : null);
        stored.addProperty("Size", file.content.length);
        stored.addProperty("Sha256", HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(file.content)));
        uploaded.add(stored);

        JsonObject reply = new JsonObject();
        reply.addProperty("Status", STATUS_OK);
        reply.addProperty("StatusMessage", "File " + file.fileName + " stored with response " + responseId);
        return BackendReply.json(reply);
    }

    /**
     * Query emoticon (a picture's file name) or id (a picture's file id), and MaxResolution. The
     * picture that "SurveyImages" names under that key, through GetFile's scaling.
     */
    BackendReply fileDownload(BackendRequest request) throws IOException {
        String key = request.getQuery("emoticon") != null ? request.getQuery("emoticon") : request.getQuery("id");
        JsonObject images = data.getObject("SurveyImages");
        if (key == null || images == null || !images.has(key)) {
            return BackendServer.statusReply(404, STATUS_INTERNAL_SERVER_ERROR, "Picture " + key + " not found");
        }
        Path file = data.getFolder().resolve(images.get(key).getAsString());
        if (!Files.isRegularFile(file)) {
            return BackendServer.statusReply(404, STATUS_INTERNAL_SERVER_ERROR, "Picture " + key + " is missing on the server");
        }
        String name = file.getFileName().toString().toLowerCase(Locale.ROOT);
        return new BackendReply(200, name.endsWith(".png") ? "image/png" : "image/jpeg", Files.readAllBytes(file));
    }

    private JsonObject findSurvey(Long surveyId) {
        for (JsonElement element : data.getArray("Surveys")) {
            if (surveyId != null && element.getAsJsonObject().get("Id").getAsLong() == surveyId) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject findQuestion(JsonObject survey, Long questionId) {
        for (JsonElement element : survey.getAsJsonArray("SurveyQuestions")) {
            if (questionId != null && element.getAsJsonObject().get("Id").getAsLong() == questionId) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private static boolean hasClosedAnswer(JsonObject question, long closedAnswerId) {
        if (!question.has("ClosedAnswerList")) {
            return false;
        }
        for (JsonElement element : question.getAsJsonArray("ClosedAnswerList")) {
            JsonElement id = element.getAsJsonObject().get("SurveyQuestionClosedAnswerId");
            if (id != null && id.getAsLong() == closedAnswerId) {
                return true;
            }
        }
        return false;
    }

    /**
     * One part of a multipart/form-data body.
     */
    private static class Part {
        String fileName;
        byte[] content;

        String text() {
            return new String(content, StandardCharsets.UTF_8);
        }
    }

    /**
     * The parts of a multipart/form-data body by their names. The boundary is the body's first
     * line; each part is headers, an empty line, then its bytes up to the next boundary line.
     */
    private static Map<String, Part> parseMultipart(byte[] body) {
        Map<String, Part> parts = new HashMap<>();
        // ISO-8859-1 maps each byte to one char, so positions in the text are positions in the body.
        String text = new String(body, StandardCharsets.ISO_8859_1);
        int firstLineEnd = text.indexOf("\r\n");
        if (!text.startsWith("--") || firstLineEnd < 0) {
            return parts;
        }
        String delimiter = "\r\n" + text.substring(0, firstLineEnd);
        int partStart = firstLineEnd + 2;
        while (partStart < text.length()) {
            int headersEnd = text.indexOf("\r\n\r\n", partStart);
            int partEnd = text.indexOf(delimiter, headersEnd < 0 ? partStart : headersEnd);
            if (headersEnd < 0 || partEnd < 0) {
                break;
            }
            String name = null;
            Part part = new Part();
            for (String header : text.substring(partStart, headersEnd).split("\r\n")) {
                if (header.toLowerCase(Locale.ROOT).startsWith("content-disposition:")) {
                    name = headerParameter(header, "name");
                    String fileName = headerParameter(header, "filename");
                    part.fileName = fileName == null ? null : new String(fileName.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
                }
            }
            part.content = java.util.Arrays.copyOfRange(body, headersEnd + 4, partEnd);
            if (name != null) {
                parts.put(name, part);
            }
            partStart = partEnd + delimiter.length() + 2;
        }
        return parts;
    }

    private static String headerParameter(String header, String name) {
        for (String parameter : header.split(";")) {
            String trimmed = parameter.trim();
            if (trimmed.startsWith(name + "=")) {
                return trimmed.substring(name.length() + 1).replaceAll("^\"|\"$", "");
            }
        }
        return null;
    }
}
