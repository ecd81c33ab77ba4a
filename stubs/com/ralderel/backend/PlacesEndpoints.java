/*
 * Part of the backend replacement (the app's own servers are not available): the endpoints of the
 * places and contact part (location details, contact us, table reservation, the location chat and
 * its unread counts) and the stand-in for the Google directions service (the path
 * maps/api/directions/json of GoogleService). Every reply is computed from the request and
 * BackendData; the part's own data is in data-places.json.
 */
package com.ralderel.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;

public class PlacesEndpoints {

    static final int STATUS_BAD_REQUEST = 1002;
    static final int STATUS_INCORRECT_DATE = 1010;
    static final int STATUS_BOOKING_SYSTEM_CUSTOM_PROBLEM = 1013;
    static final int STATUS_LOCATION_NOT_FOUND = 1014;

    /**
     * Direction of a chat message: from the guest to the location, or from the location to the
     * guest (the only ones that can be unread for the guest).
     */
    static final int DIRECTION_TO_LOCATION = 1;
    static final int DIRECTION_TO_GUEST = 2;

    /**
     * The app sends and reads chat, reservation and history dates in this format (UTC).
     */
    private static final DateTimeFormatter APP_DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final BackendData data;

    public PlacesEndpoints(BackendData data) {
        this.data = data;
    }

    public void register(BackendServer server) {
        server.addHandler("GetLocationDetails", this::getLocationDetails);
        server.addHandler("SendContactUsMessage", this::sendContactUsMessage);
        server.addHandler("ReserveTable", this::reserveTable);
        server.addHandler("GetLoyaltyGuestChatThreadList", this::getChatThreadList);
        server.addHandler("GetLoyaltyGuestChatMessageList", this::getChatMessageList);
        server.addHandler("SendLoyaltyGuestChatMessage", this::sendChatMessage);
        server.addHandler("GetLoyaltyGuestChatMessageUnreadCount", this::getChatMessageUnreadCount);
        server.addHandler("directions/json", this::getDirections);
    }

    /**
     * Query guestId, accountId, locationId, iSOLang. The location's name, logo, phone and position
     * from its Locations entry, with the description, e-mail and links of its LocationDetails
     * entry; 1014 for an unknown location.
     */
    BackendReply getLocationDetails(BackendRequest request) {
        Long locationId = request.getQueryLong("locationId");
        JsonObject location = locationId == null ? null : findLocation(locationId);
        if (location == null) {
            return BackendServer.statusReply(200, STATUS_LOCATION_NOT_FOUND, "Location " + locationId + " not found");
        }
        JsonObject details = new JsonObject();
        details.addProperty("LocationId", locationId);
        details.add("Name", location.get("Name"));
        details.add("LogoGuid", location.get("LogoFileGuid"));
        details.add("PhoneNo", location.get("GooglePlaceContact"));
        details.add("GPSLat", location.get("Latitude"));
        details.add("GPSLong", location.get("Longitude"));
        JsonObject extra = findById(data.getArray("LocationDetails"), "LocationId", locationId);
        if (extra != null) {
            for (String name : extra.keySet()) {
                if (!name.equals("LocationId")) {
                    details.add(name, BackendData.publicCopy(extra.get(name)));
                }
            }
        }
        JsonObject reply = new JsonObject();
        reply.add("Details", details);
        reply.addProperty("Status", BackendEndpoints.STATUS_OK);
        reply.addProperty("StatusMessage", "OK");
        return BackendReply.json(reply);
    }

    /**
     * Body GuestId, Subject, Description, LocationId. Adds the message to the guest's history
     * (ContactsUs, "subject;Message: description", with the guest's text as its first comment) so
     * that the next sync brings it to the messages section. A location id that is not in the data
     * counts as a message to the account itself.
     */
    BackendReply sendContactUsMessage(BackendRequest request) {
        JsonObject guest = findGuest(request.getBodyLong("GuestId"));
        if (guest == null) {
            return BackendServer.statusReply(200, BackendEndpoints.STATUS_USER_NOT_FOUND, "Guest " + request.getBodyLong("GuestId") + " not found");
        }
        String subject = request.getBodyString("Subject");
        String description = request.getBodyString("Description");
        if (subject == null || subject.trim().isEmpty() || description == null || description.trim().isEmpty()) {
            return BackendServer.statusReply(200, STATUS_BAD_REQUEST, "Subject and Description are required");
        }
        Long locationId = request.getBodyLong("LocationId");
        JsonObject location = locationId == null ? null : findLocation(locationId);
        String now = LocalDateTime.now(ZoneOffset.UTC).format(APP_DATE);

        JsonArray messages = historyArray(guest, "ContactsUs");
        JsonObject message = new JsonObject();
        message.addProperty("Id", nextId(messages));
        message.addProperty("Date", now);
        message.addProperty("LocationName", location != null ? BackendData.getString(location, "Name") : data.getObject("Account").get("AccountName").getAsString());
        message.addProperty("Message", subject.trim() + ";Message: " + description.trim());
        JsonArray comments = new JsonArray();
        JsonObject comment = new JsonObject();
        comment.addProperty("Name", BackendData.getString(guest, "FullName"));
        comment.addProperty("Text", description.trim());
        comment.addProperty("Date", now);
        comments.add(comment);
        message.add("Comments", comments);
        messages.add(message);
        data.touch(guest);
        System.out.println("[backend] contact us message " + message.get("Id") + " from guest " + guest.get("Id") + " to " + message.get("LocationName").getAsString());
        return BackendServer.statusReply(200, BackendEndpoints.STATUS_OK, "Message sent");
    }

    /**
     * Body GuestId, Date ("yyyy-MM-dd HH:mm:ss"), DinersNo, LocationId, Description. Stores the
     * reservation in the guest's history (Reservations). The table must be for a known location,
     * for 1 to 99 persons, later than now and on a quarter of an hour; the restaurant's own rules
     * come back as 1013 with their text.
     */
    BackendReply reserveTable(BackendRequest request) {
        JsonObject guest = findGuest(request.getBodyLong("GuestId"));
        if (guest == null) {
            return BackendServer.statusReply(200, BackendEndpoints.STATUS_USER_NOT_FOUND, "Guest " + request.getBodyLong("GuestId") + " not found");
        }
        Long locationId = request.getBodyLong("LocationId");
        JsonObject location = locationId == null ? null : findLocation(locationId);
        if (location == null) {
            return BackendServer.statusReply(200, STATUS_LOCATION_NOT_FOUND, "Location " + locationId + " not found");
        }
        LocalDateTime date;
        try {
            date = LocalDateTime.parse(String.valueOf(request.getBodyString("Date")), APP_DATE);
        } catch (DateTimeParseException e) {
            return BackendServer.statusReply(200, STATUS_INCORRECT_DATE, "Date " + request.getBodyString("Date") + " is not yyyy-MM-dd HH:mm:ss");
        }
        if (!date.isAfter(LocalDateTime.now(ZoneOffset.UTC))) {
            return BackendServer.statusReply(200, STATUS_BOOKING_SYSTEM_CUSTOM_PROBLEM, "A table can only be reserved for a later time");
        }
        if (date.getMinute() % 15 != 0) {
            return BackendServer.statusReply(200, STATUS_BOOKING_SYSTEM_CUSTOM_PROBLEM, "Tables are reserved on the quarter hour");
        }
        Long diners = request.getBodyLong("DinersNo");
        if (diners == null || diners < 1 || diners > 99) {
            return BackendServer.statusReply(200, STATUS_BOOKING_SYSTEM_CUSTOM_PROBLEM, "A table is for 1 to 99 persons");
        }
        String comment = request.getBodyString("Description");

        JsonArray reservations = historyArray(guest, "Reservations");
        JsonObject reservation = new JsonObject();
        reservation.addProperty("Id", nextId(reservations));
        reservation.addProperty("Date", date.format(APP_DATE));
        reservation.addProperty("LocationName", BackendData.getString(location, "Name"));
        reservation.addProperty("DinersNo", diners);
        reservation.addProperty("Message", "Table reservation for " + diners + ";Comment: " + (comment == null ? "" : comment.trim()));
        reservations.add(reservation);
        data.touch(guest);
        System.out.println("[backend] table for " + diners + " at " + reservation.get("LocationName").getAsString() + " on " + reservation.get("Date").getAsString() + " reserved by guest " + guest.get("Id"));
        return BackendServer.statusReply(200, BackendEndpoints.STATUS_OK, "Table reserved");
    }

    /**
     * Query locationId, guestId, iSOLang. The location's chat threads, each with the guest's last
     * message in it and how many messages of the location the guest has not read yet.
     */
    BackendReply getChatThreadList(BackendRequest request) {
        Long locationId = request.getQueryLong("locationId");
        Long guestId = request.getQueryLong("guestId");
        JsonArray threads = new JsonArray();
        for (JsonElement element : data.getArray("ChatThreads")) {
            JsonObject thread = element.getAsJsonObject();
            if (locationId == null || thread.get("LocationId").getAsLong() != locationId) {
                continue;
            }
            long threadId = thread.get("ThreadId").getAsLong();
            JsonObject item = new JsonObject();
            item.addProperty("ThreadId", threadId);
            item.add("ThreadName", thread.get("ThreadName"));
            int unread = 0;
            JsonObject last = null;
            for (JsonObject message : messagesOf(threadId, guestId)) {
                if (isUnread(message)) {
                    unread++;
                }
                last = message;
            }
            item.addProperty("UnreadMessageCount", unread);
            if (last != null) {
                item.add("LastMessageText", last.get("MessageText"));
                item.add("LastMessageDateTime", last.get("SendDateUTC"));
            }
            threads.add(item);
        }
        JsonObject reply = new JsonObject();
        reply.add("ThreadList", threads);
        return BackendReply.json(reply);
    }

    /**
     * Query iNFLoyaltyChatThreadId, guestId. The guest's messages of that thread, oldest first;
     * the location's messages count as read from then on.
     */
    BackendReply getChatMessageList(BackendRequest request) {
        Long threadId = request.getQueryLong("iNFLoyaltyChatThreadId");
        Long guestId = request.getQueryLong("guestId");
        JsonArray messages = new JsonArray();
        if (threadId != null) {
            for (JsonObject message : messagesOf(threadId, guestId)) {
                message.addProperty("_Read", true);
                messages.add(BackendData.publicCopy(message));
            }
        }
        JsonObject reply = new JsonObject();
        reply.add("MessageList", messages);
        return BackendReply.json(reply);
    }

    /**
     * Body GuestId, INFLocationId, MessageText, INFLoyaltyChatThreadId. Adds the guest's message to
     * the thread with the current UTC time; 1002 for an empty text or a thread that is not the
     * location's.
     */
    BackendReply sendChatMessage(BackendRequest request) {
        JsonObject guest = findGuest(request.getBodyLong("GuestId"));
        if (guest == null) {
            return BackendServer.statusReply(200, BackendEndpoints.STATUS_USER_NOT_FOUND, "Guest " + request.getBodyLong("GuestId") + " not found");
        }
        Long threadId = request.getBodyLong("INFLoyaltyChatThreadId");
        JsonObject thread = threadId == null ? null : findById(data.getArray("ChatThreads"), "ThreadId", threadId);
        Long locationId = request.getBodyLong("INFLocationId");
        if (thread == null || (locationId != null && thread.get("LocationId").getAsLong() != locationId)) {
            return BackendServer.statusReply(200, STATUS_BAD_REQUEST, "Thread " + threadId + " is not a thread of location " + locationId);
        }
        String text = request.getBodyString("MessageText");
        if (text == null || text.trim().isEmpty()) {
            return BackendServer.statusReply(200, STATUS_BAD_REQUEST, "MessageText is empty");
        }
        if (!data.getRoot().has("ChatMessages")) {
            data.getRoot().add("ChatMessages", new JsonArray());
        }
        JsonArray all = data.getRoot().getAsJsonArray("ChatMessages");
        JsonObject message = new JsonObject();
        message.addProperty("Id", nextId(all));
        message.addProperty("MessageText", text.trim());
        message.addProperty("SendDateUTC", LocalDateTime.now(ZoneOffset.UTC).format(APP_DATE));
        message.addProperty("Direction", DIRECTION_TO_LOCATION);
        message.addProperty("INFLoyaltyChatThreadId", threadId);
        message.add("_GuestId", guest.get("Id"));
        all.add(message);
        System.out.println("[backend] chat message " + message.get("Id") + " from guest " + guest.get("Id") + " in thread " + threadId);
        return BackendServer.statusReply(200, BackendEndpoints.STATUS_OK, "Message sent");
    }

    /**
     * Query guestId, locationId (optional). For each location (only the given one, when there is
     * one) the number of its messages the guest has not read.
     */
    BackendReply getChatMessageUnreadCount(BackendRequest request) {
        Long guestId = request.getQueryLong("guestId");
        Long locationId = request.getQueryLong("locationId");
        JsonArray counts = new JsonArray();
        for (JsonElement element : data.getArray("ChatThreads")) {
            JsonObject thread = element.getAsJsonObject();
            long threadLocationId = thread.get("LocationId").getAsLong();
            if (locationId != null && threadLocationId != locationId) {
                continue;
            }
            int unread = 0;
            for (JsonObject message : messagesOf(thread.get("ThreadId").getAsLong(), guestId)) {
                if (isUnread(message)) {
                    unread++;
                }
            }
            JsonObject count = null;
            for (JsonElement present : counts) {
                if (present.getAsJsonObject().get("LocationId").getAsLong() == threadLocationId) {
                    count = present.getAsJsonObject();
                }
            }
            if (count == null) {
                count = new JsonObject();
                count.addProperty("LocationId", threadLocationId);
                count.addProperty("UnreadChatMessagesCount", 0);
                counts.add(count);
            }
            count.addProperty("UnreadChatMessagesCount", count.get("UnreadChatMessagesCount").getAsInt() + unread);
        }
        JsonObject reply = new JsonObject();
        reply.add("LoyaltyGuestChatMessageUnreadCountList", counts);
        return BackendReply.json(reply);
    }

    /**
     * Stand-in for the Google directions service. Query origin and destination ("lat,lng"), mode.
     * One route: the straight way between the two points, cut in ten legs, as the encoded overview
     * polyline the app decodes; status NOT_FOUND with no routes when a point can't be read.
     */
    BackendReply getDirections(BackendRequest request) {
        double[] origin = parsePoint(request.getQuery("origin"));
        double[] destination = parsePoint(request.getQuery("destination"));
        JsonObject reply = new JsonObject();
        JsonArray routes = new JsonArray();
        JsonArray waypoints = new JsonArray();
        if (origin == null || destination == null) {
            reply.addProperty("status", "NOT_FOUND");
        } else {
            int steps = 10;
            double[][] points = new double[steps + 1][];
            for (int i = 0; i <= steps; i++) {
                points[i] = new double[]{origin[0] + (destination[0] - origin[0]) * i / steps, origin[1] + (destination[1] - origin[1]) * i / steps};
            }
            JsonObject polyline = new JsonObject();
            polyline.addProperty("points", encodePolyline(points));
            JsonObject route = new JsonObject();
            route.add("overview_polyline", polyline);
            routes.add(route);
            for (int i = 0; i < 2; i++) {
                JsonObject waypoint = new JsonObject();
                waypoint.addProperty("geocoder_status", "OK");
                waypoints.add(waypoint);
            }
            reply.addProperty("status", "OK");
        }
        reply.add("geocoded_waypoints", waypoints);
        reply.add("routes", routes);
        return BackendReply.json(reply);
    }

    /**
     * The encoded polyline format: each coordinate in 1e-5 degrees, as the difference from the
     * previous point, zig-zag signed and written 5 bits a character from '?'.
     */
    static String encodePolyline(double[][] points) {
        StringBuilder encoded = new StringBuilder();
        long previousLat = 0;
        long previousLng = 0;
        for (double[] point : points) {
            long lat = Math.round(point[0] * 1e5);
            long lng = Math.round(point[1] * 1e5);
            encodeValue(lat - previousLat, encoded);
            encodeValue(lng - previousLng, encoded);
            previousLat = lat;
            previousLng = lng;
        }
        return encoded.toString();
    }

    private static void encodeValue(long value, StringBuilder encoded) {
        long shifted = value < 0 ? ~(value << 1) : value << 1;
        while (shifted >= 0x20) {
            encoded.append((char) ((0x20 | (shifted & 0x1f)) + 63));
            shifted >>= 5;
        }
        encoded.append((char) (shifted + 63));
    }

    private static double[] parsePoint(String text) {
        if (text == null) {
            return null;
        }
        String[] parts = text.split(",");
        if (parts.length != 2) {
            return null;
        }
        try {
            return new double[]{Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim())};
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * The messages of a thread between the location and that guest, in the order they were sent.
     */
    private java.util.List<JsonObject> messagesOf(long threadId, Long guestId) {
        java.util.List<JsonObject> result = new java.util.ArrayList<>();
        for (JsonElement element : data.getArray("ChatMessages")) {
            JsonObject message = element.getAsJsonObject();
            if (message.get("INFLoyaltyChatThreadId").getAsLong() == threadId
                    && guestId != null && message.get("_GuestId").getAsLong() == guestId) {
                result.add(message);
            }
        }
        result.sort(java.util.Comparator.comparing(message -> message.get("SendDateUTC").getAsString()));
        return result;
    }

    private static boolean isUnread(JsonObject message) {
        return message.get("Direction").getAsInt() == DIRECTION_TO_GUEST
                && !(message.has("_Read") && message.get("_Read").getAsBoolean());
    }

    private JsonObject findGuest(Long guestId) {
        JsonObject guest = guestId == null ? null : data.findGuestById(guestId);
        return guest == null || BackendData.isAnonymous(guest) ? null : guest;
    }

    private JsonObject findLocation(long locationId) {
        return findById(data.getArray("Locations"), "Id", locationId);
    }

    private static JsonObject findById(JsonArray array, String idName, long id) {
        for (JsonElement element : array) {
            JsonObject object = element.getAsJsonObject();
            if (object.has(idName) && object.get(idName).getAsLong() == id) {
                return object;
            }
        }
        return null;
    }

    /**
     * The guest's history list of that name (created when the guest has none yet).
     */
    private static JsonArray historyArray(JsonObject guest, String name) {
        if (!guest.has("_History")) {
            guest.add("_History", new JsonObject());
        }
        JsonObject history = guest.getAsJsonObject("_History");
        if (!history.has(name) || !history.get(name).isJsonArray()) {
            history.add(name, new JsonArray());
        }
        return history.getAsJsonArray(name);
    }

    private static long nextId(JsonArray array) {
        long next = 1;
        for (JsonElement element : array) {
            next = Math.max(next, element.getAsJsonObject().get("Id").getAsLong() + 1);
        }
        return next;
    }
}
