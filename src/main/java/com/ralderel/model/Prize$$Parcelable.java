/*
 * Turns a Prize into an Android Parcel and back, so that a Prize can travel in Intents and Bundles
 * inside this wrapper. CREATOR and writeToParcel each start a fresh IdentityCollection and pass it
 * to the static read and write methods. PrizeCategory$$Parcelable also calls those static methods
 * directly, passing its own shared collection. write emits an identity key and then the fields in
 * a fixed order. read must consume exactly that order, so adding, removing or moving a field means
 * changing both methods together.
 */
package com.ralderel.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Prize$$Parcelable
    implements Parcelable, ParcelWrapper<com.ralderel.model.Prize>
{

    private com.ralderel.model.Prize prize$$0;
    /**
     * Android looks up this static field by the name CREATOR to rebuild the wrapper, and each call
     * reads one Prize graph with its own identity table.
     */
    public final static Parcelable.Creator<Prize$$Parcelable> CREATOR = new Creator<Prize$$Parcelable>() {


        @Override
        public Prize$$Parcelable createFromParcel(Parcel parcel) {
            return new Prize$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public Prize$$Parcelable[] newArray(int size) {
            return new Prize$$Parcelable[size] ;
        }

    }
    ;

    public Prize$$Parcelable(com.ralderel.model.Prize prize) {
        prize$$0 = prize;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A new IdentityCollection for each top-level write means repeated references are shared
        // only inside this one Prize graph.
        write(prize$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(com.ralderel.model.Prize prize, Parcel parcel, int flags, IdentityCollection identity) {
        // getKey yields -1 for an object not yet written in this pass. Any other value means this
        // same instance was written earlier, so only its key goes out and read returns the earlier
        // instance.
        int identityHash = identity.getKey(prize);
        if (identityHash != -1) {
            parcel.writeInt(identityHash);
        } else {
            // put registers the Prize and returns the key that is written first. The fields
            // follow, with booleans written as 1 or 0.
            parcel.writeInt(identity.put(prize));
            parcel.writeInt(prize.isUserCanAddComments() ? 1 : 0);
            parcel.writeInt(prize.isFavourites() ? 1 : 0);
            // Each nullable wrapper field is a flag int, followed by the value only when one is
            // present. For example, prizeType null writes just -1, while prizeType 3 writes 1 and
            // then 3.
            if (prize.getPrizeType() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(prize.getPrizeType());
            }
            // Strings need no flag because writeString records a null itself.
            parcel.writeString(prize.getDescription());
            parcel.writeInt(prize.isActive() ? 1 : 0);
            if (prize.getVoucherConfigId() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeLong(prize.getVoucherConfigId());
            }
            // For a list the flag is replaced by its size, and each element then carries its own
            // flag. For example, [5, null] writes 2, 1, 5, -1, a null list writes -1 and an empty
            // list writes 0.
            if (prize.getCategoryIds() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(prize.getCategoryIds().size());
                for (java.lang.Integer c: prize.getCategoryIds()) {
                    if (c == null) {
                        parcel.writeInt(-1);
                    } else {
                        parcel.writeInt(1);
                        parcel.writeInt(c);
                    }
                }
            }
            if (prize.getPointsToBeExchangeForCash() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(prize.getPointsToBeExchangeForCash());
            }
            parcel.writeString(prize.getPictureFileGuid());
            if (prize.getAmountAvailableForPoints() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeFloat(prize.getAmountAvailableForPoints());
            }
            parcel.writeString(prize.getName());
            if (prize.getVoucherInitialValuePerPoint() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeFloat(prize.getVoucherInitialValuePerPoint());
            }
            // id is a primitive int, so it is written bare with no flag.
            parcel.writeInt(prize.getId());
            if (prize.getValue() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(prize.getValue());
            }
        }
    }

    @Override
    public com.ralderel.model.Prize getParcel() {
        return prize$$0;
    }

    public static com.ralderel.model.Prize read(Parcel parcel, IdentityCollection identity) {
        int identity0 = parcel.readInt();
        // A key already seen points either at a finished Prize, which is returned as is, or at a
        // reservation still being filled. The second case means an object refers back to one still
        // under construction, which cannot be resolved, so it throws.
        if (identity.containsKey(identity0)) {
            if (identity.isReserved(identity0)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.ralderel.model.Prize)identity.get(identity0));
        } else {
            // The empty Prize is registered under a reservation before any field is read, so
            // nested reads using the same collection can find it. The real key from the parcel is
            // bound to it only at the end.
            int identityReservation0 = identity.reserve();
            com.ralderel.model.Prize prize = new com.ralderel.model.Prize();
            identity.put(identityReservation0, prize);
            boolean _boolean;
            int _int;
            java.lang.Integer _Integer;
            java.lang.Long _Long;
            java.util.ArrayList<java.lang.Integer> _arrayInteger;
            java.lang.Integer _Integer0;
            int _int1;
            java.lang.Float _Float;
            java.lang.Float _Float0;
            int _int0 = parcel.readInt();
            // Only exactly 1 counts as true, and 0 or any other value reads as false.
            _boolean = _int0 == 1;
            prize.setUserCanAddComments(_boolean);
            int _int2 = parcel.readInt();
            _boolean = _int2 == 1;
            prize.setFavourites(_boolean);
            int _int3 = parcel.readInt();
            // Any negative flag, not only -1, reads as null, and then no value follows in the
            // parcel.
            if (_int3 < 0) {
                _Integer = null;
            } else {
                int _int4 = parcel.readInt();
                _Integer = _int4;
            }
            prize.setPrizeType(_Integer);
            String _String = parcel.readString();
            prize.setDescription(_String);
            int _int5 = parcel.readInt();
            _boolean = _int5 == 1;
            prize.setActive(_boolean);
            int _int6 = parcel.readInt();
            if (_int6 < 0) {
                _Long = null;
            } else {
                long _long = parcel.readLong();
                _Long = _long;
            }
            prize.setVoucherConfigId(_Long);
            int _int7 = parcel.readInt();
            if (_int7 < 0) {
                _arrayInteger = null;
            } else {
                // The count read from the parcel also sets the list's initial capacity, and each
                // element is then read with its own null flag.
                _arrayInteger = new ArrayList<Integer>(_int7);
                int i = 0;
                for (; i<_int7; i++) {
                    java.lang.Integer _Integer1;
                    int _int8 = parcel.readInt();
                    if (_int8 < 0) {
                        _Integer1 = null;
                    } else {
                        int _int9 = parcel.readInt();
                        _Integer1 = _int9;
                    }
                    _arrayInteger.add(_Integer1);
                }
            }
            prize.setCategoryIds(_arrayInteger);
            int _int10 = parcel.readInt();
            if (_int10 < 0) {
                _Integer0 = null;
            } else {
                _int1 = parcel.readInt();
                _Integer0 = _int1;
            }
            prize.setPointsToBeExchangeForCash(_Integer0);
            String _String0 = parcel.readString();
            prize.setPictureFileGuid(_String0);
            int _int11 = parcel.readInt();
            if (_int11 < 0) {
                _Float = null;
            } else {
                float _float = parcel.readFloat();
                _Float = _float;
            }
            prize.setAmountAvailableForPoints(_Float);
            String _String1 = parcel.readString();
            prize.setName(_String1);
            int _int12 = parcel.readInt();
            if (_int12 < 0) {
                _Float0 = null;
            } else {
                float _float0 = parcel.readFloat();
                _Float0 = _float0;
            }
            prize.setVoucherInitialValuePerPoint(_Float0);
            int _int13 = parcel.readInt();
            prize.setId(_int13);
            int _int14 = parcel.readInt();
            if (_int14 < 0) {
                // The _Integer local, already used for prizeType, is reused here for value.
                // prizeType has already been set, so the reuse does not change it.
                _Integer = null;
            } else {
                _int = parcel.readInt();
                _Integer = _int;
            }
            prize.setValue(_Integer);
            // Binds the key read at the start to the finished instance, so later back-references
            // in this parcel resolve to it.
            identity.put(identity0, prize);
            return prize;
        }
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors or other special objects.
        return 0;
    }

}
