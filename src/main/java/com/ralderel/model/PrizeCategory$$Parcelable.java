/*
 * Turns a PrizeCategory, including its list of Prizes, into an Android Parcel and back. The
 * category's own fields follow an identity key in a fixed order. Each Prize in the list is written
 * and read through Prize$$Parcelable with the same IdentityCollection. As a result, a Prize
 * instance that appears twice is written in full once and restored as one shared object. read must
 * consume the fields in exactly the order write emits them.
 */
package com.ralderel.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PrizeCategory$$Parcelable
    implements Parcelable, ParcelWrapper<com.ralderel.model.PrizeCategory>
{

    private com.ralderel.model.PrizeCategory prizeCategory$$0;
    /**
     * Android unparcels through this field, and each call starts a new identity table for one
     * category graph.
     */
    public final static Parcelable.Creator<PrizeCategory$$Parcelable> CREATOR = new Creator<PrizeCategory$$Parcelable>() {


        @Override
        public PrizeCategory$$Parcelable createFromParcel(Parcel parcel) {
            return new PrizeCategory$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public PrizeCategory$$Parcelable[] newArray(int size) {
            return new PrizeCategory$$Parcelable[size] ;
        }

    }
    ;

    public PrizeCategory$$Parcelable(com.ralderel.model.PrizeCategory prizeCategory) {
        prizeCategory$$0 = prizeCategory;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(prizeCategory$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(com.ralderel.model.PrizeCategory prizeCategory, Parcel parcel, int flags, IdentityCollection identity) {
        // -1 means this category has not been written yet in this pass. Otherwise only its key is
        // written.
        int identityHash = identity.getKey(prizeCategory);
        if (identityHash != -1) {
            parcel.writeInt(identityHash);
        } else {
            parcel.writeInt(identity.put(prizeCategory));
            parcel.writeInt(prizeCategory.isShowDescription() ? 1 : 0);
            parcel.writeString(prizeCategory.getPictureFileGuid());
            parcel.writeInt(prizeCategory.isFavourites() ? 1 : 0);
            parcel.writeString(prizeCategory.getWalletFontColor());
            // A null list writes -1 and nothing else, and any other list writes its size and then
            // each Prize. For example, a list holding the same Prize twice writes 2, then that
            // Prize's key and fields, then only its key again.
            if (prizeCategory.getPrizeList() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(prizeCategory.getPrizeList().size());
                for (com.ralderel.model.Prize p: prizeCategory.getPrizeList()) {
                    // Passing the shared identity collection down is what turns repeated Prizes
                    // into back-references.
                    com.ralderel.model.Prize$$Parcelable.write(p, parcel, flags, identity);
                }
            }
            parcel.writeString(prizeCategory.getName());
            parcel.writeInt(prizeCategory.isPictureOnly() ? 1 : 0);
            parcel.writeString(prizeCategory.getDescription());
            parcel.writeInt(prizeCategory.isActive() ? 1 : 0);
            parcel.writeInt(prizeCategory.getId());
            parcel.writeString(prizeCategory.getWalletBackgroundColor());
            parcel.writeString(prizeCategory.getTitle());
        }
    }

    @Override
    public com.ralderel.model.PrizeCategory getParcel() {
        return prizeCategory$$0;
    }

    public static com.ralderel.model.PrizeCategory read(Parcel parcel, IdentityCollection identity) {
        int identity0 = parcel.readInt();
        if (identity.containsKey(identity0)) {
            if (identity.isReserved(identity0)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.ralderel.model.PrizeCategory)identity.get(identity0));
        } else {
            int identityReservation0 = identity.reserve();
            com.ralderel.model.PrizeCategory prizeCategory = new com.ralderel.model.PrizeCategory();
            // Registered under a reservation before the Prize list is read, and bound to the
            // parcel's key only after all fields are filled.
            identity.put(identityReservation0, prizeCategory);
            boolean _boolean;
            java.util.ArrayList<com.ralderel.model.Prize> _arrayPrize;
            // A boolean counts as true only when the int read is exactly 1.
            prizeCategory.setShowDescription(parcel.readInt() == 1);
            String _String0 = parcel.readString();
            prizeCategory.setPictureFileGuid(_String0);
            int _int0 = parcel.readInt();
            boolean _boolean2 = _int0 == 1;
            prizeCategory.setFavourites(_boolean2);
            String _String1 = parcel.readString();
            prizeCategory.setWalletFontColor(_String1);
            int _int1 = parcel.readInt();
            // Any negative count yields a null list, and 0 yields an empty list.
            if (_int1 < 0) {
                _arrayPrize = null;
            } else {
                _arrayPrize = new ArrayList<Prize>(_int1);
                int i = 0;
                for (; i<_int1; i++) {
                    Prize _Prize;
                    // Each element consumes its own key first, and a key already seen returns the
                    // same Prize instance read earlier in this parcel.
                    _Prize = Prize$$Parcelable.read(parcel, identity);
                    _arrayPrize.add(_Prize);
                }
            }
            prizeCategory.setPrizeList(_arrayPrize);
            String _String2 = parcel.readString();
            prizeCategory.setName(_String2);
            int _int2 = parcel.readInt();
            boolean _boolean3 = _int2 == 1;
            prizeCategory.setPictureOnly(_boolean3);
            String _String3 = parcel.readString();
            prizeCategory.setDescription(_String3);
            int _int3 = parcel.readInt();
            _boolean = _int3 == 1;
            prizeCategory.setActive(_boolean);
            int _int4 = parcel.readInt();
            prizeCategory.setId(_int4);
            String _String4 = parcel.readString();
            prizeCategory.setWalletBackgroundColor(_String4);
            String _String5 = parcel.readString();
            prizeCategory.setTitle(_String5);
            // Binds the key read at the start to the finished category, so later back-references
            // resolve to it.
            identity.put(identity0, prizeCategory);
            return prizeCategory;
        }
    }

    @Override
    public int describeContents() {
        // 0 means nothing special, such as file descriptors, is in the parcel.
        return 0;
    }

}
