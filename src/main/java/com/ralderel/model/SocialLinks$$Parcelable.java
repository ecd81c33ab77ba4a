/*
 * Turns a SocialLinks object into an Android Parcel and rebuilds it through its setters. The
 * parcel holds an identity key, then the Facebook, Twitter and Instagram link strings, then a long
 * id, and read consumes them in that same order. Each top-level write or read starts a fresh
 * IdentityCollection, so back-references are shared only inside one call.
 */
package com.ralderel.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class SocialLinks$$Parcelable
    implements Parcelable, ParcelWrapper<com.ralderel.model.SocialLinks>
{

    private com.ralderel.model.SocialLinks socialLinks$$0;
    /**
     * Android looks up this field by name to rebuild the wrapper from a parcel.
     */
    public final static Parcelable.Creator<SocialLinks$$Parcelable> CREATOR = new Creator<SocialLinks$$Parcelable>() {


        @Override
        public SocialLinks$$Parcelable createFromParcel(Parcel parcel) {
            return new SocialLinks$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public SocialLinks$$Parcelable[] newArray(int size) {
            return new SocialLinks$$Parcelable[size] ;
        }

    }
    ;

    public SocialLinks$$Parcelable(com.ralderel.model.SocialLinks socialLinks) {
        socialLinks$$0 = socialLinks;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(socialLinks$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(com.ralderel.model.SocialLinks socialLinks, Parcel parcel, int flags, IdentityCollection identity) {
        // -1 means this object has not been written yet in this pass. Any other key was written
        // earlier, so only that key is emitted.
        int identityHash = identity.getKey(socialLinks);
        if (identityHash != -1) {
            parcel.writeInt(identityHash);
        } else {
            parcel.writeInt(identity.put(socialLinks));
            // Each link may be null, which writeString records itself, so no flag int is needed.
            parcel.writeString(socialLinks.getFacebookURL());
            parcel.writeString(socialLinks.getTwitterURL());
            parcel.writeString(socialLinks.getInstagramURL());
            // The id is a primitive long and is written with no null flag.
            parcel.writeLong(socialLinks.getId());
        }
    }

    @Override
    public com.ralderel.model.SocialLinks getParcel() {
        return socialLinks$$0;
    }

    public static com.ralderel.model.SocialLinks read(Parcel parcel, IdentityCollection identity) {
        int identity0 = parcel.readInt();
        // A known key returns the finished instance. If that key is still reserved, the data loops
        // back to an object under construction, and read throws.
        if (identity.containsKey(identity0)) {
            if (identity.isReserved(identity0)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.ralderel.model.SocialLinks)identity.get(identity0));
        } else {
            // The empty object is reserved and registered before its fields are read, then bound
            // to the parcel's key once it is filled.
            int identityReservation0 = identity.reserve();
            com.ralderel.model.SocialLinks socialLinks = new com.ralderel.model.SocialLinks();
            identity.put(identityReservation0, socialLinks);
            String _String1;
            _String1 = parcel.readString();
            socialLinks.setFacebookURL(_String1);
            String _String2 = parcel.readString();
            socialLinks.setTwitterURL(_String2);
            String _String3 = parcel.readString();
            socialLinks.setInstagramURL(_String3);
            long _long0 = parcel.readLong();
            socialLinks.setId(_long0);
            identity.put(identity0, socialLinks);
            return socialLinks;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
