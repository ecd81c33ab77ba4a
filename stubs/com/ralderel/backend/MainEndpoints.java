/*
 * Part of the backend replacement (the app's own servers are not available): the endpoints of the
 * main screen, one method each, computing every reply from the request and BackendData. Its data
 * is in data-main.json: the document templates MainActivity.downloadFile asks for by id.
 */
package com.ralderel.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Locale;

public class MainEndpoints {

    private final BackendData data;

    public MainEndpoints(BackendData data) {
        this.data = data;
    }

    public void register(BackendServer server) {
        // the document preview page (Web/NotLogged/DocumentTemplatePreview.aspx/)
        server.addHandler("DocumentTemplatePreview.aspx", this::getDocumentTemplatePreview);
    }

    /**
     * Query userId (minus the account id), docTemplateId, languageId. The document of that template
     * for the account, in the template's file type; HTTP 404 for another account or an unknown
     * template.
     */
    BackendReply getDocumentTemplatePreview(BackendRequest request) throws IOException {
        Long userId = request.getQueryLong("userId");
        Long templateId = request.getQueryLong("docTemplateId");
        if (userId == null || !data.isKnownAccount(-userId)) {
            return BackendServer.statusReply(404, BackendEndpoints.STATUS_INTERNAL_SERVER_ERROR, "Account " + (userId == null ? null : -userId) + " not found");
        }
        for (JsonElement element : data.getArray("DocumentTemplates")) {
            JsonObject template = element.getAsJsonObject();
            if (templateId != null && template.get("Id").getAsLong() == templateId) {
                Path file = data.getFolder().resolve(template.get("File").getAsString());
                if (!Files.isRegularFile(file)) {
                    return BackendServer.statusReply(404, BackendEndpoints.STATUS_INTERNAL_SERVER_ERROR, "Document " + templateId + " is missing on the server");
                }
                String name = file.getFileName().toString().toLowerCase(Locale.ROOT);
                String contentType = name.endsWith(".png") ? "image/png"
                        : name.endsWith(".pdf") ? "application/pdf"
                        : "application/octet-stream";
                return new BackendReply(200, contentType, Files.readAllBytes(file));
            }
        }
        return BackendServer.statusReply(404, BackendEndpoints.STATUS_INTERNAL_SERVER_ERROR, "Document template " + templateId + " not found");
    }
}
