/*
 * Lets a MenuSet travel through an Android Parcel as its id, its item list and its deleted flag,
 * in that order, with each item written and read by MenuSetItem$$Parcelable. One
 * IdentityCollection is passed down to the items for the whole pass. An instance that appears more
 * than once is therefore written once, referenced by key afterwards, and comes back as one shared
 * object. Because write takes the list from getMenuSetItems, the parcel carries only the
 * non-deleted items, in list order.
 */
package com.ralderel.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class MenuSet$$Parcelable implements Parcelable, ParcelWrapper<com.ralderel.model.MenuSet> {

    private com.ralderel.model.MenuSet menuSet$$0;

    public MenuSet$$Parcelable(com.ralderel.model.MenuSet menuSet$$0) {
        this.menuSet$$0 = menuSet$$0;
    }

    public static final android.os.Parcelable.Creator<MenuSet$$Parcelable> CREATOR = new Creator<MenuSet$$Parcelable>() {
        @Override
        public MenuSet$$Parcelable createFromParcel(Parcel parcel$$04) {
            return new MenuSet$$Parcelable(read(parcel$$04, new IdentityCollection()));
        }

        @Override
        public MenuSet$$Parcelable[] newArray(int size) {
            return new MenuSet$$Parcelable[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel$$12, int flags) {
        write(menuSet$$0, parcel$$12, flags, new IdentityCollection());
    }

    public static void write(com.ralderel.model.MenuSet menuSet, Parcel parcel$$12, int flags, IdentityCollection identityMap$$0) {
        // -1 from getKey means this set is seen for the first time in the pass; otherwise only its
        // key is written.
        int identity$$0 = identityMap$$0.getKey(menuSet);
        if (identity$$0 != -1) {
            parcel$$12.writeInt(identity$$0);
        } else {
            parcel$$12.writeInt(identityMap$$0.put(menuSet));
            //gv name = menuSetId, type = int
            parcel$$12.writeInt(menuSet.getMenuSetId());
            //gv name = menuSetItems, type = class java.util.List
            if (menuSet.getMenuSetItems() == null) {
                // -1 marks a null list; read checks for a negative length to restore null.
                parcel$$12.writeInt(-1);
            } else {
                // The list is framed by its size; for example, two items write 2 followed by two
                // item records. read relies on that size to know how many records to read.
                parcel$$12.writeInt(menuSet.getMenuSetItems().size());
                for (com.ralderel.model.MenuSetItem menusetitems$ : menuSet.getMenuSetItems()) {
                    // Passing the same identity map lets an item shared with another part of the
                    // parcel be written only once.
                    MenuSetItem$$Parcelable.write(menusetitems$, parcel$$12, flags, identityMap$$0);
                }
            }
            //gv name = menuSetIsDeleted, type = boolean
            parcel$$12.writeInt(menuSet.isMenuSetIsDeleted() ? 1 : 0);
        }
    }

    @Override
    public com.ralderel.model.MenuSet getParcel() {
        return menuSet$$0;
    }

    public static com.ralderel.model.MenuSet read(Parcel parcel$$14, IdentityCollection identityMap$$2) {
        int identity$$2 = parcel$$14.readInt();
        if (identityMap$$2.containsKey(identity$$2)) {
            if (identityMap$$2.isReserved(identity$$2)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.ralderel.model.MenuSet) identityMap$$2.get(identity$$2);
        }

        int identity$$3 = identityMap$$2.reserve();
        com.ralderel.model.MenuSet menuSet$$5 = new com.ralderel.model.MenuSet();
        identityMap$$2.put(identity$$3, menuSet$$5);

        //gv name = menuSetId, type = int
        menuSet$$5.setMenuSetId(parcel$$14.readInt());
        //gv name = menuSetItems, type = class java.util.List
        java.util.List<com.ralderel.model.MenuSetItem> menuSetItems$$7 = null;
        // A length of 0 read here gives an empty list, and -1 leaves the list null, keeping null
        // and empty apart.
        int length$$14 = parcel$$14.readInt();
        if (length$$14 >= 0) {
            menuSetItems$$7 = new ArrayList<com.ralderel.model.MenuSetItem>(length$$14);
            for (int i$$14 = 0; i$$14 < length$$14; i$$14++) {
                menuSetItems$$7.add(MenuSetItem$$Parcelable.read(parcel$$14, identityMap$$2));
            }
        }
        menuSet$$5.setMenuSetItems(menuSetItems$$7);
        //gv name = menuSetIsDeleted, type = boolean
        menuSet$$5.setMenuSetIsDeleted(parcel$$14.readInt() == 1);

        identityMap$$2.put(identity$$2, menuSet$$5);
        return menuSet$$5;
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
