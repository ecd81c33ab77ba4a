/*
 * Filters a voucher list down to those active at a given location and sorts them by send date,
 * newest first.
 */
package com.ralderel.utils;

import com.ralderel.model.Voucher;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class OffersUtils {
    /** Method for getting offers, filtered by location id */
    public static List<Voucher> getActiveOffersByLocationId(List<Voucher> vouchers, int locationId) {
        SimpleDateFormat sdf = DateUtils.getSimpleDateFormat();
        List<Voucher> notExpiredVouchers = new ArrayList<>();
        for (Voucher voucher : vouchers) {
            // The expiration string is parsed with the shared DateUtils format. A null or
            // unparseable date counts as not expired, and a date equal to now is still not expired
            // because after() is strict.
            boolean isExpired = false;
            if (voucher.getExpirationDate() != null) {
                try {
                    isExpired = Calendar.getInstance().getTime().after(sdf.parse(voucher.getExpirationDate()));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
            // A voucher is kept only if its location list contains the id, its status equals the
            // active constant, and its expired and deleted flags and the parsed date all leave it
            // live.
            if (voucher.getLocationIds() != null && voucher.getLocationIds().contains(locationId) && voucher.getStatus() == Voucher.SERVER_VOUCHER_STATUS_ACTIVE && !voucher.isExpired() && !voucher.isDeleted() && !isExpired) {
                notExpiredVouchers.add(voucher);
            }
        }
        Comparator<Voucher> vouchersComparator = new Comparator<Voucher>(){
            public int compare(Voucher v1, Voucher v2){
                // The arguments are swapped to give descending send-date order. Send dates must be
                // non-null, or compareTo throws.
                return v2.getSendDate().compareTo(v1.getSendDate());
            }
        };
        Collections.sort(notExpiredVouchers, vouchersComparator);
        return notExpiredVouchers;
    }
}
