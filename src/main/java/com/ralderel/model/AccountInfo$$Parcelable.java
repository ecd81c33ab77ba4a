/*
 * Moves an AccountInfo through an Android Parcel using Parceler's identity map, so an object met
 * twice is written once and after that only as its key. write emits the key and then, for a new
 * object, the fields in a fixed order. Each nullable number or flag is preceded by a marker of -1
 * for null or 1 for present. read must consume exactly that sequence. CREATOR rebuilds the wrapper
 * through read with a fresh identity map.
 */
package com.ralderel.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class AccountInfo$$Parcelable implements Parcelable, ParcelWrapper<com.ralderel.model.AccountInfo> {

    private com.ralderel.model.AccountInfo accountInfo$$0;

    public AccountInfo$$Parcelable(com.ralderel.model.AccountInfo accountInfo$$2) {
        accountInfo$$0 = accountInfo$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$1, int flags) {
        write(accountInfo$$0, parcel$$1, flags, new IdentityCollection());
    }

    public static void write(com.ralderel.model.AccountInfo accountInfo$$1, Parcel parcel$$2, int flags$$0, IdentityCollection identityMap$$0) {
        // getKey gives -1 for an object not yet written; a known object is written as its key
        // alone, so shared references come back as one instance.
        int identity$$1 = identityMap$$0.getKey(accountInfo$$1);
        if (identity$$1 != -1) {
            parcel$$2.writeInt(identity$$1);
        } else {
            // put registers the object and returns its new key, which precedes the field data.
            parcel$$2.writeInt(identityMap$$0.put(accountInfo$$1));
            if (accountInfo$$1.getEnspectMeEnabled() == null) {
                parcel$$2.writeInt(-1);
            } else {
                parcel$$2.writeInt(1);
                // After the presence marker, true is written as 1 and false as 0.
                parcel$$2.writeInt(accountInfo$$1.getEnspectMeEnabled() ? 1 : 0);
            }
            // Primitive int, so no presence marker comes before it.
            parcel$$2.writeInt(accountInfo$$1.getCheckRegistrationMaxDelayInMonths());
            parcel$$2.writeString(accountInfo$$1.getAccountName());
            parcel$$2.writeString(accountInfo$$1.getProgramName());
            if (accountInfo$$1.getProgramDescriptionDocumentTemplateContentType() == null) {
                parcel$$2.writeInt(-1);
            } else {
                parcel$$2.writeInt(1);
                parcel$$2.writeInt(accountInfo$$1.getProgramDescriptionDocumentTemplateContentType());
            }
            if (accountInfo$$1.getDefaultLocationId() == null) {
                parcel$$2.writeInt(-1);
            } else {
                parcel$$2.writeInt(1);
                parcel$$2.writeLong(accountInfo$$1.getDefaultLocationId());
            }
            parcel$$2.writeString(accountInfo$$1.getProgramDescriptionFileGuid());
            if (accountInfo$$1.getProgramDescriptionDocumentTemplateId() == null) {
                parcel$$2.writeInt(-1);
            } else {
                parcel$$2.writeInt(1);
                parcel$$2.writeInt(accountInfo$$1.getProgramDescriptionDocumentTemplateId());
            }
        }
    }

    @Override
    public com.ralderel.model.AccountInfo getParcel() {
        return accountInfo$$0;
    }

    @SuppressWarnings("unchecked")
    public static com.ralderel.model.AccountInfo read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
        // A key already in the map names an object decoded earlier in this parcel, which is
        // returned as is. A reserved key means that object is still being built.
        int identity$$2 = parcel$$3.readInt();
        if (identityMap$$1.containsKey(identity$$2)) {
            if (identityMap$$1.isReserved(identity$$2)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.ralderel.model.AccountInfo) identityMap$$1.get(identity$$2);
        }
        // The empty object is registered under a reserved key before its fields are read, so a
        // reference back to it while reading is detected.
        int key$$0 = identityMap$$1.reserve();
        com.ralderel.model.AccountInfo accountInfo$$3 = new com.ralderel.model.AccountInfo();
        identityMap$$1.put(key$$0, accountInfo$$3);
        // The marker is read first, and a second readInt happens only when it is not negative.
        // Example: a single -1 gives null; 1 then 0 gives false.
        accountInfo$$3.setEnspectMeEnabled(parcel$$3.readInt() < 0 ? null : parcel$$3.readInt() == 1);
        accountInfo$$3.setCheckRegistrationMaxDelayInMonths(parcel$$3.readInt());
        accountInfo$$3.setAccountName(parcel$$3.readString());
        accountInfo$$3.setProgramName(parcel$$3.readString());
        accountInfo$$3.setProgramDescriptionDocumentTemplateContentType(parcel$$3.readInt() < 0 ? null : parcel$$3.readInt());
        accountInfo$$3.setDefaultLocationId(parcel$$3.readInt() < 0 ? null : parcel$$3.readLong());
        accountInfo$$3.setProgramDescriptionFileGuid(parcel$$3.readString());
        accountInfo$$3.setProgramDescriptionDocumentTemplateId(parcel$$3.readInt() < 0 ? null : parcel$$3.readInt());
        // Also stores the object under the key read from the parcel, so later back-references in
        // the same parcel resolve to it.
        identityMap$$1.put(identity$$2, accountInfo$$3);
        return accountInfo$$3;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The platform calls createFromParcel to rebuild the wrapper; getParcel then hands back the
     * AccountInfo.
     */
    public static final Creator<AccountInfo$$Parcelable> CREATOR = new Creator<AccountInfo$$Parcelable>() {

        @Override
        public AccountInfo$$Parcelable[] newArray(int size) {
            return new AccountInfo$$Parcelable[size];
        }

        @Override
        public AccountInfo$$Parcelable createFromParcel(Parcel parcel$$4) {
            return new AccountInfo$$Parcelable(read(parcel$$4, new IdentityCollection()));
        }
    };
}
