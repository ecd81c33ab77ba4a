/*
 * Part of the backend replacement (the app's own servers are not available): the server's data,
 * read from its JSON data file (data.json beside this class) at start and then held in memory, with
 * the guests, PINs and secret tokens the server hands out. Keys that start with "_" in the data file
 * are the server's own (for example a guest's history or an employee's locations) and are never
 * sent to the app as they are.
 */
package com.ralderel.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeParseException;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class BackendData {

    private final Path folder;
    private final JsonObject root;
    private final Map<Long, String> pinsByGuestId = new HashMap<>();
    private final Map<Long, String> secretTokensByGuestId = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    private BackendData(Path folder, JsonObject root) {
        this.folder = folder;
        this.root = root;
    }

    /**
     * Reads the data file, then every data-*.json beside it (one a part of the app): their arrays
     * are appended to the data's arrays of the same name (their menu sets join the data's set of the
     * same id), their other keys added.
     */
    public static BackendData load(Path dataFile) throws IOException {
        Path folder = dataFile.toAbsolutePath().getParent();
        JsonObject root = read(dataFile);
        try (java.util.stream.Stream<Path> parts = Files.list(folder)) {
            for (Path part : (Iterable<Path>) parts.filter(path -> path.getFileName().toString().matches("data-.*\\.json")).sorted()::iterator) {
                for (Map.Entry<String, JsonElement> entry : read(part).entrySet()) {
                    JsonElement present = root.get(entry.getKey());
                    if ("MenuSets".equals(entry.getKey()) && present != null) {
                        addMenuSets(present.getAsJsonArray(), entry.getValue().getAsJsonArray());
                    } else if (present != null && present.isJsonArray() && entry.getValue().isJsonArray()) {
                        present.getAsJsonArray().addAll(entry.getValue().getAsJsonArray());
                    } else {
                        root.add(entry.getKey(), entry.getValue());
                    }
                }
            }
        }
        return new BackendData(folder, root);
    }

    /** A part's menu set with the id of one the data has adds its items to that set (one tab). */
    private static void addMenuSets(JsonArray sets, JsonArray added) {
        for (JsonElement set : added) {
            JsonObject same = null;
            for (JsonElement present : sets) {
                if (present.getAsJsonObject().get("MenuSetId").equals(set.getAsJsonObject().get("MenuSetId"))) {
                    same = present.getAsJsonObject();
                }
            }
            if (same == null) {
                sets.add(set);
            } else {
                same.getAsJsonArray("MenuSetItems").addAll(set.getAsJsonObject().getAsJsonArray("MenuSetItems"));
            }
        }
    }

    private static JsonObject read(Path file) throws IOException {
        return JsonParser.parseString(new String(Files.readAllBytes(file), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /**
     * Files named in the data (the "Files" map) are read relative to this folder.
     */
    public Path getFolder() {
        return folder;
    }

    public JsonObject getRoot() {
        return root;
    }

    /**
     * The data's top-level array of that name, or an empty array when the data has none.
     */
    public JsonArray getArray(String name) {
        JsonElement element = root.get(name);
        return element != null && element.isJsonArray() ? element.getAsJsonArray() : new JsonArray();
    }

    public JsonObject getObject(String name) {
        JsonElement element = root.get(name);
        return element != null && element.isJsonObject() ? element.getAsJsonObject() : null;
    }

    public long getAccountId() {
        return getObject("Account").get("Id").getAsLong();
    }

    /**
     * When the account's own content (menu, style, locations...) last changed, in milliseconds.
     */
    public long getContentTimestamp() {
        return root.get("ContentTimestamp").getAsLong();
    }

    /**
     * True when the request names no account or names the data's account.
     */
    public boolean isKnownAccount(Long accountId) {
        return accountId == null || accountId == getAccountId();
    }

    public JsonObject findGuestById(long guestId) {
        for (JsonElement element : getArray("Guests")) {
            JsonObject guest = element.getAsJsonObject();
            if (guest.get("Id").getAsLong() == guestId) {
                return guest;
            }
        }
        return null;
    }

    /**
     * Finds a registered (not anonymous) guest by the login the app sends: the dial code followed
     * by the phone number, e.g. "+48600100200". Only the digits are compared, so "+48 600-100-200"
     * finds the same guest.
     */
    public JsonObject findGuestByLogin(String login) {
        String loginDigits = digits(login);
        if (loginDigits.isEmpty()) {
            return null;
        }
        for (JsonElement element : getArray("Guests")) {
            JsonObject guest = element.getAsJsonObject();
            if (isAnonymous(guest)) {
                continue;
            }
            String phone = digits(getString(guest, "PhoneNoCountryCode")) + digits(getString(guest, "PhoneNo"));
            if (loginDigits.equals(phone) || loginDigits.equals(digits(getString(guest, "Login")))) {
                return guest;
            }
        }
        return null;
    }

    public JsonObject findGuestByMail(String mail) {
        if (mail == null || mail.isEmpty()) {
            return null;
        }
        for (JsonElement element : getArray("Guests")) {
            JsonObject guest = element.getAsJsonObject();
            if (mail.equalsIgnoreCase(getString(guest, "Mail"))) {
                return guest;
            }
        }
        return null;
    }

    public static boolean isAnonymous(JsonObject guest) {
        return guest.has("_Anonymous") && guest.get("_Anonymous").getAsBoolean();
    }

    /**
     * Gives the guest the next free Id, marks it as changed now and adds it to the guests.
     */
    public JsonObject addGuest(JsonObject guest) {
        long nextId = 1;
        for (JsonElement element : getArray("Guests")) {
            nextId = Math.max(nextId, element.getAsJsonObject().get("Id").getAsLong() + 1);
        }
        guest.addProperty("Id", nextId);
        if (!root.has("Guests")) {
            root.add("Guests", new JsonArray());
        }
        root.getAsJsonArray("Guests").add(guest);
        touch(guest);
        return guest;
    }

    /**
     * Marks a guest as changed, so the next sync of that guest sends it (and its history) again.
     */
    public void touch(JsonObject guest) {
        guest.addProperty("_Timestamp", Math.max(System.currentTimeMillis(), getContentTimestamp() + 1));
    }

    /**
     * When the guest last changed; a guest without its own timestamp counts as part of the content.
     */
    public long getGuestTimestamp(JsonObject guest) {
        return guest.has("_Timestamp") ? guest.get("_Timestamp").getAsLong() : getContentTimestamp();
    }

    /**
     * A new four-digit PIN for the guest (the app's PIN screen has four boxes). It replaces any
     * earlier one and is written to the server's log, which stands in for the text message.
     */
    public String issuePin(JsonObject guest, String login) {
        String pin = String.format("%04d", random.nextInt(10000));
        long guestId = guest.get("Id").getAsLong();
        pinsByGuestId.put(guestId, pin);
        System.out.println("[backend] PIN for " + login + " (guest " + guestId + "): " + pin);
        return pin;
    }

    /**
     * The PIN last issued to the guest and not used yet (what the text message would carry), or
     * null.
     */
    public String getIssuedPin(long guestId) {
        return pinsByGuestId.get(guestId);
    }

    /**
     * True when the PIN is the one last issued to the guest; a matching PIN is used up.
     */
    public boolean usePin(long guestId, String pin) {
        String issued = pinsByGuestId.get(guestId);
        if (issued == null || pin == null || !issued.equals(pin.trim())) {
            return false;
        }
        pinsByGuestId.remove(guestId);
        return true;
    }

    public String issueSecretToken(long guestId) {
        String secretToken = UUID.randomUUID().toString();
        secretTokensByGuestId.put(guestId, secretToken);
        return secretToken;
    }

    /**
     * A deep copy without the server's own keys (those starting with "_"), ready to send.
     */
    public static JsonElement publicCopy(JsonElement element) {
        if (element.isJsonObject()) {
            JsonObject copy = new JsonObject();
            for (Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) {
                if (!entry.getKey().startsWith("_")) {
                    copy.add(entry.getKey(), publicCopy(entry.getValue()));
                }
            }
            return copy;
        }
        if (element.isJsonArray()) {
            JsonArray copy = new JsonArray();
            for (JsonElement item : element.getAsJsonArray()) {
                copy.add(publicCopy(item));
            }
            return copy;
        }
        return element.deepCopy();
    }

    public static String getString(JsonObject object, String name) {
        JsonElement element = object.get(name);
        return element == null || element.isJsonNull() ? null : element.getAsString();
    }

    /**
     * Milliseconds of a date in the data's format (the app's "2025-11-01 08:00:00", UTC, or ISO
     * with an offset such as "Z"); 0 when it is missing or can't be read.
     */
    public static long parseDate(String date) {
        if (date == null) {
            return 0;
        }
        try {
            return OffsetDateTime.parse(date).toInstant().toEpochMilli();
        } catch (DateTimeParseException e) {
            try {
                return LocalDateTime.parse(date.replace(' ', 'T')).toInstant(ZoneOffset.UTC).toEpochMilli();
            } catch (DateTimeParseException e2) {
                return 0;
            }
        }
    }

    public static String digits(String text) {
        return text == null ? "" : text.replaceAll("[^0-9]", "");
    }
}
