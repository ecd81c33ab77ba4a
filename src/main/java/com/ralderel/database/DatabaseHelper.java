/*
 * Keeps the app's local SQLite store through ORMLite: it creates, drops and empties the entity
 * tables, hands out one lazily built DAO per entity, and wraps reads and writes in methods that
 * log SQL errors and return false or null instead of throwing. Sync payloads come in through
 * saveSyncData, which sends each non-null section to its own save method, and go back out through
 * readSyncData, which rebuilds a response from the tables plus values kept in shared preferences.
 * When the schema version rises, tables are dropped and recreated, and the stored sync timestamps
 * are reset with them. Writes run one row at a time with no wrapping transaction, so a failure
 * midway leaves the rows already written in place. Writes of detailed inventory assets also notify
 * one optional listener and send a broadcast.
 */
package com.ralderel.database;

import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import androidx.core.util.Pair;

import com.ralderel.R;
import com.ralderel.model.Accessories;
import com.ralderel.model.AccountInfo;
import com.ralderel.model.Asset;
import com.ralderel.model.AssetDetailed;
import com.ralderel.model.BalanceChange;
import com.ralderel.model.Brand;
import com.ralderel.model.Consent;
import com.ralderel.model.ContactUs;
import com.ralderel.model.DepartmentDto;
import com.ralderel.model.Employee;
import com.ralderel.model.EmployeeLocation;
import com.ralderel.model.EmployeeProjectNew;
import com.ralderel.model.Enrollment;
import com.ralderel.model.Facilities;
import com.ralderel.model.Favourites;
import com.ralderel.model.GetModelItemGeneralResDto;
import com.ralderel.model.GlobalWelcomePage;
import com.ralderel.model.Guest;
import com.ralderel.model.GuestProfileField;
import com.ralderel.model.History;
import com.ralderel.model.IsFieldVisible;
import com.ralderel.model.Language;
import com.ralderel.model.LastSearch;
import com.ralderel.model.Location;
import com.ralderel.model.LocationButton;
import com.ralderel.model.LoyaltyChatThreads;
import com.ralderel.model.LoyaltyGuest;
import com.ralderel.model.LoyaltyProgramModel;
import com.ralderel.model.Maintenance;
import com.ralderel.model.MenuItem;
import com.ralderel.model.MenuSet;
import com.ralderel.model.MessageList;
import com.ralderel.model.News;
import com.ralderel.model.Offer;
import com.ralderel.model.Prize;
import com.ralderel.model.PrizeCategory;
import com.ralderel.model.Projects;
import com.ralderel.model.RedeemConfigPrize;
import com.ralderel.model.Reservation;
import com.ralderel.model.Shelf;
import com.ralderel.model.SocialLinks;
import com.ralderel.model.Style;
import com.ralderel.model.TextContentItem;
import com.ralderel.model.TierChange;
import com.ralderel.model.TimelineNews;
import com.ralderel.model.Transaction;
import com.ralderel.model.UnreadMessagesLocations;
import com.ralderel.model.UserFieldList;
import com.ralderel.model.UserPermissions;
import com.ralderel.model.Voucher;
import com.ralderel.utils.SharedPrefsUtils;
import com.ralderel.webservice.model.ingage.GetModelItemResDto;
import com.ralderel.webservice.model.response.GetSyncDataResponse;
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.PreparedQuery;
import com.j256.ormlite.stmt.UpdateBuilder;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * The platform's open-helper machinery calls onCreate when the database file has no tables yet and
 * onUpgrade when the file's stored schema version is below DATABASE_VERSION; both run on the first
 * real use of the database, not when this object is constructed.
 */
public class DatabaseHelper extends OrmLiteSqliteOpenHelper {

    private static final String TAG = DatabaseHelper.class.getSimpleName();

    /**
     * Changing this name makes the helper open a new, empty file; the file under the old name
     * stays on disk untouched.
     */
    private static final String DATABASE_NAME = "raldeRel.db";

    // any time you make changes to your database objects, you will have to increase the database version
    private static final int DATABASE_VERSION = 160;

    // the DAO objects
    private Dao<Style, Integer> styleDao = null;
    /**
     * Each DAO field starts null and is filled by its getter on first use; close() resets most of
     * them, so the next getter call asks ORMLite for the DAO again.
     */
    private Dao<Location, Integer> locationDao = null;
    private Dao<Voucher, Integer> voucherDao = null;
    private Dao<Guest, Integer> guestDao = null;
    private Dao<LoyaltyProgramModel, Integer> loyaltyProgramDao = null;
    private Dao<LoyaltyGuest, Integer> loyaltyGuestDao = null;
    private Dao<Offer, Integer> offerDao = null;
    private Dao<SocialLinks, Integer> socialLinksDao = null;
    private Dao<GuestProfileField, Integer> guestProfileFieldDao = null;
    private Dao<Brand, Integer> brandDao = null;
    private Dao<Language, Integer> languageDao = null;
    private Dao<Transaction, Integer> transactionDao = null;
    private Dao<TierChange, Integer> tierChangeDao = null;
    private Dao<Enrollment, Integer> enrollmentDao = null;
    private Dao<ContactUs, Integer> contactUsDao = null;
    private Dao<Reservation, Integer> reservationDao = null;
    private Dao<BalanceChange, Integer> balanceChangeDao = null;
    private Dao<RedeemConfigPrize, Integer> redeemConfigPrizeDao = null;
    private Dao<MenuItem, Integer> menuItemDao = null;
    private Dao<TextContentItem, Integer> textContentItemDao = null;
    private Dao<AccountInfo, Integer> accountInfoDao = null;
    private Dao<Consent, Integer> consentDao = null;
    private Dao<LocationButton, Integer> locationButtonDao = null;
    private Dao<News, Integer> newsDao = null;
    private Dao<MenuSet, Integer> menuSetDao = null;
    private Dao<GlobalWelcomePage, Integer> globalWelcomePageDao = null;
    private Dao<PrizeCategory, Integer> prizeCategoryDao = null;
    private Dao<Prize, Integer> prizeDao = null;
    /**
     * Held under a name without the Dao suffix; getLoyaltyChatThreadsDao is the only code that
     * fills and returns it.
     */
    private Dao<LoyaltyChatThreads, Integer> loyaltyChatThreads = null;
    private Dao<MessageList, Integer> chatDao = null;
    private Dao<UnreadMessagesLocations, Integer> chatLocationsDao = null;
    private Dao<Favourites, Integer> favouritesDao = null;
    private Dao<LastSearch, Integer> lastSearchDao = null;
    private Dao<Employee, Integer> employeesDao = null;
    private Dao<EmployeeLocation, Integer> employeeLocationDao = null;
    private Dao<UserFieldList, Integer>  userFieldListDao = null;
    private Dao<Asset, Integer>  assetDao = null;
    private Dao<GetModelItemGeneralResDto, Integer>  modelDao = null;
    private Dao<Shelf, Integer>  shelfDao = null;
    private Dao<AssetDetailed, Integer>  assetDetailedDao = null;
    private Dao<DepartmentDto, Integer>  departmentsDao = null;
    private Dao<Accessories, Integer>  accessoriesDao = null;
    private Dao<Facilities, Integer>  facilitiesDao = null;
    private Dao<TimelineNews, Integer>  timelineNewsDao = null;
    private Dao<Projects, Integer> projectsDao = null;
    private Dao<EmployeeProjectNew, Integer> employeeProjectDao = null;
    private Dao<Maintenance, Integer> maintenanceDao = null;
    private Dao<UserPermissions, Integer> userPermissionsDao = null;
    private Dao<IsFieldVisible, Integer> isFieldVisibleDao = null;

    /**
     * Kept for shared-preference reads and writes and for sending the inventory broadcast from
     * saveAssetsDetailed.
     */
    private final Context context;

    public DatabaseHelper(Context context) {
        // R.raw.ormlite_config is ORMLite's table-config resource, which lets it build table
        // mappings from that file instead of reading field annotations at runtime; a new entity
        // class has to appear in that resource as well.
        super(context, DATABASE_NAME, null, DATABASE_VERSION, R.raw.ormlite_config);
        this.context = context;
        // The preference holds the version last recorded by onCreate. When it is lower, for
        // example 159 against 160, the main timestamp is set to 0 before any table is touched.
        // readSyncData later reports that 0, so the rebuilt tables and the timestamp start over
        // together.
        if (SharedPrefsUtils.getDatabaseVersion(context) < DATABASE_VERSION) {
            SharedPrefsUtils.setTimestamp(context, "KEY_MAIN_TIMESTAMP", 0L);
        }
    }

    @Override
    public void onCreate(SQLiteDatabase db, ConnectionSource connectionSource) {
        try {
            Log.i(TAG, "onCreate Database");
            TableUtils.createTable(connectionSource, Style.class);
            TableUtils.createTable(connectionSource, Location.class);
            TableUtils.createTable(connectionSource, Voucher.class);
            TableUtils.createTable(connectionSource, Guest.class);
            TableUtils.createTable(connectionSource, LoyaltyProgramModel.class);
            TableUtils.createTable(connectionSource, Offer.class);
            TableUtils.createTable(connectionSource, SocialLinks.class);
            TableUtils.createTable(connectionSource, GuestProfileField.class);
            TableUtils.createTable(connectionSource, Brand.class);
            TableUtils.createTable(connectionSource, Language.class);
            TableUtils.createTable(connectionSource, Transaction.class);
            TableUtils.createTable(connectionSource, Enrollment.class);
            TableUtils.createTable(connectionSource, Reservation.class);
            TableUtils.createTable(connectionSource, ContactUs.class);
            TableUtils.createTable(connectionSource, TierChange.class);
            TableUtils.createTable(connectionSource, BalanceChange.class);
            TableUtils.createTable(connectionSource, RedeemConfigPrize.class);
            TableUtils.createTable(connectionSource, MenuItem.class);
            TableUtils.createTable(connectionSource, TextContentItem.class);
            TableUtils.createTable(connectionSource, AccountInfo.class);
            TableUtils.createTable(connectionSource, Consent.class);
            TableUtils.createTable(connectionSource, LocationButton.class);
            TableUtils.createTable(connectionSource, News.class);
            TableUtils.createTable(connectionSource, MenuSet.class);
            TableUtils.createTable(connectionSource, GlobalWelcomePage.class);
            TableUtils.createTable(connectionSource, PrizeCategory.class);
            TableUtils.createTable(connectionSource, Prize.class);
            TableUtils.createTable(connectionSource, LoyaltyChatThreads.class);
            TableUtils.createTable(connectionSource, MessageList.class);
            TableUtils.createTable(connectionSource, UnreadMessagesLocations.class);
            TableUtils.createTable(connectionSource, Favourites.class);
            TableUtils.createTable(connectionSource, LastSearch.class);
            TableUtils.createTable(connectionSource, Employee.class);
            TableUtils.createTable(connectionSource, EmployeeLocation.class);
            TableUtils.createTable(connectionSource, UserFieldList.class);
            TableUtils.createTable(connectionSource, Asset.class);
            TableUtils.createTable(connectionSource, GetModelItemGeneralResDto.class);
            TableUtils.createTable(connectionSource, Shelf.class);
            TableUtils.createTable(connectionSource, AssetDetailed.class);
            TableUtils.createTable(connectionSource, DepartmentDto.class);
            TableUtils.createTable(connectionSource, Accessories.class);
            TableUtils.createTable(connectionSource, Facilities.class);
            TableUtils.createTable(connectionSource, TimelineNews.class);
            TableUtils.createTable(connectionSource, Projects.class);
            TableUtils.createTable(connectionSource, EmployeeProjectNew.class);
            TableUtils.createTable(connectionSource, Maintenance.class);
            TableUtils.createTable(connectionSource, UserPermissions.class);
            TableUtils.createTable(connectionSource, IsFieldVisible.class);
            // Recorded only after the last createTable succeeds. If any creation throws, the catch
            // skips this line, the recorded version stays lower, and each new helper instance
            // resets the main timestamp again in the constructor.
            SharedPrefsUtils.setDatabaseVersion(context, DATABASE_VERSION);
        } catch (SQLException e) {
            // Swallowing the exception lets onCreate return normally, so the platform stores the
            // new schema version no matter how many tables were actually made.
            e.printStackTrace();
            Log.e(TAG, "Can't create databases", e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, ConnectionSource connectionSource, int oldVersion, int newVersion) {
        try {
            Log.i(TAG, "onUpgrade Database");

            // The true argument tells ORMLite to ignore drop errors, such as a table that never
            // existed in the older schema, so one absent table doesn't stop the rest.
            TableUtils.dropTable(connectionSource, Style.class, true);
            TableUtils.dropTable(connectionSource, Location.class, true);
            TableUtils.dropTable(connectionSource, Voucher.class, true);
            TableUtils.dropTable(connectionSource, Guest.class, true);
            TableUtils.dropTable(connectionSource, LoyaltyProgramModel.class, true);
            TableUtils.dropTable(connectionSource, Offer.class, true);
            TableUtils.dropTable(connectionSource, SocialLinks.class, true);
            TableUtils.dropTable(connectionSource, GuestProfileField.class, true);
            TableUtils.dropTable(connectionSource, Brand.class, true);
            TableUtils.dropTable(connectionSource, Language.class, true);
            TableUtils.dropTable(connectionSource, Transaction.class, true);
            TableUtils.dropTable(connectionSource, Enrollment.class, true);
            TableUtils.dropTable(connectionSource, Reservation.class, true);
            TableUtils.dropTable(connectionSource, ContactUs.class, true);
            TableUtils.dropTable(connectionSource, TierChange.class, true);
            TableUtils.dropTable(connectionSource, BalanceChange.class, true);
            TableUtils.dropTable(connectionSource, RedeemConfigPrize.class, true);
            TableUtils.dropTable(connectionSource, MenuItem.class, true);
            TableUtils.dropTable(connectionSource, TextContentItem.class, true);
            TableUtils.dropTable(connectionSource, AccountInfo.class, true);
            TableUtils.dropTable(connectionSource, Consent.class, true);
            TableUtils.dropTable(connectionSource, LocationButton.class, true);
            TableUtils.dropTable(connectionSource, News.class, true);
            TableUtils.dropTable(connectionSource, MenuSet.class, true);
            TableUtils.dropTable(connectionSource, GlobalWelcomePage.class, true);
            TableUtils.dropTable(connectionSource, PrizeCategory.class, true);
            TableUtils.dropTable(connectionSource, Prize.class, true);
            TableUtils.dropTable(connectionSource, LoyaltyChatThreads.class, true);
            TableUtils.dropTable(connectionSource, MessageList.class, true);
            TableUtils.dropTable(connectionSource, UnreadMessagesLocations.class, true);
            TableUtils.dropTable(connectionSource, Favourites.class, true);
            TableUtils.dropTable(connectionSource, LastSearch.class, true);
            TableUtils.dropTable(connectionSource, Employee.class, true);
            TableUtils.dropTable(connectionSource, EmployeeLocation.class, true);
            TableUtils.dropTable(connectionSource, UserFieldList.class, true);
            TableUtils.dropTable(connectionSource, Asset.class, true);
            TableUtils.dropTable(connectionSource, GetModelItemGeneralResDto.class, true);
            TableUtils.dropTable(connectionSource, Shelf.class, true);
            TableUtils.dropTable(connectionSource, AssetDetailed.class, true);
            TableUtils.dropTable(connectionSource, DepartmentDto.class, true);
            TableUtils.dropTable(connectionSource, Accessories.class, true);
            TableUtils.dropTable(connectionSource, Facilities.class, true);
            TableUtils.dropTable(connectionSource, TimelineNews.class, true);
            TableUtils.dropTable(connectionSource, Projects.class, true);
            TableUtils.dropTable(connectionSource, EmployeeProjectNew.class, true);
            TableUtils.dropTable(connectionSource, Maintenance.class, true);
            TableUtils.dropTable(connectionSource, UserPermissions.class, true);
            TableUtils.dropTable(connectionSource, IsFieldVisible.class, true);
            // Calling onCreate here also rewrites the stored database version preference once all
            // tables exist again.
            onCreate(db, connectionSource);

            // Timestamps are cleared only after recreation succeeds, so a failure above leaves
            // them as they were.
            SharedPrefsUtils.clearTimestamps(context);
        } catch (SQLException e) {
            // An exception stops the sequence at that point: later tables are neither dropped nor
            // recreated and timestamps are not cleared.
            Log.e(TAG, "Can't drop databases", e);
        }
    }

    /**
     * Deletes the rows of the listed tables but keeps their schema, then clears all stored
     * timestamps. With no transaction, an exception partway leaves the later tables filled and the
     * timestamps untouched.
     */
    public void clearDatabase() {
        try {
            // connectionSource is the field inherited from OrmLiteSqliteOpenHelper, the same
            // source every DAO from getDao uses.
            TableUtils.clearTable(connectionSource, Style.class);
            TableUtils.clearTable(connectionSource, Location.class);
            TableUtils.clearTable(connectionSource, Voucher.class);
            TableUtils.clearTable(connectionSource, Guest.class);
            TableUtils.clearTable(connectionSource, LoyaltyProgramModel.class);
            TableUtils.clearTable(connectionSource, Offer.class);
            TableUtils.clearTable(connectionSource, SocialLinks.class);
            TableUtils.clearTable(connectionSource, GuestProfileField.class);
            TableUtils.clearTable(connectionSource, Brand.class);
            TableUtils.clearTable(connectionSource, Language.class);
            TableUtils.clearTable(connectionSource, Transaction.class);
            TableUtils.clearTable(connectionSource, Enrollment.class);
            TableUtils.clearTable(connectionSource, Reservation.class);
            TableUtils.clearTable(connectionSource, ContactUs.class);
            TableUtils.clearTable(connectionSource, TierChange.class);
            TableUtils.clearTable(connectionSource, BalanceChange.class);
            TableUtils.clearTable(connectionSource, RedeemConfigPrize.class);
            TableUtils.clearTable(connectionSource, MenuItem.class);
            TableUtils.clearTable(connectionSource, TextContentItem.class);
            TableUtils.clearTable(connectionSource, AccountInfo.class);
            TableUtils.clearTable(connectionSource, Consent.class);
            TableUtils.clearTable(connectionSource, LocationButton.class);
            TableUtils.clearTable(connectionSource, News.class);
            TableUtils.clearTable(connectionSource, MenuSet.class);
            TableUtils.clearTable(connectionSource, GlobalWelcomePage.class);
            TableUtils.clearTable(connectionSource, PrizeCategory.class);
            TableUtils.clearTable(connectionSource, Prize.class);
            TableUtils.clearTable(connectionSource, LoyaltyChatThreads.class);
            TableUtils.clearTable(connectionSource, MessageList.class);
            TableUtils.clearTable(connectionSource, UnreadMessagesLocations.class);
            TableUtils.clearTable(connectionSource, Favourites.class);
            TableUtils.clearTable(connectionSource, LastSearch.class);
            TableUtils.clearTable(connectionSource, Employee.class);
            TableUtils.clearTable(connectionSource, EmployeeLocation.class);
            TableUtils.clearTable(connectionSource, UserFieldList.class);
            TableUtils.clearTable(connectionSource, Asset.class);
            TableUtils.clearTable(connectionSource, GetModelItemGeneralResDto.class);
            TableUtils.clearTable(connectionSource, Shelf.class);
            TableUtils.clearTable(connectionSource, AssetDetailed.class);
            TableUtils.clearTable(connectionSource, DepartmentDto.class);
            TableUtils.clearTable(connectionSource, Accessories.class);
            TableUtils.clearTable(connectionSource, Facilities.class);
            TableUtils.clearTable(connectionSource, TimelineNews.class);
            TableUtils.clearTable(connectionSource, Projects.class);
            TableUtils.clearTable(connectionSource, EmployeeProjectNew.class);
            TableUtils.clearTable(connectionSource, UserPermissions.class);
            TableUtils.clearTable(connectionSource, IsFieldVisible.class);

            // Clearing timestamps after the tables keeps them in step: emptied tables never sit
            // next to a timestamp that claims they are current.
            SharedPrefsUtils.clearTimestamps(context);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void close() {
        // The superclass closes the connection source first. Cached DAO references are then
        // dropped, so later getters call getDao again instead of returning objects tied to the
        // closed source.
        super.close();
        styleDao = null;
        locationDao = null;
        voucherDao = null;
        guestDao = null;
        offerDao = null;
        socialLinksDao = null;
        brandDao = null;
        redeemConfigPrizeDao = null;
        accountInfoDao = null;
        consentDao = null;
        newsDao = null;
        menuSetDao = null;
        globalWelcomePageDao = null;
        prizeCategoryDao = null;
        prizeDao = null;
        chatDao = null;
        chatLocationsDao = null;
        favouritesDao = null;
        lastSearchDao = null;
        employeesDao = null;
        employeeLocationDao = null;
        userFieldListDao = null;
        assetDao = null;
        modelDao = null;
        shelfDao = null;
        assetDetailedDao = null;
        accessoriesDao = null;
        departmentsDao = null;
        facilitiesDao = null;
        timelineNewsDao = null;
        projectsDao = null;
        employeeProjectDao = null;
        maintenanceDao = null;
        userPermissionsDao = null;
        isFieldVisibleDao = null;
    }

    /**
     * Every DAO getter below follows this pattern: the first call builds the DAO with the
     * inherited getDao and caches it in its field, and later calls return the cached one until
     * close() resets it. A SQLException from getDao goes to the caller, and the save and read
     * methods here catch it.
     */
    public Dao<AccountInfo, Integer> getAccountInfoDao() throws SQLException {
        if (accountInfoDao == null) {
            accountInfoDao = getDao(AccountInfo.class);
        }
        return accountInfoDao;
    }

    public Dao<RedeemConfigPrize, Integer> getRedeemConfigPrizeDao() throws SQLException {
        if (redeemConfigPrizeDao == null) {
            redeemConfigPrizeDao = getDao(RedeemConfigPrize.class);
        }
        return redeemConfigPrizeDao;
    }


    public Dao<Style, Integer> getStyleDao() throws SQLException {
        if (styleDao == null) {
            styleDao = getDao(Style.class);
        }
        return styleDao;
    }

    public Dao<Location, Integer> getLocationDao() throws SQLException {
        if (locationDao == null) {
            locationDao = getDao(Location.class);
        }
        return locationDao;
    }

    public Dao<Voucher, Integer> getVoucherDao() throws SQLException {
        if (voucherDao == null) {
            voucherDao = getDao(Voucher.class);
        }
        return voucherDao;
    }

    public Dao<Guest, Integer> getGuestDao() throws SQLException {
        if (guestDao == null) {
            guestDao = getDao(Guest.class);
        }
        return guestDao;
    }

    public Dao<Offer, Integer> getOfferDao() throws SQLException {
        if (offerDao == null) {
            offerDao = getDao(Offer.class);
        }
        return offerDao;
    }

    public Dao<GuestProfileField, Integer> getGuestProfileFieldDao() throws SQLException {
        if (guestProfileFieldDao == null) {
            guestProfileFieldDao = getDao(GuestProfileField.class);
        }
        return guestProfileFieldDao;
    }

    /**
     * Returns the DAO used by saveLoyaltyProgram; the LoyaltyGuest entity, not
     * LoyaltyProgramModel, is what that method writes.
     */
    public Dao<LoyaltyGuest, Integer> getLoyaltyGuestDao() throws SQLException {
        if (loyaltyGuestDao == null) {
            loyaltyGuestDao = getDao(LoyaltyGuest.class);
        }
        return loyaltyGuestDao;
    }

    /**
     * Paired with the loyaltyProgramDao field, which holds a DAO for LoyaltyProgramModel rows.
     */
    public Dao<LoyaltyProgramModel, Integer> getLoyaltyProgramDao() throws SQLException {
        if (loyaltyProgramDao == null) {
            loyaltyProgramDao = getDao(LoyaltyProgramModel.class);
        }
        return loyaltyProgramDao;
    }

    public Dao<SocialLinks, Integer> getSocialLinksDao() throws SQLException {
        if (socialLinksDao == null) {
            socialLinksDao = getDao(SocialLinks.class);
        }
        return socialLinksDao;
    }

    public Dao<Brand, Integer> getBrandDao() throws SQLException {
        if (brandDao == null) {
            brandDao = getDao(Brand.class);
        }
        return brandDao;
    }

    public Dao<Language, Integer> getLanguageDao() throws SQLException {
        if (languageDao == null) {
            languageDao = getDao(Language.class);
        }
        return languageDao;
    }

    public Dao<Transaction, Integer> getTransactionDao() throws SQLException {
        if (transactionDao == null) {
            transactionDao = getDao(Transaction.class);
        }
        return transactionDao;
    }

    public Dao<TierChange, Integer> getTierChangeDao() throws SQLException {
        if (tierChangeDao == null) {
            tierChangeDao = getDao(TierChange.class);
        }
        return tierChangeDao;
    }

    public Dao<Enrollment, Integer> getEnrollmentDao() throws SQLException {
        if (enrollmentDao == null) {
            enrollmentDao = getDao(Enrollment.class);
        }
        return enrollmentDao;
    }

    public Dao<ContactUs, Integer> getContactUsDao() throws SQLException {
        if (contactUsDao == null) {
            contactUsDao = getDao(ContactUs.class);
        }
        return contactUsDao;
    }

    public Dao<Reservation, Integer> getReservationDao() throws SQLException {
        if (reservationDao == null) {
            reservationDao = getDao(Reservation.class);
        }
        return reservationDao;
    }

    public Dao<BalanceChange, Integer> getBalanceChangeDao() throws SQLException {
        if (balanceChangeDao == null) {
            balanceChangeDao = getDao(BalanceChange.class);
        }
        return balanceChangeDao;
    }

    public Dao<MenuItem, Integer> getMenuItemDao() throws SQLException {
        if (menuItemDao == null) {
            menuItemDao = getDao(MenuItem.class);
        }
        return menuItemDao;
    }

    public Dao<TextContentItem, Integer> getTextContentItemDao() throws SQLException {
        if (textContentItemDao == null) {
            textContentItemDao = getDao(TextContentItem.class);
        }
        return textContentItemDao;
    }

    public Dao<Consent, Integer> getConsentDao() throws SQLException {
        if (consentDao == null) {
            consentDao = getDao(Consent.class);
        }
        return consentDao;
    }

    public Dao<News, Integer> getNewsDao() throws SQLException {
        if (newsDao == null) {
            newsDao = getDao(News.class);
        }
        return newsDao;
    }

    public Dao<LocationButton, Integer> getLocationButtonDao() throws SQLException {
        if (locationButtonDao == null) {
            locationButtonDao = getDao(LocationButton.class);
        }
        return locationButtonDao;
    }

    public Dao<MenuSet, Integer> getMenuSetDao() throws SQLException {
        if (menuSetDao == null) {
            menuSetDao = getDao(MenuSet.class);
        }
        return menuSetDao;
    }

    public Dao<GlobalWelcomePage, Integer> getGlobalWelcomePageDao() throws SQLException {
        if (globalWelcomePageDao == null) {
            globalWelcomePageDao = getDao(GlobalWelcomePage.class);
        }
        return globalWelcomePageDao;
    }

    public Dao<PrizeCategory, Integer> getPrizeCategoryDao() throws SQLException {
        if (prizeCategoryDao == null) {
            prizeCategoryDao = getDao(PrizeCategory.class);
        }
        return prizeCategoryDao;
    }

    public Dao<Prize, Integer> getPrizeDao() throws SQLException {
        if (prizeDao == null) {
            prizeDao = getDao(Prize.class);
        }
        return prizeDao;
    }

    public Dao<LoyaltyChatThreads, Integer> getLoyaltyChatThreadsDao() throws SQLException {
        if (loyaltyChatThreads == null) {
            loyaltyChatThreads = getDao(LoyaltyChatThreads.class);
        }
        return loyaltyChatThreads;
    }

    /**
     * MessageList rows are exposed under the chat name; saveChats and readChatMessages go through
     * it.
     */
    public Dao<MessageList, Integer> getChatDao() throws SQLException {
        if (chatDao == null) {
            chatDao = getDao(MessageList.class);
        }
        return chatDao;
    }

    /**
     * Backs the second half of the pair returned by readChatMessages.
     */
    public Dao<UnreadMessagesLocations, Integer> getChatLocationsDao() throws SQLException {
        if (chatLocationsDao == null) {
            chatLocationsDao = getDao(UnreadMessagesLocations.class);
        }
        return chatLocationsDao;
    }

    public Dao<Employee, Integer> getEmployeesDao() throws SQLException {
        if (employeesDao == null) {
            employeesDao = getDao(Employee.class);
        }
        return employeesDao;
    }

    public Dao<EmployeeLocation, Integer> getEmployeeLocationDao() throws SQLException {
        if (employeeLocationDao == null) {
            employeeLocationDao = getDao(EmployeeLocation.class);
        }
        return employeeLocationDao;
    }

    public Dao<UserFieldList, Integer> getUserFieldListDao() throws SQLException {
        if (userFieldListDao == null) {
            userFieldListDao = getDao(UserFieldList.class);
        }
        return userFieldListDao;
    }

    public Dao<Asset, Integer> getAssetDao() throws SQLException {
        if (assetDao == null) {
            assetDao = getDao(Asset.class);
        }
        return assetDao;
    }

    /**
     * Holds the general part of model responses; saveModels decides which of them are stored.
     */
    public Dao<GetModelItemGeneralResDto, Integer> getModelDao() throws SQLException {
        if (modelDao == null) {
            modelDao = getDao(GetModelItemGeneralResDto.class);
        }
        return modelDao;
    }

    public Dao<Shelf, Integer> getShelfDao() throws SQLException {
        if (shelfDao == null) {
            shelfDao = getDao(Shelf.class);
        }
        return shelfDao;
    }

    public Dao<AssetDetailed, Integer> getAssetDetailedDao() throws SQLException {
        if (assetDetailedDao == null) {
            assetDetailedDao = getDao(AssetDetailed.class);
        }
        return assetDetailedDao;
    }

    public Dao<Accessories, Integer> getAccessoriesDao() throws SQLException {
        if (accessoriesDao == null) {
            accessoriesDao = getDao(Accessories.class);
        }
        return accessoriesDao;
    }

    public Dao<DepartmentDto, Integer> getDepartmentsDao() throws SQLException {
        if (departmentsDao == null) {
            departmentsDao = getDao(DepartmentDto.class);
        }
        return departmentsDao;
    }

    public Dao<Favourites, Integer> getFavouritesDao() throws SQLException {
        if (favouritesDao == null) {
            favouritesDao = getDao(Favourites.class);
        }
        return favouritesDao;
    }

    public Dao<LastSearch, Integer> getLastSearchDao() throws SQLException {
        if (lastSearchDao == null) {
            lastSearchDao = getDao(LastSearch.class);
        }
        return lastSearchDao;
    }

    public Dao<Facilities, Integer> getFacilitiesDao() throws SQLException {
        if (facilitiesDao == null) {
            facilitiesDao = getDao(Facilities.class);
        }
        return facilitiesDao;
    }

    public Dao<TimelineNews, Integer> getTimelineNewsDao() throws SQLException {
        if (timelineNewsDao == null) {
            timelineNewsDao = getDao(TimelineNews.class);
        }
        return timelineNewsDao;
    }

    public Dao<Projects, Integer> getProjectsDao() throws SQLException {
        if (projectsDao == null) {
            projectsDao = getDao(Projects.class);
        }
        return projectsDao;
    }

    public Dao<EmployeeProjectNew, Integer> getEmployeeProjectDao() throws SQLException {
        if (employeeProjectDao == null) {
            employeeProjectDao = getDao(EmployeeProjectNew.class);
        }
        return employeeProjectDao;
    }

    public Dao<Maintenance, Integer> getMaintenanceDao() throws SQLException {
        if (maintenanceDao == null) {
            maintenanceDao = getDao(Maintenance.class);
        }
        return maintenanceDao;
    }

    public Dao<UserPermissions, Integer> getUserPermissionsDao() throws SQLException {
        if (userPermissionsDao == null) {
            userPermissionsDao = getDao(UserPermissions.class);
        }
        return userPermissionsDao;
    }
    /**
     * Backs both saveIsFieldVisible and the lookup in isFieldVisible.
     */
    public Dao<IsFieldVisible, Integer> getIsFieldVisibleDao() throws SQLException {
        if (isFieldVisibleDao == null) {
            isFieldVisibleDao = getDao(IsFieldVisible.class);
        }
        return isFieldVisibleDao;
    }

    /**
     * Applies a server list as a set of changes: active consents are inserted or replaced by id,
     * and inactive ones are deleted by id. The first SQL error returns false and leaves the
     * earlier consents already applied.
     */
    public boolean saveConsent(List<Consent> consents) {
        try {
            for (Consent consent : consents) {
                if (consent.isActive()) {
                    getConsentDao().createOrUpdate(consent);
                    Log.v(TAG, "Consent " + consent.getId() + " saved");
                } else {
                    getConsentDao().delete(consent);
                    Log.v(TAG, "Consent " + consent.getId() + " removed");
                }
            }
            return true;
        } catch (SQLException e) {
            e.printStackTrace();
            return false;
        }
    }

    public boolean saveLocationButton(LocationButton locationButton) {
        try {
            getLocationButtonDao().createOrUpdate(locationButton);
            Log.v(TAG, "LocationButton " + locationButton.getId() + " saved");
            return true;
        } catch (SQLException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Upserts each item by id and deletes nothing, so news removed on the server stays here until
     * the table is cleared. An empty list writes nothing and returns true.
     */
    public boolean saveNews(List<News> news) {
        try {
            for (News n : news) {
                getNewsDao().createOrUpdate(n);
                Log.v(TAG, "News " + n.getName() + " saved");
            }
            return true;
        } catch (SQLException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Upserts by id; languages missing from the list keep their rows.
     */
    public boolean saveLanguages(List<Language> languages) {
        try {
            for (Language language : languages) {
                getLanguageDao().createOrUpdate(language);
                Log.v(TAG, "Language " + language.getId() + " saved");
            }
            return true;
        } catch (SQLException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * One style object is upserted by id; readStyle and readSyncData return the first row, so a
     * second id would sit beside the first instead of replacing it.
     */
    public boolean saveStyle(Style style) {
        try {
            getStyleDao().createOrUpdate(style);
            Log.v(TAG, "Style saved");
            return true;
        } catch (SQLException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Status 1 keeps or updates a location; any other status, such as 0 or 2, deletes the row with
     * that id. A deleted id that isn't stored is just a no-op delete.
     */
    public boolean saveLocations(List<Location> locations) {
        try {
            for (Location location : locations) {
                if (location.getLocationStatus() == 1) {
                    getLocationDao().createOrUpdate(location);
                    Log.v(TAG, "Location " + location.getName() + " saved");
                } else {
                    getLocationDao().delete(location);
                    Log.v(TAG, "Location " + location.getName() + " removed");
                }
            }
            return true;
        } catch (SQLException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Upserts by id; there is no removal path for brands here.
     */
    public boolean saveBrands(List<Brand> brands) {
        try {
            for (Brand brand : brands) {
                getBrandDao().createOrUpdate(brand);
                Log.v(TAG, "Brand " + brand.getName() + " saved");
            }
            return true;
        } catch (SQLException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Vouchers flagged deleted are removed by id, the rest upserted. A list of 3 with one flagged
     * leaves 2 written and 1 removed.
     */
    public boolean saveVouchers(List<Voucher> vouchers) {
        try {
            for (Voucher voucher : vouchers) {
                if (!voucher.isDeleted()) {
                    getVoucherDao().createOrUpdate(voucher);
                    Log.v(TAG, "Voucher " + voucher.getName() + " saved");
                } else {
                    getVoucherDao().delete(voucher);
                    Log.v(TAG, "Voucher " + voucher.getName() + " removed");
                }
            }
            return true;
        } catch (SQLException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Upserts each offer by id; none are removed here.
     */
    public boolean saveOffers(List<Offer> offers) {
        try {
            for (Offer offer : offers) {
                getOfferDao().createOrUpdate(offer);
                Log.v(TAG, "Offer " + offer.getName() + " saved");
            }
            return true;
        } catch (SQLException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Same deleted-flag rule as vouchers. saveGuest also calls this with the guest's prize list,
     * so the table mirrors whatever guest payload arrived last.
     */
    public boolean saveRedeemConfigPrizes(List<RedeemConfigPrize> redeemConfigPrizes) {
        try {
            for (RedeemConfigPrize trizeConfigObj : redeemConfigPrizes) {
                if (!trizeConfigObj.isDeleted()) {
                    getRedeemConfigPrizeDao().createOrUpdate(trizeConfigObj);
                    Log.v(TAG, "Config prize " + trizeConfigObj.getName() + " saved");
                } else {
                    getRedeemConfigPrizeDao().delete(trizeConfigObj);
                    Log.v(TAG, "Config prize  " + trizeConfigObj.getName() + " removed");
                }
            }
            return true;
        } catch (SQLException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Empties the MenuItem table before writing, so after a successful call it holds only the
     * visible items of this list. An item kept from an earlier sync but missing now is gone.
     */
    public boolean saveMenuItems(List<MenuItem> menuItems) {
        try {
            // Because the clear comes first, an exception later in the loop leaves the table
            // partly filled rather than in its earlier state.
            TableUtils.clearTable(getMenuItemDao().getConnectionSource(), MenuItem.class);
            for (MenuItem menuItem : menuItems) {
                // Invisible items are skipped: their delete runs against a table that no longer
                // holds earlier rows, so only a visible item with the same id earlier in this list
                // is affected.
                if (menuItem.isVisible()) {
                    getMenuItemDao().createOrUpdate(menuItem);
                    Log.v(TAG, "MenuItem " + menuItem.getName() + " saved");
                } else {
                    getMenuItemDao().delete(menuItem);
                    Log.v(TAG, "MenuItem " + menuItem.getName() + " removed");
                }
            }
            return true;
        } catch (SQLException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Upserted by id and logged by type; nothing is removed.
     */
    public boolean saveTextContentItems(List<TextContentItem> textContentItems) {
        try {
            for (TextContentItem textContentItem : textContentItems) {
                getTextContentItemDao().createOrUpdate(textContentItem);
                Log.v(TAG, "TextContentItem " + textContentItem.getType() + " saved");
            }
            return true;
        } catch (SQLException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Keeps one guest: the Guest table is emptied, the new guest written, then its profile fields
     * and redeem prizes upserted into their own tables. Those two tables are not cleared, so rows
     * from an earlier guest stay unless overwritten by id, and readGuest attaches whole tables
     * back to the guest.
     */
    public boolean saveGuest(Guest guest) {
        try {
            TableUtils.clearTable(getGuestDao().getConnectionSource(), Guest.class);
            getGuestDao().createOrUpdate(guest);
            // Each field is upserted on its own id; a null list skips this step without touching
            // stored fields.
            if (guest.getGuestProfileFields() != null) {
                for (GuestProfileField field : guest.getGuestProfileFields()) {
                    getGuestProfileFieldDao().createOrUpdate(field);
                }
            }
            // The boolean result is ignored, and since that method catches its own SQLException, a
            // failure there still ends with true here.
            if (guest.getPointsRedeemVoucherConfigPrizes() != null) {
                saveRedeemConfigPrizes(guest.getPointsRedeemVoucherConfigPrizes());
            }
            Log.v(TAG, "Guest saved");
            return true;
        } catch (SQLException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * The update has no where clause, so CurrentLevelValue is set on every Guest row; saveGuest
     * keeps that table to one row, so in practice it changes the current guest. The update runs
     * even when the table is empty, changing nothing and still returning true.
     */
    public boolean updateGuestCurrentLevelValue(int value) {
        try {
            UpdateBuilder<Guest, Integer> updateBuilder = getGuestDao().updateBuilder();
            updateBuilder.updateColumnValue("CurrentLevelValue", value);
            updateBuilder.update();
            return true;
        } catch (SQLException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Upserts the given LoyaltyGuest by id; it isn't part of saveSyncData, so callers write it
     * separately.
     */
    public boolean saveLoyaltyProgram(LoyaltyGuest loyaltyGuest) {
        try {
            getLoyaltyGuestDao().createOrUpdate(loyaltyGuest);
            Log.v(TAG, "LoyaltyGuest saved");
            return true;
        } catch (SQLException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * A single object upserted by id; readSocialLinks returns the first row.
     */
    public boolean saveSocialLinks(SocialLinks socialLinks) {
        try {
            getSocialLinksDao().createOrUpdate(socialLinks);
            Log.v(TAG, "SocialLinks saved");
            return true;
        } catch (SQLException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Deleted menu sets are removed by their id, the others upserted and logged by menu set id.
     */
    public boolean saveMenuSets(List<MenuSet> menuSets) {
        try {
            for (MenuSet menuSet : menuSets) {
                if (!menuSet.isMenuSetIsDeleted()) {
                    getMenuSetDao().createOrUpdate(menuSet);
                    Log.v(TAG, "MenuSet " + menuSet.getMenuSetId() + " saved");
                } else {
                    getMenuSetDao().delete(menuSet);
                    Log.v(TAG, "MenuSet " + menuSet.getMenuSetId() + " removed");
                }
            }
            return true;
        } catch (SQLException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Upserted by id; saveSyncData empties this table instead when the response has no welcome
     * page.
     */
    public boolean saveGlobalWelcomePage(GlobalWelcomePage globalWelcomePage) {
        try {
            getGlobalWelcomePageDao().createOrUpdate(globalWelcomePage);
            Log.v(TAG, "GlobalWelcomePage saved");
            return true;
        } catch (SQLException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Prizes are stored whatever their IsActive value; readSyncData and readPrizeCategory filter
     * on IsActive when reading.
     */
    public boolean savePrizes(List<Prize> prizes) {
        try {
            for (Prize prize : prizes) {
                getPrizeDao().createOrUpdate(prize);
                Log.v(TAG, "Prize " + prize.getName() + " saved");
            }
            return true;
        } catch (SQLException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Upserted by id; categories get their prize lists at read time in readPrizeCategory, not
     * here.
     */
    public boolean savePrizeCategories(List<PrizeCategory> prizeCategories) {
        try {
            for (PrizeCategory prizeCategory : prizeCategories) {
                getPrizeCategoryDao().createOrUpdate(prizeCategory);
                Log.v(TAG, "PrizeCategory " + prizeCategory.getName() + " saved");
            }
            return true;
        } catch (SQLException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Upserted by id and logged by name.
     */
    public boolean saveLoyaltyChatThreads(List<LoyaltyChatThreads> loyaltyChatThreads) {
        try {
            for (LoyaltyChatThreads threads : loyaltyChatThreads) {
                getLoyaltyChatThreadsDao().createOrUpdate(threads);
                Log.v(TAG, "LoyaltyChatThreads " + threads.getName() + " saved");
            }
            return true;
        } catch (SQLException e) {
            e.printStackTrace();
            return false;
        }
    }
    

    /**
     * Upserts visibility rows without logging; rows are never removed here, and
     * deleteIsFieldVisible is the method that empties the table.
     */
    public boolean saveIsFieldVisible(List<IsFieldVisible> isFieldVisibles) {
        try {
            for (IsFieldVisible isFieldVisible : isFieldVisibles) {
                getIsFieldVisibleDao().createOrUpdate(isFieldVisible);
            }
            return true;
        } catch (SQLException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Messages are upserted by id; nothing here removes older messages.
     */
    public boolean saveChats(List<MessageList> chatMessages) {
        try {
            for (MessageList chatMessage : chatMessages) {
                getChatDao().createOrUpdate(chatMessage);
                Log.v(TAG, "MessageList id: " + chatMessage.getId() + " saved");
            }
            return true;
        } catch (SQLException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Upserted by id; readChatMessages returns this table whole.
     */
    public boolean saveUnreadChatLocations(List<UnreadMessagesLocations> unreadMessagesLocations) {
        try {
            for (UnreadMessagesLocations unreadChatLocation : unreadMessagesLocations) {
                getChatLocationsDao().createOrUpdate(unreadChatLocation);
                Log.v(TAG, "UnreadMessagesLocation " + unreadChatLocation.getName() + " saved");
            }
            return true;
        } catch (SQLException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * One favourite per call, upserted by id; deleteFavourites removes it again by the same id.
     */
    public boolean saveFavourites(Favourites favourites) {
        try {
            getFavouritesDao().createOrUpdate(favourites);
            Log.v(TAG, "Favourites saved");
            return true;
        } catch (SQLException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Stamps each location with the owning employee id before upserting, which is the EmployeeId
     * column readEmployees and deleteEmployeeLocation query by. The objects in the passed list are
     * changed in place.
     */
    public boolean saveEmployeeLocation(int employeeId, List<EmployeeLocation> employeeLocation) {
        try {
            for (EmployeeLocation location : employeeLocation) {
                location.setEmployeeId(employeeId);
                getEmployeeLocationDao().createOrUpdate(location);
                Log.v(TAG, "EmployeeLocation saved ID: " + location.getId());
            }
            return true;
        } catch (SQLException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Same stamping rule as employee locations; the log shows the project id, not the row id.
     */
    public boolean saveEmployeeProject(int employeeId, List<EmployeeProjectNew> employeeProjectNew) {
        try {
            for (EmployeeProjectNew empProject : employeeProjectNew) {
                empProject.setEmployeeId(employeeId);
                getEmployeeProjectDao().createOrUpdate(empProject);
                Log.v(TAG, "EmployeeProject saved ID: " + empProject.getProjectId());
            }
            return true;
        } catch (SQLException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Field rows take the employee id so readEmployees can load them back with a query on
     * EmployeeId.
     */
    public boolean saveUserFieldList(int employeeId, List<UserFieldList> userFieldList) {
        try {
            for (UserFieldList userField : userFieldList) {
                userField.setEmployeeId(employeeId);
                getUserFieldListDao().createOrUpdate(userField);
            }
            return true;
        } catch (SQLException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Employees missing a first, last or full name are skipped entirely, child lists included. For
     * each stored employee the location, field and project lists are saved with its id; those
     * calls catch their own errors, so their failures don't change the true returned here.
     */
    public boolean saveEmployee(List<Employee> employees) {
        try {
            for (Employee employee : employees) {
                // All three names must be non-null; an empty string still passes.
                if (employee.getFirstName() != null && employee.getLastName() != null && employee.getFullName() != null) {
                    getEmployeesDao().createOrUpdate(employee);
                    // A null child list leaves that employee's existing child rows as they are.
                    if (employee.getEmployeeLocationList() != null) {
                        saveEmployeeLocation(employee.getEmployeeId(), employee.getEmployeeLocationList());
                    }
                    if (employee.getUserFieldList() != null) {
                        saveUserFieldList(employee.getEmployeeId(), employee.getUserFieldList());
                    }
                    if (employee.getEmployeeProjectList() != null) {
                        saveEmployeeProject(employee.getEmployeeId(), employee.getEmployeeProjectList());
                    }
                }
            }
            return true;
        } catch (SQLException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * A single search entry upserted by id; readLastSearch returns all stored entries.
     */
    public boolean saveLastSearch(LastSearch lastSearch) {
        try {
            getLastSearchDao().createOrUpdate(lastSearch);
            Log.v(TAG, "Last search saved");
            return true;
        } catch (SQLException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Upserted by id with no logging; clearAssets empties the table.
     */
    public boolean saveAssets(List<Asset> lbAssets) {
        try {
            for (Asset asset : lbAssets) {
                getAssetDao().createOrUpdate(asset);
            }
            return true;
        } catch (SQLException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Builds new rows from the asset id and each accessory's name only, using create rather than
     * createOrUpdate, so saving one asset twice stores each accessory twice. clearAssetDetailed
     * empties this table together with the detailed assets.
     */
    public boolean saveAccessories(long assetId, List<Accessories> lbAccessories) {
        try {
            for (Accessories accessories : lbAccessories) {
                getAccessoriesDao().create(new Accessories(assetId, accessories.getName()));
            }
            return true;
        } catch (SQLException e) {
            e.printStackTrace();
            return false;
        }
    }

    public boolean saveDepartments(List<DepartmentDto> departments) {
        try {
            for (DepartmentDto departmentDto : departments) {
                getDepartmentsDao().createOrUpdate(departmentDto);
            }
            return true;
        } catch (SQLException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Writes each detailed asset with its accessories, then signals the change twice: the
     * in-process listener first, then a broadcast with action com.ralderel.inventoryBroadcast.
     */
    public boolean saveAssetsDetailed(List<AssetDetailed> assetDetailedList) {
        try {
            for (AssetDetailed assetDetailed : assetDetailedList) {
                // Accessories are written before the asset row, keyed by the asset's ingage id;
                // their boolean result is ignored.
                if (assetDetailed.getAccessories() != null) {
                    saveAccessories(assetDetailed.getIngageAssetId(), assetDetailed.getAccessories());
                }
                getAssetDetailedDao().createOrUpdate(assetDetailed);
            }

            // The intent carries no extras and no target package, so receivers get only the
            // action.
            Intent intent = new Intent();
            intent.setAction("com.ralderel.inventoryBroadcast");

            // The listener runs synchronously on the calling thread; neither it nor the broadcast
            // happens if any write above threw.
            if (assetDetailedListener != null) {
                assetDetailedListener.onChange();
            }
            context.sendBroadcast(intent);
            return true;
        } catch (SQLException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Empties detailed assets and their accessories together and notifies the listener, but sends
     * no broadcast. If the first clear throws, the accessories stay and the listener isn't called.
     */
    public boolean clearAssetDetailed() {
        try {
            TableUtils.clearTable(connectionSource, AssetDetailed.class);
            TableUtils.clearTable(connectionSource, Accessories.class);
            if (assetDetailedListener != null) {
                assetDetailedListener.onChange();
            }
            return true;
        } catch (SQLException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Stores only the general part of each model response, and only when its client name equals
     * one fixed name, ignoring case.
     */
    public boolean saveModels(List<GetModelItemResDto> list) {
        try {
            for (GetModelItemResDto getModelItemGeneralResDto : list) {
                try {
                    // A null client name or any other name is skipped; a null general part throws
                    // the NullPointerException caught just below, skipping that item only.
                    if (getModelItemGeneralResDto.getGeneral().getClientName() != null &&
                            getModelItemGeneralResDto.getGeneral().getClientName().equalsIgnoreCase("SelvaRio")) {
                        getModelDao().createOrUpdate(getModelItemGeneralResDto.getGeneral());
                    }
                } catch (NullPointerException ignored) {
                    // models without general data are skipped
                }
            }
            return true;
        } catch (SQLException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Upserted by id; the name and email lookups further down read from this table.
     */
    public boolean saveShelfList(List<Shelf> shelfList) {
        try {
            for (Shelf shelf : shelfList) {
                getShelfDao().createOrUpdate(shelf);
            }
            return true;
        } catch (SQLException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Upserted by id; getFacilitiesById queries the "id" column.
     */
    public boolean saveFacilities(List<Facilities> facilitiesList) {
        try {
            for (Facilities facilities : facilitiesList) {
                getFacilitiesDao().createOrUpdate(facilities);
            }
            return true;
        } catch (SQLException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Upserted by id; deleteTimelineNews empties the table.
     */
    public boolean saveTimelineNews(List<TimelineNews> timelineNewsList) {
        try {
            for (TimelineNews timelineNews : timelineNewsList) {
                getTimelineNewsDao().createOrUpdate(timelineNews);
            }
            return true;
        } catch (SQLException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Upserted by id; readActiveProjects filters on isDeleted and isActive at read time.
     */
    public boolean saveProjects(List<Projects> projects) {
         try {
            for (Projects projectsEntity : projects) {
                getProjectsDao().createOrUpdate(projectsEntity);
            }
            return true;
        } catch (SQLException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Upserted by id; checkUserPermission reads these rows.
     */
    public boolean saveUserPermissions(List<UserPermissions> userPermissions) {
        try {
            for (UserPermissions userPermission : userPermissions) {
                getUserPermissionsDao().createOrUpdate(userPermission);
            }
            return true;
        } catch (SQLException e) {
            e.printStackTrace();
            return false;
        }
    }


    /**
     * Each present section goes to its save method; an absent (null) section leaves its table as
     * it is, except the global welcome page, whose absence empties its table. Return values are
     * ignored, so a failing section neither stops later ones nor reaches the caller.
     */
    public void saveSyncData(GetSyncDataResponse response) {
        if (response.getStyle() != null) {
            saveStyle(response.getStyle());
        }

        if (response.getLocations() != null) {
            saveLocations(response.getLocations());
        }

        if (response.getVouchers() != null) {
            saveVouchers(response.getVouchers());
        }
        if (response.getNews() != null) {
            saveNews(response.getNews());
        }

        // The guest is saved before history and consents; saveGuest also writes the guest's redeem
        // prizes.
        if (response.getGuest() != null) {
            saveGuest(response.getGuest());
        }

        if (response.getOffers() != null) {
            saveOffers(response.getOffers());
        }

        if (response.getSocialLinks() != null) {
            saveSocialLinks(response.getSocialLinks());
        }

        if (response.getBrands() != null) {
            saveBrands(response.getBrands());
        }

        // History fans out into six tables; see saveHistory for the order and what a failure
        // leaves behind.
        if (response.getHistory() != null) {
            saveHistory(response.getHistory());
        }

        // Unlike the other list sections, this replaces the whole MenuItem table.
        if (response.getMenuItems() != null) {
            saveMenuItems(response.getMenuItems());
        }

        if (response.getTextContentItems() != null) {
            saveTextContentItems(response.getTextContentItems());
        }

        // The only caller of the private saveAccountInfo.
        if (response.getAccount() != null) {
            saveAccountInfo(response.getAccount());
        }

        if (response.getConsents() != null) {
            saveConsent(response.getConsents());
        }

        if (response.getLanguages() != null) {
            saveLanguages(response.getLanguages());
        }

        if (response.getMenuSets() != null) {
            saveMenuSets(response.getMenuSets());
        }

        // A missing welcome page is treated as a removal: its table is emptied so readSyncData
        // returns null for it.
        if (response.getGlobalWelcomePage() != null) {
            saveGlobalWelcomePage(response.getGlobalWelcomePage());
        } else {
            try {
                TableUtils.clearTable(connectionSource, GlobalWelcomePage.class);
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }

        if (response.getPrizeCategories() != null) {
            savePrizeCategories(response.getPrizeCategories());
        }

        if (response.getPrizes() != null) {
            savePrizes(response.getPrizes());
        }

        if (response.getLoyaltyChatThreads() != null) {
            saveLoyaltyChatThreads(response.getLoyaltyChatThreads());
        }
    }

    /**
     * Upserted by id; the two maintenance readers pick rows by their UTC start and end dates.
     */
    public boolean saveMaintenance(List<Maintenance> maintenanceList) {
        try {
            for (Maintenance maintenance : maintenanceList) {
                getMaintenanceDao().createOrUpdate(maintenance);
            }
            return true;
        } catch (SQLException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Private; account data reaches the table only through saveSyncData.
     */
    private boolean saveAccountInfo(AccountInfo accountInfo) {
        try {
            getAccountInfoDao().createOrUpdate(accountInfo);
            Log.v(TAG, "AccountInfo saved");
            return true;
        } catch (SQLException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Returns the first row, or null both for an empty table and after an error; callers can't
     * tell the two apart.
     */
    public AccountInfo readAccountInfo() {
        try {
            return getAccountInfoDao().queryBuilder().queryForFirst();
        } catch (SQLException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Writes transactions, tier changes, the enrollment, contacts, reservations and balance
     * changes in that order. The first exception returns false and leaves the earlier groups
     * written.
     */
    public boolean saveHistory(History history) {
        try {
            if (history.getTransactions() != null) {
                for (Transaction transaction : history.getTransactions()) {
                    getTransactionDao().createOrUpdate(transaction);
                    Log.v(TAG, "Transaction " + transaction.getId() + " saved");
                }
            }

            if (history.getTierChanges() != null) {
                for (TierChange tierChange : history.getTierChanges()) {
                    getTierChangeDao().createOrUpdate(tierChange);
                    Log.v(TAG, "TierChange " + tierChange.getId() + " saved");
                }
            }

            // Written whether or not the lists around it are present; an exception here skips the
            // contact, reservation and balance lists.
            getEnrollmentDao().createOrUpdate(history.getEnrollment());
            Log.v(TAG, "Enrollment saved");

            if (history.getContactsUs() != null) {
                for (ContactUs contactUs : history.getContactsUs()) {
                    getContactUsDao().createOrUpdate(contactUs);
                    Log.v(TAG, "ContactUs " + contactUs.getId() + " saved");
                }
            }

            if (history.getReservations() != null) {
                for (Reservation reservation : history.getReservations()) {
                    getReservationDao().createOrUpdate(reservation);
                    Log.v(TAG, "Reservation " + reservation.getId() + " saved");
                }
            }

            if (history.getBalanceChanges() != null) {
                for (BalanceChange balanceChange : history.getBalanceChanges()) {
                    getBalanceChangeDao().createOrUpdate(balanceChange);
                    Log.v(TAG, "BalanceChange " + balanceChange.getId() + " saved");
                }
            }

            return true;
        } catch (SQLException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Rebuilds a full response from stored rows. Single-object sections take the first row, which
     * is null when empty. Any SQL error discards the whole response and returns null.
     */
    public GetSyncDataResponse readSyncData() {
        try {
            GetSyncDataResponse getSyncDataResponse = new GetSyncDataResponse();
            // readAccountInfo and readGuest catch their own errors, so a failure inside them gives
            // a null field rather than a null response.
            getSyncDataResponse.setAccount(readAccountInfo());
            getSyncDataResponse.setGuest(readGuest());
            getSyncDataResponse.setLocations(getLocationDao().queryForAll());
            getSyncDataResponse.setStyle(getStyleDao().queryBuilder().queryForFirst());
            getSyncDataResponse.setVouchers(getVoucherDao().queryForAll());
            getSyncDataResponse.setOffers(getOfferDao().queryForAll());
            getSyncDataResponse.setNews(getNewsDao().queryForAll());
            // Intervals and the timestamp come from shared preferences, not tables; after the
            // constructor's version reset the timestamp reads 0.
            getSyncDataResponse.setUpdatePositionInterval(SharedPrefsUtils.getUpdatePositionInterval(context));
            getSyncDataResponse.setSyncInterval(SharedPrefsUtils.getSyncInterval(context));
            getSyncDataResponse.setTimestamp(SharedPrefsUtils.getTimestamp(context, "KEY_MAIN_TIMESTAMP"));
            getSyncDataResponse.setSocialLinks(getSocialLinksDao().queryBuilder().queryForFirst());
            getSyncDataResponse.setBrands(getBrandDao().queryForAll());
            getSyncDataResponse.setLanguages(getLanguageDao().queryForAll());

            // readHistory swallows its own errors, so this field can be null while the rest of the
            // response is filled.
            getSyncDataResponse.setHistory(readHistory());
            getSyncDataResponse.setMenuItems(getMenuItemDao().queryForAll());
            getSyncDataResponse.setTextContentItems(getTextContentItemDao().queryForAll());
            getSyncDataResponse.setConsents(getConsentDao().queryForAll());
            getSyncDataResponse.setMenuSets(getMenuSetDao().queryForAll());
            getSyncDataResponse.setGlobalWelcomePage(getGlobalWelcomePageDao().queryBuilder().queryForFirst());
            // Categories come with their own active-prize lists built by readPrizeCategory; a null
            // here means that read failed.
            getSyncDataResponse.setPrizeCategories(readPrizeCategory());
            // Only prizes with IsActive true are returned, matching the filter readPrizeCategory
            // applies.
            getSyncDataResponse.setPrizes(getPrizeDao().queryForEq("IsActive", true));
            getSyncDataResponse.setLoyaltyChatThreads(getLoyaltyChatThreadsDao().queryForAll());
            return getSyncDataResponse;
        } catch (SQLException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Reassembles History from its six tables; the enrollment is the first row or null when none
     * is stored.
     */
    public History readHistory() {
        try {
            History history = new History();
            history.setTransactions(getTransactionDao().queryForAll());
            history.setTierChanges(getTierChangeDao().queryForAll());
            history.setEnrollment(getEnrollmentDao().queryBuilder().queryForFirst());
            history.setContactsUs(getContactUsDao().queryForAll());
            history.setReservations(getReservationDao().queryForAll());
            history.setBalanceChanges(getBalanceChangeDao().queryForAll());
            return history;
        } catch (SQLException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Loads the single stored guest and, only if one exists, attaches every profile field and
     * redeem prize row, matching how saveGuest splits them. Returns null for no guest or on error.
     */
    public Guest readGuest() {
        try {
            Guest guest = getGuestDao().queryBuilder().queryForFirst();
            if (guest != null) {
                guest.setGuestProfileFields(getGuestProfileFieldDao().queryForAll());
                guest.setPointsRedeemVoucherConfigPrizes(getRedeemConfigPrizeDao().queryForAll());
            }
            return guest;
        } catch (SQLException e) {
            e.printStackTrace();
            return null;
        }
    }

    public Style readStyle() {
        try {
            return getStyleDao().queryBuilder().queryForFirst();
        } catch (SQLException e) {
            e.printStackTrace();
            return null;
        }
    }

    public SocialLinks readSocialLinks() {
        try {
            return getSocialLinksDao().queryBuilder().queryForFirst();
        } catch (SQLException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The long id is narrowed to int for the DAO's Integer key, so only ids within int range reach
     * their own row.
     */
    public Location readLocationById(long id) {
        try {
            return getLocationDao().queryForId((int) id);
        } catch (SQLException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * An empty table gives an empty list; null is returned only after an SQL error.
     */
    public List<LocationButton> readLocationButtons() {
        try {
            List<LocationButton> locationButtons = getLocationButtonDao().queryForAll();
            return locationButtons != null ? locationButtons : new ArrayList<>();
        } catch (SQLException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * True only when a row exists with this field id and isVisible true. No row, a false row, or
     * an SQL error all give false.
     */
    public Boolean isFieldVisible(Integer requestedFieldId) {
        try {
            PreparedQuery<IsFieldVisible> preparedQuery = getIsFieldVisibleDao().queryBuilder().where()
                    .eq("field", requestedFieldId)
                    .and()
                    .eq("isVisible", true)
                    .prepare();
            List<IsFieldVisible> result = getIsFieldVisibleDao().query(preparedQuery);
            return result.size() > 0;
        } catch (SQLException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Never returns null halves: a missing list is replaced with an empty list. Null is returned
     * only when a query throws.
     */
    public Pair<List<MessageList>, List<UnreadMessagesLocations>> readChatMessages() {
        try {
            List<MessageList> messageListList = getChatDao().queryForAll();
            List<UnreadMessagesLocations> unreadMessagesLocations = getChatLocationsDao().queryForAll();
            if (messageListList != null && unreadMessagesLocations != null) {
                return Pair.create(messageListList, unreadMessagesLocations);
            } else if (messageListList != null) {
                return Pair.create(messageListList, Collections.emptyList());
            } else if (unreadMessagesLocations != null) {
                return Pair.create(Collections.emptyList(), unreadMessagesLocations);
            } else {
                return Pair.create(Collections.emptyList(), Collections.emptyList());
            }
        } catch (SQLException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Empty list when none are stored, null on error.
     */
    public List<Favourites> readFavourites() {
        try {
            List<Favourites> favourites = getFavouritesDao().queryForAll();
            return favourites != null ? favourites : new ArrayList<>();
        } catch (SQLException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Returns every stored news row, with no filtering or ordering.
     */
    public List<News> readNews() {
        try {
            List<News> news = getNewsDao().queryForAll();
            return news != null ? news : new ArrayList<>();
        } catch (SQLException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Returns every stored voucher; deleted ones were already removed by saveVouchers.
     */
    public List<Voucher> readVouchers() {
        try {
            List<Voucher> vouchers = getVoucherDao().queryForAll();
            return vouchers != null ? vouchers : new ArrayList<>();
        } catch (SQLException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Queries the "Id" column and returns the first match, or null when no voucher has that id.
     */
    public Voucher getVoucherById(Integer voucherId) {
        try {
            PreparedQuery<Voucher> voucherPreparedQuery =  getVoucherDao().queryBuilder()
                    .where()
                    .eq("Id", voucherId)
                    .prepare();
            return getVoucherDao().queryForFirst(voucherPreparedQuery);
        } catch (SQLException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Returns every category, each with the active prizes whose category id list contains that
     * category's id. A prize in categories [2, 5] appears in both lists; a prize with a null id
     * list appears in none.
     */
    public List<PrizeCategory> readPrizeCategory() {
        try {
            List<PrizeCategory> prizeCategories = new ArrayList<>();
            for (PrizeCategory pc : getPrizeCategoryDao().queryForAll()) {
                // The same active-prize query is rebuilt and rerun for each category, so 5
                // categories with 40 active prizes run 5 queries and up to 200 membership scans.
                PreparedQuery<Prize> preparedQuery = getPrizeDao().queryBuilder()
                        .where()
                        .eq("IsActive", true)
                        .prepare();
                List<Prize> prizeList = new ArrayList<>();
                for (Prize prize : getPrizeDao().query(preparedQuery)) {
                    if (prize.getCategoryIds() != null) {
                        for (Integer id : prize.getCategoryIds()) {
                            // The break stops after the first match, so a prize whose list repeats
                            // an id, such as [3, 3], is added to category 3 once.
                            if (pc.getId() == id.intValue()) {
                                prizeList.add(prize);
                                break;
                            }
                        }
                    }
                }
                pc.setPrizeList(prizeList);
                prizeCategories.add(pc);
            }
            return prizeCategories;
        } catch (SQLException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Empty list when nothing is stored, null on error.
     */
    public List<Consent> readConsent() {
        try {
            List<Consent> consents = getConsentDao().queryForAll();
            return consents != null ? consents : new ArrayList<>();
        } catch (SQLException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Loads every employee with its locations, fields and projects, three extra queries per
     * employee. A null departmentId returns them all; otherwise an employee is kept when a
     * location's id equals that value.
     */
    public List<Employee> readEmployees(Long departmentId) {
        try {
            List<Employee> employeeList = getEmployeesDao().queryForAll();
            List<Employee> employeeResultList = new ArrayList<>();
            for (Employee employee : employeeList) {
                List<EmployeeLocation> employeeLocation = getEmployeeLocationDao().queryForEq("EmployeeId", employee.getEmployeeId());
                employee.setEmployeeLocationList(employeeLocation);
                employee.setUserFieldList(getUserFieldListDao().queryForEq("EmployeeId", employee.getEmployeeId()));
                employee.setEmployeeProjectList(getEmployeeProjectDao().queryForEq("EmployeeId", employee.getEmployeeId()));

                if (departmentId != null) {
                    for (EmployeeLocation empLocation : employeeLocation) {
                        // An employee is added once per matching location, so two locations both
                        // with id 12 and departmentId 12 put that employee in the result twice.
                        if (empLocation.getLocationId() == departmentId.longValue()) {
                            employeeResultList.add(employee);
                        }
                    }
                } else {
                    employeeResultList.add(employee);
                }
            }
            return employeeResultList;
        } catch (SQLException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Empty list when nothing is stored, null on error.
     */
    public List<LastSearch> readLastSearch() {
        try {
            List<LastSearch> lastSearch = getLastSearchDao().queryForAll();
            return lastSearch != null ? lastSearch : new ArrayList<>();
        } catch (SQLException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Deletes by the favourite's id column, so only the id of the passed object matters.
     */
    public boolean deleteFavourites(Favourites favourites) {
        try {
            DeleteBuilder<Favourites, Integer> deleteBuilder = getFavouritesDao().deleteBuilder();
            deleteBuilder.where().eq("id", favourites.getId());
            deleteBuilder.delete();
            Log.v(TAG, "Favourites deleted");
            return true;
        } catch (SQLException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Removes the employee row, then its location and user-field rows. Those two helpers catch
     * their own errors, so a failure there still returns true.
     */
    public boolean deleteEmployee(Integer employeeId) {
        try {
            DeleteBuilder<Employee, Integer> deleteBuilderEmployee = getEmployeesDao().deleteBuilder();
            deleteBuilderEmployee.where().eq("EmployeeId", employeeId);
            deleteBuilderEmployee.delete();
            deleteEmployeeLocation(employeeId);
            deleteUserFieldList(employeeId);
            Log.v(TAG, "Employee deleted");
            return true;
        } catch (SQLException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Private; called only from deleteEmployee after the employee row is gone.
     */
    private void deleteEmployeeLocation(Integer employeeId) {
        try {
            DeleteBuilder<EmployeeLocation, Integer> deleteBuilderLocation = getEmployeeLocationDao().deleteBuilder();
            deleteBuilderLocation.where().eq("EmployeeId", employeeId);
            deleteBuilderLocation.delete();
            Log.v(TAG, "Employee location deleted");
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Private; removes the field rows keyed to the given employee id.
     */
    private void deleteUserFieldList(Integer employeeId) {
        try {
            DeleteBuilder<UserFieldList, Integer> deleteUserFields= getUserFieldListDao().deleteBuilder();
            deleteUserFields.where().eq("EmployeeId", employeeId);
            deleteUserFields.delete();
            Log.v(TAG, "Employee location deleted");
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Empties the category table only; prizes remain and readPrizeCategory returns no categories
     * until new ones are saved.
     */
    public boolean deletePrizeCategory() {
        try {
            TableUtils.clearTable(connectionSource, PrizeCategory.class);
            return true;
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * False only when the clear throws.
     */
    public boolean deleteMaintenance() {
        try {
            TableUtils.clearTable(connectionSource, Maintenance.class);
            return true;
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return false;
    }


    /**
     * Afterwards isFieldVisible returns false for every field until new rows are saved.
     */
    public boolean deleteIsFieldVisible() {
        try {
            TableUtils.clearTable(connectionSource, IsFieldVisible.class);
            return true;
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Afterwards checkUserPermission finds no rows and returns true for every permission number.
     */
    public boolean deleteUserPermissions() {
        try {
            TableUtils.clearTable(connectionSource, UserPermissions.class);
            return true;
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Clears only the Employee table; location, field and project rows keyed by employee id stay.
     */
    public boolean deleteAllEmployees() {
        try {
            TableUtils.clearTable(connectionSource, Employee.class);
            Log.v(TAG, "Employee deleted");
            return true;
        } catch (SQLException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Empties all vouchers regardless of their deleted flag.
     */
    public boolean deleteVouchers() {
        try {
            TableUtils.clearTable(connectionSource, Voucher.class);
            Log.v(TAG, "Vouchers deleted");
            return true;
        } catch (SQLException e) {
            e.printStackTrace();
            return false;
        }
    }

    public boolean deleteLocationButton(LocationButton locationButton) {
        try {
            // menu type 7 removes only this button, other types remove every button of that type
            if (locationButton.getMenuType() == LocationButton.TYPE_UDF) {
                // Deletes by this button's id only.
                getLocationButtonDao().delete(locationButton);
            } else {
                // Every stored button with the same menu type is deleted, whatever its id; the log
                // below still names only the passed button's id.
                DeleteBuilder<LocationButton, Integer> locationButtonDeleteBuilder = getLocationButtonDao().deleteBuilder();
                locationButtonDeleteBuilder.where().eq("menuType", locationButton.getMenuType());
                locationButtonDeleteBuilder.delete();
            }
            Log.v(TAG, "LocationButton " + locationButton.getId() + " deleted");
            return true;
        } catch (SQLException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Returns null whether the clear succeeds or throws, so callers can't tell the outcomes apart
     * from the result.
     */
    public List<TimelineNews> deleteTimelineNews() {
        try {
            TableUtils.clearTable(connectionSource, TimelineNews.class);
            return null;
        } catch (SQLException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Every stored asset, or null on error.
     */
    public List<Asset> readAssetList() {
        try {
            return getAssetDao().queryForAll();
        } catch (SQLException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Permission numbers with no stored row are allowed. When rows exist, the answer is true only
     * if one of them has value 1. Rows (4, 0) and (4, 1) give true for 4; a single row (4, 0)
     * gives false. An SQL error also gives true.
     */
    public Boolean checkUserPermission(Integer permissionNumber) {
        try {
            PreparedQuery<UserPermissions> isPermissionEnabled =  getUserPermissionsDao().queryBuilder()
                    .where()
                    .eq("permissionNumber", permissionNumber)
                    .prepare();

            // This first query only decides whether the permission is known; the second applies
            // the value check.
            if (getUserPermissionsDao().query(isPermissionEnabled).size() > 0) {
                PreparedQuery<UserPermissions> isPermission =  getUserPermissionsDao().queryBuilder()
                        .where()
                        .eq("permissionNumber", permissionNumber)
                        .and()
                        .eq("permissionValue", 1)
                        .prepare();
                return getUserPermissionsDao().query(isPermission).size() > 0;
            } else {
                // permissions that aren't stored are allowed
                return true;
            }
        } catch (SQLException e) {
            e.printStackTrace();
            return true;
        }
    }

    /**
     * Returns null after clearing and after an error alike; only the log shows success.
     */
    public List<Asset> clearAssets() {
        try {
            TableUtils.clearTable(connectionSource, Asset.class);
            Log.v(TAG, "Assets deleted");
            return null;
        } catch (SQLException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Every detailed asset, or null on error.
     */
    public List<AssetDetailed> readAssetDetailedList() {
        try {
            return getAssetDetailedDao().queryForAll();
        } catch (SQLException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Matches text anywhere in model, description, asset number, manufacturer or shelf name. SQL
     * LIKE treats % and _ in the search text as wildcards and, in SQLite, ignores ASCII case. An
     * empty text matches every row with a non-null value in any of those columns.
     */
    public List<AssetDetailed> getAssetDetailedBySearchText(String searchText) {
        try {
            PreparedQuery<AssetDetailed> assetDetailedPreparedQuery = getAssetDetailedDao().queryBuilder().where()
                    .like("model", "%" + searchText + "%")
                    .or()
                    .like("description", "%" + searchText + "%")
                    .or()
                    .like("assetNumber", "%" + searchText + "%")
                    .or()
                    .like("manufacturer", "%" + searchText + "%")
                    .or()
                    .like("shelfName", "%" + searchText + "%")
                    .
                    prepare();
            return getAssetDetailedDao().query(assetDetailedPreparedQuery);
        } catch (SQLException e) {
            e.printStackTrace();
            return null;
        }
    }




    /**
     * Exact, case-sensitive match of the scanned value against shelfName.
     */
    public List<AssetDetailed> getAssetDetailedListByShelf(String barcode) {
        try {
            PreparedQuery<AssetDetailed> assetDetailedPreparedQuery =  getAssetDetailedDao().queryBuilder()
                    .where()
                    .eq("shelfName", barcode)
                    .prepare();
            return getAssetDetailedDao().query(assetDetailedPreparedQuery);
        } catch (SQLException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Exact match on assetNumber; an empty list means no asset has that number, null means the
     * query failed.
     */
    public List<AssetDetailed> getAssetDetailedListByAssetNumber(String barcode) {
        try {
            PreparedQuery<AssetDetailed> assetDetailedPreparedQuery =  getAssetDetailedDao().queryBuilder()
                    .where()
                    .eq("assetNumber", barcode)
                    .prepare();
            return getAssetDetailedDao().query(assetDetailedPreparedQuery);
        } catch (SQLException e) {
            e.printStackTrace();
            Log.e(TAG, "sql detailed");
            return null;
        }
    }

    /**
     * Same asset-number match as the detailed lookup, against the plain Asset table.
     */
    public List<Asset> getAssetByBarcode(String barcode) {
        try {
            PreparedQuery<Asset> assetPreparedQuery =  getAssetDao().queryBuilder()
                    .where()
                    .eq("assetNumber", barcode)
                    .prepare();
            return getAssetDao().query(assetPreparedQuery);
        } catch (SQLException e) {
            e.printStackTrace();
            Log.e(TAG, "sql asset");
            return null;
        }
    }

    /**
     * Exact match on shelfName in the plain Asset table.
     */
    public List<Asset> getAssetByShelfBarcode(String barcode) {
        try {
            PreparedQuery<Asset> assetPreparedQuery =  getAssetDao().queryBuilder()
                    .where()
                    .eq("shelfName", barcode)
                    .prepare();
            return getAssetDao().query(assetPreparedQuery);
        } catch (SQLException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Matches externalModelId, not the modelId column used by getModelsByRepoIds.
     */
    public List<GetModelItemGeneralResDto> getModelByID(String modelId) {
        try {
            PreparedQuery<GetModelItemGeneralResDto> modelPreparedQuery =  getModelDao().queryBuilder()
                    .where()
                    .eq("externalModelId", modelId)
                    .prepare();
            return getModelDao().query(modelPreparedQuery);
        } catch (SQLException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The throws clause is never used in practice: the catch returns null instead.
     */
    public List<DepartmentDto> getDepartmentById(int id) throws SQLException {
        try {
            PreparedQuery<DepartmentDto> departmentPreparedQuery =  getDepartmentsDao().queryBuilder()
                    .where()
                    .eq("ID", id)
                    .prepare();
            return getDepartmentsDao().query(departmentPreparedQuery);
        } catch (SQLException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Despite the parameter name, the value is compared with shelfName.
     */
    public List<Asset> getAssetByShelf(String modelId) {
        try {
            PreparedQuery<Asset> assetPreparedQuery =  getAssetDao().queryBuilder()
                    .where()
                    .eq("shelfName", modelId)
                    .prepare();
            return getAssetDao().query(assetPreparedQuery);
        } catch (SQLException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Matches any of the given external ids; ids with no stored model are simply absent, and
     * result order is not tied to the list's order.
     */
    public List<GetModelItemGeneralResDto> getModelsByIds(List<String> modelIds) {
        try {
            PreparedQuery<GetModelItemGeneralResDto> modelPreparedQuery =  getModelDao().queryBuilder()
                    .where()
                    .in("externalModelId", modelIds)
                    .prepare();
            return getModelDao().query(modelPreparedQuery);
        } catch (SQLException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Same lookup as getModelsByIds but on the modelId column.
     */
    public List<GetModelItemGeneralResDto> getModelsByRepoIds(List<String> modelIds) {
        try {
            PreparedQuery<GetModelItemGeneralResDto> modelPreparedQuery =  getModelDao().queryBuilder()
                    .where()
                    .in("modelId", modelIds)
                    .prepare();
            return getModelDao().query(modelPreparedQuery);
        } catch (SQLException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Returns the rows saveAccessories created for this asset, duplicates from repeated saves
     * included.
     */
    public List<Accessories> getAccessoriesByAssetId(long assetId) {
        try {
            PreparedQuery<Accessories> assetPreparedQuery =  getAccessoriesDao().queryBuilder()
                    .where()
                    .eq("ingageAssetId", assetId)
                    .prepare();
            return getAccessoriesDao().query(assetPreparedQuery);
        } catch (SQLException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Every stored model, which covers only what saveModels let in.
     */
    public List<GetModelItemGeneralResDto> readModelList() {
        try {
            return getModelDao().queryForAll();
        } catch (SQLException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Every stored shelf, or null on error.
     */
    public List<Shelf> readShelfList() {
        try {
            return getShelfDao().queryForAll();
        } catch (SQLException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Every stored timeline item, or null on error.
     */
    public List<TimelineNews> readTimelineNewsList() {
        try {
            return getTimelineNewsDao().queryForAll();
        } catch (SQLException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Empty list when nothing is stored, null on error.
     */
    public List<Projects> readProjects() {
        try {
            List<Projects> projectsList = getProjectsDao().queryForAll();
            return projectsList != null ? projectsList : new ArrayList<>();
        } catch (SQLException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Non-deleted projects whose isActive equals the argument; passing false lists inactive,
     * non-deleted ones.
     */
    public List<Projects> readActiveProjects(Boolean isActive) {
        try {
            PreparedQuery<Projects> activeProjectsPrepQuery =  getProjectsDao().queryBuilder()
                    .where()
                    .eq("isDeleted", false)
                    .and()
                    .eq("isActive", isActive)
                    .prepare();
            return getProjectsDao().query(activeProjectsPrepQuery);
        } catch (SQLException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Finds maintenance windows with start at or before the given time and end at or after it,
     * earliest start first. With now at 10:00, a window from 09:00 to 11:00 qualifies and one
     * starting at 10:30 doesn't.
     */
    public Maintenance readCurrentActiveMaintenance(Date dateUTCNow) {
        try {
            PreparedQuery<Maintenance> getCurrentMaintenance = getMaintenanceDao().queryBuilder()
                    .orderBy("startDateUTC", true)
                    .where()
                    .le("startDateUTC", dateUTCNow)
                    .and()
                    .ge("endDateUTC", dateUTCNow)
                    .prepare();
            return getMaintenanceDao().queryForFirst(getCurrentMaintenance);
        } catch (SQLException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Compares start dates against the device clock as the lower bound and the argument as the
     * upper bound, earliest first. If the argument is earlier than the current clock, the range is
     * inverted and nothing matches.
     */
    public Maintenance readFutureMaintenance(Date dateUTCNow) {
        try {
            PreparedQuery<Maintenance> getFutureMaintenance = getMaintenanceDao().queryBuilder()
                    .orderBy("startDateUTC", true)
                    .where()
                    .between("startDateUTC", new Date(), dateUTCNow)
                    .prepare();
            return getMaintenanceDao().queryForFirst(getFutureMaintenance);
        } catch (SQLException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * First project with this projectId, or null when none or on error.
     */
    public Projects getProjectById(Integer projectId) {
        try {
            PreparedQuery<Projects> projectPreparedQuery =  getProjectsDao().queryBuilder()
                    .where()
                    .eq("projectId", projectId)
                    .prepare();
            return getProjectsDao().queryForFirst(projectPreparedQuery);
        } catch (SQLException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Despite the parameter name, the value is matched against the shelf's name; the first match
     * is returned.
     */
    public Shelf getShelfByShelfName(String modelId) {
        try {
            PreparedQuery<Shelf> shelfPreparedQuery =  getShelfDao().queryBuilder()
                    .where()
                    .eq("name", modelId)
                    .prepare();
            return getShelfDao().queryForFirst(shelfPreparedQuery);
        } catch (SQLException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * All shelves with exactly this email, case-sensitive.
     */
    public List<Shelf> getShelfByEmail(String email) {
        try {
            PreparedQuery<Shelf> shelfPreparedQuery =  getShelfDao().queryBuilder()
                    .where()
                    .eq("email", email)
                    .prepare();
            return getShelfDao().query(shelfPreparedQuery);
        } catch (SQLException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Returns a list although at most one row is expected per id.
     */
    public List<Facilities> getFacilitiesById(int id) {
        try {
            PreparedQuery<Facilities> facilitiesPreparedQuery =  getFacilitiesDao().queryBuilder()
                    .where()
                    .eq("id", id)
                    .prepare();
            return getFacilitiesDao().query(facilitiesPreparedQuery);
        } catch (SQLException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Single-method callback for changes to detailed assets; called synchronously from
     * saveAssetsDetailed and clearAssetDetailed.
     */
    public interface OnDatabaseChangedListener {
        void onChange();
    }

    /**
     * One listener at a time; setting a new one replaces the old, and null stops notifications.
     */
    private DatabaseHelper.OnDatabaseChangedListener assetDetailedListener = null;

    /**
     * The helper holds a strong reference, so a listener stays reachable until it is replaced or
     * set to null.
     */
    public void setOnChangeListener(DatabaseHelper.OnDatabaseChangedListener listener){
        assetDetailedListener = listener;
    }

}
