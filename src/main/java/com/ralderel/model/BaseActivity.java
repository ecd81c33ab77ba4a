package com.ralderel.model;

/**
 * The object to hold an activity.
 */
public abstract class BaseActivity {

    //The different activity types.
    public static final int TYPE_TIER_CHANGE = 0;
    public static final int TYPE_TRANSACTION = 1;
    public static final int TYPE_OTHER = 2;
    public static final int TYPE_VOUCHER = 3;
    public static final int TYPE_TRANSACTION_TIME = 4;


    /**
     * -1 keeps header and footer rows apart from the activity types 0 to 4.
     */
    public final static int TYPE_HEADER_OR_FOOTER = -1;

    public abstract int getType();

}
