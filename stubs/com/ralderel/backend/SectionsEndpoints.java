/*
 * Part of the backend replacement (the app's own servers are not available): the roller sections'
 * part (data-sections.json). Its sections call endpoints other parts serve (GetGuestInfo, GetFile),
 * so it adds none; it joins its data to the account's: the registration banner's images
 * ("SectionStyle") to every style of the data, and its files ("SectionFiles") to the "Files" map,
 * so that GetAppStyle, GetSyncDataNew and GetFile serve them.
 */
package com.ralderel.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

public class SectionsEndpoints {

    private final BackendData data;

    public SectionsEndpoints(BackendData data) {
        this.data = data;
    }

    public void register(BackendServer server) {
        JsonObject sectionStyle = data.getObject("SectionStyle");
        JsonObject styles = data.getObject("Styles");
        if (sectionStyle != null && styles != null) {
            for (String theme : styles.keySet()) {
                for (Map.Entry<String, JsonElement> entry : sectionStyle.entrySet()) {
                    styles.getAsJsonObject(theme).add(entry.getKey(), entry.getValue());
                }
            }
        }
        JsonObject sectionFiles = data.getObject("SectionFiles");
        if (sectionFiles != null) {
            if (data.getObject("Files") == null) {
                data.getRoot().add("Files", new JsonObject());
            }
            for (String guid : sectionFiles.keySet()) {
                data.getObject("Files").add(guid, sectionFiles.get(guid));
            }
        }
    }
}
