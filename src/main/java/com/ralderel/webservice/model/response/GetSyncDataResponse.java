/*
 * Holds the result of a sync request: Gson fills the fields from the JSON keys named in
 * @SerializedName, and Parceler copies them through the getters and setters when the object is
 * parcelled. On top of plain accessors it derives views of the data: locations filtered and sorted
 * by name, vouchers, offers and news that are active at the current time, single items looked up
 * by id or type, text with a localized fallback, and the image files and document template ids to
 * download. Some list getters substitute an empty list for null, others return the field as it is.
 */
package com.ralderel.webservice.model.response;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.ralderel.model.AccountInfo;
import com.ralderel.model.Brand;
import com.ralderel.model.Consent;
import com.ralderel.model.DownloadFile;
import com.ralderel.model.GlobalWelcomePage;
import com.ralderel.model.Guest;
import com.ralderel.model.History;
import com.ralderel.model.Language;
import com.ralderel.model.Location;
import com.ralderel.model.LoyaltyChatThreads;
import com.ralderel.model.MenuItem;
import com.ralderel.model.MenuSet;
import com.ralderel.model.MenuSetItem;
import com.ralderel.model.News;
import com.ralderel.model.Offer;
import com.ralderel.model.Prize;
import com.ralderel.model.PrizeCategory;
import com.ralderel.model.SocialLinks;
import com.ralderel.model.Style;
import com.ralderel.model.TextContentItem;
import com.ralderel.model.TextContentItemType;
import com.ralderel.model.Voucher;
import com.ralderel.utils.DateUtils;

import java.text.Collator;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import org.parceler.Parcel;

/**
 * BEAN serialization makes Parceler go through the getters and setters, so getter logic below
 * (empty lists, filtered locations) shapes what is parcelled.
 */
@Parcel(Parcel.Serialization.BEAN)
public class GetSyncDataResponse extends BaseResponse {
	@SerializedName("Locations")

	private List<Location> locations;
	@SerializedName("Timestamp")

	private long timestamp;
	@SerializedName("SyncInterval")

	private int syncInterval;
	@SerializedName("UpdatePositionInterval")

	private int updatePositionInterval;
	private Style style;
	@SerializedName("Languages")


	private List<Language> languages;
	@SerializedName("LoyaltyChatThreads")
 	private List<LoyaltyChatThreads> loyaltyChatThreads;


	@SerializedName("SocialLinks")

	private SocialLinks socialLinks;

	@SerializedName("Account")

	private AccountInfo account;

	@SerializedName("Guest")

	private Guest guest;

	@SerializedName("Brands")

	private List<Brand> brands;

	@SerializedName("Vouchers")

	private List<Voucher> vouchers;

	@SerializedName("Offers")

	private List<Offer> offers;

	@SerializedName("News")

	private List<News> news;

	@SerializedName("History")

	private History history;

	@SerializedName("MenuItems")

	private List<MenuItem> menuItems;

	@SerializedName("TextContentItems")

	private List<TextContentItem> textContentItems;

	@SerializedName("TokenPrefix")

	private String tokenPrefix;

	/**
	 * The JSON key RewardCategoryList fills prizeCategories, and RewardList below fills prizes;
	 * code and JSON use different names here.
	 */
	@SerializedName("RewardCategoryList")

	private List<PrizeCategory> prizeCategories;

	@SerializedName("RewardList")

	private List<Prize> prizes;

	@SerializedName("Consents")

	private List<Consent> consents;

	@SerializedName("MenuSets")
	private List<MenuSet> menuSets;
	@SerializedName("GlobalWelcomePage")

	private GlobalWelcomePage globalWelcomePage;

	public GlobalWelcomePage getGlobalWelcomePage() {
		return globalWelcomePage;
	}

	public void setGlobalWelcomePage(GlobalWelcomePage globalWelcomePage) {
		this.globalWelcomePage = globalWelcomePage;
	}

	public List<MenuSet> getMenuSets() {
		return menuSets;
	}

	public void setMenuSets(List<MenuSet> menuSets) {
		this.menuSets = menuSets;
	}

	public long getTimestamp() {
		return timestamp;
	}

	public void setTimestamp(long timestamp) {
		this.timestamp = timestamp;
	}

	public int getSyncInterval() {
		return syncInterval;
	}

	public void setSyncInterval(int syncInterval) {
		this.syncInterval = syncInterval;
	}

	public int getUpdatePositionInterval() {
		return updatePositionInterval;
	}

	public void setUpdatePositionInterval(int updatePositionInterval) {
		this.updatePositionInterval = updatePositionInterval;
	}

	public Style getStyle() {
		return style;
	}

	public void setStyle(Style style) {
		this.style = style;
	}

	/**
	 * Returns a new list on every call: locations with a null name are dropped, and the rest are
	 * sorted by their lowercased names with a Collator for the default locale, so "b", "A", "c"
	 * come back as "A", "b", "c". A null field gives an empty list, never null. The Location
	 * objects themselves are shared with the field.
	 */
	public List<Location> getLocations() {
		if (locations != null) {
			List<Location> locationSorted = new ArrayList<>();
			for (Location loc : locations) {
				if (loc.getName() != null) {
					locationSorted.add(loc);
				}
			}
			// Lowercasing both names first keeps case from deciding the order, whatever strength
			// the Collator has.
			final Collator c = Collator.getInstance(Locale.getDefault());
			Collections.sort(locationSorted, new Comparator<Location>() {
				@Override
				public int compare(Location lhs, Location rhs) {
					/*
	                 * NB: your locale may vary; for example, en_US vs en_GB
                     */
					return c.compare(lhs.getName().toLowerCase(Locale.getDefault()), rhs.getName().toLowerCase
							(Locale.getDefault()));
				}
			});
			return locationSorted;
		} else {
			return new ArrayList<>();
		}
	}

	/**
	 * @return returns active lotalty enabled and named locations.
	 */
	public List<Location> getActiveLoyaltyLocations() {
		// Same null handling and name ordering as getLocations, with a new list on every call.
		if (locations != null) {
			List<Location> filteredLocations = new ArrayList<>();
			for (Location loc : locations) {
				if (loc.isLoyaltyEnabled() && loc.getName() != null) {
					filteredLocations.add(loc);
				}
			}
			final Collator c = Collator.getInstance(Locale.getDefault());
			Collections.sort(filteredLocations, new Comparator<Location>() {
				@Override
				public int compare(Location lhs, Location rhs) {
					/*
	                 * NB: your locale may vary; for example, en_US vs en_GB
                     */
					return c.compare(lhs.getName().toLowerCase(Locale.getDefault()),
							rhs.getName().toLowerCase(Locale.getDefault()));
				}
			});
			return filteredLocations;
		} else {
			return new ArrayList<>();
		}
	}

	/**
	 * Searches getLocations, so a location without a name is never found; returns the first id
	 * match or null.
	 */
	public Location getLocationById(long locationId) {
		List<Location> locations = getLocations();
		for (Location location : locations) {
			if (location.getId() == locationId) {
				return location;
			}
		}
		return null;
	}

	/**
	 * Walks the raw field, so setLocations must have supplied a list. Keeps stored order, keeps
	 * unnamed loyalty locations, and clears the downloading flag on each location it returns, a
	 * change visible through every other list holding the same objects.
	 */
	public List<Location> getLocationsFiltered() {
		List<Location> filteredLocations = new ArrayList<>();

		for (Location loc : locations) {
			if (loc.isLoyaltyEnabled()) {
				loc.setDownloading(false);
				filteredLocations.add(loc);
			}
		}

		return filteredLocations;
	}

	/**
	 * @return returns loyalty and menu reservation enabled locations, sorted by name.
	 */
	public List<Location> getActiveLoyaltyLocationsAndReservation() {
		// Reads the raw field, so a list must have been set. Sorting uses String.compareTo, which
		// is case-sensitive: "Zoo" sorts before "apple" because 'Z' has a lower code than 'a'.
		// Every selected location needs a non-null name once two or more are sorted.
		List<Location> filteredLocations = new ArrayList<>();
		for (Location loc : locations) {
			if (loc.isLoyaltyEnabled() && loc.isMenuReservationEnabled()) {
				filteredLocations.add(loc);
			}
		}
		Collections.sort(filteredLocations, new Comparator<Location>() {
			@Override
			public int compare(Location lhs, Location rhs) {
				return lhs.getName().compareTo(rhs.getName());
			}
		});
		return filteredLocations;
	}

	public void setLocations(List<Location> locations) {
		this.locations = locations;
	}

	/**
	 * A null field yields a fresh empty list, so items added to the result are not stored.
	 */
	public List<Voucher> getVouchers() {

		if (vouchers != null) {
			return vouchers;
		}
		return new ArrayList<>();
	}

	/**
	 * Keeps vouchers that are active, not deleted and not past their expiration date, ordered by
	 * descending getSendDate.
	 */
	public List<Voucher> getActiveVouchers() {


		SimpleDateFormat format = DateUtils.getSimpleDateFormat();

		List<Voucher> activeVouchers = new ArrayList<>();

		for (Voucher voucher : getVouchers()) {
			boolean isExpired = false;
			if (voucher.getExpirationDate() != null) {
				try {
					// Expired means the current time is after the expiration parsed with the
					// DateUtils format; a string that fails to parse leaves isExpired false, so
					// the voucher is kept if its flags allow.
					isExpired = Calendar.getInstance().getTime().after(format.parse(voucher.getExpirationDate()));
				} catch (ParseException e) {
					e.printStackTrace();
				}
			}
			if (!voucher.isDeleted() && !isExpired && voucher.isActive()) {
				activeVouchers.add(voucher);
			}
		}

		Collections.sort(activeVouchers, new Comparator<Voucher>() {
			@Override
			public int compare(Voucher lhs, Voucher rhs) {
				return rhs.getSendDate().compareTo(lhs.getSendDate());
			}
		});

		return activeVouchers;
	}

	/**
	 * Filters getActiveVouchers to those whose location id list contains locationId. A voucher is
	 * added once per matching entry, so ids [3, 3] with locationId 3 put it in the result twice.
	 */
	public List<Voucher> getActiveLocationVouchers(long locationId) {
		List<Voucher> filteredVouchers = new ArrayList<>();
		for (Voucher voucher : getActiveVouchers()) {
			List<Integer> locationIds = voucher.getLocationIds();
			for (Integer id : locationIds) {
				long locId = Long.valueOf(id);
				if (locationId == locId) {
					filteredVouchers.add(voucher);
				}
			}
		}
		Collections.sort(filteredVouchers, new Comparator<Voucher>() {
			@Override
			public int compare(Voucher lhs, Voucher rhs) {
				return rhs.getSendDate().compareTo(lhs.getSendDate());
			}
		});
		return filteredVouchers;
	}

	/**
	 * Offers pass when their status equals Voucher.SERVER_VOUCHER_STATUS_ACTIVE, their own expired
	 * and deleted flags are false and the parsed expiration date has not passed; an unparsable
	 * date counts as not expired.
	 */
	public List<Offer> getActiveOffers() {
		SimpleDateFormat format = DateUtils.getSimpleDateFormat();

		List<Offer> activeOffers = new ArrayList<>();

		for (Offer offer : getOffers()) {
			boolean isExpired = false;
			if (offer.getExpirationDate() != null) {
				try {
					isExpired = Calendar.getInstance().getTime().after(format.parse(offer.getExpirationDate()));
				} catch (ParseException e) {
					e.printStackTrace();
				}
			}
			if (offer.getStatus() == Voucher.SERVER_VOUCHER_STATUS_ACTIVE && !offer.isExpired() && !offer.isDeleted() && !isExpired) {
				activeOffers.add(offer);
			}
		}

		// A Comparator<Voucher> can sort a List<Offer> only because Offer is a subtype of Voucher;
		// order is by descending send date.
		Collections.sort(activeOffers, new Comparator<Voucher>() {
			@Override
			public int compare(Voucher lhs, Voucher rhs) {
				return rhs.getSendDate().compareTo(lhs.getSendDate());
			}
		});

		return activeOffers;
	}

	public List<Offer> getOffers() {

		if (offers != null) {
			return offers;
		}
		return new ArrayList<>();
	}

	/**
	 * A news item is kept when its status is active, its expired and deleted flags are false,
	 * isActive() is true, and the current time is after its send date and not after its
	 * expiration. The date checks run only when both dates are present.
	 */
	public List<News> getActiveNews() {

		SimpleDateFormat format = DateUtils.getSimpleDateFormat();

		List<News> activeNews = new ArrayList<>();

		for (News nws : getNews()) {
			boolean isExpired = false;
			boolean isActive = true;
			if (nws.getExpirationDate() != null && nws.getSendDate() != null) {
				try {
					isExpired = Calendar.getInstance().getTime().after(format.parse(nws.getExpirationDate()));
					// If the expiration fails to parse, both flags keep their defaults (not
					// expired, active); if only the send date fails, isExpired already holds its
					// result and isActive stays true.
					isActive = Calendar.getInstance().getTime().after(format.parse(nws.getSendDate()));
				} catch (ParseException e) {
					e.printStackTrace();
				}
			}
			if (nws.getStatus() == Voucher.SERVER_VOUCHER_STATUS_ACTIVE && !nws.isExpired() && !nws.isDeleted() && isActive && !isExpired && nws
					.isActive()) {
				activeNews.add(nws);
			}
		}

		Collections.sort(activeNews, new Comparator<News>() {
			@Override
			public int compare(News lhs, News rhs) {
				return rhs.getSendDate().compareTo(lhs.getSendDate());

			}
		});

		return activeNews;
	}

	/**
	 * Applies exactly the rules of getActiveNews to a caller-supplied list instead of the field;
	 * listNews must not be null.
	 */
	public List<News> getActiveNewsDB(List<News> listNews) {

		SimpleDateFormat format = DateUtils.getSimpleDateFormat();

		List<News> activeNews = new ArrayList<>();


		for (News nws : listNews) {
			boolean isExpired = false;
			boolean isActive = true;
			if (nws.getExpirationDate() != null && nws.getSendDate() != null) {
				try {
					isExpired = Calendar.getInstance().getTime().after(format.parse(nws.getExpirationDate()));
					isActive = Calendar.getInstance().getTime().after(format.parse(nws.getSendDate()));
				} catch (ParseException e) {
					e.printStackTrace();
				}
			}
			if (nws.getStatus() == Voucher.SERVER_VOUCHER_STATUS_ACTIVE && !nws.isExpired() && !nws.isDeleted() && isActive && !isExpired && nws
					.isActive()) {
				activeNews.add(nws);
			}
		}

		Collections.sort(activeNews, new Comparator<News>() {
			@Override
			public int compare(News lhs, News rhs) {
				return rhs.getSendDate().compareTo(lhs.getSendDate());

			}
		});

		return activeNews;
	}


	/**
	 * Substitutes a new empty list for a null field, as getOffers and getVouchers do.
	 */
	public List<News> getNews() {

		if (news != null) {
			return news;
		}
		return new ArrayList<>();
	}

	public void setNews(List<News> news) {
		this.news = news;
	}

	public void setOffers(List<Offer> offers) {
		this.offers = offers;
	}

	public void setVouchers(List<Voucher> vouchers) {
		this.vouchers = vouchers;
	}

	public Guest getGuest() {
		return guest;
	}

	public void setGuest(Guest guest) {
		this.guest = guest;
	}

	public SocialLinks getSocialLinks() {
		return socialLinks;
	}

	public void setSocialLinks(SocialLinks socialLinks) {
		this.socialLinks = socialLinks;
	}


	/**
	 * Like the other plain getters, returns the field as it is, null when unset, so callers must
	 * check it, unlike getNews.
	 */
	public List<Language> getLanguages() {
		return languages;
	}

	public void setLanguages(List<Language> languages) {
		this.languages = languages;
	}

	public History getHistory() {
		return history;
	}

	public void setHistory(History history) {
		this.history = history;
	}

	public List<Brand> getBrands() {
		return brands;
	}

	public void setBrands(List<Brand> brands) {
		this.brands = brands;
	}

	public List<MenuItem> getMenuItems() {
		return menuItems;
	}

	public void setMenuItems(List<MenuItem> menuItems) {
		this.menuItems = menuItems;
	}

	public List<TextContentItem> getTextContentItems() {
		return textContentItems;
	}

	public void setTextContentItems(List<TextContentItem> textContentItems) {
		this.textContentItems = textContentItems;
	}

	public AccountInfo getAccount() {
		return account;
	}

	public void setAccount(AccountInfo account) {
		this.account = account;
	}

	public String getTokenPrefix() {
		return tokenPrefix;
	}

	public void setTokenPrefix(String tokenPrefix) {
		this.tokenPrefix = tokenPrefix;
	}

	/**
	 * Uses the text of the last item whose type matches type.getId(), since the loop does not stop
	 * at a match. A null or empty result, including no items or a last match with text "", falls
	 * back to type.getDefaultText(context).
	 */
	public String getTextContentByType(Context context, TextContentItemType type) {
		String text = null;
		if (textContentItems != null)
			for (TextContentItem item : textContentItems) {
				if (item.getType() == type.getId())
					text = item.getText();
			}
		if (TextUtils.isEmpty(text)) {
			text = type.getDefaultText(context);
		}
		return text;
	}

	public List<Consent> getConsents() {
		return consents;
	}

	public void setConsents(List<Consent> consents) {
		this.consents = consents;
	}

	/**
	 * Collects files to download: menu item logos with maxDimension / 2 (integer division, so 1025
	 * gives 512), then guest images, style images and the global welcome page image with
	 * maxDimension. maxDimension is unboxed, so it must be non-null whenever any file is added.
	 */
	public List<DownloadFile> getImageList(Integer screenHeight, Integer maxDimension) {
		List<DownloadFile> imageFileNames = new ArrayList<>();

		if (getMenuItems() != null) {
			for (MenuItem item : getMenuItems()) {
				if (item.getLogoFileGuid() != null) {
					imageFileNames.add(new DownloadFile(item.getLogoFilename(), maxDimension / 2));
				}
			}
		}

		if (getGuest() != null) {
			if (getGuest().getLogoGuid() != null) {
				imageFileNames.add(new DownloadFile(getGuest().getLogoGuidFilename(), maxDimension));
			}

			if (getGuest().getCurrentLevelBackgroundFilename() != null) {
				imageFileNames.add(new DownloadFile(getGuest().getCurrentLevelBackgroundFilename(), maxDimension));
			}
			if (getGuest().getPointsExchangeBackgroundFileGuid() != null) {
				imageFileNames.add(new DownloadFile(getGuest().getPointsExchangeBackgroundFileGuid(),
						maxDimension));
			}
			if (getGuest().getCurrentLevelLogoFileGuid() != null) {
				imageFileNames.add(new DownloadFile(getGuest().getCurrentLevelLogoFileGuid(), maxDimension));
			}
		}

		if (getStyle() != null) {
			imageFileNames.addAll(getStyle().getImageList(maxDimension));
		}
		// The welcome page file is added whenever the page object exists, without a check on its
		// filename.
		if (getGlobalWelcomePage() != null) {
			imageFileNames.add(new DownloadFile(getGlobalWelcomePage().getGlobalWelcomePageFilename(), maxDimension));
		}


		return imageFileNames;
	}

	/**
	 * Collects document template ids from menu items, locations, the account and menu set items,
	 * in that order. The list is not deduplicated, so the same id can appear several times.
	 */
	public List<Integer> getDocumentIdList() {
		List<Integer> documentList = new ArrayList<>();

		if (getMenuItems() != null) {
			for (MenuItem item : getMenuItems()) {
				if (item.getDocumentTemplateId() != null) {
					documentList.add(item.getDocumentTemplateId());
				}
			}
		}

		// getLocations never returns null, so this check always passes; only named locations
		// contribute ids.
		if (getLocations() != null) {
			for (Location location : getLocations()) {
				if (location.getMenuDocumentTemplateId() != null) {
					documentList.add(location.getMenuDocumentTemplateId());
				}
				if (location.getAboutUsDocumentTemplateId() != null) {
					documentList.add(location.getAboutUsDocumentTemplateId());
				}
			}
		}

		if (getAccount() != null) {
			if (getAccount().getProgramDescriptionDocumentTemplateId() != null) {
				documentList.add(getAccount().getProgramDescriptionDocumentTemplateId());
			}
		}

		// MenuItem
		if (getMenuItems() != null) {
			for (MenuItem item : getMenuItems()) {
				if (item.getDocumentTemplateId() != null) {
					documentList.add(item.getDocumentTemplateId());
				}
			}
		}

		if (getMenuSets() != null) {

			for (MenuSet menuSet : getMenuSets()) {
				List<MenuSetItem> menuSetItems = menuSet.getMenuSetItems();

				for (MenuSetItem menuSetItem : menuSetItems) {
					// Menu set item ids are taken only when positive; each menu set must supply a
					// non-null item list.
					if (menuSetItem.getDocumentTemplateId() > 0) {
						documentList.add(menuSetItem.getDocumentTemplateId());
					}
				}
			}

		}
		return documentList;
	}

	/**
	 * Returns the first menu item with the given type, or null; reads the raw field, so menuItems
	 * must be set.
	 */
	public MenuItem getMenuItemByType(int menuType) {
		for (MenuItem menuItem : menuItems) {
			if (menuItem.getType() == menuType) {
				return menuItem;
			}
		}
		return null;
	}

	public List<PrizeCategory> getPrizeCategories() {
		return prizeCategories;
	}

	public void setPrizeCategories(List<PrizeCategory> prizeCategories) {
		this.prizeCategories = prizeCategories;
	}

	public List<Prize> getPrizes() {
		return prizes;
	}

	public void setPrizes(List<Prize> prizes) {
		this.prizes = prizes;
	}

	public List<LoyaltyChatThreads> getLoyaltyChatThreads() {
		return loyaltyChatThreads;
	}

	public void setLoyaltyChatThreads(List<LoyaltyChatThreads> loyaltyChatThreads) {
		this.loyaltyChatThreads = loyaltyChatThreads;
	}
}
