/*
 * Wraps a History so Android can pass it through a Parcel, together with every object it holds.
 * write puts an identity key, then five lists and the enrollment, each element through its own
 * type's write; read takes them back in the same order: transactions, tier changes, enrollment,
 * contacts, reservations, balance changes. One IdentityCollection runs through the whole pass, so
 * an object that appears in more than one place is written once and read back as one shared
 * instance. Any change to the write order must be made to the read order as well.
 */
package com.ralderel.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcel form of History. Each list is a count (-1 for null) followed by its elements, all sharing one identity collection.
 */
public class History$$Parcelable
    implements Parcelable, ParcelWrapper<com.ralderel.model.History> {

  public static final Parcelable.Creator<com.ralderel.model.History$$Parcelable> CREATOR = new Parcelable.Creator<com.ralderel.model.History$$Parcelable>() {
    @Override
    public com.ralderel.model.History$$Parcelable createFromParcel(Parcel parcel) {
      return new com.ralderel.model.History$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public com.ralderel.model.History$$Parcelable[] newArray(int size) {
      return new com.ralderel.model.History$$Parcelable[size];
    }
  };

  private com.ralderel.model.History history$$0;

  public History$$Parcelable(com.ralderel.model.History history) {
    history$$0 = history;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(history$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(com.ralderel.model.History history, Parcel parcel, int flags, IdentityCollection identityMap) {
    // A History already written in this pass goes out as its key alone; the reader returns the
    // instance it built for that key.
    int identity = identityMap.getKey(history);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      identity = identityMap.put(history);
      parcel.writeInt(identity);
      // A null list is marked by count -1, while an empty list writes 0 and reads back as an empty
      // list, not null.
      if (history.getTransactions() == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(history.getTransactions().size());
        for (com.ralderel.model.Transaction transaction : history.getTransactions()) {
          // Each element gets the same identityMap, so a Transaction that was already written
          // elsewhere in this pass goes out as its key only.
          com.ralderel.model.Transaction$$Parcelable.write(transaction, parcel, flags, identityMap);
        }
      }
      if (history.getTierChanges() == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(history.getTierChanges().size());
        for (com.ralderel.model.TierChange tierChange : history.getTierChanges()) {
          com.ralderel.model.TierChange$$Parcelable.write(tierChange, parcel, flags, identityMap);
        }
      }
      // The enrollment has no count before it; its own write starts with its identity key, and it
      // must sit between tier changes and contacts to match the read.
      com.ralderel.model.Enrollment$$Parcelable.write(history.getEnrollment(), parcel, flags, identityMap);
      if (history.getContactsUs() == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(history.getContactsUs().size());
        for (com.ralderel.model.ContactUs contactUs : history.getContactsUs()) {
          com.ralderel.model.ContactUs$$Parcelable.write(contactUs, parcel, flags, identityMap);
        }
      }
      if (history.getReservations() == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(history.getReservations().size());
        for (com.ralderel.model.Reservation reservation : history.getReservations()) {
          com.ralderel.model.Reservation$$Parcelable.write(reservation, parcel, flags, identityMap);
        }
      }
      if (history.getBalanceChanges() == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(history.getBalanceChanges().size());
        for (com.ralderel.model.BalanceChange balanceChange : history.getBalanceChanges()) {
          com.ralderel.model.BalanceChange$$Parcelable.write(balanceChange, parcel, flags, identityMap);
        }
      }
    }
  }

  @Override
  public com.ralderel.model.History getParcel() {
    return history$$0;
  }

  public static com.ralderel.model.History read(Parcel parcel, IdentityCollection identityMap) {
    com.ralderel.model.History history;
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      // A reserved key means the object under it has no instance registered yet, so there is
      // nothing complete to return and reading stops.
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      history = (com.ralderel.model.History) identityMap.get(identity);
    } else {
      int reservedIdentity = identityMap.reserve();
      history = new com.ralderel.model.History();
      // The empty History is registered before its lists are read, so an element whose read meets
      // this key gets this same instance.
      identityMap.put(reservedIdentity, history);
      int transactionsCount = parcel.readInt();
      java.util.ArrayList<com.ralderel.model.Transaction> transactions;
      // Any negative count restores null; for example, a count of 3 reads the next three
      // Transaction records in turn.
      if (transactionsCount < 0) {
        transactions = null;
      } else {
        // The restored list is always an ArrayList sized to the count, whatever List type was
        // written.
        transactions = new java.util.ArrayList<com.ralderel.model.Transaction>(transactionsCount);
        for (int i = 0; i < transactionsCount; i++) {
          transactions.add(com.ralderel.model.Transaction$$Parcelable.read(parcel, identityMap));
        }
      }
      history.setTransactions(transactions);
      int tierChangesCount = parcel.readInt();
      java.util.ArrayList<com.ralderel.model.TierChange> tierChanges;
      if (tierChangesCount < 0) {
        tierChanges = null;
      } else {
        tierChanges = new java.util.ArrayList<com.ralderel.model.TierChange>(tierChangesCount);
        for (int i = 0; i < tierChangesCount; i++) {
          tierChanges.add(com.ralderel.model.TierChange$$Parcelable.read(parcel, identityMap));
        }
      }
      history.setTierChanges(tierChanges);
      // The enrollment is read right after the tier changes, in the same position write gives it.
      history.setEnrollment(com.ralderel.model.Enrollment$$Parcelable.read(parcel, identityMap));
      int contactsUsCount = parcel.readInt();
      java.util.ArrayList<com.ralderel.model.ContactUs> contactsUs;
      if (contactsUsCount < 0) {
        contactsUs = null;
      } else {
        contactsUs = new java.util.ArrayList<com.ralderel.model.ContactUs>(contactsUsCount);
        for (int i = 0; i < contactsUsCount; i++) {
          contactsUs.add(com.ralderel.model.ContactUs$$Parcelable.read(parcel, identityMap));
        }
      }
      history.setContactsUs(contactsUs);
      int reservationsCount = parcel.readInt();
      java.util.ArrayList<com.ralderel.model.Reservation> reservations;
      if (reservationsCount < 0) {
        reservations = null;
      } else {
        reservations = new java.util.ArrayList<com.ralderel.model.Reservation>(reservationsCount);
        for (int i = 0; i < reservationsCount; i++) {
          reservations.add(com.ralderel.model.Reservation$$Parcelable.read(parcel, identityMap));
        }
      }
      history.setReservations(reservations);
      int balanceChangesCount = parcel.readInt();
      java.util.ArrayList<com.ralderel.model.BalanceChange> balanceChanges;
      if (balanceChangesCount < 0) {
        balanceChanges = null;
      } else {
        balanceChanges = new java.util.ArrayList<com.ralderel.model.BalanceChange>(balanceChangesCount);
        for (int i = 0; i < balanceChangesCount; i++) {
          balanceChanges.add(com.ralderel.model.BalanceChange$$Parcelable.read(parcel, identityMap));
        }
      }
      history.setBalanceChanges(balanceChanges);
      // Once all lists are set, the finished History is stored under the key read from the parcel,
      // so later references to that key return it.
      identityMap.put(identity, history);
    }
    return history;
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
