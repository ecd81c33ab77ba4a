/*
 * Part of the backend replacement (the app's own servers are not available): the content endpoints
 * of BackendServer (news, the news timeline, gallery and document files, the delivery token) and the
 * two outside services the app reaches through its own client, OpenWeatherMap (data/2.5/onecall)
 * and Twitter (1.1/statuses/user_timeline.json), answered from the data (data-content.json). The
 * replacement does not check API keys. One method per endpoint, each computing its reply from the
 * request and the data.
 */
package com.ralderel.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.UUID;

public class ContentEndpoints {

    /**
     * The app's server date format (utils.DateUtils.SERVER_DATE_FORMAT), in UTC.
     */
    private static final DateTimeFormatter SERVER_DATE_FORMAT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss", Locale.US);
    private static final DateTimeFormatter TWITTER_DATE_FORMAT = DateTimeFormatter.ofPattern("EEE MMM dd HH:mm:ss Z yyyy", Locale.US);
    /**
     * The length of a tweet's "text" when the request does not ask for the extended mode.
     */
    private static final int TWEET_COMPAT_LENGTH = 140;

    private final BackendData data;
    /**
     * Where uploaded files are kept; GetFile serves them through the data's "Files" map.
     */
    private Path uploadFolder;

    public ContentEndpoints(BackendData data) {
        this.data = data;
    }

    /**
     * Also joins the data's "ContentFiles" to its "Files" map, so GetFile serves them.
     */
    public void register(BackendServer server) {
        JsonObject contentFiles = data.getObject("ContentFiles");
        if (contentFiles != null) {
            for (String guid : contentFiles.keySet()) {
                data.getObject("Files").add(guid, contentFiles.get(guid));
            }
        }
        server.addHandler("GetNews", this::getNews);
        server.addHandler("GetNewsForTimeline", this::getNewsForTimeline);
        server.addHandler("GetFilesByFilter", this::getFilesByFilter);
        server.addHandler("UploadFile", this::uploadFile);
        server.addHandler("SaveFileMetadata", this::saveFileMetadata);
        server.addHandler("DeleteFiles", this::deleteFiles);
        server.addHandler("GetDeliveryToken", this::getDeliveryToken);
        // outside services
        server.addHandler("onecall", this::getWeather);
        server.addHandler("statuses/user_timeline.json", this::getUserTimeline);
    }

    /**
     * Query GuestId, MinDate, ISOLang, Timestamp. The news modified after the app's Timestamp (all
     * of them without one) and, with MinDate, sent at or after it; the new Timestamp is the newest
     * modification the data holds.
     */
    BackendReply getNews(BackendRequest request) {
        Long guestId = request.getQueryLong("GuestId");
        if (guestId != null && guestId > 0 && data.findGuestById(guestId) == null) {
            return BackendServer.statusReply(200, BackendEndpoints.STATUS_INVALID_GUEST, "Guest " + guestId + " not found");
        }
        Long timestampValue = request.getQueryLong("Timestamp");
        long timestamp = timestampValue == null ? 0 : timestampValue;
        long minDate = BackendData.parseDate(request.getQuery("MinDate"));
        long newTimestamp = timestamp;
        JsonArray news = new JsonArray();
        for (JsonElement element : data.getArray("News")) {
            JsonObject item = element.getAsJsonObject();
            long modified = BackendData.parseDate(BackendData.getString(item, "ModDate"));
            newTimestamp = Math.max(newTimestamp, modified);
            if (modified > timestamp && BackendData.parseDate(BackendData.getString(item, "SendDate")) >= minDate) {
                news.add(BackendData.publicCopy(item));
            }
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("Status", BackendEndpoints.STATUS_OK);
        reply.addProperty("StatusMessage", "OK");
        reply.add("News", news);
        reply.addProperty("Timestamp", newTimestamp);
        return BackendReply.json(reply);
    }

    /**
     * Body GuestId, AccountId, ISOLang, LastRowId, Name, StartDate, EndDate, MaxRows,
     * AssignmentList [{ObjectType, ObjectId}]. The timeline news assigned to any of those objects
     * (in the data's "_Assignments"), newest row first; LastRowId pages on to the rows below it.
     * Name keeps the rows whose name contains it, StartDate and EndDate those starting between them.
     */
    BackendReply getNewsForTimeline(BackendRequest request) {
        if (!data.isKnownAccount(request.getBodyLong("AccountId"))) {
            return BackendServer.statusReply(200, BackendEndpoints.STATUS_INTERNAL_SERVER_ERROR, "Unknown account " + request.getBodyLong("AccountId"));
        }
        Long lastRowId = request.getBodyLong("LastRowId");
        Long maxRows = request.getBodyLong("MaxRows");
        String name = request.getBodyString("Name");
        long startDate = BackendData.parseDate(request.getBodyString("StartDate"));
        long endDate = BackendData.parseDate(request.getBodyString("EndDate"));
        JsonElement assignments = request.getBodyElement("AssignmentList");

        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement element : data.getArray("TimelineNews")) {
            JsonObject row = element.getAsJsonObject();
            long rowId = row.get("RowId").getAsLong();
            long rowStart = BackendData.parseDate(BackendData.getString(row, "StartDate"));
            if ((lastRowId != null && rowId >= lastRowId)
                    || (name != null && !Objects.toString(BackendData.getString(row, "Name"), "").toLowerCase(Locale.ROOT).contains(name.toLowerCase(Locale.ROOT)))
                    || (startDate > 0 && rowStart < startDate)
                    || (endDate > 0 && rowStart > endDate)
                    || !isAssigned(row, assignments)) {
                continue;
            }
            rows.add(row);
        }
        rows.sort(Comparator.comparingLong((JsonObject row) -> row.get("RowId").getAsLong()).reversed());

        JsonArray items = new JsonArray();
        for (JsonObject row : rows) {
            if (maxRows != null && maxRows > 0 && items.size() >= maxRows) {
                break;
            }
            items.add(BackendData.publicCopy(row));
        }
        JsonObject page = new JsonObject();
        page.add("Items", items);
        JsonObject reply = new JsonObject();
        reply.add("Data", page);
        reply.addProperty("Status", BackendEndpoints.STATUS_OK);
        reply.addProperty("StatusMessage", "OK");
        return BackendReply.json(reply);
    }

    /**
     * True when the request names no object, or one of the objects it names is among the row's
     * assignments.
     */
    private static boolean isAssigned(JsonObject row, JsonElement assignments) {
        if (assignments == null || !assignments.isJsonArray() || assignments.getAsJsonArray().size() == 0) {
            return true;
        }
        JsonArray rowAssignments = row.getAsJsonArray("_Assignments");
        if (rowAssignments == null) {
            return false;
        }
        for (JsonElement wanted : assignments.getAsJsonArray()) {
            JsonObject want = wanted.getAsJsonObject();
            for (JsonElement present : rowAssignments) {
                JsonObject have = present.getAsJsonObject();
                if (sameValue(want.get("ObjectType"), have.get("ObjectType")) && sameValue(want.get("ObjectId"), have.get("ObjectId"))) {
                    return true;
                }
            }
        }
        return false;
    }

    private static boolean sameValue(JsonElement first, JsonElement second) {
        boolean firstNull = first == null || first.isJsonNull();
        boolean secondNull = second == null || second.isJsonNull();
        if (firstNull || secondNull) {
            return firstNull && secondNull;
        }
        return first.getAsLong() == second.getAsLong();
    }

    /**
     * Query objectType, objectId, accountId (the app sends "null" for an unset one). The files
     * whose object is that one ("_ObjectType" and "_ObjectId" of the data's "FileList"; a file
     * without them is the account's own, the main gallery's).
     */
    BackendReply getFilesByFilter(BackendRequest request) {
        if (!data.isKnownAccount(request.getQueryLong("accountId"))) {
            return BackendServer.statusReply(200, BackendEndpoints.STATUS_INTERNAL_SERVER_ERROR, "Unknown account " + request.getQueryLong("accountId"));
        }
        Long objectType = request.getQueryLong("objectType");
        Long objectId = request.getQueryLong("objectId");
        JsonArray files = new JsonArray();
        for (JsonElement element : data.getArray("FileList")) {
            JsonObject file = element.getAsJsonObject();
            if (Objects.equals(objectType, getLong(file, "_ObjectType")) && Objects.equals(objectId, getLong(file, "_ObjectId"))) {
                files.add(BackendData.publicCopy(file));
            }
        }
        JsonObject fileData = new JsonObject();
        fileData.add("FileList", files);
        fileData.addProperty("Timestamp", System.currentTimeMillis());
        JsonObject reply = new JsonObject();
        reply.add("Data", fileData);
        reply.addProperty("Status", BackendEndpoints.STATUS_OK);
        reply.addProperty("StatusMessage", "OK");
        return BackendReply.json(reply);
    }

    /**
     * Multipart body: part "file" (the file, with its name) and part "GuestId". The server keeps
     * the file under a new Guid (GetFile serves it from then on) and answers that Guid; the file
     * is listed once SaveFileMetadata places it.
     */
    BackendReply uploadFile(BackendRequest request) throws IOException {
        Multipart multipart = Multipart.parse(request.getRawBody());
        Multipart.Part file = multipart == null ? null : multipart.get("file");
        if (file == null || file.content.length == 0) {
            return BackendServer.statusReply(400, BackendEndpoints.STATUS_INTERNAL_SERVER_ERROR, "No file part");
        }
        Multipart.Part guestPart = multipart.get("GuestId");
        String guestId = guestPart == null ? null : new String(guestPart.content, StandardCharsets.UTF_8).trim();
        if (guestId == null || !guestId.matches("\\d+") || data.findGuestById(Long.parseLong(guestId)) == null) {
            return BackendServer.statusReply(200, BackendEndpoints.STATUS_INVALID_GUEST, "Guest " + guestId + " not found");
        }
        if (uploadFolder == null) {
            uploadFolder = Files.createTempDirectory("backend-uploads");
        }
        String guid = UUID.randomUUID().toString();
        String fileName = file.fileName == null || file.fileName.isEmpty() ? guid : file.fileName;
        Path stored = uploadFolder.resolve(guid + "-" + fileName.replaceAll("[^A-Za-z0-9._-]", "_"));
        Files.write(stored, file.content);
        if (data.getObject("Files") == null) {
            data.getRoot().add("Files", new JsonObject());
        }
        data.getObject("Files").addProperty(guid, stored.toAbsolutePath().toString());

        JsonObject upload = new JsonObject();
        upload.addProperty("Guid", guid);
        upload.addProperty("_OriginalName", fileName);
        upload.addProperty("_GuestId", Long.parseLong(guestId));
        if (!data.getRoot().has("_Uploads")) {
            data.getRoot().add("_Uploads", new JsonArray());
        }
        data.getRoot().getAsJsonArray("_Uploads").add(upload);
        System.out.println("[backend] file " + fileName + " (" + file.content.length + " bytes) uploaded as " + guid);

        JsonObject uploadData = new JsonObject();
        uploadData.addProperty("Guid", guid);
        JsonObject reply = new JsonObject();
        reply.add("Data", uploadData);
        reply.addProperty("Status", BackendEndpoints.STATUS_OK);
        reply.addProperty("StatusMessage", "OK");
        return BackendReply.json(reply);
    }

    /**
     * Body fileGuid, accountId, objectType, objectId, fileCategoryId. Lists an uploaded file under
     * that object (and category), dated now; a guid never uploaded gives 1000.
     */
    BackendReply saveFileMetadata(BackendRequest request) {
        String guid = request.getBodyString("fileGuid");
        JsonObject upload = null;
        for (JsonElement element : data.getArray("_Uploads")) {
            if (element.getAsJsonObject().get("Guid").getAsString().equals(guid)) {
                upload = element.getAsJsonObject();
            }
        }
        if (upload == null) {
            return BackendServer.statusReply(200, BackendEndpoints.STATUS_INTERNAL_SERVER_ERROR, "File " + guid + " was not uploaded");
        }
        String fileName = upload.get("_OriginalName").getAsString();
        Long categoryId = request.getBodyLong("fileCategoryId");
        JsonObject file = new JsonObject();
        file.addProperty("Guid", guid);
        file.addProperty("OriginalName", fileName);
        file.addProperty("UploadDate", LocalDateTime.now(ZoneOffset.UTC).format(SERVER_DATE_FORMAT));
        file.addProperty("IsDeleted", false);
        file.addProperty("DisplayType", isGraphic(fileName) ? 1 : 2);
        file.addProperty("FileType", fileType(fileName));
        if (categoryId != null) {
            file.addProperty("FileCategoryId", categoryId);
            for (JsonElement element : data.getArray("FileCategories")) {
                if (element.getAsJsonObject().get("Id").getAsLong() == categoryId) {
                    file.add("FileCategoryName", element.getAsJsonObject().get("Name"));
                }
            }
        }
        Long objectType = request.getBodyLong("objectType");
        Long objectId = request.getBodyLong("objectId");
        if (objectType != null) {
            file.addProperty("_ObjectType", objectType);
        }
        if (objectId != null) {
            file.addProperty("_ObjectId", objectId);
        }
        file.add("_GuestId", upload.get("_GuestId"));
        if (!data.getRoot().has("FileList")) {
            data.getRoot().add("FileList", new JsonArray());
        }
        data.getRoot().getAsJsonArray("FileList").add(file);
        return BackendServer.statusReply(200, BackendEndpoints.STATUS_OK, "File " + guid + " saved");
    }

    /**
     * Body GuidList, GuestId. Takes those files off every list; only their uploader may (files of
     * the data without an uploader belong to the account and stay). 1000 when none was removed.
     */
    BackendReply deleteFiles(BackendRequest request) {
        Long guestId = request.getBodyLong("GuestId");
        JsonElement guids = request.getBodyElement("GuidList");
        List<String> wanted = new ArrayList<>();
        if (guids != null && guids.isJsonArray()) {
            for (JsonElement guid : guids.getAsJsonArray()) {
                wanted.add(guid.getAsString());
            }
        }
        int removed = 0;
        JsonArray files = data.getArray("FileList");
        for (int index = files.size() - 1; index >= 0; index--) {
            JsonObject file = files.get(index).getAsJsonObject();
            if (wanted.contains(BackendData.getString(file, "Guid")) && guestId != null && guestId.equals(getLong(file, "_GuestId"))) {
                files.remove(index);
                removed++;
            }
        }
        if (removed == 0) {
            return BackendServer.statusReply(200, BackendEndpoints.STATUS_INTERNAL_SERVER_ERROR, "No file of guest " + guestId + " among " + wanted);
        }
        return BackendServer.statusReply(200, BackendEndpoints.STATUS_OK, removed + " file(s) deleted");
    }

    /**
     * Query GuestId, DeviceType, AccountId. A new delivery token for a known guest and the
     * ordering page of the data's "Delivery" with that token.
     */
    BackendReply getDeliveryToken(BackendRequest request) {
        if (!data.isKnownAccount(request.getQueryLong("AccountId"))) {
            return BackendServer.statusReply(200, BackendEndpoints.STATUS_INTERNAL_SERVER_ERROR, "Unknown account " + request.getQueryLong("AccountId"));
        }
        Long guestId = request.getQueryLong("GuestId");
        JsonObject guest = guestId == null ? null : data.findGuestById(guestId);
        if (guest == null || BackendData.isAnonymous(guest)) {
            return BackendServer.statusReply(200, BackendEndpoints.STATUS_USER_NOT_FOUND, "Guest " + guestId + " not found");
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        JsonObject delivery = data.getObject("Delivery");
        String url = delivery.get("Url").getAsString() + "?token=" + token + "&device=" + Objects.toString(request.getQuery("DeviceType"), "");
        System.out.println("[backend] delivery token for guest " + guestId + ": " + token);
        JsonObject reply = new JsonObject();
        reply.addProperty("Status", BackendEndpoints.STATUS_OK);
        reply.addProperty("StatusMessage", "OK");
        reply.addProperty("DeliveryUrl", url);
        return BackendReply.json(reply);
    }

    /**
     * OpenWeatherMap One Call. Query lat, lon, exclude, appid, lang, units. The weather of the
     * data's place nearest to the point ("Weather"), in its units (metric, imperial, or Kelvin by
     * default), with the descriptions in lang (English when the data has none in it). Hourly
     * entries start at this hour, daily ones at today's noon (UTC). Blocks named in exclude are left
     * out.
     */
    BackendReply getWeather(BackendRequest request) {
        String lat = request.getQuery("lat");
        String lon = request.getQuery("lon");
        if (lat == null || lon == null) {
            JsonObject error = new JsonObject();
            error.addProperty("cod", "400");
            error.addProperty("message", "Nothing to geocode");
            return BackendReply.json(400, error);
        }
        double latitude = Double.parseDouble(lat);
        double longitude = Double.parseDouble(lon);
        JsonObject place = null;
        double nearest = Double.MAX_VALUE;
        for (JsonElement element : data.getArray("Weather")) {
            JsonObject candidate = element.getAsJsonObject();
            double distance = Math.hypot(candidate.get("_Latitude").getAsDouble() - latitude, candidate.get("_Longitude").getAsDouble() - longitude);
            if (distance < nearest) {
                nearest = distance;
                place = candidate;
            }
        }
        if (place == null) {
            JsonObject error = new JsonObject();
            error.addProperty("cod", "404");
            error.addProperty("message", "No weather for this place");
            return BackendReply.json(404, error);
        }
        String units = Objects.toString(request.getQuery("units"), "standard");
        String lang = Objects.toString(request.getQuery("lang"), "en");
        List<String> exclude = new ArrayList<>();
        for (String block : Objects.toString(request.getQuery("exclude"), "").split(",")) {
            exclude.add(block.trim());
        }

        Instant now = Instant.now();
        long hour = now.truncatedTo(ChronoUnit.HOURS).getEpochSecond();
        long todayNoon = now.truncatedTo(ChronoUnit.DAYS).getEpochSecond() + 12 * 3600;

        JsonObject reply = new JsonObject();
        reply.addProperty("lat", latitude);
        reply.addProperty("lon", longitude);
        reply.addProperty("timezone", place.get("_Timezone").getAsString());
        reply.addProperty("timezone_offset", 0);
        if (!exclude.contains("current")) {
            JsonObject source = place.getAsJsonObject("_Current");
            JsonObject current = new JsonObject();
            current.addProperty("dt", now.getEpochSecond());
            current.addProperty("temp", temperature(source.get("Temp").getAsDouble(), units));
            current.addProperty("feels_like", temperature(source.get("FeelsLike").getAsDouble(), units));
            current.add("weather", conditions(source, lang));
            reply.add("current", current);
        }
        if (!exclude.contains("hourly")) {
            JsonArray hourly = new JsonArray();
            JsonArray source = place.getAsJsonArray("_Hourly");
            for (int index = 0; index < source.size(); index++) {
                JsonObject entry = source.get(index).getAsJsonObject();
                JsonObject forecast = new JsonObject();
                forecast.addProperty("dt", hour + index * 3600L);
                forecast.addProperty("temp", temperature(entry.get("Temp").getAsDouble(), units));
                forecast.add("weather", conditions(entry, lang));
                hourly.add(forecast);
            }
            reply.add("hourly", hourly);
        }
        if (!exclude.contains("daily")) {
            JsonArray daily = new JsonArray();
            JsonArray source = place.getAsJsonArray("_Daily");
            for (int index = 0; index < source.size(); index++) {
                JsonObject entry = source.get(index).getAsJsonObject();
                JsonObject temp = new JsonObject();
                for (String key : new String[]{"Day", "Min", "Max", "Night", "Eve", "Morn"}) {
                    temp.addProperty(key.toLowerCase(Locale.ROOT), temperature(entry.get(key).getAsDouble(), units));
                }
                JsonObject forecast = new JsonObject();
                forecast.addProperty("dt", todayNoon + index * 86400L);
                forecast.add("temp", temp);
                forecast.add("weather", conditions(entry, lang));
                daily.add(forecast);
            }
            reply.add("daily", daily);
        }
        return BackendReply.json(reply);
    }

    /**
     * A temperature of the data (Celsius) in the requested units, to two decimals.
     */
    private static double temperature(double celsius, String units) {
        double value = "metric".equals(units) ? celsius : "imperial".equals(units) ? celsius * 9 / 5 + 32 : celsius + 273.15;
        return Math.round(value * 100) / 100.0;
    }

    /**
     * The "weather" array of an entry: its icon and its description in lang.
     */
    private static JsonArray conditions(JsonObject entry, String lang) {
        JsonObject descriptions = entry.getAsJsonObject("Description");
        JsonElement description = descriptions.has(lang) ? descriptions.get(lang) : descriptions.get("en");
        JsonObject condition = new JsonObject();
        condition.add("description", description);
        condition.add("icon", entry.get("Icon"));
        JsonArray weather = new JsonArray();
        weather.add(condition);
        return weather;
    }

    /**
     * Twitter statuses/user_timeline. Query screen_name (without it, the timeline of the account
     * the API key belongs to: the data's "TwitterAccount"), exclude_replies, tweet_mode, count
     * (default 20). The user's tweets of "Tweets", newest first; in the extended mode the whole
     * text goes out as full_text, else text is cut to 140 characters.
     */
    BackendReply getUserTimeline(BackendRequest request) {
        String screenName = request.getQuery("screen_name");
        if (screenName == null) {
            screenName = data.getRoot().get("TwitterAccount").getAsString();
        }
        JsonObject user = null;
        for (JsonElement element : data.getArray("TwitterUsers")) {
            if (element.getAsJsonObject().get("screen_name").getAsString().equalsIgnoreCase(screenName)) {
                user = element.getAsJsonObject();
            }
        }
        if (user == null) {
            JsonObject error = new JsonObject();
            error.addProperty("code", 34);
            error.addProperty("message", "Sorry, that page does not exist.");
            JsonArray errors = new JsonArray();
            errors.add(error);
            JsonObject reply = new JsonObject();
            reply.add("errors", errors);
            return BackendReply.json(404, reply);
        }
        boolean excludeReplies = "true".equalsIgnoreCase(request.getQuery("exclude_replies"));
        boolean extended = "extended".equalsIgnoreCase(request.getQuery("tweet_mode"));
        Long countValue = request.getQueryLong("count");
        long count = countValue == null ? 20 : countValue;

        List<JsonObject> tweets = new ArrayList<>();
        for (JsonElement element : data.getArray("Tweets")) {
            JsonObject tweet = element.getAsJsonObject();
            if (!tweet.get("_ScreenName").getAsString().equalsIgnoreCase(screenName)
                    || (excludeReplies && tweet.has("in_reply_to_status_id") && !tweet.get("in_reply_to_status_id").isJsonNull())) {
                continue;
            }
            tweets.add(tweet);
        }
        tweets.sort(Comparator.comparingLong((JsonObject tweet) -> tweet.get("id").getAsLong()).reversed());

        JsonArray timeline = new JsonArray();
        for (JsonObject tweet : tweets) {
            if (timeline.size() >= count) {
                break;
            }
            JsonObject copy = BackendData.publicCopy(tweet).getAsJsonObject();
            String text = tweet.get("_Text").getAsString();
            copy.addProperty("created_at", LocalDateTime.parse(tweet.get("_Date").getAsString().replace(' ', 'T'))
                    .atOffset(ZoneOffset.UTC).format(TWITTER_DATE_FORMAT));
            if (extended) {
                copy.addProperty("full_text", text);
                JsonArray range = new JsonArray();
                range.add(0);
                range.add(text.codePointCount(0, text.length()));
                copy.add("display_text_range", range);
            } else {
                boolean truncated = text.codePointCount(0, text.length()) > TWEET_COMPAT_LENGTH;
                copy.addProperty("text", truncated ? text.substring(0, text.offsetByCodePoints(0, TWEET_COMPAT_LENGTH - 1)) + "…" : text);
                copy.addProperty("truncated", truncated);
            }
            copy.add("user", BackendData.publicCopy(user));
            timeline.add(copy);
        }
        return BackendReply.json(timeline);
    }

    private static Long getLong(JsonObject object, String name) {
        JsonElement element = object.get(name);
        return element == null || element.isJsonNull() ? null : element.getAsLong();
    }

    private static boolean isGraphic(String fileName) {
        String name = fileName.toLowerCase(Locale.ROOT);
        return name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png") || name.endsWith(".gif") || name.endsWith(".bmp");
    }

    /**
     * The app's FileGallery file types: 1 JPEG (any picture), 2 movie, 3 Word, 4 PDF, 5 XLSX,
     * 6 JSON, 7 PowerPoint, 8 other.
     */
    private static int fileType(String fileName) {
        String name = fileName.toLowerCase(Locale.ROOT);
        if (isGraphic(name)) return 1;
        if (name.endsWith(".mp4") || name.endsWith(".mov")) return 2;
        if (name.endsWith(".doc") || name.endsWith(".docx")) return 3;
        if (name.endsWith(".pdf")) return 4;
        if (name.endsWith(".xls") || name.endsWith(".xlsx")) return 5;
        if (name.endsWith(".json")) return 6;
        if (name.endsWith(".ppt") || name.endsWith(".pptx")) return 7;
        return 8;
    }

    /**
     * A multipart/form-data body split into its parts. The boundary is read from the body's first
     * line, so the Content-Type header is not needed.
     */
    static class Multipart {

        static class Part {
            String name;
            String fileName;
            byte[] content;
        }

        private final List<Part> parts = new ArrayList<>();

        Part get(String name) {
            for (Part part : parts) {
                if (name.equals(part.name)) {
                    return part;
                }
            }
            return null;
        }

        static Multipart parse(byte[] body) {
            String text = new String(body, StandardCharsets.ISO_8859_1);
            if (!text.startsWith("--")) {
                return null;
            }
            String delimiter = text.substring(0, text.indexOf("\r\n"));
            Multipart multipart = new Multipart();
            int start = delimiter.length() + 2;
            while (true) {
                int end = text.indexOf("\r\n" + delimiter, start);
                if (end < 0) {
                    break;
                }
                String section = text.substring(start, end);
                int headerEnd = section.indexOf("\r\n\r\n");
                if (headerEnd >= 0) {
                    Part part = new Part();
                    for (String header : section.substring(0, headerEnd).split("\r\n")) {
                        if (header.toLowerCase(Locale.ROOT).startsWith("content-disposition:")) {
                            part.name = attribute(header, "name");
                            part.fileName = attribute(header, "filename");
                        }
                    }
                    part.content = section.substring(headerEnd + 4).getBytes(StandardCharsets.ISO_8859_1);
                    multipart.parts.add(part);
                }
                start = end + 2 + delimiter.length() + 2;
                if (text.startsWith("--", end + 2 + delimiter.length())) {
                    break;
                }
            }
            return multipart;
        }

        private static String attribute(String header, String name) {
            int index = header.indexOf("; " + name + "=\"");
            if (index < 0) {
                return null;
            }
            int from = index + name.length() + 4;
            return header.substring(from, header.indexOf('"', from));
        }
    }
}
