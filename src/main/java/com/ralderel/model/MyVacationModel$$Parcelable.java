/*
 * Lets Parceler carry a MyVacationModel by handing the work to the model's own Parcelable code.
 * write emits an identity key and then calls the model's writeToParcel, and read takes the key and
 * leaves the rest of the parcel to the model's parcel constructor. A change to that pair's layout
 * flows through here unchanged, as long as the pair stays in step.
 */
package com.ralderel.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class MyVacationModel$$Parcelable
    implements Parcelable, ParcelWrapper<com.ralderel.model.MyVacationModel>
{

    private com.ralderel.model.MyVacationModel myVacationModel$$0;
    @SuppressWarnings("UnusedDeclaration")
    public static final Parcelable.Creator<com.ralderel.model.MyVacationModel$$Parcelable> CREATOR = new Parcelable.Creator<com.ralderel.model.MyVacationModel$$Parcelable>() {


        public com.ralderel.model.MyVacationModel$$Parcelable createFromParcel(Parcel parcel$$2) {
            return new com.ralderel.model.MyVacationModel$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        public com.ralderel.model.MyVacationModel$$Parcelable[] newArray(int size) {
            return new com.ralderel.model.MyVacationModel$$Parcelable[size] ;
        }
    }
    ;

    public MyVacationModel$$Parcelable(com.ralderel.model.MyVacationModel myVacationModel$$4) {
        myVacationModel$$0 = myVacationModel$$4;
    }

    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(myVacationModel$$0, parcel$$0, flags, new IdentityCollection());
    }

    /**
     * When the same instance appears again within one call, only its key is written; the model's
     * fields follow only the first time.
     */
    public static void write(com.ralderel.model.MyVacationModel myVacationModel$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$1) {
        int identity$$0 = identityMap$$1 .getKey(myVacationModel$$1);
        if (identity$$0 != (-1)) {
            parcel$$1 .writeInt(identity$$0);
        } else {
            identity$$0 = identityMap$$1 .put(myVacationModel$$1);
            parcel$$1 .writeInt(identity$$0);
            myVacationModel$$1 .writeToParcel(parcel$$1, flags$$0);
        }
    }

    public com.ralderel.model.MyVacationModel getParcel() {
        return myVacationModel$$0;
    }

    /**
     * Reading the key first leaves the parcel positioned at the model's first field, the id
     * presence byte, when the constructor starts.
     */
    public static com.ralderel.model.MyVacationModel read(Parcel parcel$$3, IdentityCollection identityMap$$0) {
        int identity$$1 = parcel$$3 .readInt();
        if (identityMap$$0 .containsKey(identity$$1)) {
            if (identityMap$$0 .isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.ralderel.model.MyVacationModel) identityMap$$0 .get(identity$$1);
        }
        int reserve$$0 = identityMap$$0 .reserve();
        // The fields follow the key in the model's own layout, so its parcel constructor reads them.
        com.ralderel.model.MyVacationModel myVacationModel$$2 = new com.ralderel.model.MyVacationModel(parcel$$3);
        // The instance is complete once constructed, so it is bound to the reserved key and to the
        // parcel key one right after the other.
        identityMap$$0 .put(reserve$$0, myVacationModel$$2);
        identityMap$$0 .put(identity$$1, myVacationModel$$2);
        return myVacationModel$$2;
    }

    public int describeContents() {
        return  0;
    }

}
