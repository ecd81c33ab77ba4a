/*
 * Part of the backend replacement (the app's own servers are not available): the loyalty
 * endpoints, one method each, computing every reply from the request and BackendData:
 * the guest's balance, redeeming points for a prize or an amount, claiming points for a receipt,
 * redeeming and converting vouchers, and the guest's consents. The data is data-loyalty.json:
 * "LoyaltyGuests" adds fields and history entries to the guests of the same Id, "LocationPins"
 * holds each place's staff PIN, "PointsPerCurrencyUnit" how many points a unit of money brings and
 * "VoucherValuePerPoint" what a converted point is worth.
 */
package com.ralderel.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;

public class LoyaltyEndpoints {

    static final int STATUS_BAD_REQUEST = 1002;
    static final int STATUS_LOCATION_NOT_FOUND = 1014;
    static final int STATUS_INCORRECT_POINTS_VALUE = 1015;
    static final int STATUS_VOUCHER_NOT_FOUND = 1016;
    static final int STATUS_INCORRECT_LOCATION_PIN = 1022;
    static final int STATUS_VOUCHER_INVALID_VALUE = 1041;
    static final int STATUS_CHECK_ALREADY_REGISTERED = 1044;
    static final int STATUS_TOO_LOW_VALUE = 1045;
    static final int STATUS_TIME_FOR_CHECK_REGISTRATION_EXPIRED = 1046;

    /**
     * Voucher statuses the app shows: 0 active, 1 used, 2 partially used.
     */
    static final int VOUCHER_ACTIVE = 0;
    static final int VOUCHER_USED = 1;
    static final int VOUCHER_PARTIALLY_USED = 2;

    /**
     * Voucher value types: 1 an item, 2 a percentage, 3 an amount of money.
     */
    static final int VALUE_TYPE_AMOUNT = 3;

    /**
     * Prize types: 1 an item, 2 a voucher, 3 points exchanged for money.
     */
    static final int PRIZE_POINTS_FOR_MONEY = 3;

    /**
     * The app sends and reads history and voucher dates in this format (UTC).
     */
    static final DateTimeFormatter DATE_FORMAT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final BackendData data;

    public LoyaltyEndpoints(BackendData data) {
        this.data = data;
        joinGuests();
    }

    public void register(BackendServer server) {
        server.addHandler("GetGuestInfo", this::getGuestInfo);
        server.addHandler("RedeemPoints", this::redeemPoints);
        server.addHandler("CheckPointsToRedeem", this::checkPointsToRedeem);
        server.addHandler("CreateTransaction", this::createTransaction);
        server.addHandler("SetVoucherOrTransactionData", this::setVoucherOrTransactionData);
        server.addHandler("SetVoucherStatus", this::setVoucherStatus);
        server.addHandler("SaveGuestConsents", this::saveGuestConsents);
        server.addHandler("GetOffers", this::getOffers);
    }

    /**
     * Adds the loyalty fields of "LoyaltyGuests" to the guest of the same Id, and appends their
     * "_History" lists to the guest's history lists of the same name.
     */
    private void joinGuests() {
        for (JsonElement element : data.getArray("LoyaltyGuests")) {
            JsonObject addition = element.getAsJsonObject();
            JsonObject guest = data.findGuestById(addition.get("Id").getAsLong());
            if (guest == null) {
                continue;
            }
            for (String name : addition.keySet()) {
                if (name.equals("_History")) {
                    JsonObject history = addition.getAsJsonObject("_History");
                    for (String list : history.keySet()) {
                        historyArray(guest, list).addAll(history.getAsJsonArray(list).deepCopy());
                    }
                } else if (!name.equals("Id")) {
                    guest.add(name, addition.get(name).deepCopy());
                }
            }
        }
    }

    /**
     * Query GuestId, ISOLang. The guest with its current balance, or 1001.
     */
    BackendReply getGuestInfo(BackendRequest request) {
        JsonObject guest = findGuest(request.getQueryLong("GuestId"));
        if (guest == null) {
            return unknownGuest(request.getQueryLong("GuestId"));
        }
        JsonObject reply = ok();
        reply.add("Guest", BackendData.publicCopy(guest));
        return BackendReply.json(reply);
    }

    /**
     * Body GuestId, Points, LocationPin, TableNo, RewardId, Comment, Date, VoucherValue. Takes the
     * points off the guest's balance: a prize of the RewardList costs its Value (a points-for-money
     * prize the points its VoucherValue needs), a prize of the guest's PointsRedeemVoucherConfigPrizes
     * its Value, else the Points sent. A LocationPin must be the PIN of a place (else 1014, which
     * the app shows as a wrong PIN); more points than the balance, or none, give 1015. The
     * redemption goes to the guest's balance changes; a prize with a VoucherConfigId gives the
     * guest a voucher of that config.
     */
    BackendReply redeemPoints(BackendRequest request) {
        JsonObject guest = findGuest(request.getBodyLong("GuestId"));
        if (guest == null) {
            return unknownGuest(request.getBodyLong("GuestId"));
        }
        String pin = request.getBodyString("LocationPin");
        JsonObject location = null;
        if (pin != null) {
            location = findLocationByPin(pin);
            if (location == null) {
                return BackendServer.statusReply(200, STATUS_LOCATION_NOT_FOUND, "No place has PIN " + pin);
            }
        }

        Long rewardId = request.getBodyLong("RewardId");
        Long pointsValue = request.getBodyLong("Points");
        int points = pointsValue == null ? 0 : pointsValue.intValue();
        String prizeName = null;
        JsonObject prize = rewardId == null ? null : findById(data.getArray("RewardList"), rewardId);
        JsonObject configPrize = rewardId == null || prize != null ? null : findById(guest.getAsJsonArray("PointsRedeemVoucherConfigPrizes"), rewardId);
        if (prize != null) {
            prizeName = BackendData.getString(prize, "Name");
            if (prize.get("RewardType").getAsInt() == PRIZE_POINTS_FOR_MONEY) {
                JsonElement value = request.getBodyElement("VoucherValue");
                points = value == null ? 0 : pointsNeeded(prize, value.getAsFloat());
            } else {
                points = prize.get("Value").getAsInt();
            }
        } else if (configPrize != null) {
            prizeName = BackendData.getString(configPrize, "Name");
            points = configPrize.get("Value").getAsInt();
        } else if (rewardId != null) {
            return BackendServer.statusReply(200, STATUS_VOUCHER_NOT_FOUND, "No prize " + rewardId);
        }
        int balance = guest.get("CurrentLevelValue").getAsInt();
        if (points <= 0 || points > balance) {
            return BackendServer.statusReply(200, STATUS_INCORRECT_POINTS_VALUE, points + " points of " + balance + " can't be redeemed");
        }

        guest.addProperty("CurrentLevelValue", balance - points);
        JsonObject change = new JsonObject();
        change.addProperty("Id", nextId(historyArray(guest, "BalanceChanges"), 5000));
        change.addProperty("Date", now());
        String comment = request.getBodyString("Comment");
        change.addProperty("Message", comment == null || comment.isEmpty() ? "Points redeemed" : comment);
        change.addProperty("TransactionType", 2);
        change.addProperty("Value", points);
        if (prizeName != null) {
            change.addProperty("VoucherConfigPrizeName", prizeName);
        }
        if (location != null) {
            change.add("LocationName", location.get("Name"));
        }
        historyArray(guest, "BalanceChanges").add(change);

        if (prize != null && prize.has("VoucherConfigId") && prize.get("VoucherConfigId").getAsLong() > 0) {
            JsonElement value = request.getBodyElement("VoucherValue");
            addVoucher(guest, prize.get("VoucherConfigId").getAsLong(), prizeName,
                    prize.get("RewardType").getAsInt() == PRIZE_POINTS_FOR_MONEY && value != null ? value.getAsFloat() : 1f,
                    prize.get("RewardType").getAsInt() == PRIZE_POINTS_FOR_MONEY ? VALUE_TYPE_AMOUNT : 1);
        }
        data.touch(guest);
        System.out.println("[backend] guest " + guest.get("Id") + " redeemed " + points + " points, balance " + (balance - points));
        return BackendReply.json(ok());
    }

    /**
     * Query guestId, voucherValue, rewardId. How many points an amount of a points-for-money prize
     * costs (PointsNeeded), rounded up.
     */
    BackendReply checkPointsToRedeem(BackendRequest request) {
        JsonObject guest = findGuest(request.getQueryLong("guestId"));
        if (guest == null) {
            return unknownGuest(request.getQueryLong("guestId"));
        }
        Long rewardId = request.getQueryLong("rewardId");
        JsonObject prize = rewardId == null ? null : findById(data.getArray("RewardList"), rewardId);
        if (prize == null || prize.get("RewardType").getAsInt() != PRIZE_POINTS_FOR_MONEY) {
            return BackendServer.statusReply(200, STATUS_VOUCHER_NOT_FOUND, "No points-for-money prize " + rewardId);
        }
        String value = request.getQuery("voucherValue");
        JsonObject result = new JsonObject();
        result.addProperty("PointsNeeded", pointsNeeded(prize, value == null ? 0f : Float.parseFloat(value)));
        JsonObject reply = ok();
        reply.add("Data", result);
        return BackendReply.json(reply);
    }

    /**
     * Body GuestId, Date, CheckNo, LocationId, Value. Registers a receipt: the guest gets
     * PointsPerCurrencyUnit points for each unit of its value, as a transaction of the history. A
     * place outside the programme gives 1014, a value of 0 or less 1045, a receipt number already
     * registered 1044, a date older than the account's CheckRegistrationMaxDelayInMonths (or in
     * the future) 1046. A receipt of the scan data ("Checks") with that number is marked as
     * registered.
     */
    BackendReply createTransaction(BackendRequest request) {
        JsonObject guest = findGuest(request.getBodyLong("GuestId"));
        if (guest == null) {
            return unknownGuest(request.getBodyLong("GuestId"));
        }
        Long locationId = request.getBodyLong("LocationId");
        JsonObject location = locationId == null ? null : findById(data.getArray("Locations"), locationId);
        if (location == null || !location.has("IsLoyaltyEnabled") || !location.get("IsLoyaltyEnabled").getAsBoolean()) {
            return BackendServer.statusReply(200, STATUS_LOCATION_NOT_FOUND, "Place " + locationId + " is not in the programme");
        }
        JsonElement valueElement = request.getBodyElement("Value");
        float value = valueElement == null ? 0f : valueElement.getAsFloat();
        if (value <= 0) {
            return BackendServer.statusReply(200, STATUS_TOO_LOW_VALUE, "Value " + value + " is too low");
        }
        String checkNo = request.getBodyString("CheckNo");
        for (JsonElement element : data.getArray("Guests")) {
            JsonObject other = element.getAsJsonObject();
            for (JsonElement transaction : historyList(other, "Transactions")) {
                if (checkNo != null && checkNo.equalsIgnoreCase(BackendData.getString(transaction.getAsJsonObject(), "OrderNo"))
                        && locationId.equals(transactionLocationId(transaction.getAsJsonObject()))) {
                    return BackendServer.statusReply(200, STATUS_CHECK_ALREADY_REGISTERED, "Receipt " + checkNo + " is registered");
                }
            }
        }
        long date = BackendData.parseDate(request.getBodyString("Date"));
        int maxDelay = data.getObject("Account").has("CheckRegistrationMaxDelayInMonths")
                ? data.getObject("Account").get("CheckRegistrationMaxDelayInMonths").getAsInt() : 3;
        LocalDateTime earliest = LocalDateTime.now(ZoneOffset.UTC).minusMonths(maxDelay).toLocalDate().atStartOfDay();
        if (date == 0 || date < earliest.toInstant(ZoneOffset.UTC).toEpochMilli()
                || date > LocalDateTime.now(ZoneOffset.UTC).plusDays(1).toInstant(ZoneOffset.UTC).toEpochMilli()) {
            return BackendServer.statusReply(200, STATUS_TIME_FOR_CHECK_REGISTRATION_EXPIRED, "Receipt date " + request.getBodyString("Date") + " is out of time");
        }

        int points = Math.round(value * data.getRoot().get("PointsPerCurrencyUnit").getAsFloat());
        JsonObject transaction = new JsonObject();
        transaction.addProperty("Id", nextId(historyArray(guest, "Transactions"), 1000));
        transaction.addProperty("Date", LocalDateTime.ofEpochSecond(date / 1000, 0, ZoneOffset.UTC).format(DATE_FORMAT));
        transaction.addProperty("StatusChangeDateUTC", now());
        transaction.addProperty("Message", "Receipt " + checkNo);
        transaction.add("LocationName", location.get("Name"));
        transaction.addProperty("_LocationId", locationId);
        transaction.addProperty("Points", points);
        transaction.addProperty("IsManuallyAdded", true);
        transaction.addProperty("Status", 2);
        transaction.addProperty("Value", value);
        transaction.add("CurrencyCode", location.get("CurrencyCode"));
        transaction.addProperty("OrderNo", checkNo);
        historyArray(guest, "Transactions").add(transaction);
        guest.addProperty("CurrentLevelValue", guest.get("CurrentLevelValue").getAsInt() + points);
        for (JsonElement element : data.getArray("Checks")) {
            JsonObject check = element.getAsJsonObject();
            if (checkNo != null && checkNo.equals(BackendData.getString(check, "CheckNo")) && !check.has("_RegisterDate")) {
                check.addProperty("_RegisterDate", now());
            }
        }
        data.touch(guest);
        System.out.println("[backend] guest " + guest.get("Id") + " claimed receipt " + checkNo + ": " + points + " points");
        return BackendReply.json(ok());
    }

    /**
     * Body ObjectType, ObjectId, LocationId, UserPin, Value, GuestId. The UserPin must be the PIN
     * of the place LocationId (else 1001, which the app shows as a wrong place PIN). ObjectType 1
     * redeems the guest's voucher ObjectId: an amount voucher loses Value from what remains (more
     * than remains gives 1041) and is used up at 0, any other is used up. ObjectType 2 converts
     * Value points of the balance (more than the balance gives 1015) into an amount voucher worth
     * VoucherValuePerPoint each.
     */
    BackendReply setVoucherOrTransactionData(BackendRequest request) {
        JsonObject guest = findGuest(request.getBodyLong("GuestId"));
        if (guest == null) {
            return unknownGuest(request.getBodyLong("GuestId"));
        }
        Long locationId = request.getBodyLong("LocationId");
        JsonObject location = locationId == null ? null : findById(data.getArray("Locations"), locationId);
        if (location == null || !java.util.Objects.equals(request.getBodyString("UserPin"), locationPin(locationId))) {
            return BackendServer.statusReply(200, BackendEndpoints.STATUS_USER_NOT_FOUND, "Wrong PIN for place " + locationId);
        }
        JsonElement valueElement = request.getBodyElement("Value");
        float value = valueElement == null ? 0f : valueElement.getAsFloat();
        Long objectType = request.getBodyLong("ObjectType");
        if (objectType != null && objectType == 1) {
            JsonObject voucher = findVoucher(guest, request.getBodyLong("ObjectId"));
            if (voucher == null || voucher.get("Status").getAsInt() == VOUCHER_USED) {
                return BackendServer.statusReply(200, STATUS_VOUCHER_NOT_FOUND, "No voucher " + request.getBodyLong("ObjectId"));
            }
            if (voucher.get("ValueType").getAsInt() == VALUE_TYPE_AMOUNT) {
                float remaining = voucher.has("RemainingValue") ? voucher.get("RemainingValue").getAsFloat() : voucher.get("Value").getAsFloat();
                if (value <= 0 || value > remaining + 0.001f) {
                    return BackendServer.statusReply(200, STATUS_VOUCHER_INVALID_VALUE, value + " is more than the " + remaining + " left");
                }
                remaining = Math.max(0f, remaining - value);
                voucher.addProperty("RemainingValue", remaining);
                setVoucherStatus(voucher, remaining > 0.001f ? VOUCHER_PARTIALLY_USED : VOUCHER_USED);
            } else {
                setVoucherStatus(voucher, VOUCHER_USED);
            }
            System.out.println("[backend] guest " + guest.get("Id") + " redeemed voucher " + voucher.get("Id") + " at " + location.get("Name"));
        } else {
            int points = Math.round(value);
            int balance = guest.get("CurrentLevelValue").getAsInt();
            if (points <= 0 || points > balance) {
                return BackendServer.statusReply(200, STATUS_INCORRECT_POINTS_VALUE, points + " points of " + balance + " can't be converted");
            }
            guest.addProperty("CurrentLevelValue", balance - points);
            float worth = points * data.getRoot().get("VoucherValuePerPoint").getAsFloat();
            JsonObject change = new JsonObject();
            change.addProperty("Id", nextId(historyArray(guest, "BalanceChanges"), 5000));
            change.addProperty("Date", now());
            change.addProperty("Message", "Points converted to a voucher");
            change.addProperty("TransactionType", 2);
            change.addProperty("Value", points);
            change.add("LocationName", location.get("Name"));
            historyArray(guest, "BalanceChanges").add(change);
            addVoucher(guest, 0, "Voucher for " + points + " points", worth, VALUE_TYPE_AMOUNT);
            System.out.println("[backend] guest " + guest.get("Id") + " converted " + points + " points, balance " + (balance - points));
        }
        data.touch(guest);
        return BackendReply.json(ok());
    }

    /**
     * Body VoucherId, LocationPin, TableNo, Status, GuestId. Sets the status of the guest's voucher
     * (1: used, which ends it); the LocationPin must be a place's PIN (else 1022).
     */
    BackendReply setVoucherStatus(BackendRequest request) {
        JsonObject guest = findGuest(request.getBodyLong("GuestId"));
        if (guest == null) {
            return unknownGuest(request.getBodyLong("GuestId"));
        }
        if (findLocationByPin(request.getBodyString("LocationPin")) == null) {
            return BackendServer.statusReply(200, STATUS_INCORRECT_LOCATION_PIN, "Wrong place PIN");
        }
        JsonObject voucher = findVoucher(guest, request.getBodyLong("VoucherId"));
        if (voucher == null) {
            return BackendServer.statusReply(200, STATUS_VOUCHER_NOT_FOUND, "No voucher " + request.getBodyLong("VoucherId"));
        }
        Long status = request.getBodyLong("Status");
        setVoucherStatus(voucher, status == null ? VOUCHER_USED : status.intValue());
        data.touch(guest);
        return BackendReply.json(ok());
    }

    /**
     * Body AgreedConsentIds, GuestId. Stores the consents the guest agreed to; every active
     * required consent must be among them (else 1002).
     */
    BackendReply saveGuestConsents(BackendRequest request) {
        JsonObject guest = findGuest(request.getBodyLong("GuestId"));
        if (guest == null) {
            return unknownGuest(request.getBodyLong("GuestId"));
        }
        JsonElement agreed = request.getBodyElement("AgreedConsentIds");
        JsonArray ids = agreed == null ? new JsonArray() : agreed.getAsJsonArray();
        for (JsonElement element : data.getArray("Consents")) {
            JsonObject consent = element.getAsJsonObject();
            boolean required = consent.has("IsRequired") && consent.get("IsRequired").getAsBoolean()
                    && (!consent.has("IsActive") || consent.get("IsActive").getAsBoolean());
            if (required && !ids.contains(consent.get("Id"))) {
                return BackendServer.statusReply(200, STATUS_BAD_REQUEST, "Consent " + consent.get("Id") + " is required");
            }
        }
        guest.add("AgreedConsentIds", ids.deepCopy());
        data.touch(guest);
        return BackendReply.json(ok());
    }

    /**
     * Query GuestId, MinDate, ISOLang. The app names the reply's status only; the guest's vouchers
     * themselves come with GetSyncDataNew. Status 1 for a known guest.
     */
    BackendReply getOffers(BackendRequest request) {
        if (findGuest(request.getQueryLong("GuestId")) == null) {
            return unknownGuest(request.getQueryLong("GuestId"));
        }
        return BackendReply.json(ok());
    }

    private JsonObject findGuest(Long guestId) {
        return guestId == null ? null : data.findGuestById(guestId);
    }

    private String locationPin(long locationId) {
        JsonObject pins = data.getObject("LocationPins");
        return pins == null ? null : BackendData.getString(pins, String.valueOf(locationId));
    }

    private JsonObject findLocationByPin(String pin) {
        if (pin == null) {
            return null;
        }
        for (JsonElement element : data.getArray("Locations")) {
            JsonObject location = element.getAsJsonObject();
            if (pin.trim().equals(locationPin(location.get("Id").getAsLong()))) {
                return location;
            }
        }
        return null;
    }

    private JsonObject findVoucher(JsonObject guest, Long voucherId) {
        for (JsonElement element : data.getArray("Vouchers")) {
            JsonObject voucher = element.getAsJsonObject();
            if (voucherId != null && voucher.get("Id").getAsLong() == voucherId
                    && (!voucher.has("_GuestId") || voucher.get("_GuestId").getAsLong() == guest.get("Id").getAsLong())) {
                return voucher;
            }
        }
        return null;
    }

    /**
     * A used voucher is no longer active; the ModDate makes the next sync send it again.
     */
    private void setVoucherStatus(JsonObject voucher, int status) {
        voucher.addProperty("Status", status);
        if (status == VOUCHER_USED) {
            voucher.addProperty("IsActive", false);
            voucher.addProperty("UsedDate", now());
        }
        voucher.addProperty("ModDate", now());
    }

    /**
     * Gives the guest a new active voucher, sent with the next sync.
     */
    private void addVoucher(JsonObject guest, long voucherConfigId, String name, float value, int valueType) {
        JsonArray vouchers = data.getArray("Vouchers");
        if (!data.getRoot().has("Vouchers")) {
            data.getRoot().add("Vouchers", vouchers);
        }
        long id = nextId(vouchers, 100);
        JsonObject voucher = new JsonObject();
        voucher.addProperty("_GuestId", guest.get("Id").getAsLong());
        voucher.addProperty("Id", id);
        voucher.addProperty("Name", name);
        voucher.addProperty("Title", name);
        voucher.addProperty("Description", name);
        voucher.addProperty("Code", data.getRoot().get("TokenPrefix").getAsString() + "-V-" + id);
        voucher.addProperty("SendDate", now());
        voucher.addProperty("ModDate", now());
        voucher.addProperty("Status", VOUCHER_ACTIVE);
        voucher.addProperty("IsActive", true);
        voucher.addProperty("IsExpired", false);
        voucher.addProperty("IsDeleted", false);
        voucher.addProperty("Value", value);
        voucher.addProperty("RemainingValue", value);
        voucher.addProperty("ValueType", valueType);
        if (voucherConfigId > 0) {
            voucher.addProperty("VoucherConfigId", voucherConfigId);
        }
        JsonArray locationIds = new JsonArray();
        for (JsonElement element : data.getArray("Locations")) {
            JsonObject location = element.getAsJsonObject();
            if (location.has("IsLoyaltyEnabled") && location.get("IsLoyaltyEnabled").getAsBoolean()) {
                locationIds.add(location.get("Id"));
            }
        }
        voucher.add("LocationIds", locationIds);
        voucher.addProperty("ListOrder", id);
        vouchers.add(voucher);
    }

    /**
     * Points for an amount of a points-for-money prize: PointsToBeExchangeForCash points buy
     * AmountAvailableForPoints, rounded up.
     */
    private static int pointsNeeded(JsonObject prize, float amount) {
        float points = prize.get("PointsToBeExchangeForCash").getAsFloat();
        float money = prize.get("AmountAvailableForPoints").getAsFloat();
        return (int) Math.ceil(amount * points / money - 0.0001);
    }

    private static Long transactionLocationId(JsonObject transaction) {
        return transaction.has("_LocationId") ? transaction.get("_LocationId").getAsLong() : null;
    }

    private static JsonObject findById(JsonArray array, long id) {
        if (array == null) {
            return null;
        }
        for (JsonElement element : array) {
            JsonObject object = element.getAsJsonObject();
            if (object.has("Id") && object.get("Id").getAsLong() == id) {
                return object;
            }
        }
        return null;
    }

    private static long nextId(JsonArray array, long first) {
        long next = first;
        for (JsonElement element : array) {
            next = Math.max(next, element.getAsJsonObject().get("Id").getAsLong() + 1);
        }
        return next;
    }

    private static JsonArray historyList(JsonObject guest, String name) {
        JsonObject history = guest.getAsJsonObject("_History");
        return history != null && history.has(name) && history.get(name).isJsonArray() ? history.getAsJsonArray(name) : new JsonArray();
    }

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

    private static String now() {
        return LocalDateTime.now(ZoneOffset.UTC).format(DATE_FORMAT);
    }

    private static JsonObject ok() {
        JsonObject reply = new JsonObject();
        reply.addProperty("Status", BackendEndpoints.STATUS_OK);
        reply.addProperty("StatusMessage", "OK");
        return reply;
    }

    private static BackendReply unknownGuest(Long guestId) {
        return BackendServer.statusReply(200, BackendEndpoints.STATUS_USER_NOT_FOUND, "Guest " + guestId + " not found");
    }
}
