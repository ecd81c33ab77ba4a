/*
 * Describes the app's menu entries. Each constant holds a numeric type code, a view id, an
 * optional icon drawable and an optional title string resource. findByType(int) maps a code to its
 * constant and falls back to UNKNOWN. The list overload picks the matching MenuItem from a given
 * list, or null.
 */
package com.ralderel.model;

import com.ralderel.R;

import java.util.List;

public enum WalletMenuType {

    /**
     * Entries without an icon pass either null or 0. Code that reads getIcon() must handle both.
     */
    PROFILE(1, R.id.nav_profile, null, R.string.SWMenuViewController_Type_1),
    ACTIVITY(2, R.id.nav_new_visit, null, R.string.SWMenuViewController_Type_2),
    CLAIM(3, R.id.nav_claim_points, R.drawable.ic_menu_claim_points, R.string.SWMenuViewController_Type_3),
    OFFERS(4, R.id.nav_offers, R.drawable.ic_menu_promotions, R.string.SWLocationMenuViewController_Offers),
    VOUCHER(5, R.id.nav_voucher, R.drawable.ic_menu_vouchers, R.string.voucher_title),
    LOCATION(6, R.id.nav_brands, R.drawable.ic_menu_menu, R.string.SWMenuViewController_Type_6_locations),
    RESERVATION(7, R.id.nav_reservation, R.drawable.ic_menu_reservations, R.string.WalletMenuItem_reservation_Name),
    FIND_US(8, R.id.nav_find_us, R.drawable.ic_menu_find_us, R.string.WalletMenuItem_findUs_Name),
    CONTACT_US(9, R.id.nav_contact_us, R.drawable.ic_menu_contact_us, R.string.WalletMenuItem_contactUs_Name),
    ORDER_ONLINE(10, R.id.nav_order_online, R.drawable.ic_menu_order_online, R.string.WalletMenuItem_orderOnline_Name),
    UDF(11, R.id.nav_udf, null, R.string.SWLocationMenuViewController_UDF),
    PROGRAM_INFO(12, R.id.nav_account_name, 0, R.string.SWMenuViewController_Type_12),
    /**
     * LOGIN is the only constant with a negative code other than UNKNOWN.
     */
    LOGIN(-1, R.id.nav_login, 0, R.string.SWMenuViewController_Type_100),
    NEWS(13, R.id.nav_news, 0, R.string.SWMenuViewController_Type_13),
    /**
     * UNKNOWN is the fallback from findByType(int). Its view id is 0 and its icon and title are
     * null.
     */
    UNKNOWN(-100, 0, null, null);

    private int type;
    private int id;
    private Integer title;
    private Integer icon;

    /**
     * Arguments come in the order type, id, icon, title, which differs from the field declaration
     * order above.
     */
    WalletMenuType(int type, int id, Integer icon, Integer title) {
        this.type = type;
        this.id = id;
        this.icon = icon;
        this.title = title;
    }

    public int getType() {
        return this.type;
    }

    public int getId() {
        return this.id;
    }

    public Integer getIcon() {
        return this.icon;
    }

    public Integer getTitle() {
        return this.title;
    }

    /**
     * Scans the constants in declaration order and returns the first whose code matches. All shown
     * codes are distinct. findByType(7) gives RESERVATION, while findByType(0) matches nothing and
     * gives UNKNOWN.
     */
    public static WalletMenuType findByType(int type) {
        for (int i = 0; i < WalletMenuType.values().length; i++) {
            if (WalletMenuType.values()[i].getType() == type)
                return WalletMenuType.values()[i];
        }

        return WalletMenuType.UNKNOWN;
    }

    /**
     * Returns the first item whose getType() equals type, or null if none matches. A null list
     * throws NullPointerException when the loop starts.
     */
    public static MenuItem findByType(List<MenuItem> menuItems, int type) {
        for (MenuItem item : menuItems) {
            if (item.getType() == type) {
                return item;
            }
        }

        return null;
    }
}
