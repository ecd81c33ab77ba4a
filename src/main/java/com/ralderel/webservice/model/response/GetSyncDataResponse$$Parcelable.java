/*
 * Turns a GetSyncDataResponse into a flat sequence of Parcel values and back, using the Parceler
 * runtime's IdentityCollection to track instances. writeToParcel and the CREATOR each start a new
 * identity table and hand it down through the static write and read methods, which pass it on to
 * the wrappers of every nested model. write emits an identity key, then each field in a fixed
 * order; read consumes the key and then the same fields in the same order, so the two methods must
 * change together. Lists are written as a size (-1 for null) followed by their elements.
 */
package com.ralderel.webservice.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralderel.model.AccountInfo$$Parcelable;
import com.ralderel.model.Brand;
import com.ralderel.model.Brand$$Parcelable;
import com.ralderel.model.Consent;
import com.ralderel.model.Consent$$Parcelable;
import com.ralderel.model.GlobalWelcomePage$$Parcelable;
import com.ralderel.model.Guest$$Parcelable;
import com.ralderel.model.History$$Parcelable;
import com.ralderel.model.Language;
import com.ralderel.model.Language$$Parcelable;
import com.ralderel.model.Location;
import com.ralderel.model.Location$$Parcelable;
import com.ralderel.model.LoyaltyChatThreads;
import com.ralderel.model.LoyaltyChatThreads$$Parcelable;
import com.ralderel.model.MenuItem;
import com.ralderel.model.MenuItem$$Parcelable;
import com.ralderel.model.MenuSet;
import com.ralderel.model.MenuSet$$Parcelable;
import com.ralderel.model.News;
import com.ralderel.model.News$$Parcelable;
import com.ralderel.model.Offer;
import com.ralderel.model.Offer$$Parcelable;
import com.ralderel.model.Prize;
import com.ralderel.model.Prize$$Parcelable;
import com.ralderel.model.PrizeCategory;
import com.ralderel.model.PrizeCategory$$Parcelable;
import com.ralderel.model.SocialLinks$$Parcelable;
import com.ralderel.model.Style$$Parcelable;
import com.ralderel.model.TextContentItem;
import com.ralderel.model.TextContentItem$$Parcelable;
import com.ralderel.model.Voucher;
import com.ralderel.model.Voucher$$Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Pairs one GetSyncDataResponse with the Android Parcelable contract; Parceler code reaches the
 * wrapped instance through ParcelWrapper.getParcel.
 */
public class GetSyncDataResponse$$Parcelable implements Parcelable, ParcelWrapper<GetSyncDataResponse> {

    /**
     * The instance that writeToParcel serializes and getParcel returns; it is assigned only in the
     * constructor.
     */
    private GetSyncDataResponse syncDataResponse;

    /**
     * Android finds this static field by its name to rebuild the wrapper on the receiving side.
     */
    public static final Parcelable.Creator<GetSyncDataResponse$$Parcelable> CREATOR = new Parcelable.Creator<GetSyncDataResponse$$Parcelable>() {
        @Override
        public GetSyncDataResponse$$Parcelable createFromParcel(Parcel parcel) {
            // A fresh IdentityCollection per top-level read keeps keys from one parcel from
            // resolving to instances of another.
            return new GetSyncDataResponse$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public GetSyncDataResponse$$Parcelable[] newArray(int size) {
            // Returns an array of nulls of the requested size, as the Creator contract expects for
            // typed Parcelable arrays.
            return new GetSyncDataResponse$$Parcelable[size];
        }
    };

    public GetSyncDataResponse$$Parcelable(GetSyncDataResponse syncDataResponse) {
        this.syncDataResponse = syncDataResponse;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // One identity table is shared by this response and every nested object it writes, so an
        // instance reached twice is written in full once and as its key afterward.
        write(syncDataResponse, parcel, flags, new IdentityCollection());
    }

    /**
     * Writes the identity key first; when the response is already in this table only that key goes
     * out, and the matching read returns the instance it built earlier instead of reading fields.
     */
    public static void write(GetSyncDataResponse syncDataResponse, Parcel parcel, int flags, IdentityCollection identitySet) {
        // getKey yields -1 for an instance not yet in the table, which selects the full write
        // below.
        int identity = identitySet.getKey(syncDataResponse);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // The response is registered before its fields are written, so a nested object that
            // refers back to it is written as this key rather than recursing into it again.
            parcel.writeInt(identitySet.put(syncDataResponse));
            // Each list goes out as -1 when null, otherwise as its size followed by each element
            // through that element type's own write. getNews never returns null, so a response
            // whose news field is null is written as size 0 and reads back with an empty list.
            if (syncDataResponse.getNews() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(syncDataResponse.getNews().size());
                for (News news : syncDataResponse.getNews()) {
                    News$$Parcelable.write(news, parcel, flags, identitySet);
                }
            }
            // getOffers also substitutes an empty list for null, so a null offers field is written
            // as 0, not -1.
            if (syncDataResponse.getOffers() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(syncDataResponse.getOffers().size());
                for (Offer offer : syncDataResponse.getOffers()) {
                    Offer$$Parcelable.write(offer, parcel, flags, identitySet);
                }
            }
            // Single nested objects are passed straight to their own wrappers with the same
            // identity table and flags; no size or null marker is written for them here.
            SocialLinks$$Parcelable.write(syncDataResponse.getSocialLinks(), parcel, flags, identitySet);
            if (syncDataResponse.getBrands() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(syncDataResponse.getBrands().size());
                for (Brand brand : syncDataResponse.getBrands()) {
                    Brand$$Parcelable.write(brand, parcel, flags, identitySet);
                }
            }
            if (syncDataResponse.getLanguages() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(syncDataResponse.getLanguages().size());
                for (Language language : syncDataResponse.getLanguages()) {
                    Language$$Parcelable.write(language, parcel, flags, identitySet);
                }
            }
            // getLoyaltyChatThreads returns the field as it is, so a null list is written as -1
            // and read back as null, unlike news and offers.
            if (syncDataResponse.getLoyaltyChatThreads() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(syncDataResponse.getLoyaltyChatThreads().size());
                for (LoyaltyChatThreads loyaltyChatThreads : syncDataResponse.getLoyaltyChatThreads()) {
                    LoyaltyChatThreads$$Parcelable.write(loyaltyChatThreads, parcel, flags, identitySet);
                }
            }
            // A primitive int needs no null marker; read must take it at this same position, right
            // after the loyalty chat threads.
            parcel.writeInt(syncDataResponse.getSyncInterval());
            if (syncDataResponse.getMenuItems() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(syncDataResponse.getMenuItems().size());
                for (MenuItem menuItem : syncDataResponse.getMenuItems()) {
                    MenuItem$$Parcelable.write(menuItem, parcel, flags, identitySet);
                }
            }
            History$$Parcelable.write(syncDataResponse.getHistory(), parcel, flags, identitySet);
            // getVouchers returns an empty list for a null field, so the count written here is 0
            // rather than -1 in that case.
            if (syncDataResponse.getVouchers() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(syncDataResponse.getVouchers().size());
                for (Voucher voucher : syncDataResponse.getVouchers()) {
                    Voucher$$Parcelable.write(voucher, parcel, flags, identitySet);
                }
            }
            if (syncDataResponse.getMenuSets() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(syncDataResponse.getMenuSets().size());
                for (MenuSet menuSet : syncDataResponse.getMenuSets()) {
                    MenuSet$$Parcelable.write(menuSet, parcel, flags, identitySet);
                }
            }
            if (syncDataResponse.getPrizeCategories() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(syncDataResponse.getPrizeCategories().size());
                for (PrizeCategory prizeCategory : syncDataResponse.getPrizeCategories()) {
                    PrizeCategory$$Parcelable.write(prizeCategory, parcel, flags, identitySet);
                }
            }
            if (syncDataResponse.getPrizes() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(syncDataResponse.getPrizes().size());
                for (Prize prize : syncDataResponse.getPrizes()) {
                    Prize$$Parcelable.write(prize, parcel, flags, identitySet);
                }
            }
            if (syncDataResponse.getConsents() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(syncDataResponse.getConsents().size());
                for (Consent consent : syncDataResponse.getConsents()) {
                    Consent$$Parcelable.write(consent, parcel, flags, identitySet);
                }
            }
            // Written between the consents list and the style object; read relies on exactly this
            // position.
            parcel.writeInt(syncDataResponse.getUpdatePositionInterval());
            Style$$Parcelable.write(syncDataResponse.getStyle(), parcel, flags, identitySet);
            // getLocations returns a copy that drops locations without a name and sorts the rest,
            // so that view is what gets written. For stored names "b", null and "A" the size
            // written is 2, followed by "A" then "b"; after read, the field holds only those two
            // in that order.
            if (syncDataResponse.getLocations() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(syncDataResponse.getLocations().size());
                for (Location location : syncDataResponse.getLocations()) {
                    Location$$Parcelable.write(location, parcel, flags, identitySet);
                }
            }
            Guest$$Parcelable.write(syncDataResponse.getGuest(), parcel, flags, identitySet);
            // Parcel.writeString accepts null and readString gives it back as null, so a missing
            // prefix survives the round trip.
            parcel.writeString(syncDataResponse.getTokenPrefix());
            GlobalWelcomePage$$Parcelable.write(syncDataResponse.getGlobalWelcomePage(), parcel, flags, identitySet);
            if (syncDataResponse.getTextContentItems() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(syncDataResponse.getTextContentItems().size());
                for (TextContentItem textContentItem : syncDataResponse.getTextContentItems()) {
                    TextContentItem$$Parcelable.write(textContentItem, parcel, flags, identitySet);
                }
            }
            AccountInfo$$Parcelable.write(syncDataResponse.getAccount(), parcel, flags, identitySet);
            // The timestamp is the last value written; read takes it as a long in the same final
            // position.
            parcel.writeLong(syncDataResponse.getTimestamp());
        }
    }

    @Override
    public int describeContents() {
        // No special objects such as file descriptors are flagged for this content.
        return 0;
    }

    @Override
    public GetSyncDataResponse getParcel() {
        // Returns the instance passed to the constructor or rebuilt by read, not a copy.
        return syncDataResponse;
    }

    /**
     * Mirrors write: it reads the identity key, then, for a new key, every field in the order
     * write emitted them. A field added to or moved in write must be matched here, or every later
     * value is read from the wrong position.
     */
    public static GetSyncDataResponse read(Parcel parcel, IdentityCollection identitySet) {
        int identity = parcel.readInt();
        if (identitySet.containsKey(identity)) {
            // A key that is only reserved has no finished instance stored yet, so nothing can be
            // returned for it and reading stops with ParcelerRuntimeException.
            if (identitySet.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                // A key already filled in returns the earlier instance, so references shared on
                // the writing side stay shared after reading.
                return (GetSyncDataResponse) identitySet.get(identity);
            }
        } else {
            // The empty response is stored under the key from reserve() before any field is read,
            // and every nested read receives the same table.
            int id = identitySet.reserve();
            GetSyncDataResponse syncDataResponse = new GetSyncDataResponse();
            identitySet.put(id, syncDataResponse);
            ArrayList<News> news;
            int news$$Size = parcel.readInt();
            // A negative size is the null marker written by write; 0 gives an empty list, and a
            // positive size reads exactly that many elements.
            if (news$$Size < 0) {
                news = null;
            } else {
                // The list is presized from the count read; a count of 3 reads three News entries
                // in a row.
                news = new ArrayList<>(news$$Size);
                for (int news$$i = 0; news$$i < news$$Size; news$$i++)
                    news.add(News$$Parcelable.read(parcel, identitySet));
            }
            syncDataResponse.setNews(news);
            ArrayList<Offer> offers;
            int offers$$Size = parcel.readInt();
            if (offers$$Size < 0) {
                offers = null;
            } else {
                offers = new ArrayList<>(offers$$Size);
                for (int offers$$i = 0; offers$$i < offers$$Size; offers$$i++)
                    offers.add(Offer$$Parcelable.read(parcel, identitySet));
            }
            syncDataResponse.setOffers(offers);
            // Single nested objects are read directly at the position write gave them, here
            // between the offers and brands lists.
            syncDataResponse.setSocialLinks(SocialLinks$$Parcelable.read(parcel, identitySet));
            ArrayList<Brand> brands;
            int brands$$Size = parcel.readInt();
            if (brands$$Size < 0) {
                brands = null;
            } else {
                brands = new ArrayList<>(brands$$Size);
                for (int brands$$i = 0; brands$$i < brands$$Size; brands$$i++)
                    brands.add(Brand$$Parcelable.read(parcel, identitySet));
            }
            syncDataResponse.setBrands(brands);
            ArrayList<Language> languages;
            int languages$$Size = parcel.readInt();
            if (languages$$Size < 0) {
                languages = null;
            } else {
                languages = new ArrayList<>(languages$$Size);
                for (int languages$$i = 0; languages$$i < languages$$Size; languages$$i++)
                    languages.add(Language$$Parcelable.read(parcel, identitySet));
            }
            syncDataResponse.setLanguages(languages);
            ArrayList<LoyaltyChatThreads> loyaltyChatThreads;
            int loyaltyChatThreads$$Size = parcel.readInt();
            if (loyaltyChatThreads$$Size < 0) {
                loyaltyChatThreads = null;
            } else {
                loyaltyChatThreads = new ArrayList<>(loyaltyChatThreads$$Size);
                for (int loyaltyChatThreads$$i = 0; loyaltyChatThreads$$i < loyaltyChatThreads$$Size; loyaltyChatThreads$$i++)
                    loyaltyChatThreads.add(LoyaltyChatThreads$$Parcelable.read(parcel, identitySet));
            }
            syncDataResponse.setLoyaltyChatThreads(loyaltyChatThreads);
            // The two interval ints and the timestamp are read as bare primitives at the positions
            // write used for them.
            syncDataResponse.setSyncInterval(parcel.readInt());
            ArrayList<MenuItem> menuItems;
            int menuItems$$Size = parcel.readInt();
            if (menuItems$$Size < 0) {
                menuItems = null;
            } else {
                menuItems = new ArrayList<>(menuItems$$Size);
                for (int menuItems$$i = 0; menuItems$$i < menuItems$$Size; menuItems$$i++)
                    menuItems.add(MenuItem$$Parcelable.read(parcel, identitySet));
            }
            syncDataResponse.setMenuItems(menuItems);
            syncDataResponse.setHistory(History$$Parcelable.read(parcel, identitySet));
            ArrayList<Voucher> vouchers;
            int vouchers$$Size = parcel.readInt();
            if (vouchers$$Size < 0) {
                vouchers = null;
            } else {
                vouchers = new ArrayList<>(vouchers$$Size);
                for (int vouchers$$i = 0; vouchers$$i < vouchers$$Size; vouchers$$i++)
                    vouchers.add(Voucher$$Parcelable.read(parcel, identitySet));
            }
            syncDataResponse.setVouchers(vouchers);
            ArrayList<MenuSet> menuSets;
            int menuSets$$Size = parcel.readInt();
            if (menuSets$$Size < 0) {
                menuSets = null;
            } else {
                menuSets = new ArrayList<>(menuSets$$Size);
                for (int menuSets$$i = 0; menuSets$$i < menuSets$$Size; menuSets$$i++)
                    menuSets.add(MenuSet$$Parcelable.read(parcel, identitySet));
            }
            syncDataResponse.setMenuSets(menuSets);
            ArrayList<PrizeCategory> prizeCategories;
            int prizeCategories$$Size = parcel.readInt();
            if (prizeCategories$$Size < 0) {
                prizeCategories = null;
            } else {
                prizeCategories = new ArrayList<>(prizeCategories$$Size);
                for (int prizeCategories$$i = 0; prizeCategories$$i < prizeCategories$$Size; prizeCategories$$i++)
                    prizeCategories.add(PrizeCategory$$Parcelable.read(parcel, identitySet));
            }
            syncDataResponse.setPrizeCategories(prizeCategories);
            ArrayList<Prize> prizes;
            int prizes$$Size = parcel.readInt();
            if (prizes$$Size < 0) {
                prizes = null;
            } else {
                prizes = new ArrayList<>(prizes$$Size);
                for (int prizes$$i = 0; prizes$$i < prizes$$Size; prizes$$i++)
                    prizes.add(Prize$$Parcelable.read(parcel, identitySet));
            }
            syncDataResponse.setPrizes(prizes);
            ArrayList<Consent> consents;
            int consents$$Size = parcel.readInt();
            if (consents$$Size < 0) {
                consents = null;
            } else {
                consents = new ArrayList<>(consents$$Size);
                for (int consents$$i = 0; consents$$i < consents$$Size; consents$$i++)
                    consents.add(Consent$$Parcelable.read(parcel, identitySet));
            }
            syncDataResponse.setConsents(consents);
            syncDataResponse.setUpdatePositionInterval(parcel.readInt());
            syncDataResponse.setStyle(Style$$Parcelable.read(parcel, identitySet));
            ArrayList<Location> locations;
            int locations$$Size = parcel.readInt();
            if (locations$$Size < 0) {
                locations = null;
            } else {
                locations = new ArrayList<>(locations$$Size);
                for (int locations$$i = 0; locations$$i < locations$$Size; locations$$i++)
                    locations.add(Location$$Parcelable.read(parcel, identitySet));
            }
            syncDataResponse.setLocations(locations);
            syncDataResponse.setGuest(Guest$$Parcelable.read(parcel, identitySet));
            // readString returns null where write stored a null prefix.
            syncDataResponse.setTokenPrefix(parcel.readString());
            syncDataResponse.setGlobalWelcomePage(GlobalWelcomePage$$Parcelable.read(parcel, identitySet));
            ArrayList<TextContentItem> textContentItems;
            int textContentItems$$Size = parcel.readInt();
            if (textContentItems$$Size < 0) {
                textContentItems = null;
            } else {
                textContentItems = new ArrayList<>(textContentItems$$Size);
                for (int textContentItems$$i = 0; textContentItems$$i < textContentItems$$Size; textContentItems$$i++)
                    textContentItems.add(TextContentItem$$Parcelable.read(parcel, identitySet));
            }
            syncDataResponse.setTextContentItems(textContentItems);
            syncDataResponse.setAccount(AccountInfo$$Parcelable.read(parcel, identitySet));
            syncDataResponse.setTimestamp(parcel.readLong());
            // Files the finished instance under the key read at the start, so later occurrences of
            // that key in the same parcel resolve to it.
            identitySet.put(identity, syncDataResponse);
            return syncDataResponse;
        }
    }
}
