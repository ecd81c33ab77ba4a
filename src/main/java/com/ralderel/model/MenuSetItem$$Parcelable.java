/*
 * Wraps a MenuSetItem so it can travel as an Android Parcelable. writeToParcel hands the held item
 * to the static write, and CREATOR runs a parcel through the static read and wraps the result.
 * write and read share one field order, and read must match it exactly because a Parcel holds no
 * field names. Each top-level call starts a fresh IdentityCollection, so an object met twice
 * within one call is written in full once and afterwards only as its integer key.
 */
package com.ralderel.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.MapsUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class MenuSetItem$$Parcelable
    implements Parcelable, ParcelWrapper<com.ralderel.model.MenuSetItem>
{

    private com.ralderel.model.MenuSetItem menuSetItem$$0;
    /**
     * Android finds this field by name to rebuild the wrapper. Each incoming parcel gets its own
     * IdentityCollection, so keys from another parcel never resolve here.
     */
    @SuppressWarnings("UnusedDeclaration")
    public static final Parcelable.Creator<com.ralderel.model.MenuSetItem$$Parcelable> CREATOR = new Parcelable.Creator<com.ralderel.model.MenuSetItem$$Parcelable>() {


        public com.ralderel.model.MenuSetItem$$Parcelable createFromParcel(Parcel parcel$$2) {
            return new com.ralderel.model.MenuSetItem$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        public com.ralderel.model.MenuSetItem$$Parcelable[] newArray(int size) {
            return new com.ralderel.model.MenuSetItem$$Parcelable[size] ;
        }
    }
    ;

    public MenuSetItem$$Parcelable(com.ralderel.model.MenuSetItem menuSetItem$$4) {
        menuSetItem$$0 = menuSetItem$$4;
    }

    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(menuSetItem$$0, parcel$$0, flags, new IdentityCollection());
    }

    /**
     * The identity key always goes first. A key other than -1 means this item was already written
     * in the same call, so only the key is emitted and read maps it back to that same instance.
     */
    public static void write(com.ralderel.model.MenuSetItem menuSetItem$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$1) {
        int identity$$0 = identityMap$$1 .getKey(menuSetItem$$1);
        if (identity$$0 != (-1)) {
            parcel$$1 .writeInt(identity$$0);
        } else {
            // put registers the item and returns its new key, so a later sighting of the same
            // object takes the short branch above.
            identity$$0 = identityMap$$1 .put(menuSetItem$$1);
            parcel$$1 .writeInt(identity$$0);
            parcel$$1 .writeLong(menuSetItem$$1 .getINFSurveyLocationId());
            parcel$$1 .writeString(menuSetItem$$1 .getItem());
            parcel$$1 .writeLong(menuSetItem$$1 .getINFSurveyId());
            // The map is written as a count, or -1 for null. Each entry then writes its key string
            // and its list count, or -1 for a null list. Each Boolean is -1 for null, or 1
            // followed by 1 or 0. Example: {"a": [true, null]} writes 1, "a", 2, 1, 1, -1.
            if (menuSetItem$$1 .getFavourites() == null) {
                parcel$$1 .writeInt((-1));
            } else {
                    parcel$$1 .writeInt(menuSetItem$$1 .getFavourites().size());
                    for (java.util.Map.Entry<java.lang.String,java.util.ArrayList<java.lang.Boolean>> entry$$0149 : menuSetItem$$1 .getFavourites().entrySet()) {
                        parcel$$1 .writeString(entry$$0149 .getKey());
                        if (entry$$0149 .getValue() == null) {
                            parcel$$1 .writeInt((-1));
                        } else {
                                parcel$$1 .writeInt(entry$$0149 .getValue().size());
                                for (java.lang.Boolean element$$0249 : entry$$0149 .getValue()) {
                                    if (element$$0249 == null) {
                                        parcel$$1 .writeInt((-1));
                                    } else {
                                        parcel$$1 .writeInt(1);
                                        parcel$$1 .writeInt(((element$$0249)?(1):(0)));
                                    }
                                }
                            }
                    }
                }
            parcel$$1 .writeInt(menuSetItem$$1 .getDocumentTemplateId());
            parcel$$1 .writeInt(menuSetItem$$1 .getDocumentTemplateContentType());
            parcel$$1 .writeString(menuSetItem$$1 .getDocumentTemplateContent());
            parcel$$1 .writeString(menuSetItem$$1 .getDocumentTemplateExtension());
            // The Integer may be null, so -1 marks null; otherwise a 1 flag comes before the
            // value.
            if (menuSetItem$$1 .getChildMenuSetId() == null) {
                parcel$$1 .writeInt((-1));
            } else {
                parcel$$1 .writeInt(1);
                parcel$$1 .writeInt(menuSetItem$$1 .getChildMenuSetId());
            }
            parcel$$1 .writeLong(menuSetItem$$1 .getINFLocationId());
            // The primitive boolean goes out as 1 or 0, and read treats only 1 as true.
            parcel$$1 .writeInt(((menuSetItem$$1 .isMenuSetItemIsDeleted())?(1):(0)));
            parcel$$1 .writeString(menuSetItem$$1 .getButtonFileGuid());
            parcel$$1 .writeString(menuSetItem$$1 .getItemName());
            parcel$$1 .writeLong(menuSetItem$$1 .getPrizeCategoryId());
            parcel$$1 .writeInt(menuSetItem$$1 .getListOrder());
            parcel$$1 .writeLong(menuSetItem$$1 .getiNFBrandId());
            parcel$$1 .writeInt(menuSetItem$$1 .getiNFWalletCategoryTypeId());
        }
    }

    public com.ralderel.model.MenuSetItem getParcel() {
        return menuSetItem$$0;
    }

    /**
     * The key is read first. A known key returns the instance already rebuilt from this parcel
     * rather than a copy. A key that is known but still reserved belongs to an object still being
     * built, which this path cannot supply, so it throws.
     */
    public static com.ralderel.model.MenuSetItem read(Parcel parcel$$3, IdentityCollection identityMap$$0) {
        int identity$$1 = parcel$$3 .readInt();
        if (identityMap$$0 .containsKey(identity$$1)) {
            if (identityMap$$0 .isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.ralderel.model.MenuSetItem) identityMap$$0 .get(identity$$1);
        }
        // The empty item is registered under a reserved key before any field is read, and is bound
        // to the parcel's own key only after every setter has run.
        int reserve$$0 = identityMap$$0 .reserve();
        com.ralderel.model.MenuSetItem menuSetItem$$2 = new com.ralderel.model.MenuSetItem();
        identityMap$$0 .put(reserve$$0, menuSetItem$$2);
        menuSetItem$$2 .setINFSurveyLocationId(parcel$$3 .readLong());
        menuSetItem$$2 .setItem(parcel$$3 .readString());
        menuSetItem$$2 .setINFSurveyId(parcel$$3 .readLong());
        java.util.HashMap<java.lang.String,java.util.ArrayList<java.lang.Boolean>> map$$37;
        // A negative count restores a null map, matching the -1 on write. Otherwise the initial
        // capacity comes from MapsUtil, based on that count.
        int count$$12 = parcel$$3 .readInt();
        if (count$$12 < 0) {
            map$$37 = null;
        } else {
                map$$37 = new java.util.HashMap<java.lang.String,java.util.ArrayList<java.lang.Boolean>>(MapsUtil.initialHashMapCapacity(count$$12));
                for (int count$$12_ = (0); count$$12_ < count$$12; count$$12_++) {
                    java.lang.String key$$120 = parcel$$3 .readString();
                    java.util.ArrayList<java.lang.Boolean> values$$62 = null;
                    int count$$13 = parcel$$3 .readInt();
                    if (count$$13 < 0) {
                        values$$62 = null;
                    } else {
                            values$$62 = new java.util.ArrayList<java.lang.Boolean>(count$$13);
                            for (int count$$13_ = (0); count$$13_ < count$$13; count$$13_++) {
                                // The second readInt runs only when the flag is non-negative. In
                                // the example above, flag 1 then value 1 gives true, and flag -1
                                // gives null with no further int consumed.
                                values$$62 .add((parcel$$3 .readInt()<0?null:(parcel$$3 .readInt()==1)));
                            }
                        }
                    map$$37 .put(key$$120, values$$62);
                }
            }
        menuSetItem$$2 .setFavourites(map$$37);
        menuSetItem$$2 .setDocumentTemplateId(parcel$$3 .readInt());
        menuSetItem$$2 .setDocumentTemplateContentType(parcel$$3 .readInt());
        menuSetItem$$2 .setDocumentTemplateContent(parcel$$3 .readString());
        menuSetItem$$2 .setDocumentTemplateExtension(parcel$$3 .readString());
        // Same flag rule: a negative flag yields null and uses up one int; otherwise the int after
        // it is the id.
        menuSetItem$$2 .setChildMenuSetId(parcel$$3 .readInt()<0?null:parcel$$3 .readInt());
        menuSetItem$$2 .setINFLocationId(parcel$$3 .readLong());
        menuSetItem$$2 .setMenuSetItemIsDeleted((parcel$$3 .readInt()==1));
        menuSetItem$$2 .setButtonFileGuid(parcel$$3 .readString());
        menuSetItem$$2 .setItemName(parcel$$3 .readString());
        menuSetItem$$2 .setPrizeCategoryId(parcel$$3 .readLong());
        menuSetItem$$2 .setListOrder(parcel$$3 .readInt());
        menuSetItem$$2 .setiNFBrandId(parcel$$3 .readLong());
        menuSetItem$$2 .setiNFWalletCategoryTypeId(parcel$$3 .readInt());
        identityMap$$0 .put(identity$$1, menuSetItem$$2);
        return menuSetItem$$2;
    }

    /**
     * 0 declares that the parcel holds no special objects such as file descriptors.
     */
    public int describeContents() {
        return  0;
    }

}
