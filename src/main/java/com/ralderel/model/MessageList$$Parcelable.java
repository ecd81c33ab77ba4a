/*
 * Carries a MessageList across an Android Parcel. writeToParcel sends the wrapped message to the
 * static write, and CREATOR runs the static read and wraps its result. An identity key comes
 * first, followed by five fields: text, thread id, id, send date and direction. read must take
 * them back in that order. Within one write call, a message met again is sent as its key alone.
 */
package com.ralderel.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class MessageList$$Parcelable
    implements Parcelable, ParcelWrapper<com.ralderel.model.MessageList>
{

    private com.ralderel.model.MessageList messageList$$0;
    /**
     * Android locates this by name; each parcel is decoded with a fresh IdentityCollection.
     */
    @SuppressWarnings("UnusedDeclaration")
    public static final Parcelable.Creator<com.ralderel.model.MessageList$$Parcelable> CREATOR = new Parcelable.Creator<com.ralderel.model.MessageList$$Parcelable>() {


        public com.ralderel.model.MessageList$$Parcelable createFromParcel(Parcel parcel$$2) {
            return new com.ralderel.model.MessageList$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        public com.ralderel.model.MessageList$$Parcelable[] newArray(int size) {
            return new com.ralderel.model.MessageList$$Parcelable[size] ;
        }
    }
    ;

    public MessageList$$Parcelable(com.ralderel.model.MessageList messageList$$4) {
        messageList$$0 = messageList$$4;
    }

    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(messageList$$0, parcel$$0, flags, new IdentityCollection());
    }

    /**
     * A key of -1 from getKey means this message has not been written yet in this call; any other
     * key is written alone.
     */
    public static void write(com.ralderel.model.MessageList messageList$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$1) {
        int identity$$0 = identityMap$$1 .getKey(messageList$$1);
        if (identity$$0 != (-1)) {
            parcel$$1 .writeInt(identity$$0);
        } else {
            identity$$0 = identityMap$$1 .put(messageList$$1);
            parcel$$1 .writeInt(identity$$0);
            // read pulls these values back by position, so swapping the two int writes would
            // quietly exchange the thread id and the id without any error.
            parcel$$1 .writeString(messageList$$1 .getMessageText());
            parcel$$1 .writeInt(messageList$$1 .getINFLoyaltyChatThreadId());
            parcel$$1 .writeInt(messageList$$1 .getId());
            parcel$$1 .writeString(messageList$$1 .getSendDateUTC());
            parcel$$1 .writeInt(messageList$$1 .getDirection());
        }
    }

    public com.ralderel.model.MessageList getParcel() {
        return messageList$$0;
    }

    /**
     * A key seen earlier returns the message already rebuilt. A key that is only reserved throws,
     * because that instance is not complete yet.
     */
    public static com.ralderel.model.MessageList read(Parcel parcel$$3, IdentityCollection identityMap$$0) {
        int identity$$1 = parcel$$3 .readInt();
        if (identityMap$$0 .containsKey(identity$$1)) {
            if (identityMap$$0 .isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.ralderel.model.MessageList) identityMap$$0 .get(identity$$1);
        }
        // The empty message is bound to a reserved key, filled through its setters in write order,
        // and then bound to the parcel's key.
        int reserve$$0 = identityMap$$0 .reserve();
        com.ralderel.model.MessageList messageList$$2 = new com.ralderel.model.MessageList();
        identityMap$$0 .put(reserve$$0, messageList$$2);
        messageList$$2 .setMessageText(parcel$$3 .readString());
        messageList$$2 .setINFLoyaltyChatThreadId(parcel$$3 .readInt());
        messageList$$2 .setId(parcel$$3 .readInt());
        messageList$$2 .setSendDateUTC(parcel$$3 .readString());
        messageList$$2 .setDirection(parcel$$3 .readInt());
        identityMap$$0 .put(identity$$1, messageList$$2);
        return messageList$$2;
    }

    public int describeContents() {
        return  0;
    }

}
