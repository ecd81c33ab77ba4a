package com.ralderel.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for MenuItem. Fields go in a fixed order that read must follow exactly. The
 * stored id field is not carried, so after unparceling it stays 0.
 */
public class MenuItem$$Parcelable implements Parcelable, ParcelWrapper<com.ralderel.model.MenuItem> {

    private com.ralderel.model.MenuItem menuItem$$0;

    public MenuItem$$Parcelable(com.ralderel.model.MenuItem menuItem$$0) {
        this.menuItem$$0 = menuItem$$0;
    }

    public static final android.os.Parcelable.Creator<MenuItem$$Parcelable> CREATOR = new Creator<MenuItem$$Parcelable>() {
        @Override
        public MenuItem$$Parcelable createFromParcel(Parcel parcel$$04) {
            return new MenuItem$$Parcelable(read(parcel$$04, new IdentityCollection()));
        }

        @Override
        public MenuItem$$Parcelable[] newArray(int size) {
            return new MenuItem$$Parcelable[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel$$12, int flags) {
        write(menuItem$$0, parcel$$12, flags, new IdentityCollection());
    }

    public static void write(com.ralderel.model.MenuItem menuItem, Parcel parcel$$12, int flags, IdentityCollection identityMap$$0) {
        // An instance already written in this pass is sent as its key alone, so shared references
        // come back as one object.
        int identity$$0 = identityMap$$0.getKey(menuItem);
        if (identity$$0 != -1) {
            parcel$$12.writeInt(identity$$0);
        } else {
            parcel$$12.writeInt(identityMap$$0.put(menuItem));
            //gv name = menuSetId, type = int
            parcel$$12.writeInt(menuItem.getMenuSetId());
            //gv name = logoFileGuid, type = class java.lang.String
            parcel$$12.writeString(menuItem.getLogoFileGuid());
            //gv name = isDefault, type = boolean
            parcel$$12.writeInt(menuItem.isDefault() ? 1 : 0);
            //gv name = orderNo, type = int
            parcel$$12.writeInt(menuItem.getOrderNo());
            //gv name = isVisible, type = boolean
            parcel$$12.writeInt(menuItem.isVisible() ? 1 : 0);
            //gv name = documentTemplateId, type = class java.lang.Integer
            if (menuItem.getDocumentTemplateId() == null) {
                // A nullable Integer is written as -1 for null, or as 1 followed by the value.
                // Read treats any negative marker as null and reads the value only otherwise.
                parcel$$12.writeInt(-1);
            } else {
                parcel$$12.writeInt(1);
                parcel$$12.writeInt(menuItem.getDocumentTemplateId());
            }
            //gv name = documentTemplateContentType, type = class java.lang.Integer
            if (menuItem.getDocumentTemplateContentType() == null) {
                parcel$$12.writeInt(-1);
            } else {
                parcel$$12.writeInt(1);
                parcel$$12.writeInt(menuItem.getDocumentTemplateContentType());
            }
            //gv name = isBottomMenuItem, type = boolean
            parcel$$12.writeInt(menuItem.isBottomMenuItem() ? 1 : 0);
            //gv name = name, type = class java.lang.String
            parcel$$12.writeString(menuItem.getName());
            //gv name = iNFWalletCategoryTypeId, type = int
            parcel$$12.writeInt(menuItem.getiNFWalletCategoryTypeId());
            //gv name = type, type = int
            parcel$$12.writeInt(menuItem.getType());
        }
    }

    @Override
    public com.ralderel.model.MenuItem getParcel() {
        return menuItem$$0;
    }

    public static com.ralderel.model.MenuItem read(Parcel parcel$$14, IdentityCollection identityMap$$2) {
        int identity$$2 = parcel$$14.readInt();
        if (identityMap$$2.containsKey(identity$$2)) {
            if (identityMap$$2.isReserved(identity$$2)) {
                // A key still only reserved names an instance not yet built, so reading stops with
                // an exception.
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.ralderel.model.MenuItem) identityMap$$2.get(identity$$2);
        }

        // Registers the new object before its fields are read, so later references to the same key
        // resolve to it.
        int identity$$3 = identityMap$$2.reserve();
        com.ralderel.model.MenuItem menuItem$$5 = new com.ralderel.model.MenuItem();
        identityMap$$2.put(identity$$3, menuItem$$5);

        //gv name = menuSetId, type = int
        menuItem$$5.setMenuSetId(parcel$$14.readInt());
        //gv name = logoFileGuid, type = class java.lang.String
        menuItem$$5.setLogoFileGuid(parcel$$14.readString());
        //gv name = isDefault, type = boolean
        menuItem$$5.setDefault(parcel$$14.readInt() == 1);
        //gv name = orderNo, type = int
        menuItem$$5.setOrderNo(parcel$$14.readInt());
        //gv name = isVisible, type = boolean
        menuItem$$5.setVisible(parcel$$14.readInt() == 1);
        //gv name = documentTemplateId, type = class java.lang.Integer
        menuItem$$5.setDocumentTemplateId((((parcel$$14.readInt()) < 0) ? null : parcel$$14.readInt()));
        //gv name = documentTemplateContentType, type = class java.lang.Integer
        menuItem$$5.setDocumentTemplateContentType((((parcel$$14.readInt()) < 0) ? null : parcel$$14.readInt()));
        //gv name = isBottomMenuItem, type = boolean
        menuItem$$5.setBottomMenuItem(parcel$$14.readInt() == 1);
        //gv name = name, type = class java.lang.String
        menuItem$$5.setName(parcel$$14.readString());
        //gv name = iNFWalletCategoryTypeId, type = int
        menuItem$$5.setiNFWalletCategoryTypeId(parcel$$14.readInt());
        //gv name = type, type = int
        menuItem$$5.setType(parcel$$14.readInt());
        // Binds the key read from the parcel to this object for later repeats.
        identityMap$$2.put(identity$$2, menuItem$$5);
        return menuItem$$5;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
