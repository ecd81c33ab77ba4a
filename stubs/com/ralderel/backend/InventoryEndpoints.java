/*
 * Part of the backend replacement (the app's own servers are not available): the inventory
 * endpoints, one method each, computing every reply from the request and the data of
 * data-inventory.json. The Ingage API (IngageService) answers from the data's "IngageAssets",
 * "Shelves", "Departments", "Facilities", "InventoryUsers" and "AssetHistory"; the Assist API
 * (AssistService) from "AssistAssets"; the repository file API (RepoFileWebService) serves the
 * model photos named in "InventoryImages"; the main API's Scan looks a receipt code up in "Checks".
 * The Ingage replies use the {"Data", "Success", "Error"} envelope of webservice/model/ingage
 * (Error only on a failure). Each Ingage list takes the caller's lastDownloadTimestamp and sends
 * only what changed later (a record's "_Timestamp", else the data's "InventoryTimestamp"), with
 * the new CurrentDownloadTimestamp.
 */
package com.ralderel.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;

public class InventoryEndpoints {

    /**
     * AssetScanRequest.Type of a claim: the asset moves to the claiming user's shelf.
     */
    static final int SCAN_TYPE_CLAIM = 3;

    /**
     * GetScanResult.Type of a receipt (loyalty bill) and the ApiStatus codes of a scan.
     */
    static final int TRANSACTION_TYPE_LOYALTY_BILL = 1;
    static final int STATUS_NOT_RECOGNIZED_QR_CODE = 1043;
    static final int STATUS_CHECK_ALREADY_REGISTERED = 1044;

    /**
     * AssetHistory dates, the form InventoryDeviceDetailsFragment parses.
     */
    private static final DateTimeFormatter HISTORY_DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS").withZone(ZoneOffset.UTC);

    /**
     * Asset dates (StatusDate), as in the data.
     */
    private static final DateTimeFormatter ASSET_DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss").withZone(ZoneOffset.UTC);

    private final BackendData data;

    public InventoryEndpoints(BackendData data) {
        this.data = data;
    }

    public void register(BackendServer server) {
        // Assist API (AssistService)
        server.addHandler("Asset/GetMyInventoryAssets", this::getMyInventoryAssets);
        // Ingage API (IngageService)
        server.addHandler("User/CreateSecurityToken", this::createSecurityToken);
        server.addHandler("Department/GetDepartments", this::getDepartments);
        server.addHandler("Shelf/GetShelfListOffline", this::getShelfListOffline);
        server.addHandler("Facility/GetFacilities", this::getFacilities);
        server.addHandler("User/GetUserList", this::getUserList);
        server.addHandler("Asset/GetAssetList", this::getAssetList);
        server.addHandler("Asset/GetAssetListByIDs", this::getAssetListByIds);
        server.addHandler("Asset/GetAssetListByBarcodes", this::getAssetListByBarcodes);
        server.addHandler("Asset/GetAssetHistoryList", this::getAssetHistoryList);
        server.addHandler("Asset/Scan", this::scanAssets);
        // repository file API (RepoFileWebService)
        server.addHandler("File/Download", this::downloadFile);
        // main API (RaldeRelService)
        server.addHandler("Scan", this::getScan);
    }

    /**
     * Query phoneNo. The Assist assets that belong to the user with that phone number
     * (IsBelongToMe true) or are assigned to that user (false). Numbers are compared by their
     * digits, and a number with its country code finds the same user. No phone number gives
     * Success false with an error.
     */
    BackendReply getMyInventoryAssets(BackendRequest request) {
        String phoneNo = BackendData.digits(request.getQuery("phoneNo"));
        if (phoneNo.isEmpty()) {
            JsonObject error = new JsonObject();
            error.addProperty("ErrorCode", 400);
            error.addProperty("Messages", "phoneNo is required");
            JsonObject reply = new JsonObject();
            reply.addProperty("Success", false);
            reply.add("Error", error);
            return BackendReply.json(reply);
        }
        JsonArray assets = new JsonArray();
        for (JsonElement element : data.getArray("AssistAssets")) {
            JsonObject asset = element.getAsJsonObject();
            boolean mine = samePhone(phoneNo, BackendData.getString(asset, "_BelongToPhoneNo"));
            boolean assigned = samePhone(phoneNo, BackendData.getString(asset, "_AssignedToPhoneNo"));
            if (mine || assigned) {
                JsonObject copy = BackendData.publicCopy(asset).getAsJsonObject();
                copy.addProperty("IsBelongToMe", mine);
                assets.add(copy);
            }
        }
        JsonObject assistData = new JsonObject();
        assistData.add("AssetList", assets);
        assistData.addProperty("CurrentDownloadTimestamp", String.valueOf(getInventoryTimestamp()));
        JsonObject reply = new JsonObject();
        reply.addProperty("Success", true);
        reply.add("Data", assistData);
        return BackendReply.json(reply);
    }

    /**
     * Body CompanyGuid, UserEmail. A security token for a user of the data's "InventoryUsers";
     * an unknown e-mail address or no company gives HTTP 401 with Success false and Error 401.
     */
    BackendReply createSecurityToken(BackendRequest request) {
        String companyGuid = request.getBodyString("CompanyGuid");
        String email = request.getBodyString("UserEmail");
        if (companyGuid == null || companyGuid.isEmpty() || findUserByEmail(email) == null) {
            // IngageTokenResponse reads its Error as a plain code.
            JsonObject reply = new JsonObject();
            reply.addProperty("Success", false);
            reply.addProperty("Error", 401);
            return BackendReply.json(401, reply);
        }
        JsonObject tokenData = new JsonObject();
        tokenData.addProperty("SecurityToken", UUID.randomUUID().toString());
        System.out.println("[backend] Ingage security token issued for " + email);
        return success(tokenData);
    }

    /**
     * Query lastDownloadTimestamp. Departments changed since then.
     */
    BackendReply getDepartments(BackendRequest request) {
        JsonObject list = new JsonObject();
        list.add("DepartmentsList", changedSince(data.getArray("Departments"), request.getQueryLong("lastDownloadTimestamp")));
        list.addProperty("CurrentDownloadTimestamp", String.valueOf(latestTimestamp("Departments")));
        return success(list);
    }

    /**
     * Query lastDownloadTimestamp. Shelves changed since then.
     */
    BackendReply getShelfListOffline(BackendRequest request) {
        JsonObject list = new JsonObject();
        list.add("ShelfsList", changedSince(data.getArray("Shelves"), request.getQueryLong("lastDownloadTimestamp")));
        list.addProperty("CurrentDownloadTimestamp", String.valueOf(latestTimestamp("Shelves")));
        return success(list);
    }

    /**
     * Query lastDownloadTimestamp. Facilities changed since then.
     */
    BackendReply getFacilities(BackendRequest request) {
        JsonObject list = new JsonObject();
        list.add("Facilities", changedSince(data.getArray("Facilities"), request.getQueryLong("lastDownloadTimestamp")));
        list.addProperty("CurrentDownloadTimestamp", String.valueOf(latestTimestamp("Facilities")));
        return success(list);
    }

    /**
     * Query lastDownloadTimestamp. Users (e-mail address and own shelf) changed since then.
     */
    BackendReply getUserList(BackendRequest request) {
        JsonObject list = new JsonObject();
        list.add("UserList", changedSince(data.getArray("InventoryUsers"), request.getQueryLong("lastDownloadTimestamp")));
        list.addProperty("CurrentDownloadTimestamp", String.valueOf(latestTimestamp("InventoryUsers")));
        return success(list);
    }

    /**
     * Query lastDownloadTimestamp (empty: everything). The short form of the assets changed since
     * then, their shelf, department and facility named from the data.
     */
    BackendReply getAssetList(BackendRequest request) {
        Long since = request.getQueryLong("lastDownloadTimestamp");
        JsonArray assets = new JsonArray();
        for (JsonElement element : data.getArray("IngageAssets")) {
            JsonObject asset = element.getAsJsonObject();
            if (since == null || timestampOf(asset) > since) {
                assets.add(shortAsset(asset));
            }
        }
        JsonObject list = new JsonObject();
        list.addProperty("CurrentDownloadTimestamp", String.valueOf(latestTimestamp("IngageAssets")));
        list.add("Assets", assets);
        return success(list);
    }

    /**
     * Body AssetIDs (null: every asset), LastDownloadTimestamp, MaxLocationItemsPerAsset,
     * IncludeAssetAccessories. The detailed assets with those ids changed since the timestamp,
     * with at most MaxLocationItemsPerAsset locations (0 or none: no limit). When no asset
     * matches, Assets is left out.
     */
    BackendReply getAssetListByIds(BackendRequest request) {
        Set<Long> ids = null;
        JsonElement idList = request.getBodyElement("AssetIDs");
        if (idList != null && idList.isJsonArray()) {
            ids = new HashSet<>();
            for (JsonElement id : idList.getAsJsonArray()) {
                try {
                    ids.add(Long.parseLong(id.getAsString().trim()));
                } catch (NumberFormatException ignored) {
                    // an id that is not a number matches no asset
                }
            }
        }
        Long since = parseLong(request.getBodyString("LastDownloadTimestamp"));
        Long maxLocations = request.getBodyLong("MaxLocationItemsPerAsset");
        JsonElement accessories = request.getBodyElement("IncludeAssetAccessories");
        boolean includeAccessories = accessories != null && accessories.getAsBoolean();
        JsonArray assets = new JsonArray();
        for (JsonElement element : data.getArray("IngageAssets")) {
            JsonObject asset = element.getAsJsonObject();
            if ((ids == null || ids.contains(asset.get("IngageAssetID").getAsLong()))
                    && (since == null || timestampOf(asset) > since)) {
                assets.add(detailedAsset(asset, maxLocations, includeAccessories));
            }
        }
        return assetListReply(assets, null);
    }

    /**
     * Body AssetNumbers [{AssetNumber, ShelfName}], LastDownloadTimestamp,
     * MaxLocationItemsPerAsset. The detailed assets with those numbers (ignoring case), with a
     * ScanAssetsResult item for each number asked: Status 1 when found, else 0 and a message.
     */
    BackendReply getAssetListByBarcodes(BackendRequest request) {
        Long maxLocations = request.getBodyLong("MaxLocationItemsPerAsset");
        JsonArray assets = new JsonArray();
        JsonArray results = new JsonArray();
        JsonElement numbers = request.getBodyElement("AssetNumbers");
        if (numbers != null && numbers.isJsonArray()) {
            for (JsonElement element : numbers.getAsJsonArray()) {
                String assetNumber = BackendData.getString(element.getAsJsonObject(), "AssetNumber");
                JsonObject asset = findAssetByNumber(assetNumber);
                JsonObject result = new JsonObject();
                result.addProperty("AssetNumber", assetNumber);
                if (asset == null) {
                    result.addProperty("Status", 0);
                    result.addProperty("StatusMessage", "No asset with number " + assetNumber);
                } else {
                    assets.add(detailedAsset(asset, maxLocations, true));
                    result.addProperty("AssetID", asset.get("IngageAssetID").getAsLong());
                    result.addProperty("CurrentShelfID", asset.get("ShelfID").getAsLong());
                    result.addProperty("CurrentFacilityID", asset.get("INGFacilityID").getAsLong());
                    result.addProperty("Status", 1);
                    result.addProperty("StatusMessage", "OK");
                }
                results.add(result);
            }
        }
        return assetListReply(assets, results);
    }

    /**
     * Body AssetIDs, LastDownloadTimestamp, MaxRowsPerAsset. The history of those assets, newest
     * first, at most MaxRowsPerAsset rows an asset (none: all).
     */
    BackendReply getAssetHistoryList(BackendRequest request) {
        Set<Long> ids = new HashSet<>();
        JsonElement idList = request.getBodyElement("AssetIDs");
        if (idList != null && idList.isJsonArray()) {
            for (JsonElement id : idList.getAsJsonArray()) {
                ids.add(id.getAsLong());
            }
        }
        Long maxRows = request.getBodyLong("MaxRowsPerAsset");
        JsonArray history = new JsonArray();
        for (Long id : ids) {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement element : data.getArray("AssetHistory")) {
                JsonObject row = element.getAsJsonObject();
                if (row.get("IngageAssetID").getAsLong() == id) {
                    rows.add(row);
                }
            }
            rows.sort((first, second) -> BackendData.getString(second, "DateChanged").compareTo(BackendData.getString(first, "DateChanged")));
            for (int i = 0; i < rows.size() && (maxRows == null || maxRows <= 0 || i < maxRows); i++) {
                history.add(BackendData.publicCopy(rows.get(i)));
            }
        }
        JsonObject list = new JsonObject();
        list.addProperty("CurrentDownloadTimestamp", String.valueOf(latestTimestamp("IngageAssets")));
        list.add("AssetHistory", history);
        return success(list);
    }

    /**
     * Body List [{AssetID, ShelfID, ShelfName, ...}], Type, FirstName, LastName, Email, ... A claim
     * (Type 3) moves each asset to the given shelf, which must be a known one, and writes a history
     * row for the user named in the request; the asset then counts as changed. An unknown asset
     * or shelf, or another type, gives HTTP 400 with Success false.
     */
    BackendReply scanAssets(BackendRequest request) {
        Long type = request.getBodyLong("Type");
        JsonElement list = request.getBodyElement("List");
        if (type == null || type != SCAN_TYPE_CLAIM || list == null || !list.isJsonArray()) {
            return failure(400, "Only a claim (Type 3) with a List of assets is handled");
        }
        String userName = (Objects.toString(request.getBodyString("FirstName"), "") + " " + Objects.toString(request.getBodyString("LastName"), "")).trim();
        JsonArray items = new JsonArray();
        for (JsonElement element : list.getAsJsonArray()) {
            JsonObject param = element.getAsJsonObject();
            JsonObject asset = param.has("AssetID") ? findAssetById(param.get("AssetID").getAsLong()) : null;
            JsonObject shelf = param.has("ShelfID") ? findById("Shelves", "ID", param.get("ShelfID").getAsLong()) : null;
            if (asset == null || shelf == null) {
                return failure(400, asset == null ? "Unknown asset" : "Unknown shelf: the claiming user has no shelf");
            }
            long now = Math.max(System.currentTimeMillis(), latestTimestamp("IngageAssets") + 1);
            JsonObject row = new JsonObject();
            row.add("IngageAssetID", asset.get("IngageAssetID"));
            row.addProperty("AssetHistoryID", data.getArray("AssetHistory").size() + 1);
            row.addProperty("OldStatus", BackendData.getString(asset, "Status"));
            row.addProperty("NewStatus", "Claimed");
            row.addProperty("DateChanged", HISTORY_DATE.format(Instant.ofEpochMilli(now)));
            row.addProperty("UserChangedName", userName);
            row.addProperty("DaysInStatus", 0);
            row.addProperty("IsFromInventory", false);
            row.add("OldShelfID", asset.get("ShelfID"));
            row.addProperty("OldShelfName", BackendData.getString(asset, "ShelfName"));
            row.add("NewShelfID", shelf.get("ID"));
            row.addProperty("NewShelfName", BackendData.getString(shelf, "Name"));
            if (!data.getRoot().has("AssetHistory")) {
                data.getRoot().add("AssetHistory", new JsonArray());
            }
            data.getRoot().getAsJsonArray("AssetHistory").add(row);

            asset.add("ShelfID", shelf.get("ID"));
            asset.addProperty("ShelfName", BackendData.getString(shelf, "Name"));
            asset.add("INGFacilityID", shelf.get("INGFacilityID"));
            asset.addProperty("Status", "Claimed");
            asset.addProperty("StatusDate", ASSET_DATE.format(Instant.ofEpochMilli(now)));
            asset.addProperty("_Timestamp", now);
            System.out.println("[backend] asset " + BackendData.getString(asset, "AssetNumber") + " claimed by " + userName + " onto shelf " + BackendData.getString(shelf, "Name"));

            JsonObject item = new JsonObject();
            item.add("AssetID", asset.get("IngageAssetID"));
            item.add("AssetNumber", asset.get("AssetNumber"));
            item.add("CurrentShelfID", shelf.get("ID"));
            item.add("CurrentDepartmentID", shelf.get("DepartmentID"));
            item.add("CurrentFacilityID", shelf.get("INGFacilityID"));
            JsonObject facility = findById("Facilities", "ID", shelf.get("INGFacilityID").getAsLong());
            item.addProperty("CurrentFacilityName", facility == null ? null : BackendData.getString(facility, "Name"));
            item.addProperty("Status", 1);
            item.addProperty("StatusMessage", "Claimed");
            items.add(item);
        }
        JsonObject result = new JsonObject();
        result.add("Items", items);
        return success(result);
    }

    /**
     * Query d, type, guid. The model photo the data's "InventoryImages" names for that guid, or
     * HTTP 404.
     */
    BackendReply downloadFile(BackendRequest request) throws IOException {
        String guid = request.getQuery("guid");
        for (JsonElement element : data.getArray("InventoryImages")) {
            JsonObject image = element.getAsJsonObject();
            if (Objects.equals(guid, BackendData.getString(image, "Guid"))) {
                Path file = data.getFolder().resolve(BackendData.getString(image, "File"));
                if (Files.isRegularFile(file)) {
                    String name = file.getFileName().toString().toLowerCase(Locale.ROOT);
                    return new BackendReply(200, name.endsWith(".png") ? "image/png" : "image/jpeg", Files.readAllBytes(file));
                }
            }
        }
        return BackendServer.statusReply(404, BackendEndpoints.STATUS_INTERNAL_SERVER_ERROR, "File " + guid + " not found");
    }

    /**
     * Query guestId, accountId, code. The receipt of the data's "Checks" with that code: status 1
     * with its location, date, value and number; 1044 with its dates when it is already
     * registered; 1043 for a code that names no receipt; 1001 for an unknown guest.
     */
    BackendReply getScan(BackendRequest request) {
        if (!data.isKnownAccount(request.getQueryLong("accountId"))) {
            return BackendServer.statusReply(200, BackendEndpoints.STATUS_INTERNAL_SERVER_ERROR, "Unknown account " + request.getQueryLong("accountId"));
        }
        Long guestId = request.getQueryLong("guestId");
        if (guestId == null || data.findGuestById(guestId) == null) {
            return BackendServer.statusReply(200, BackendEndpoints.STATUS_USER_NOT_FOUND, "Guest " + guestId + " not found");
        }
        String code = request.getQuery("code");
        JsonObject check = null;
        for (JsonElement element : data.getArray("Checks")) {
            if (code != null && code.trim().equals(BackendData.getString(element.getAsJsonObject(), "Code"))) {
                check = element.getAsJsonObject();
            }
        }
        if (check == null) {
            return BackendServer.statusReply(200, STATUS_NOT_RECOGNIZED_QR_CODE, "Code " + code + " is not a receipt");
        }
        JsonObject result = new JsonObject();
        result.add("LocationId", check.get("LocationId"));
        result.addProperty("AccountId", data.getAccountId());
        result.addProperty("Type", TRANSACTION_TYPE_LOYALTY_BILL);
        result.add("TransactionDate", check.get("TransactionDate"));
        result.add("Value", check.get("Value"));
        result.add("CheckNo", check.get("CheckNo"));
        boolean registered = check.has("_RegisterDate");
        if (registered) {
            result.add("RegisterDate", check.get("_RegisterDate"));
        }
        JsonObject reply = new JsonObject();
        reply.add("Data", result);
        reply.addProperty("Status", registered ? STATUS_CHECK_ALREADY_REGISTERED : BackendEndpoints.STATUS_OK);
        reply.addProperty("StatusMessage", registered ? "Receipt already registered" : "OK");
        return BackendReply.json(reply);
    }

    private BackendReply assetListReply(JsonArray assets, JsonArray scanResults) {
        JsonObject list = new JsonObject();
        list.addProperty("CurrentDownloadTimestamp", String.valueOf(latestTimestamp("IngageAssets")));
        if (assets.size() > 0) {
            list.add("Assets", assets);
        }
        if (scanResults != null) {
            list.add("ScanAssetsResult", scanResults);
        }
        return success(list);
    }

    /**
     * The detailed asset as the app reads it (AssetDetailed): the data's record with its newest
     * locations first, at most maxLocations of them, and its accessories when asked for.
     */
    private JsonObject detailedAsset(JsonObject asset, Long maxLocations, boolean includeAccessories) {
        JsonObject copy = BackendData.publicCopy(asset).getAsJsonObject();
        if (copy.has("assetLocations") && maxLocations != null && maxLocations > 0) {
            JsonArray locations = new JsonArray();
            for (JsonElement location : copy.getAsJsonArray("assetLocations")) {
                if (locations.size() < maxLocations) {
                    locations.add(location);
                }
            }
            copy.add("assetLocations", locations);
        }
        if (!includeAccessories) {
            copy.remove("Accessories");
        } else if (copy.has("Accessories")) {
            for (JsonElement accessory : copy.getAsJsonArray("Accessories")) {
                accessory.getAsJsonObject().add("IngageAssetID", asset.get("IngageAssetID"));
            }
        }
        return copy;
    }

    /**
     * The short form of an asset (Asset): ids and names of its shelf, department and facility.
     */
    private JsonObject shortAsset(JsonObject asset) {
        JsonObject shelf = findById("Shelves", "ID", asset.get("ShelfID").getAsLong());
        JsonObject department = shelf == null ? null : findById("Departments", "ID", shelf.get("DepartmentID").getAsLong());
        JsonObject facility = findById("Facilities", "ID", asset.get("INGFacilityID").getAsLong());
        JsonObject copy = new JsonObject();
        copy.add("INGAssetID", asset.get("IngageAssetID"));
        copy.add("INGModelID", asset.get("IngageModelID"));
        copy.add("AssetNumber", asset.get("AssetNumber"));
        copy.add("Status", asset.get("Status"));
        copy.add("StatusDateUTC", asset.get("StatusDate"));
        copy.add("INGShelfID", asset.get("ShelfID"));
        copy.add("ShelfName", asset.get("ShelfName"));
        copy.add("INGDepartmentID", shelf == null ? null : shelf.get("DepartmentID"));
        copy.addProperty("DepartmentName", department == null ? null : BackendData.getString(department, "Name"));
        copy.addProperty("IsDeleted", false);
        copy.add("INGFacilityID", asset.get("INGFacilityID"));
        copy.addProperty("FacilityName", facility == null ? null : BackendData.getString(facility, "Name"));
        copy.add("CalibrationDueDate", asset.get("CalibrationDueDate"));
        copy.add("CouldBeClaimed", asset.get("CouldBeClaimed"));
        copy.add("HasActiveAlert", asset.get("IsAlertExist"));
        return copy;
    }

    private JsonArray changedSince(JsonArray records, Long since) {
        JsonArray changed = new JsonArray();
        for (JsonElement element : records) {
            if (since == null || timestampOf(element.getAsJsonObject()) > since) {
                changed.add(BackendData.publicCopy(element));
            }
        }
        return changed;
    }

    private long getInventoryTimestamp() {
        JsonElement timestamp = data.getRoot().get("InventoryTimestamp");
        return timestamp == null ? data.getContentTimestamp() : timestamp.getAsLong();
    }

    private long timestampOf(JsonObject record) {
        return record.has("_Timestamp") ? record.get("_Timestamp").getAsLong() : getInventoryTimestamp();
    }

    private long latestTimestamp(String arrayName) {
        long latest = getInventoryTimestamp();
        for (JsonElement element : data.getArray(arrayName)) {
            latest = Math.max(latest, timestampOf(element.getAsJsonObject()));
        }
        return latest;
    }

    private JsonObject findUserByEmail(String email) {
        for (JsonElement element : data.getArray("InventoryUsers")) {
            if (email != null && email.equalsIgnoreCase(BackendData.getString(element.getAsJsonObject(), "Email"))) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject findAssetById(long id) {
        return findById("IngageAssets", "IngageAssetID", id);
    }

    private JsonObject findAssetByNumber(String assetNumber) {
        for (JsonElement element : data.getArray("IngageAssets")) {
            if (assetNumber != null && assetNumber.trim().equalsIgnoreCase(BackendData.getString(element.getAsJsonObject(), "AssetNumber"))) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject findById(String arrayName, String idName, long id) {
        for (JsonElement element : data.getArray(arrayName)) {
            JsonObject record = element.getAsJsonObject();
            if (record.has(idName) && record.get(idName).getAsLong() == id) {
                return record;
            }
        }
        return null;
    }

    private static boolean samePhone(String phoneDigits, String other) {
        String otherDigits = BackendData.digits(other);
        return !otherDigits.isEmpty() && (phoneDigits.endsWith(otherDigits) || otherDigits.endsWith(phoneDigits));
    }

    private static Long parseLong(String value) {
        try {
            return value == null || value.trim().isEmpty() ? null : Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static BackendReply success(JsonObject payload) {
        JsonObject reply = new JsonObject();
        reply.add("Data", payload);
        reply.addProperty("Success", true);
        return BackendReply.json(reply);
    }

    private static BackendReply failure(int httpStatus, String message) {
        JsonObject error = new JsonObject();
        error.addProperty("ErrorCode", httpStatus);
        error.addProperty("Messages", message);
        JsonObject reply = new JsonObject();
        reply.addProperty("Success", false);
        reply.add("Error", error);
        return BackendReply.json(httpStatus, reply);
    }
}
