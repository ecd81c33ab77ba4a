/*
 * Part of the backend replacement (the app's own servers are not available): the endpoints of
 * BackendServer, one method each, computing every reply from the request and BackendData. The JSON
 * names are the ones the app's Gson classes read (webservice/model/response and model/). To add an
 * endpoint, write a method here and register it in register() under the end of its path.
 */
package com.ralderel.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import javax.imageio.ImageIO;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Locale;
import java.util.Objects;

public class BackendEndpoints {

    /**
     * ApiStatus codes the app knows.
     */
    static final int STATUS_OK = 1;
    static final int STATUS_INTERNAL_SERVER_ERROR = 1000;
    static final int STATUS_USER_NOT_FOUND = 1001;
    static final int STATUS_INVALID_GUEST = 1002;
    static final int STATUS_TOKEN_NOT_FOUND = 1003;
    static final int STATUS_USER_ALREADY_EXISTS = 1006;
    static final int STATUS_MAIL_ADDRESS_IS_USED = 1021;

    /**
     * The account-wide parts of GetSyncDataNew, sent under the same names as in the data file
     * whenever the app's timestamp is older than the content's.
     */
    private static final String[] SYNC_CONTENT = {"Account", "MenuItems", "MenuSets", "Locations", "Brands", "Languages",
            "TextContentItems", "Consents", "RewardCategoryList", "RewardList", "Offers"};

    private final BackendData data;

    public BackendEndpoints(BackendData data) {
        this.data = data;
    }

    public void register(BackendServer server) {
        // admin API (IAdminService)
        server.addHandler("ClientApp/GetAppLatestVersionToUpdate", this::getAppLatestVersionToUpdate);
        server.addHandler("Maintenance/GetList", this::getMaintenanceList);
        server.addHandler("Role/GetRoleDetails", this::getRoleDetails);
        // main API (RaldeRelService)
        server.addHandler("GetAppStyle", this::getAppStyle);
        server.addHandler("GetSyncDataNew", this::getSyncDataNew);
        server.addHandler("GetFile", this::getFile);
        server.addHandler("GetEmployeesData", this::getEmployeesData);
        server.addHandler("GetProjectList", this::getProjectList);
        server.addHandler("GetAnonymousGuestDetails", this::getAnonymousGuestDetails);
        server.addHandler("SendToken", this::sendToken);
        server.addHandler("ValidateToken", this::validateToken);
        server.addHandler("RegisterGuestProfile", this::registerGuestProfile);
        server.addHandler("ResendToken", this::resendToken);
        new PeopleEndpoints(data).register(server);
        new InventoryEndpoints(data).register(server);
        new SurveysEndpoints(data).register(server);
        new PlacesEndpoints(data).register(server);
        new ContentEndpoints(data).register(server);
        new LoyaltyEndpoints(data).register(server);
        new MainEndpoints(data).register(server);
    }

    /**
     * Query MobileAppGuid, currentReleaseNo. The newest release of the data when it is newer than
     * the app's, otherwise no data (nothing to update).
     */
    BackendReply getAppLatestVersionToUpdate(BackendRequest request) {
        JsonObject latest = null;
        for (JsonElement element : data.getArray("AppReleases")) {
            JsonObject release = element.getAsJsonObject();
            if (latest == null || release.get("releaseNo").getAsInt() > latest.get("releaseNo").getAsInt()) {
                latest = release;
            }
        }
        Long currentReleaseNo = request.getQueryLong("currentReleaseNo");
        boolean newer = latest != null && (currentReleaseNo == null || latest.get("releaseNo").getAsInt() > currentReleaseNo);
        JsonObject reply = new JsonObject();
        reply.add("data", newer ? BackendData.publicCopy(latest) : JsonNull.INSTANCE);
        reply.addProperty("status", STATUS_OK);
        reply.addProperty("statusMessage", newer ? "Release " + latest.get("releaseNo").getAsInt() + " is available" : "Up to date");
        return BackendReply.json(reply);
    }

    /**
     * Every maintenance window of the data; the app decides which is past, current or coming.
     */
    BackendReply getMaintenanceList(BackendRequest request) {
        JsonObject reply = new JsonObject();
        reply.add("data", BackendData.publicCopy(data.getArray("Maintenance")));
        reply.addProperty("status", STATUS_OK);
        reply.addProperty("statusMessage", "OK");
        return BackendReply.json(reply);
    }

    /**
     * Query roleID, appGuid. The role with its permissions, or HTTP 404 for an unknown role.
     */
    BackendReply getRoleDetails(BackendRequest request) {
        Long roleId = request.getQueryLong("roleID");
        for (JsonElement element : data.getArray("Roles")) {
            JsonObject role = element.getAsJsonObject();
            if (roleId != null && role.get("roleID").getAsLong() == roleId) {
                JsonObject reply = new JsonObject();
                reply.add("data", BackendData.publicCopy(role));
                reply.addProperty("status", STATUS_OK);
                reply.addProperty("statusMessage", "OK");
                return BackendReply.json(reply);
            }
        }
        JsonObject reply = new JsonObject();
        reply.add("data", JsonNull.INSTANCE);
        reply.addProperty("status", 0);
        reply.addProperty("statusMessage", "Role " + roleId + " not found");
        return BackendReply.json(404, reply);
    }

    /**
     * Query theme (1 light, 2 dark), accountId, iSOLang, ApplicationGuid. The style of that theme,
     * or the light one when the data has no style for it.
     */
    BackendReply getAppStyle(BackendRequest request) {
        if (!data.isKnownAccount(request.getQueryLong("accountId"))) {
            return unknownAccount(request.getQueryLong("accountId"));
        }
        JsonObject styles = data.getObject("Styles");
        String theme = request.getQuery("theme");
        JsonElement style = theme != null && styles.has(theme) ? styles.get(theme) : styles.get("1");
        JsonObject reply = new JsonObject();
        reply.add("Data", BackendData.publicCopy(style));
        reply.addProperty("Status", STATUS_OK);
        reply.addProperty("StatusMessage", "OK");
        return BackendReply.json(reply);
    }

    /**
     * Query Timestamp, GuestId, accountId, iSOLang and device fields. Sends what changed since the
     * app's Timestamp: the account's content when it is newer, the news and the guest's vouchers
     * modified later, and the guest with its history when the guest changed later. An unknown
     * GuestId gives status 1002, so the app drops its user data and starts again as a new user.
     */
    BackendReply getSyncDataNew(BackendRequest request) {
        if (!data.isKnownAccount(request.getQueryLong("accountId"))) {
            return unknownAccount(request.getQueryLong("accountId"));
        }
        Long timestampValue = request.getQueryLong("Timestamp");
        long timestamp = timestampValue == null ? 0 : timestampValue;
        Long guestId = request.getQueryLong("GuestId");
        JsonObject guest = null;
        if (guestId != null && guestId > 0) {
            guest = data.findGuestById(guestId);
            if (guest == null) {
                return BackendServer.statusReply(200, STATUS_INVALID_GUEST, "Guest " + guestId + " not found");
            }
        }

        JsonObject reply = new JsonObject();
        reply.addProperty("Status", STATUS_OK);
        reply.addProperty("StatusMessage", "OK");
        long newTimestamp = data.getContentTimestamp();

        if (timestamp < data.getContentTimestamp()) {
            for (String name : SYNC_CONTENT) {
                if (data.getRoot().has(name)) {
                    reply.add(name, BackendData.publicCopy(data.getRoot().get(name)));
                }
            }
            JsonObject styles = data.getObject("Styles");
            if (styles != null && styles.has("1")) {
                // GetSyncDataResponse names no JSON key for its style, so Gson uses the field name.
                reply.add("style", BackendData.publicCopy(styles.get("1")));
            }
        }

        JsonArray news = new JsonArray();
        for (JsonElement element : data.getArray("News")) {
            long modified = BackendData.parseDate(BackendData.getString(element.getAsJsonObject(), "ModDate"));
            newTimestamp = Math.max(newTimestamp, modified);
            if (modified > timestamp || timestamp == 0) {
                news.add(BackendData.publicCopy(element));
            }
        }
        if (news.size() > 0) {
            reply.add("News", news);
        }

        if (guest != null) {
            JsonArray vouchers = new JsonArray();
            for (JsonElement element : data.getArray("Vouchers")) {
                JsonObject voucher = element.getAsJsonObject();
                if (voucher.has("_GuestId") && voucher.get("_GuestId").getAsLong() != guestId) {
                    continue;
                }
                long modified = BackendData.parseDate(BackendData.getString(voucher, "ModDate"));
                newTimestamp = Math.max(newTimestamp, modified);
                if (modified > timestamp || timestamp == 0) {
                    vouchers.add(BackendData.publicCopy(voucher));
                }
            }
            if (vouchers.size() > 0) {
                reply.add("Vouchers", vouchers);
            }

            long guestTimestamp = data.getGuestTimestamp(guest);
            newTimestamp = Math.max(newTimestamp, guestTimestamp);
            if (timestamp < guestTimestamp) {
                reply.add("Guest", BackendData.publicCopy(guest));
                if (guest.has("_History")) {
                    reply.add("History", BackendData.publicCopy(guest.get("_History")));
                }
            }
        }

        reply.addProperty("Timestamp", newTimestamp);
        reply.add("SyncInterval", data.getRoot().get("SyncInterval"));
        reply.add("UpdatePositionInterval", data.getRoot().get("UpdatePositionInterval"));
        reply.add("TokenPrefix", data.getRoot().get("TokenPrefix"));
        return BackendReply.json(reply);
    }

    /**
     * Query Guid (without the app's "ralderel_" prefix), MaxResolution. The file the data's
     * "Files" map names for that guid; an image larger than MaxResolution on its longer side is
     * scaled down to it.
     */
    BackendReply getFile(BackendRequest request) throws IOException {
        String guid = request.getQuery("Guid");
        JsonObject files = data.getObject("Files");
        if (guid == null || files == null || !files.has(guid)) {
            return BackendServer.statusReply(404, STATUS_INTERNAL_SERVER_ERROR, "File " + guid + " not found");
        }
        Path file = data.getFolder().resolve(files.get(guid).getAsString());
        if (!Files.isRegularFile(file)) {
            return BackendServer.statusReply(404, STATUS_INTERNAL_SERVER_ERROR, "File " + guid + " is missing on the server");
        }
        byte[] content = Files.readAllBytes(file);
        String name = file.getFileName().toString().toLowerCase(Locale.ROOT);
        String contentType = name.endsWith(".png") ? "image/png"
                : name.endsWith(".jpg") || name.endsWith(".jpeg") ? "image/jpeg"
                : name.endsWith(".pdf") ? "application/pdf"
                : "application/octet-stream";

        Long maxResolution = request.getQueryLong("MaxResolution");
        if (maxResolution != null && maxResolution > 0 && contentType.startsWith("image/")) {
            BufferedImage image = ImageIO.read(new ByteArrayInputStream(content));
            int longerSide = image == null ? 0 : Math.max(image.getWidth(), image.getHeight());
            if (longerSide > maxResolution) {
                int width = (int) Math.max(1, image.getWidth() * maxResolution / longerSide);
                int height = (int) Math.max(1, image.getHeight() * maxResolution / longerSide);
                BufferedImage scaled = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
                Graphics2D graphics = scaled.createGraphics();
                graphics.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
                graphics.drawImage(image, 0, 0, width, height, null);
                graphics.dispose();
                ByteArrayOutputStream output = new ByteArrayOutputStream();
                ImageIO.write(scaled, "png", output);
                content = output.toByteArray();
                contentType = "image/png";
            }
        }
        return new BackendReply(200, contentType, content);
    }

    /**
     * Query accountId, locationId (optional), iSOLang, timestamp. The account's employees (only
     * those of the location when one is given) when the app's timestamp is older than the
     * content's, else an empty list.
     */
    BackendReply getEmployeesData(BackendRequest request) {
        if (!data.isKnownAccount(request.getQueryLong("accountId"))) {
            return unknownAccount(request.getQueryLong("accountId"));
        }
        Long timestamp = request.getQueryLong("timestamp");
        Long locationId = request.getQueryLong("locationId");
        JsonArray employees = new JsonArray();
        if (timestamp == null || timestamp < data.getContentTimestamp()) {
            for (JsonElement element : data.getArray("Employees")) {
                JsonObject employee = element.getAsJsonObject();
                if (locationId != null && !contains(employee.getAsJsonArray("_LocationIds"), locationId)) {
                    continue;
                }
                employees.add(BackendData.publicCopy(employee));
            }
        }
        JsonObject card = data.getObject("EmployeeCard");
        JsonObject reply = new JsonObject();
        reply.addProperty("Status", STATUS_OK);
        reply.addProperty("StatusMessage", "OK");
        reply.addProperty("Timestamp", data.getContentTimestamp());
        reply.add("Data", employees);
        if (card != null) {
            for (String name : card.keySet()) {
                reply.add(name, BackendData.publicCopy(card.get(name)));
            }
        }
        return BackendReply.json(reply);
    }

    /**
     * Query guestId, timestamp (optional), accountId. The account's projects when the app's
     * timestamp is older than the content's, else an empty list.
     */
    BackendReply getProjectList(BackendRequest request) {
        if (!data.isKnownAccount(request.getQueryLong("accountId"))) {
            return unknownAccount(request.getQueryLong("accountId"));
        }
        Long guestId = request.getQueryLong("guestId");
        if (guestId == null || data.findGuestById(guestId) == null) {
            return BackendServer.statusReply(200, STATUS_USER_NOT_FOUND, "Guest " + guestId + " not found");
        }
        Long timestamp = request.getQueryLong("timestamp");
        JsonArray projects = new JsonArray();
        if (timestamp == null || timestamp < data.getContentTimestamp()) {
            projects = BackendData.publicCopy(data.getArray("Projects")).getAsJsonArray();
        }
        JsonObject reply = new JsonObject();
        reply.add("Projects", projects);
        reply.addProperty("Timestamp", data.getContentTimestamp());
        reply.addProperty("Status", STATUS_OK);
        reply.addProperty("StatusMessage", "OK");
        return BackendReply.json(reply);
    }

    /**
     * Query accountId. Creates an anonymous guest and returns its GuestId.
     */
    BackendReply getAnonymousGuestDetails(BackendRequest request) {
        Long accountId = request.getQueryLong("accountId");
        if (accountId == null || !data.isKnownAccount(accountId)) {
            // Any status but 2xx: the app then stays where it is.
            return BackendServer.statusReply(400, STATUS_INTERNAL_SERVER_ERROR, "Unknown account " + accountId);
        }
        JsonObject guest = new JsonObject();
        guest.addProperty("CurrentLevelValue", 0);
        guest.addProperty("_Anonymous", true);
        data.addGuest(guest);
        System.out.println("[backend] anonymous guest " + guest.get("Id").getAsLong() + " created");

        JsonObject details = new JsonObject();
        details.add("GuestId", guest.get("Id"));
        JsonObject reply = new JsonObject();
        reply.add("GuestDetails", details);
        reply.addProperty("Status", STATUS_OK);
        reply.addProperty("StatusMessage", "OK");
        return BackendReply.json(reply);
    }

    /**
     * Body Login, AccountId, ISOLang, ApplicationGuid. A registered guest with that phone number
     * gets a PIN (written to the log), status 1; an unknown number gives 1001, and the app goes to
     * registration.
     */
    BackendReply sendToken(BackendRequest request) {
        if (!data.isKnownAccount(request.getBodyLong("AccountId"))) {
            return unknownAccount(request.getBodyLong("AccountId"));
        }
        String login = request.getBodyString("Login");
        JsonObject guest = data.findGuestByLogin(login);
        if (guest == null) {
            return BackendServer.statusReply(200, STATUS_USER_NOT_FOUND, "No guest with login " + login);
        }
        data.issuePin(guest, login);
        return BackendServer.statusReply(200, STATUS_OK, "PIN sent");
    }

    /**
     * Body Pin (also read as Token, SmsCode or Code), AccountId, Login, ApplicationGuid.
     * The right PIN gives status 1 with the GuestId and a new SecretToken; a wrong or used one
     * gives 1003.
     */
    BackendReply validateToken(BackendRequest request) {
        if (!data.isKnownAccount(request.getBodyLong("AccountId"))) {
            return unknownAccount(request.getBodyLong("AccountId"));
        }
        String login = request.getBodyString("Login");
        JsonObject guest = data.findGuestByLogin(login);
        if (guest == null) {
            return BackendServer.statusReply(200, STATUS_USER_NOT_FOUND, "No guest with login " + login);
        }
        long guestId = guest.get("Id").getAsLong();
        String pin = request.getBodyString("Pin", "Token", "SmsCode", "Code");
        if (!data.usePin(guestId, pin)) {
            return BackendServer.statusReply(200, STATUS_TOKEN_NOT_FOUND, "Wrong PIN");
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("Status", STATUS_OK);
        reply.addProperty("StatusMessage", "OK");
        reply.addProperty("GuestId", guestId);
        reply.addProperty("SecretToken", data.issueSecretToken(guestId));
        return BackendReply.json(reply);
    }

    /**
     * Body AccountId, FirstName, LastName, Email, PhoneNo, PhoneNoCountryCode, Country, LoginType,
     * ProgramType, ISOLang, AgreedConsentIds, ApplicationGuid. Adds the guest and issues a PIN for
     * its login (dial code + phone), status 1 with the GuestId. A phone number or e-mail address
     * already used gives 1006 or 1021.
     */
    BackendReply registerGuestProfile(BackendRequest request) {
        if (!data.isKnownAccount(request.getBodyLong("AccountId"))) {
            return unknownAccount(request.getBodyLong("AccountId"));
        }
        String phone = request.getBodyString("PhoneNo");
        if (phone != null && phone.startsWith("##")) {
            phone = phone.substring(2);
        }
        String countryCode = request.getBodyString("PhoneNoCountryCode");
        String login = (countryCode == null ? "" : countryCode) + (phone == null ? "" : phone);
        if (BackendData.digits(phone).isEmpty()) {
            return BackendServer.statusReply(200, STATUS_INVALID_GUEST, "PhoneNo is required");
        }
        if (data.findGuestByLogin(login) != null) {
            return BackendServer.statusReply(200, STATUS_USER_ALREADY_EXISTS, "A guest with login " + login + " exists");
        }
        String mail = request.getBodyString("Email");
        if (data.findGuestByMail(mail) != null) {
            return BackendServer.statusReply(200, STATUS_MAIL_ADDRESS_IS_USED, "Mail address " + mail + " is used");
        }

        JsonObject guest = new JsonObject();
        guest.addProperty("FirstName", request.getBodyString("FirstName"));
        guest.addProperty("LastName", request.getBodyString("LastName"));
        guest.addProperty("FullName", (Objects.toString(request.getBodyString("FirstName"), "") + " " + Objects.toString(request.getBodyString("LastName"), "")).trim());
        guest.addProperty("Mail", mail);
        guest.addProperty("PhoneNo", phone);
        guest.addProperty("PhoneNoCountryCode", countryCode);
        guest.addProperty("Country", request.getBodyString("Country"));
        guest.addProperty("Login", login);
        guest.addProperty("CurrentLevelValue", 0);
        JsonElement consents = request.getBodyElement("AgreedConsentIds");
        if (consents != null) {
            guest.add("AgreedConsentIds", consents.deepCopy());
        }
        data.addGuest(guest);
        System.out.println("[backend] guest " + guest.get("Id").getAsLong() + " registered with login " + login);
        data.issuePin(guest, login);

        JsonObject reply = new JsonObject();
        reply.addProperty("Status", STATUS_OK);
        reply.addProperty("StatusMessage", "OK");
        reply.addProperty("GuestId", guest.get("Id").getAsLong());
        return BackendReply.json(reply);
    }

    /**
     * Query GuestId. A registered guest gets a new PIN (the earlier one no longer works), status
     * 1; an unknown or anonymous guest gives 1001.
     */
    BackendReply resendToken(BackendRequest request) {
        Long guestId = request.getQueryLong("GuestId");
        JsonObject guest = guestId == null ? null : data.findGuestById(guestId);
        if (guest == null || BackendData.isAnonymous(guest)) {
            return BackendServer.statusReply(200, STATUS_USER_NOT_FOUND, "Guest " + guestId + " not found");
        }
        String login = BackendData.getString(guest, "Login");
        if (login == null) {
            login = BackendData.getString(guest, "PhoneNoCountryCode") + BackendData.getString(guest, "PhoneNo");
        }
        data.issuePin(guest, login);
        return BackendServer.statusReply(200, STATUS_OK, "PIN sent");
    }

    private BackendReply unknownAccount(Long accountId) {
        return BackendServer.statusReply(200, STATUS_INTERNAL_SERVER_ERROR, "Unknown account " + accountId + " (the data holds account " + data.getAccountId() + ")");
    }

    private static boolean contains(JsonArray array, long value) {
        if (array == null) {
            return false;
        }
        for (JsonElement element : array) {
            if (element.getAsLong() == value) {
                return true;
            }
        }
        return false;
    }
}
