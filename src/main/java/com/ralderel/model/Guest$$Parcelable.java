/*
 * Turns a Guest into an Android Parcel and back again. write puts an identity number first, then
 * every property in one fixed sequence, and read takes the values back in exactly that sequence
 * through the setters, so the two methods must always change together. One IdentityCollection is
 * handed down to the GuestProfileField and RedeemConfigPrize writers and readers. An object met
 * twice in one parcel is therefore stored once and afterwards only referred to by its number.
 * CREATOR and writeToParcel are the entry points Android calls, and each starts a fresh
 * collection.
 */
package com.ralderel.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcel form of Guest. Every property is written in declaration order; nullable numbers use the -1 marker, lists a count (-1 for null) and their elements.
 */
public class Guest$$Parcelable
    implements Parcelable, ParcelWrapper<com.ralderel.model.Guest> {

  /**
   * Android calls this to rebuild the wrapper on the receiving side; a new IdentityCollection per
   * parcel keeps the numbers in step with the fresh one that writeToParcel starts.
   */
  public static final Parcelable.Creator<com.ralderel.model.Guest$$Parcelable> CREATOR = new Parcelable.Creator<com.ralderel.model.Guest$$Parcelable>() {
    @Override
    public com.ralderel.model.Guest$$Parcelable createFromParcel(Parcel parcel) {
      return new com.ralderel.model.Guest$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public com.ralderel.model.Guest$$Parcelable[] newArray(int size) {
      return new com.ralderel.model.Guest$$Parcelable[size];
    }
  };

  /**
   * The wrapped guest; the constructor stores the reference it is given, and getParcel hands that
   * same reference back.
   */
  private com.ralderel.model.Guest guest$$0;

  public Guest$$Parcelable(com.ralderel.model.Guest guest) {
    guest$$0 = guest;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // Numbering starts over for each top-level write, so identity numbers only mean something
    // inside one parcel.
    write(guest$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(com.ralderel.model.Guest guest, Parcel parcel, int flags, IdentityCollection identityMap) {
    // getKey gives -1 for a guest not yet seen in this parcel; for one already written only its
    // number goes out, and read resolves that number to the object it built earlier.
    int identity = identityMap.getKey(guest);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      // put registers the guest before its properties are written, so nested writers that meet it
      // again emit only this number.
      identity = identityMap.put(guest);
      parcel.writeInt(identity);
      // From here each value has a fixed position: read consumes them in the same order, and
      // swapping or dropping a line here without the same change in read shifts every later value
      // onto the wrong property.
      parcel.writeLong(guest.getId());
      parcel.writeString(guest.getLogin());
      parcel.writeString(guest.getFirstName());
      parcel.writeString(guest.getLastName());
      parcel.writeString(guest.getFullName());
      parcel.writeString(guest.getMail());
      parcel.writeString(guest.getPhoneNo());
      parcel.writeString(guest.getPhoneNoCountryCode());
      parcel.writeString(guest.getNationality());
      parcel.writeString(guest.getAddress());
      parcel.writeString(guest.getRegion());
      parcel.writeString(guest.getCountry());
      parcel.writeString(guest.getBirthday());
      // A nullable number takes one int when null and two otherwise, e.g. a null day writes just
      // -1, while day 14 writes 1 then 14; the marker lets read tell null from a real value.
      if (guest.getDayOfBirth() == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(1);
        parcel.writeInt(guest.getDayOfBirth());
      }
      if (guest.getMonthOfBirth() == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(1);
        parcel.writeInt(guest.getMonthOfBirth());
      }
      if (guest.getYearOfBirth() == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(1);
        parcel.writeInt(guest.getYearOfBirth());
      }
      // gender is a primitive int, so it needs no marker and is written as is.
      parcel.writeInt(guest.getGender());
      parcel.writeString(guest.getSkype());
      parcel.writeString(guest.getTeams());
      parcel.writeString(guest.getUserDefinedField1());
      parcel.writeString(guest.getUserDefinedField2());
      parcel.writeString(guest.getUserDefinedField3());
      parcel.writeString(guest.getUserDefinedField4());
      parcel.writeString(guest.getUserDefinedField5());
      parcel.writeString(guest.getUserDefinedField6());
      parcel.writeString(guest.getUserDefinedField7());
      parcel.writeString(guest.getUserDefinedField8());
      parcel.writeString(guest.getUserDefinedField9());
      parcel.writeString(guest.getUserDefinedField10());
      // Booleans go out as 1 or 0; read treats only 1 as true.
      parcel.writeInt(guest.getSendEmailWithVoucher() ? 1 : 0);
      if (guest.getPrefferedLangId() == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(1);
        // The marker is an int but the language id itself is a long, so read must pair readInt
        // with readLong at this position.
        parcel.writeLong(guest.getPrefferedLangId());
      }
      if (guest.getIaRoleId() == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(1);
        parcel.writeInt(guest.getIaRoleId());
      }
      parcel.writeString(guest.getLogoGuid());
      parcel.writeString(guest.getCurrenLevelName());
      parcel.writeString(guest.getNextLevelName());
      parcel.writeInt(guest.getCurrentLevelValue());
      parcel.writeInt(guest.getLevelsCount());
      if (guest.getPointsForNextVoucher() == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(1);
        parcel.writeInt(guest.getPointsForNextVoucher());
      }
      // The two progress values are floats and must be read back with readFloat in the same order.
      parcel.writeFloat(guest.getNextLevelProgress());
      parcel.writeFloat(guest.getNextVoucherProgress());
      parcel.writeInt(guest.isOnTheFly() ? 1 : 0);
      parcel.writeString(guest.getDefaultCurrencyCode());
      parcel.writeString(guest.getCurrentLevelBackgroundFileGuid());
      parcel.writeString(guest.getCurrentLevelLogoFileGuid());
      parcel.writeString(guest.getPointsExchangeBackgroundFileGuid());
      parcel.writeString(guest.getPointsExchangeButtonText());
      parcel.writeString(guest.getPointsExchangeInfoText());
      parcel.writeString(guest.getPointsExchangePlaceholderText());
      parcel.writeString(guest.getPrizeMailSuccessFileGuid());
      parcel.writeString(guest.getPrizeMailFailFileGuid());
      parcel.writeString(guest.getIndividualFacebookUrl());
      parcel.writeString(guest.getIndividualTwitterUrl());
      parcel.writeString(guest.getIndividualTwitterName());
      parcel.writeString(guest.getLoyaltyRedemptionHeader());
      parcel.writeString(guest.getLoyaltyRedemptionPopupText());
      parcel.writeString(guest.getLoyaltyRedemptionPopupCommentText());
      parcel.writeString(guest.getLoyaltyRedemptionCodeTableSectionText());
      parcel.writeInt(guest.isLoyaltyRedemptionCodeTableSectionDisable() ? 1 : 0);
      parcel.writeInt(guest.isLoyaltyRedemptionPopupIsCommentActive() ? 1 : 0);
      parcel.writeInt(guest.isLoyaltyRedemptionPopupIsDateActive() ? 1 : 0);
      // Lists write -1 for null, else their size followed by the elements; each consent id has its
      // own marker, so the list [3, null] becomes 2, 1, 3, -1.
      if (guest.getAgreedConsentIds() == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(guest.getAgreedConsentIds().size());
        for (Integer agreedConsentId : guest.getAgreedConsentIds()) {
          if (agreedConsentId == null) {
            parcel.writeInt(-1);
          } else {
            parcel.writeInt(1);
            parcel.writeInt(agreedConsentId);
          }
        }
      }
      if (guest.getGuestProfileFields() == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(guest.getGuestProfileFields().size());
        for (com.ralderel.model.GuestProfileField guestProfileField : guest.getGuestProfileFields()) {
          // Each profile field goes through its own writer with the same flags and identity
          // collection, so a field already written in this parcel costs only its number.
          com.ralderel.model.GuestProfileField$$Parcelable.write(guestProfileField, parcel, flags, identityMap);
        }
      }
      if (guest.getPointsRedeemVoucherConfigPrizes() == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(guest.getPointsRedeemVoucherConfigPrizes().size());
        for (com.ralderel.model.RedeemConfigPrize redeemConfigPrize : guest.getPointsRedeemVoucherConfigPrizes()) {
          // Prizes share the identity collection the same way and come after the profile fields,
          // which is the order read expects.
          com.ralderel.model.RedeemConfigPrize$$Parcelable.write(redeemConfigPrize, parcel, flags, identityMap);
        }
      }
    }
  }

  @Override
  public com.ralderel.model.Guest getParcel() {
    // Returns the guest held by this wrapper, whether it came from the constructor or from
    // createFromParcel.
    return guest$$0;
  }

  public static com.ralderel.model.Guest read(Parcel parcel, IdentityCollection identityMap) {
    com.ralderel.model.Guest guest;
    // The first int is the identity number that write put in front of the guest.
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      // A reserved number has no finished instance behind it; rather than hand out an incomplete
      // object, the read stops with ParcelerRuntimeException.
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      // A number seen before means this guest was already built from this parcel, so the same
      // instance is returned and no properties are read.
      guest = (com.ralderel.model.Guest) identityMap.get(identity);
    } else {
      // The empty Guest is stored under a reserved slot before any property is read, so nested
      // readers that refer back to it get this instance rather than a new one.
      int reservedIdentity = identityMap.reserve();
      guest = new com.ralderel.model.Guest();
      identityMap.put(reservedIdentity, guest);
      guest.setId(parcel.readLong());
      guest.setLogin(parcel.readString());
      guest.setFirstName(parcel.readString());
      guest.setLastName(parcel.readString());
      guest.setFullName(parcel.readString());
      guest.setMail(parcel.readString());
      guest.setPhoneNo(parcel.readString());
      guest.setPhoneNoCountryCode(parcel.readString());
      guest.setNationality(parcel.readString());
      guest.setAddress(parcel.readString());
      guest.setRegion(parcel.readString());
      guest.setCountry(parcel.readString());
      guest.setBirthday(parcel.readString());
      // The left readInt is the null marker; the value is read only when the marker is 0 or more,
      // which matches write emitting one int for null and two otherwise.
      guest.setDayOfBirth(parcel.readInt() < 0 ? null : parcel.readInt());
      guest.setMonthOfBirth(parcel.readInt() < 0 ? null : parcel.readInt());
      guest.setYearOfBirth(parcel.readInt() < 0 ? null : parcel.readInt());
      guest.setGender(parcel.readInt());
      guest.setSkype(parcel.readString());
      guest.setTeams(parcel.readString());
      guest.setUserDefinedField1(parcel.readString());
      guest.setUserDefinedField2(parcel.readString());
      guest.setUserDefinedField3(parcel.readString());
      guest.setUserDefinedField4(parcel.readString());
      guest.setUserDefinedField5(parcel.readString());
      guest.setUserDefinedField6(parcel.readString());
      guest.setUserDefinedField7(parcel.readString());
      guest.setUserDefinedField8(parcel.readString());
      guest.setUserDefinedField9(parcel.readString());
      guest.setUserDefinedField10(parcel.readString());
      guest.setSendEmailWithVoucher(parcel.readInt() == 1);
      // Marker read as an int, value as a long, mirroring write.
      guest.setPrefferedLangId(parcel.readInt() < 0 ? null : parcel.readLong());
      guest.setIaRoleId(parcel.readInt() < 0 ? null : parcel.readInt());
      guest.setLogoGuid(parcel.readString());
      guest.setCurrenLevelName(parcel.readString());
      guest.setNextLevelName(parcel.readString());
      guest.setCurrentLevelValue(parcel.readInt());
      guest.setLevelsCount(parcel.readInt());
      guest.setPointsForNextVoucher(parcel.readInt() < 0 ? null : parcel.readInt());
      guest.setNextLevelProgress(parcel.readFloat());
      guest.setNextVoucherProgress(parcel.readFloat());
      guest.setOnTheFly(parcel.readInt() == 1);
      guest.setDefaultCurrencyCode(parcel.readString());
      guest.setCurrentLevelBackgroundFileGuid(parcel.readString());
      guest.setCurrentLevelLogoFileGuid(parcel.readString());
      guest.setPointsExchangeBackgroundFileGuid(parcel.readString());
      guest.setPointsExchangeButtonText(parcel.readString());
      guest.setPointsExchangeInfoText(parcel.readString());
      guest.setPointsExchangePlaceholderText(parcel.readString());
      guest.setPrizeMailSuccessFileGuid(parcel.readString());
      guest.setPrizeMailFailFileGuid(parcel.readString());
      guest.setIndividualFacebookUrl(parcel.readString());
      guest.setIndividualTwitterUrl(parcel.readString());
      guest.setIndividualTwitterName(parcel.readString());
      guest.setLoyaltyRedemptionHeader(parcel.readString());
      guest.setLoyaltyRedemptionPopupText(parcel.readString());
      guest.setLoyaltyRedemptionPopupCommentText(parcel.readString());
      guest.setLoyaltyRedemptionCodeTableSectionText(parcel.readString());
      guest.setLoyaltyRedemptionCodeTableSectionDisable(parcel.readInt() == 1);
      guest.setLoyaltyRedemptionPopupIsCommentActive(parcel.readInt() == 1);
      guest.setLoyaltyRedemptionPopupIsDateActive(parcel.readInt() == 1);
      // A count of -1 gives a null list and 0 an empty list, so the two cases survive the round
      // trip.
      int agreedConsentIdsCount = parcel.readInt();
      java.util.ArrayList<Integer> agreedConsentIds;
      if (agreedConsentIdsCount < 0) {
        agreedConsentIds = null;
      } else {
        // Capacity is the written count, so the list does not grow while it is filled.
        agreedConsentIds = new java.util.ArrayList<Integer>(agreedConsentIdsCount);
        for (int i = 0; i < agreedConsentIdsCount; i++) {
          // Each element repeats the marker pattern, so nulls inside the list are kept.
          agreedConsentIds.add(parcel.readInt() < 0 ? null : parcel.readInt());
        }
      }
      guest.setAgreedConsentIds(agreedConsentIds);
      int guestProfileFieldsCount = parcel.readInt();
      java.util.ArrayList<com.ralderel.model.GuestProfileField> guestProfileFields;
      if (guestProfileFieldsCount < 0) {
        guestProfileFields = null;
      } else {
        guestProfileFields = new java.util.ArrayList<com.ralderel.model.GuestProfileField>(guestProfileFieldsCount);
        for (int i = 0; i < guestProfileFieldsCount; i++) {
          // Nested readers get the same identity collection, so a profile field written once and
          // referred to later resolves to a single instance.
          guestProfileFields.add(com.ralderel.model.GuestProfileField$$Parcelable.read(parcel, identityMap));
        }
      }
      guest.setGuestProfileFields(guestProfileFields);
      int pointsRedeemVoucherConfigPrizesCount = parcel.readInt();
      java.util.ArrayList<com.ralderel.model.RedeemConfigPrize> pointsRedeemVoucherConfigPrizes;
      if (pointsRedeemVoucherConfigPrizesCount < 0) {
        pointsRedeemVoucherConfigPrizes = null;
      } else {
        pointsRedeemVoucherConfigPrizes = new java.util.ArrayList<com.ralderel.model.RedeemConfigPrize>(pointsRedeemVoucherConfigPrizesCount);
        for (int i = 0; i < pointsRedeemVoucherConfigPrizesCount; i++) {
          pointsRedeemVoucherConfigPrizes.add(com.ralderel.model.RedeemConfigPrize$$Parcelable.read(parcel, identityMap));
        }
      }
      guest.setPointsRedeemVoucherConfigPrizes(pointsRedeemVoucherConfigPrizes);
      // The guest is also stored under the number read from the parcel, so a later back-reference
      // carrying that number returns this object.
      identityMap.put(identity, guest);
    }
    return guest;
  }

  @Override
  public int describeContents() {
    // 0 declares that the parcel holds no special contents such as file descriptors.
    return 0;
  }
}
