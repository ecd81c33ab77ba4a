package com.ralderel.model;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

import java.util.List;

/**
 * The guest's activity history from the sync data. It has no table of its own: DatabaseHelper
 * stores each list in its own table and builds a new History from them when reading.
 */
@Parcel(Parcel.Serialization.BEAN)
public class History {

    @SerializedName("Transactions")
    private List<Transaction> transactions;

    @SerializedName("TierChanges")
    private List<TierChange> tierChanges;

    @SerializedName("Enrollment")
    private Enrollment enrollment;

    @SerializedName("ContactsUs")
    private List<ContactUs> contactsUs;

    @SerializedName("Reservations")
    private List<Reservation> reservations;

    @SerializedName("BalanceChanges")
    private List<BalanceChange> balanceChanges;

    public List<Transaction> getTransactions() {
        return transactions;
    }

    public void setTransactions(List<Transaction> transactions) {
        this.transactions = transactions;
    }

    public List<TierChange> getTierChanges() {
        return tierChanges;
    }

    public void setTierChanges(List<TierChange> tierChanges) {
        this.tierChanges = tierChanges;
    }

    public Enrollment getEnrollment() {
        return enrollment;
    }

    public void setEnrollment(Enrollment enrollment) {
        this.enrollment = enrollment;
    }

    public List<ContactUs> getContactsUs() {
        return contactsUs;
    }

    public void setContactsUs(List<ContactUs> contactsUs) {
        this.contactsUs = contactsUs;
    }

    public List<Reservation> getReservations() {
        return reservations;
    }

    public void setReservations(List<Reservation> reservations) {
        this.reservations = reservations;
    }

    public List<BalanceChange> getBalanceChanges() {
        return balanceChanges;
    }

    public void setBalanceChanges(List<BalanceChange> balanceChanges) {
        this.balanceChanges = balanceChanges;
    }

    /**
     * The first transaction with the given id, or null when there is none or no transaction list.
     * A balance change and the transaction it comes from share the id.
     */
    public Transaction getTransactionById(long id) {
        if (transactions != null) {
            for (Transaction transaction : transactions) {
                if (transaction.getId() == id) {
                    return transaction;
                }
            }
        }
        return null;
    }
}
