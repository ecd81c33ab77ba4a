/*
 * Creates the data-binding objects for this app's layouts, and answers the runtime's lookups
 * between layout ids, root-view tags and bindable-property names. A static SparseIntArray turns
 * each R.layout id into a dense local id from 1 to 171. getDataBinder switches on that id,
 * requires the root view's tag to equal the matching "layout/<name>_0" string, and constructs the
 * binding class. It passes ids 101 to 150 and 151 to 171 to two private helper switches. Two
 * nested holder classes keep the tag-to-layout and id-to-name tables, built on first use; unknown
 * input gives null or 0, while a missing or wrong tag throws.
 */
package com.ralderel;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralderel.databinding.AboutUsViewBindingImpl;
import com.ralderel.databinding.ActivityDialogBindingImpl;
import com.ralderel.databinding.ActivityGetsyncdataLoadingBindingImpl;
import com.ralderel.databinding.ActivityHeaderBindingImpl;
import com.ralderel.databinding.ActivityInitialBindingImpl;
import com.ralderel.databinding.ActivityLoginTestBindingImpl;
import com.ralderel.databinding.ActivityMainBindingImpl;
import com.ralderel.databinding.ActivityTransactionTimeBindingImpl;
import com.ralderel.databinding.AddPointsDialogBindingImpl;
import com.ralderel.databinding.AssignedProjectItemBindingImpl;
import com.ralderel.databinding.BrandFragmentBindingImpl;
import com.ralderel.databinding.BrandItemSectionBindingImpl;
import com.ralderel.databinding.BrandsViewBindingImpl;
import com.ralderel.databinding.ButtonSectionBindingImpl;
import com.ralderel.databinding.ChatFragmentBindingImpl;
import com.ralderel.databinding.ChatSectionBindingImpl;
import com.ralderel.databinding.CircleRedeemBindingImpl;
import com.ralderel.databinding.CircleTierBindingImpl;
import com.ralderel.databinding.CircleVoucherBindingImpl;
import com.ralderel.databinding.ClaimPointsFragmentBindingImpl;
import com.ralderel.databinding.ConsentViewBindingImpl;
import com.ralderel.databinding.ConsentsDialogBindingImpl;
import com.ralderel.databinding.ConsentsFragmentBindingImpl;
import com.ralderel.databinding.ContactUsFragmentBindingImpl;
import com.ralderel.databinding.ContactUsNoLocationFragmentBindingImpl;
import com.ralderel.databinding.ConvertPointsDialogBindingImpl;
import com.ralderel.databinding.CurrentProjectsViewBindingImpl;
import com.ralderel.databinding.EmployeeVacationItemBindingImpl;
import com.ralderel.databinding.FavouritesSectionBindingImpl;
import com.ralderel.databinding.FindUsViewOldBindingImpl;
import com.ralderel.databinding.FragmentActivityBindingImpl;
import com.ralderel.databinding.FragmentActivityMailBindingImpl;
import com.ralderel.databinding.FragmentActivityMailsBindingImpl;
import com.ralderel.databinding.FragmentActivityMembershipActivityBindingImpl;
import com.ralderel.databinding.FragmentActivityOtherBindingImpl;
import com.ralderel.databinding.FragmentActivityTransactionBindingImpl;
import com.ralderel.databinding.FragmentActivityVoucherBindingImpl;
import com.ralderel.databinding.FragmentChatBindingImpl;
import com.ralderel.databinding.FragmentChatMessagesBindingImpl;
import com.ralderel.databinding.FragmentChatThreadsBindingImpl;
import com.ralderel.databinding.FragmentEmployeeCardBindingImpl;
import com.ralderel.databinding.FragmentEmployeeFilterBindingImpl;
import com.ralderel.databinding.FragmentEmployeeListBindingImpl;
import com.ralderel.databinding.FragmentFavouritesBindingImpl;
import com.ralderel.databinding.FragmentFilesBindingImpl;
import com.ralderel.databinding.FragmentGalleryBindingImpl;
import com.ralderel.databinding.FragmentInfoChatBindingImpl;
import com.ralderel.databinding.FragmentInventoryDeviceDetailsBindingImpl;
import com.ralderel.databinding.FragmentInventoryListBindingImpl;
import com.ralderel.databinding.FragmentLinksBindingImpl;
import com.ralderel.databinding.FragmentLocationDetailsBindingImpl;
import com.ralderel.databinding.FragmentLoyaltyProgramsBindingImpl;
import com.ralderel.databinding.FragmentMapBindingImpl;
import com.ralderel.databinding.FragmentMyCardBindingImpl;
import com.ralderel.databinding.FragmentNewsListBindingImpl;
import com.ralderel.databinding.FragmentOfferListBindingImpl;
import com.ralderel.databinding.FragmentProfileCardBindingImpl;
import com.ralderel.databinding.FragmentProjectDetailsBindingImpl;
import com.ralderel.databinding.FragmentProjectsBindingImpl;
import com.ralderel.databinding.FragmentScanInventoryBindingImpl;
import com.ralderel.databinding.FragmentSearchBindingImpl;
import com.ralderel.databinding.FragmentTeamInfoBindingImpl;
import com.ralderel.databinding.FragmentTimelineBindingImpl;
import com.ralderel.databinding.FragmentTransactionQrBindingImpl;
import com.ralderel.databinding.FragmentTwitterBindingImpl;
import com.ralderel.databinding.FragmentVacationAddBindingImpl;
import com.ralderel.databinding.FragmentVacationV2BindingImpl;
import com.ralderel.databinding.FragmentVoucherListBindingImpl;
import com.ralderel.databinding.FragmentWeahterBindingImpl;
import com.ralderel.databinding.GallerySectionBindingImpl;
import com.ralderel.databinding.HtmlNewsFragmentBindingImpl;
import com.ralderel.databinding.HtmlSectionBindingImpl;
import com.ralderel.databinding.ImageFragmentBindingImpl;
import com.ralderel.databinding.ImageZoomFragmentBindingImpl;
import com.ralderel.databinding.InfoChatSectionBindingImpl;
import com.ralderel.databinding.ItemAbsenceSectionBindingImpl;
import com.ralderel.databinding.ItemActivityLayoutBindingImpl;
import com.ralderel.databinding.ItemBigPictureBindingImpl;
import com.ralderel.databinding.ItemBigPictureNewsBindingImpl;
import com.ralderel.databinding.ItemBigPictureNewsSectionBindingImpl;
import com.ralderel.databinding.ItemBrandButtonBindingImpl;
import com.ralderel.databinding.ItemBrandLayoutBindingImpl;
import com.ralderel.databinding.ItemChatThreadBindingImpl;
import com.ralderel.databinding.ItemCommentBindingImpl;
import com.ralderel.databinding.ItemContactUsLayoutBindingImpl;
import com.ralderel.databinding.ItemDailyWeatherBindingImpl;
import com.ralderel.databinding.ItemEmployeeBindingImpl;
import com.ralderel.databinding.ItemEmployeeFilterBindingImpl;
import com.ralderel.databinding.ItemFavouritesBindingImpl;
import com.ralderel.databinding.ItemFileBindingImpl;
import com.ralderel.databinding.ItemFooterLayoutBindingImpl;
import com.ralderel.databinding.ItemFormSectionBindingImpl;
import com.ralderel.databinding.ItemGalleryBindingImpl;
import com.ralderel.databinding.ItemHeaderLayoutBindingImpl;
import com.ralderel.databinding.ItemHourlyWeatherBindingImpl;
import com.ralderel.databinding.ItemHtmlNewsSectonBindingImpl;
import com.ralderel.databinding.ItemInventory2BindingImpl;
import com.ralderel.databinding.ItemInventoryBindingImpl;
import com.ralderel.databinding.ItemLocationLayoutBindingImpl;
import com.ralderel.databinding.ItemLocationLayoutNarrowBindingImpl;
import com.ralderel.databinding.ItemLocationLayoutWideBindingImpl;
import com.ralderel.databinding.ItemMailsSectionBindingImpl;
import com.ralderel.databinding.ItemManualsSectionBindingImpl;
import com.ralderel.databinding.ItemMenuBindingImpl;
import com.ralderel.databinding.ItemMyvacationBindingImpl;
import com.ralderel.databinding.ItemOfferBindingImpl;
import com.ralderel.databinding.ItemPlaceMapBindingImpl;
import com.ralderel.databinding.ItemPrizeCategorieSectionBindingImpl;
import com.ralderel.databinding.ItemRollerVoucherBindingImpl;
import com.ralderel.databinding.ItemSearchBindingImpl;
import com.ralderel.databinding.ItemSectionInventory2BindingImpl;
import com.ralderel.databinding.ItemSectionInventoryBindingImpl;
import com.ralderel.databinding.ItemSectionLocationLayoutBindingImpl;
import com.ralderel.databinding.ItemSectionLocationLayoutNarrowBindingImpl;
import com.ralderel.databinding.ItemSectionLocationLayoutWideBindingImpl;
import com.ralderel.databinding.ItemSmallPictureBindingImpl;
import com.ralderel.databinding.ItemSmallPictureNewsBindingImpl;
import com.ralderel.databinding.ItemTeamInfoBindingImpl;
import com.ralderel.databinding.ItemTeamInfoChildBindingImpl;
import com.ralderel.databinding.ItemTeamInfoSectionHeaderBindingImpl;
import com.ralderel.databinding.ItemTeamInfoSectionHeaderChildBindingImpl;
import com.ralderel.databinding.ItemTransactionLayoutBindingImpl;
import com.ralderel.databinding.ItemTransactionTimeLayoutBindingImpl;
import com.ralderel.databinding.ItemVoucherBindingImpl;
import com.ralderel.databinding.ItemVoucherLayoutBindingImpl;
import com.ralderel.databinding.ItemVoucherPictureBindingImpl;
import com.ralderel.databinding.LinkItemBindingImpl;
import com.ralderel.databinding.LinkTileItemBindingImpl;
import com.ralderel.databinding.LinksSectionBindingImpl;
import com.ralderel.databinding.LocationFragmentBindingImpl;
import com.ralderel.databinding.LoginActivityBindingImpl;
import com.ralderel.databinding.Mobi2goFragmentBindingImpl;
import com.ralderel.databinding.MyCardDialogBindingImpl;
import com.ralderel.databinding.MyCardViewBindingImpl;
import com.ralderel.databinding.NavHeaderMainBindingImpl;
import com.ralderel.databinding.NewsDialogBindingImpl;
import com.ralderel.databinding.PdfFragmentBindingImpl;
import com.ralderel.databinding.PrizeCategoriesViewBindingImpl;
import com.ralderel.databinding.PrizeDetailsDialogBindingImpl;
import com.ralderel.databinding.PrizeDetailsWithQrDialogBindingImpl;
import com.ralderel.databinding.PrizeListRoundItemSectionBindingImpl;
import com.ralderel.databinding.PrizeListSquareItemFragmentBindingImpl;
import com.ralderel.databinding.PrizeListSquareItemSectionBindingImpl;
import com.ralderel.databinding.PrizeListTileItemFragmentBindingImpl;
import com.ralderel.databinding.PrizeListTileItemSectionBindingImpl;
import com.ralderel.databinding.PrizeListTileRoundItemBindingImpl;
import com.ralderel.databinding.PrizeQrDialogBindingImpl;
import com.ralderel.databinding.ProfileFragmentBindingImpl;
import com.ralderel.databinding.ProjectItemBindingImpl;
import com.ralderel.databinding.ProjectsSectionBindingImpl;
import com.ralderel.databinding.QrDialogBindingImpl;
import com.ralderel.databinding.RedeemPointsDialogBindingImpl;
import com.ralderel.databinding.RedeemPointsResultDialogBindingImpl;
import com.ralderel.databinding.RedeemVoucherDialogBindingImpl;
import com.ralderel.databinding.RegisterActivityBindingImpl;
import com.ralderel.databinding.RegisterSectionBindingImpl;
import com.ralderel.databinding.ReservationFragmentBindingImpl;
import com.ralderel.databinding.ScanSectionBindingImpl;
import com.ralderel.databinding.SearchSectionBindingImpl;
import com.ralderel.databinding.SearchSectionViewBindingImpl;
import com.ralderel.databinding.SendTokenSuccessActivityBindingImpl;
import com.ralderel.databinding.TermsDownloadBindingImpl;
import com.ralderel.databinding.Udf3ItemSectionBindingImpl;
import com.ralderel.databinding.Udf3ViewBindingImpl;
import com.ralderel.databinding.UdfListWideItemSectionBindingImpl;
import com.ralderel.databinding.UdfListWideViewBindingImpl;
import com.ralderel.databinding.UdfSingleItemSectionBindingImpl;
import com.ralderel.databinding.VoucherDialogBindingImpl;
import com.ralderel.databinding.VoucherPinDialogBindingImpl;
import com.ralderel.databinding.WebViewBindingImpl;
import com.ralderel.databinding.WelcomeActivityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no per-instance state: every table is a static field written only inside a static
 * initializer, so any number of instances share the same data. Each layout needs entries in
 * several places that must agree: an R.layout key in INTERNAL_LAYOUT_ID_LOOKUP, a local-id
 * constant with a case in exactly one of the three switches, and a tag key in InnerLayoutIdLookup.
 * The compiler checks the R.layout references, but none of the tag strings.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 171 with no gaps, and none is 0. Zero must stay unused because
   * SparseIntArray.get yields 0 for a missing key, and getDataBinder treats any value not above 0
   * as a layout this mapper does not handle. A constant set to 0 would therefore make its layout
   * quietly resolve to null instead of a binding.
   */
  private static final int LAYOUT_ABOUTUSVIEW = 1;

  /**
   * Each constant is used twice, as the value stored in INTERNAL_LAYOUT_ID_LOOKUP and as a switch
   * case label, and both uses must name the same constant for a layout to resolve. For example,
   * activity_dialog is stored as 2 and is then matched by the second case of getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYDIALOG = 2;

  private static final int LAYOUT_ACTIVITYGETSYNCDATALOADING = 3;

  private static final int LAYOUT_ACTIVITYHEADER = 4;

  private static final int LAYOUT_ACTIVITYINITIAL = 5;

  private static final int LAYOUT_ACTIVITYLOGINTEST = 6;

  /**
   * Trace for the main screen layout: R.layout.activity_main is stored as 7, so getDataBinder
   * handles it in its own switch, accepts only the tag "layout/activity_main_0", and returns a new
   * ActivityMainBindingImpl.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 7;

  private static final int LAYOUT_ACTIVITYTRANSACTIONTIME = 8;

  private static final int LAYOUT_ADDPOINTSDIALOG = 9;

  private static final int LAYOUT_ASSIGNEDPROJECTITEM = 10;

  private static final int LAYOUT_BRANDFRAGMENT = 11;

  private static final int LAYOUT_BRANDITEMSECTION = 12;

  private static final int LAYOUT_BRANDSVIEW = 13;

  private static final int LAYOUT_BUTTONSECTION = 14;

  private static final int LAYOUT_CHATFRAGMENT = 15;

  private static final int LAYOUT_CHATSECTION = 16;

  private static final int LAYOUT_CIRCLEREDEEM = 17;

  private static final int LAYOUT_CIRCLETIER = 18;

  private static final int LAYOUT_CIRCLEVOUCHER = 19;

  private static final int LAYOUT_CLAIMPOINTSFRAGMENT = 20;

  private static final int LAYOUT_CONSENTVIEW = 21;

  private static final int LAYOUT_CONSENTSDIALOG = 22;

  private static final int LAYOUT_CONSENTSFRAGMENT = 23;

  private static final int LAYOUT_CONTACTUSFRAGMENT = 24;

  private static final int LAYOUT_CONTACTUSNOLOCATIONFRAGMENT = 25;

  private static final int LAYOUT_CONVERTPOINTSDIALOG = 26;

  private static final int LAYOUT_CURRENTPROJECTSVIEW = 27;

  private static final int LAYOUT_EMPLOYEEVACATIONITEM = 28;

  private static final int LAYOUT_FAVOURITESSECTION = 29;

  private static final int LAYOUT_FINDUSVIEWOLD = 30;

  private static final int LAYOUT_FRAGMENTACTIVITY = 31;

  private static final int LAYOUT_FRAGMENTACTIVITYMAIL = 32;

  private static final int LAYOUT_FRAGMENTACTIVITYMAILS = 33;

  private static final int LAYOUT_FRAGMENTACTIVITYMEMBERSHIPACTIVITY = 34;

  private static final int LAYOUT_FRAGMENTACTIVITYOTHER = 35;

  private static final int LAYOUT_FRAGMENTACTIVITYTRANSACTION = 36;

  private static final int LAYOUT_FRAGMENTACTIVITYVOUCHER = 37;

  private static final int LAYOUT_FRAGMENTCHAT = 38;

  private static final int LAYOUT_FRAGMENTCHATMESSAGES = 39;

  private static final int LAYOUT_FRAGMENTCHATTHREADS = 40;

  private static final int LAYOUT_FRAGMENTEMPLOYEECARD = 41;

  private static final int LAYOUT_FRAGMENTEMPLOYEEFILTER = 42;

  private static final int LAYOUT_FRAGMENTEMPLOYEELIST = 43;

  private static final int LAYOUT_FRAGMENTFAVOURITES = 44;

  private static final int LAYOUT_FRAGMENTFILES = 45;

  private static final int LAYOUT_FRAGMENTGALLERY = 46;

  private static final int LAYOUT_FRAGMENTINFOCHAT = 47;

  private static final int LAYOUT_FRAGMENTINVENTORYDEVICEDETAILS = 48;

  private static final int LAYOUT_FRAGMENTINVENTORYLIST = 49;

  private static final int LAYOUT_FRAGMENTLINKS = 50;

  private static final int LAYOUT_FRAGMENTLOCATIONDETAILS = 51;

  private static final int LAYOUT_FRAGMENTLOYALTYPROGRAMS = 52;

  private static final int LAYOUT_FRAGMENTMAP = 53;

  private static final int LAYOUT_FRAGMENTMYCARD = 54;

  private static final int LAYOUT_FRAGMENTNEWSLIST = 55;

  private static final int LAYOUT_FRAGMENTOFFERLIST = 56;

  private static final int LAYOUT_FRAGMENTPROFILECARD = 57;

  private static final int LAYOUT_FRAGMENTPROJECTDETAILS = 58;

  private static final int LAYOUT_FRAGMENTPROJECTS = 59;

  private static final int LAYOUT_FRAGMENTSCANINVENTORY = 60;

  private static final int LAYOUT_FRAGMENTSEARCH = 61;

  private static final int LAYOUT_FRAGMENTTEAMINFO = 62;

  private static final int LAYOUT_FRAGMENTTIMELINE = 63;

  private static final int LAYOUT_FRAGMENTTRANSACTIONQR = 64;

  private static final int LAYOUT_FRAGMENTTWITTER = 65;

  private static final int LAYOUT_FRAGMENTVACATIONADD = 66;

  private static final int LAYOUT_FRAGMENTVACATIONV2 = 67;

  private static final int LAYOUT_FRAGMENTVOUCHERLIST = 68;

  /**
   * The spelling "WEAHTER" matches the resource fragment_weahter, its tag string and the
   * FragmentWeahterBindingImpl class name. A rename touches the R.layout reference, which the
   * compiler checks, and also the tag literals in the switch and in InnerLayoutIdLookup, which it
   * does not.
   */
  private static final int LAYOUT_FRAGMENTWEAHTER = 69;

  private static final int LAYOUT_GALLERYSECTION = 70;

  private static final int LAYOUT_HTMLNEWSFRAGMENT = 71;

  private static final int LAYOUT_HTMLSECTION = 72;

  private static final int LAYOUT_IMAGEFRAGMENT = 73;

  private static final int LAYOUT_IMAGEZOOMFRAGMENT = 74;

  private static final int LAYOUT_INFOCHATSECTION = 75;

  private static final int LAYOUT_ITEMABSENCESECTION = 76;

  private static final int LAYOUT_ITEMACTIVITYLAYOUT = 77;

  private static final int LAYOUT_ITEMBIGPICTURE = 78;

  private static final int LAYOUT_ITEMBIGPICTURENEWS = 79;

  private static final int LAYOUT_ITEMBIGPICTURENEWSSECTION = 80;

  private static final int LAYOUT_ITEMBRANDBUTTON = 81;

  private static final int LAYOUT_ITEMBRANDLAYOUT = 82;

  private static final int LAYOUT_ITEMCHATTHREAD = 83;

  private static final int LAYOUT_ITEMCOMMENT = 84;

  private static final int LAYOUT_ITEMCONTACTUSLAYOUT = 85;

  private static final int LAYOUT_ITEMDAILYWEATHER = 86;

  private static final int LAYOUT_ITEMEMPLOYEE = 87;

  private static final int LAYOUT_ITEMEMPLOYEEFILTER = 88;

  private static final int LAYOUT_ITEMFAVOURITES = 89;

  private static final int LAYOUT_ITEMFILE = 90;

  private static final int LAYOUT_ITEMFOOTERLAYOUT = 91;

  private static final int LAYOUT_ITEMFORMSECTION = 92;

  private static final int LAYOUT_ITEMGALLERY = 93;

  private static final int LAYOUT_ITEMHEADERLAYOUT = 94;

  private static final int LAYOUT_ITEMHOURLYWEATHER = 95;

  private static final int LAYOUT_ITEMHTMLNEWSSECTON = 96;

  /**
   * item_inventory and item_inventory_2 are separate layouts with their own ids, 97 and 98, and
   * separate binding classes. A tag for one never passes the check for the other, because the
   * comparison is exact.
   */
  private static final int LAYOUT_ITEMINVENTORY = 97;

  /**
   * The constant name drops the underscore before the 2, but the resource (item_inventory_2) and
   * its tag ("layout/item_inventory_2_0") keep it. The final "_0" is a separate suffix from the
   * "_2" in the name.
   */
  private static final int LAYOUT_ITEMINVENTORY2 = 98;

  private static final int LAYOUT_ITEMLOCATIONLAYOUT = 99;

  /**
   * 100 is the highest local id with a case in getDataBinder's own switch; every id from 1 to 100
   * there either returns a binding or throws, so none of them reaches the helper routing.
   */
  private static final int LAYOUT_ITEMLOCATIONLAYOUTNARROW = 100;

  /**
   * 101 is the first id left over after the main switch. It goes to internalGetViewDataBinding1,
   * because 101 is not above LAYOUT_PROJECTSSECTION.
   */
  private static final int LAYOUT_ITEMLOCATIONLAYOUTWIDE = 101;

  private static final int LAYOUT_ITEMMAILSSECTION = 102;

  private static final int LAYOUT_ITEMMANUALSSECTION = 103;

  private static final int LAYOUT_ITEMMENU = 104;

  private static final int LAYOUT_ITEMMYVACATION = 105;

  private static final int LAYOUT_ITEMOFFER = 106;

  private static final int LAYOUT_ITEMPLACEMAP = 107;

  private static final int LAYOUT_ITEMPRIZECATEGORIESECTION = 108;

  private static final int LAYOUT_ITEMROLLERVOUCHER = 109;

  private static final int LAYOUT_ITEMSEARCH = 110;

  private static final int LAYOUT_ITEMSECTIONINVENTORY = 111;

  private static final int LAYOUT_ITEMSECTIONINVENTORY2 = 112;

  private static final int LAYOUT_ITEMSECTIONLOCATIONLAYOUT = 113;

  private static final int LAYOUT_ITEMSECTIONLOCATIONLAYOUTNARROW = 114;

  private static final int LAYOUT_ITEMSECTIONLOCATIONLAYOUTWIDE = 115;

  private static final int LAYOUT_ITEMSMALLPICTURE = 116;

  private static final int LAYOUT_ITEMSMALLPICTURENEWS = 117;

  private static final int LAYOUT_ITEMTEAMINFO = 118;

  private static final int LAYOUT_ITEMTEAMINFOCHILD = 119;

  private static final int LAYOUT_ITEMTEAMINFOSECTIONHEADER = 120;

  private static final int LAYOUT_ITEMTEAMINFOSECTIONHEADERCHILD = 121;

  private static final int LAYOUT_ITEMTRANSACTIONLAYOUT = 122;

  private static final int LAYOUT_ITEMTRANSACTIONTIMELAYOUT = 123;

  private static final int LAYOUT_ITEMVOUCHER = 124;

  private static final int LAYOUT_ITEMVOUCHERLAYOUT = 125;

  private static final int LAYOUT_ITEMVOUCHERPICTURE = 126;

  private static final int LAYOUT_LINKITEM = 127;

  private static final int LAYOUT_LINKTILEITEM = 128;

  private static final int LAYOUT_LINKSSECTION = 129;

  private static final int LAYOUT_LOCATIONFRAGMENT = 130;

  private static final int LAYOUT_LOGINACTIVITY = 131;

  private static final int LAYOUT_MOBI2GOFRAGMENT = 132;

  private static final int LAYOUT_MYCARDDIALOG = 133;

  private static final int LAYOUT_MYCARDVIEW = 134;

  private static final int LAYOUT_NAVHEADERMAIN = 135;

  private static final int LAYOUT_NEWSDIALOG = 136;

  private static final int LAYOUT_PDFFRAGMENT = 137;

  private static final int LAYOUT_PRIZECATEGORIESVIEW = 138;

  private static final int LAYOUT_PRIZEDETAILSDIALOG = 139;

  private static final int LAYOUT_PRIZEDETAILSWITHQRDIALOG = 140;

  private static final int LAYOUT_PRIZELISTROUNDITEMSECTION = 141;

  private static final int LAYOUT_PRIZELISTSQUAREITEMFRAGMENT = 142;

  private static final int LAYOUT_PRIZELISTSQUAREITEMSECTION = 143;

  private static final int LAYOUT_PRIZELISTTILEITEMFRAGMENT = 144;

  private static final int LAYOUT_PRIZELISTTILEITEMSECTION = 145;

  private static final int LAYOUT_PRIZELISTTILEROUNDITEM = 146;

  private static final int LAYOUT_PRIZEQRDIALOG = 147;

  private static final int LAYOUT_PROFILEFRAGMENT = 148;

  private static final int LAYOUT_PROJECTITEM = 149;

  /**
   * This value is the split point between the two helpers: getDataBinder sends ids up to and
   * including 150 to internalGetViewDataBinding1 and anything larger to
   * internalGetViewDataBinding2. Renumbering the constants means checking that each helper still
   * holds the cases on its side of this boundary; an id sent to the wrong helper comes back as
   * null.
   */
  private static final int LAYOUT_PROJECTSSECTION = 150;

  /**
   * 151 is the first id above the split, so qr_dialog and every later constant up to 171 are
   * resolved by internalGetViewDataBinding2.
   */
  private static final int LAYOUT_QRDIALOG = 151;

  private static final int LAYOUT_REDEEMPOINTSDIALOG = 152;

  private static final int LAYOUT_REDEEMPOINTSRESULTDIALOG = 153;

  private static final int LAYOUT_REDEEMVOUCHERDIALOG = 154;

  private static final int LAYOUT_REGISTERACTIVITY = 155;

  private static final int LAYOUT_REGISTERSECTION = 156;

  private static final int LAYOUT_RESERVATIONFRAGMENT = 157;

  private static final int LAYOUT_SCANSECTION = 158;

  private static final int LAYOUT_SEARCHSECTION = 159;

  private static final int LAYOUT_SEARCHSECTIONVIEW = 160;

  private static final int LAYOUT_SENDTOKENSUCCESSACTIVITY = 161;

  private static final int LAYOUT_TERMSDOWNLOAD = 162;

  private static final int LAYOUT_UDF3ITEMSECTION = 163;

  private static final int LAYOUT_UDF3VIEW = 164;

  private static final int LAYOUT_UDFLISTWIDEITEMSECTION = 165;

  private static final int LAYOUT_UDFLISTWIDEVIEW = 166;

  private static final int LAYOUT_UDFSINGLEITEMSECTION = 167;

  private static final int LAYOUT_VOUCHERDIALOG = 168;

  private static final int LAYOUT_VOUCHERPINDIALOG = 169;

  private static final int LAYOUT_WEBVIEW = 170;

  /**
   * 171 is both the highest local id and the number of layouts. The same count is the initial
   * capacity of INTERNAL_LAYOUT_ID_LOOKUP and of the HashMap in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_WELCOMEACTIVITY = 171;

  /**
   * Sized for the 171 puts below, so the static block fills it without the backing arrays having
   * to grow. Lookups binary-search the sorted key array, and a missing key reads as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(171);

  static {
    // Runs once, when the JVM initializes this class, which happens before any getDataBinder call
    // can read the table. SparseIntArray.put replaces the value of a key it already holds, so a
    // repeated R.layout key would overwrite its earlier entry rather than add a second one.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.about_us_view, LAYOUT_ABOUTUSVIEW);
    // The first entry: about_us_view maps to 1. A getDataBinder call for R.layout.about_us_view
    // therefore lands on the first case of the main switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dialog, LAYOUT_ACTIVITYDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_getsyncdata_loading, LAYOUT_ACTIVITYGETSYNCDATALOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_header, LAYOUT_ACTIVITYHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_initial, LAYOUT_ACTIVITYINITIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_test, LAYOUT_ACTIVITYLOGINTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transaction_time, LAYOUT_ACTIVITYTRANSACTIONTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_points_dialog, LAYOUT_ADDPOINTSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.assigned_project_item, LAYOUT_ASSIGNEDPROJECTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.brand_fragment, LAYOUT_BRANDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.brand_item_section, LAYOUT_BRANDITEMSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.brands_view, LAYOUT_BRANDSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.button_section, LAYOUT_BUTTONSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_fragment, LAYOUT_CHATFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_section, LAYOUT_CHATSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.circle_redeem, LAYOUT_CIRCLEREDEEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.circle_tier, LAYOUT_CIRCLETIER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.circle_voucher, LAYOUT_CIRCLEVOUCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.claim_points_fragment, LAYOUT_CLAIMPOINTSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.consent_view, LAYOUT_CONSENTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.consents_dialog, LAYOUT_CONSENTSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.consents_fragment, LAYOUT_CONSENTSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contact_us_fragment, LAYOUT_CONTACTUSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contact_us_no_location_fragment, LAYOUT_CONTACTUSNOLOCATIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.convert_points_dialog, LAYOUT_CONVERTPOINTSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.current_projects_view, LAYOUT_CURRENTPROJECTSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.employee_vacation_item, LAYOUT_EMPLOYEEVACATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.favourites_section, LAYOUT_FAVOURITESSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.find_us_view_old, LAYOUT_FINDUSVIEWOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_activity, LAYOUT_FRAGMENTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_activity_mail, LAYOUT_FRAGMENTACTIVITYMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_activity_mails, LAYOUT_FRAGMENTACTIVITYMAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_activity_membership_activity, LAYOUT_FRAGMENTACTIVITYMEMBERSHIPACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_activity_other, LAYOUT_FRAGMENTACTIVITYOTHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_activity_transaction, LAYOUT_FRAGMENTACTIVITYTRANSACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_activity_voucher, LAYOUT_FRAGMENTACTIVITYVOUCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat, LAYOUT_FRAGMENTCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat_messages, LAYOUT_FRAGMENTCHATMESSAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat_threads, LAYOUT_FRAGMENTCHATTHREADS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_employee_card, LAYOUT_FRAGMENTEMPLOYEECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_employee_filter, LAYOUT_FRAGMENTEMPLOYEEFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_employee_list, LAYOUT_FRAGMENTEMPLOYEELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_favourites, LAYOUT_FRAGMENTFAVOURITES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_files, LAYOUT_FRAGMENTFILES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gallery, LAYOUT_FRAGMENTGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_info_chat, LAYOUT_FRAGMENTINFOCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_inventory_device_details, LAYOUT_FRAGMENTINVENTORYDEVICEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_inventory_list, LAYOUT_FRAGMENTINVENTORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_links, LAYOUT_FRAGMENTLINKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_location_details, LAYOUT_FRAGMENTLOCATIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_loyalty_programs, LAYOUT_FRAGMENTLOYALTYPROGRAMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_map, LAYOUT_FRAGMENTMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_card, LAYOUT_FRAGMENTMYCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_news_list, LAYOUT_FRAGMENTNEWSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_offer_list, LAYOUT_FRAGMENTOFFERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_card, LAYOUT_FRAGMENTPROFILECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_project_details, LAYOUT_FRAGMENTPROJECTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_projects, LAYOUT_FRAGMENTPROJECTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_scan_inventory, LAYOUT_FRAGMENTSCANINVENTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_team_info, LAYOUT_FRAGMENTTEAMINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_timeline, LAYOUT_FRAGMENTTIMELINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_transaction_qr, LAYOUT_FRAGMENTTRANSACTIONQR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_twitter, LAYOUT_FRAGMENTTWITTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vacation_add, LAYOUT_FRAGMENTVACATIONADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vacation_v2, LAYOUT_FRAGMENTVACATIONV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_voucher_list, LAYOUT_FRAGMENTVOUCHERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_weahter, LAYOUT_FRAGMENTWEAHTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gallery_section, LAYOUT_GALLERYSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.html_news_fragment, LAYOUT_HTMLNEWSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.html_section, LAYOUT_HTMLSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.image_fragment, LAYOUT_IMAGEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.image_zoom_fragment, LAYOUT_IMAGEZOOMFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.info_chat_section, LAYOUT_INFOCHATSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_absence_section, LAYOUT_ITEMABSENCESECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_activity_layout, LAYOUT_ITEMACTIVITYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_big_picture, LAYOUT_ITEMBIGPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_big_picture_news, LAYOUT_ITEMBIGPICTURENEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_big_picture_news_section, LAYOUT_ITEMBIGPICTURENEWSSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_brand_button, LAYOUT_ITEMBRANDBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_brand_layout, LAYOUT_ITEMBRANDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_thread, LAYOUT_ITEMCHATTHREAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comment, LAYOUT_ITEMCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_contact_us_layout, LAYOUT_ITEMCONTACTUSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_daily_weather, LAYOUT_ITEMDAILYWEATHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_employee, LAYOUT_ITEMEMPLOYEE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_employee_filter, LAYOUT_ITEMEMPLOYEEFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_favourites, LAYOUT_ITEMFAVOURITES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_file, LAYOUT_ITEMFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_footer_layout, LAYOUT_ITEMFOOTERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_form_section, LAYOUT_ITEMFORMSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gallery, LAYOUT_ITEMGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_header_layout, LAYOUT_ITEMHEADERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hourly_weather, LAYOUT_ITEMHOURLYWEATHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_html_news_secton, LAYOUT_ITEMHTMLNEWSSECTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_inventory, LAYOUT_ITEMINVENTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_inventory_2, LAYOUT_ITEMINVENTORY2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_location_layout, LAYOUT_ITEMLOCATIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_location_layout_narrow, LAYOUT_ITEMLOCATIONLAYOUTNARROW);
    // item_location_layout_wide maps to 101, the first id that falls through the main switch and
    // is resolved by internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_location_layout_wide, LAYOUT_ITEMLOCATIONLAYOUTWIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mails_section, LAYOUT_ITEMMAILSSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_manuals_section, LAYOUT_ITEMMANUALSSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_menu, LAYOUT_ITEMMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_myvacation, LAYOUT_ITEMMYVACATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_offer, LAYOUT_ITEMOFFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_place_map, LAYOUT_ITEMPLACEMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_prize_categorie_section, LAYOUT_ITEMPRIZECATEGORIESECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_roller_voucher, LAYOUT_ITEMROLLERVOUCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search, LAYOUT_ITEMSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_section_inventory, LAYOUT_ITEMSECTIONINVENTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_section_inventory_2, LAYOUT_ITEMSECTIONINVENTORY2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_section_location_layout, LAYOUT_ITEMSECTIONLOCATIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_section_location_layout_narrow, LAYOUT_ITEMSECTIONLOCATIONLAYOUTNARROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_section_location_layout_wide, LAYOUT_ITEMSECTIONLOCATIONLAYOUTWIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_small_picture, LAYOUT_ITEMSMALLPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_small_picture_news, LAYOUT_ITEMSMALLPICTURENEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_team_info, LAYOUT_ITEMTEAMINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_team_info_child, LAYOUT_ITEMTEAMINFOCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_team_info_section_header, LAYOUT_ITEMTEAMINFOSECTIONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_team_info_section_header_child, LAYOUT_ITEMTEAMINFOSECTIONHEADERCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_transaction_layout, LAYOUT_ITEMTRANSACTIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_transaction_time_layout, LAYOUT_ITEMTRANSACTIONTIMELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_voucher, LAYOUT_ITEMVOUCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_voucher_layout, LAYOUT_ITEMVOUCHERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_voucher_picture, LAYOUT_ITEMVOUCHERPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.link_item, LAYOUT_LINKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.link_tile_item, LAYOUT_LINKTILEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.links_section, LAYOUT_LINKSSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.location_fragment, LAYOUT_LOCATIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_activity, LAYOUT_LOGINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mobi2go_fragment, LAYOUT_MOBI2GOFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_card_dialog, LAYOUT_MYCARDDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_card_view, LAYOUT_MYCARDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nav_header_main, LAYOUT_NAVHEADERMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_dialog, LAYOUT_NEWSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pdf_fragment, LAYOUT_PDFFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.prize_categories_view, LAYOUT_PRIZECATEGORIESVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.prize_details_dialog, LAYOUT_PRIZEDETAILSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.prize_details_with_qr_dialog, LAYOUT_PRIZEDETAILSWITHQRDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.prize_list_round_item_section, LAYOUT_PRIZELISTROUNDITEMSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.prize_list_square_item_fragment, LAYOUT_PRIZELISTSQUAREITEMFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.prize_list_square_item_section, LAYOUT_PRIZELISTSQUAREITEMSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.prize_list_tile_item_fragment, LAYOUT_PRIZELISTTILEITEMFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.prize_list_tile_item_section, LAYOUT_PRIZELISTTILEITEMSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.prize_list_tile_round_item, LAYOUT_PRIZELISTTILEROUNDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.prize_qr_dialog, LAYOUT_PRIZEQRDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_fragment, LAYOUT_PROFILEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.project_item, LAYOUT_PROJECTITEM);
    // projects_section maps to 150, exactly the boundary constant. Because the routing test is
    // "not greater than", this layout still goes to internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.projects_section, LAYOUT_PROJECTSSECTION);
    // qr_dialog maps to 151, one above the boundary, so it is the first layout routed to
    // internalGetViewDataBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qr_dialog, LAYOUT_QRDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.redeem_points_dialog, LAYOUT_REDEEMPOINTSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.redeem_points_result_dialog, LAYOUT_REDEEMPOINTSRESULTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.redeem_voucher_dialog, LAYOUT_REDEEMVOUCHERDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.register_activity, LAYOUT_REGISTERACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.register_section, LAYOUT_REGISTERSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reservation_fragment, LAYOUT_RESERVATIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scan_section, LAYOUT_SCANSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_section, LAYOUT_SEARCHSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_section_view, LAYOUT_SEARCHSECTIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.send_token_success_activity, LAYOUT_SENDTOKENSUCCESSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.terms_download, LAYOUT_TERMSDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.udf3_item_section, LAYOUT_UDF3ITEMSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.udf3_view, LAYOUT_UDF3VIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.udf_list_wide_item_section, LAYOUT_UDFLISTWIDEITEMSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.udf_list_wide_view, LAYOUT_UDFLISTWIDEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.udf_single_item_section, LAYOUT_UDFSINGLEITEMSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.voucher_dialog, LAYOUT_VOUCHERDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.voucher_pin_dialog, LAYOUT_VOUCHERPINDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.web_view, LAYOUT_WEBVIEW);
    // The last entry: welcome_activity maps to 171, the highest local id and the last case of
    // internalGetViewDataBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.welcome_activity, LAYOUT_WELCOMEACTIVITY);
  }

  /**
   * Builds the binding for a single root view. If layoutId is absent from
   * INTERNAL_LAYOUT_ID_LOOKUP, it returns null without touching the view. For a known layout it
   * first demands a non-null tag, then requires the tag to be exactly that layout's
   * "layout/<name>_0" string. Local ids 1 to 100 are handled by this method's own switch, 101 to
   * 150 by internalGetViewDataBinding1, and 151 to 171 by internalGetViewDataBinding2.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Converts the resource id into this mapper's dense id. Any R.layout value that was never put
    // in the static block, for example one owned by another mapper, comes back as 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Every stored value is between 1 and 171, so this test is true exactly for layouts in the
    // table. Unknown ids skip the tag check entirely and reach the final null return.
    if(localizedLayoutId > 0) {
      // Read once and kept final so the same object is compared here and passed unchanged to
      // whichever helper handles the id.
      final Object tag = view.getTag();
      // This check sits before the switch, so it applies to all 171 layouts. A known layout whose
      // root view has no tag cannot fall through to a null result; it fails here.
      if(tag == null) {
        // A missing tag raises a plain RuntimeException, while a wrong tag raises
        // IllegalArgumentException further down. Code that catches only IllegalArgumentException
        // will therefore not see this case.
        throw new RuntimeException("view must have a tag");
      }
      // Each case either returns a new binding or throws, and none falls through, so control
      // passes this switch only for ids 101 to 171. For example, R.layout.fragment_map gives 53
      // and is matched here, while R.layout.item_menu gives 104, has no case here, and goes on to
      // the helper routing.
      switch(localizedLayoutId) {
        // Case labels reuse the same constants that were stored as values in
        // INTERNAL_LAYOUT_ID_LOOKUP. Changing a constant's number keeps both sides in step, as
        // long as the number stays unique and non-zero.
        case  LAYOUT_ABOUTUSVIEW: {
          // The literal is the receiver of equals, so the tag can be any Object without a cast. A
          // tag that is not a String never matches and ends in the throw below.
          if ("layout/about_us_view_0".equals(tag)) {
            // A fresh binding is constructed on every call and nothing is cached here, so two
            // calls with the same view produce two separate binding objects.
            return new AboutUsViewBindingImpl(component, view);
          }
          // The message names the expected layout and appends the received tag via string
          // concatenation, which uses the tag's toString. A String tag prints as itself, which
          // makes a mix-up between two layouts visible in the message.
          throw new IllegalArgumentException("The tag for about_us_view is invalid. Received: " + tag);
        }
        // Same pattern for local id 2. Every case has the same shape, differing only in the tag
        // literal, the binding class and the layout name in the message, so a new layout can be
        // added by copying one case and changing all three.
        case  LAYOUT_ACTIVITYDIALOG: {
          if ("layout/activity_dialog_0".equals(tag)) {
            return new ActivityDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dialog is invalid. Received: " + tag);
        }
        // The tag keeps the resource name exactly, "getsyncdata" written as one word, while the
        // binding class name capitalizes it as Getsyncdata. Only the tag string is matched at run
        // time.
        case  LAYOUT_ACTIVITYGETSYNCDATALOADING: {
          if ("layout/activity_getsyncdata_loading_0".equals(tag)) {
            return new ActivityGetsyncdataLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_getsyncdata_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHEADER: {
          if ("layout/activity_header_0".equals(tag)) {
            return new ActivityHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINITIAL: {
          if ("layout/activity_initial_0".equals(tag)) {
            return new ActivityInitialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_initial is invalid. Received: " + tag);
        }
        // Local id 6. As everywhere, only the tag with the "_0" suffix is accepted, so a view of
        // this layout tagged with any other suffix throws instead of binding.
        case  LAYOUT_ACTIVITYLOGINTEST: {
          if ("layout/activity_login_test_0".equals(tag)) {
            return new ActivityLoginTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_test is invalid. Received: " + tag);
        }
        // Worked example of a failure: if the view inflated for activity_main carries
        // "layout/activity_dialog_0", the check below fails and the exception reads "The tag for
        // activity_main is invalid. Received: layout/activity_dialog_0".
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRANSACTIONTIME: {
          if ("layout/activity_transaction_time_0".equals(tag)) {
            return new ActivityTransactionTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_transaction_time is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDPOINTSDIALOG: {
          if ("layout/add_points_dialog_0".equals(tag)) {
            return new AddPointsDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for add_points_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ASSIGNEDPROJECTITEM: {
          if ("layout/assigned_project_item_0".equals(tag)) {
            return new AssignedProjectItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for assigned_project_item is invalid. Received: " + tag);
        }
        case  LAYOUT_BRANDFRAGMENT: {
          if ("layout/brand_fragment_0".equals(tag)) {
            return new BrandFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for brand_fragment is invalid. Received: " + tag);
        }
        // brand_item_section (12) and brands_view (13) sit next to each other with similar names.
        // Each case checks its own full tag, so a brands_view root passed with the
        // brand_item_section id throws rather than producing the wrong binding class.
        case  LAYOUT_BRANDITEMSECTION: {
          if ("layout/brand_item_section_0".equals(tag)) {
            return new BrandItemSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for brand_item_section is invalid. Received: " + tag);
        }
        // Local id 13. The layoutId argument picks the case, and the tag must then agree with it;
        // the tag alone never selects which binding class is built.
        case  LAYOUT_BRANDSVIEW: {
          if ("layout/brands_view_0".equals(tag)) {
            return new BrandsViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for brands_view is invalid. Received: " + tag);
        }
        case  LAYOUT_BUTTONSECTION: {
          if ("layout/button_section_0".equals(tag)) {
            return new ButtonSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for button_section is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATFRAGMENT: {
          if ("layout/chat_fragment_0".equals(tag)) {
            return new ChatFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATSECTION: {
          if ("layout/chat_section_0".equals(tag)) {
            return new ChatSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_section is invalid. Received: " + tag);
        }
        case  LAYOUT_CIRCLEREDEEM: {
          if ("layout/circle_redeem_0".equals(tag)) {
            return new CircleRedeemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for circle_redeem is invalid. Received: " + tag);
        }
        case  LAYOUT_CIRCLETIER: {
          if ("layout/circle_tier_0".equals(tag)) {
            return new CircleTierBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for circle_tier is invalid. Received: " + tag);
        }
        case  LAYOUT_CIRCLEVOUCHER: {
          if ("layout/circle_voucher_0".equals(tag)) {
            return new CircleVoucherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for circle_voucher is invalid. Received: " + tag);
        }
        case  LAYOUT_CLAIMPOINTSFRAGMENT: {
          if ("layout/claim_points_fragment_0".equals(tag)) {
            return new ClaimPointsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for claim_points_fragment is invalid. Received: " + tag);
        }
        // consent_view (21) and consents_dialog (22) differ by a single letter in the prefix. The
        // exact string comparison keeps their tags apart.
        case  LAYOUT_CONSENTVIEW: {
          if ("layout/consent_view_0".equals(tag)) {
            return new ConsentViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for consent_view is invalid. Received: " + tag);
        }
        // Local id 22. The error message uses the plural resource name, consents_dialog, the same
        // as the tag, so a log line points straight at this layout.
        case  LAYOUT_CONSENTSDIALOG: {
          if ("layout/consents_dialog_0".equals(tag)) {
            return new ConsentsDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for consents_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_CONSENTSFRAGMENT: {
          if ("layout/consents_fragment_0".equals(tag)) {
            return new ConsentsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for consents_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTACTUSFRAGMENT: {
          if ("layout/contact_us_fragment_0".equals(tag)) {
            return new ContactUsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for contact_us_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTACTUSNOLOCATIONFRAGMENT: {
          if ("layout/contact_us_no_location_fragment_0".equals(tag)) {
            return new ContactUsNoLocationFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for contact_us_no_location_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CONVERTPOINTSDIALOG: {
          if ("layout/convert_points_dialog_0".equals(tag)) {
            return new ConvertPointsDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for convert_points_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_CURRENTPROJECTSVIEW: {
          if ("layout/current_projects_view_0".equals(tag)) {
            return new CurrentProjectsViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for current_projects_view is invalid. Received: " + tag);
        }
        case  LAYOUT_EMPLOYEEVACATIONITEM: {
          if ("layout/employee_vacation_item_0".equals(tag)) {
            return new EmployeeVacationItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for employee_vacation_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FAVOURITESSECTION: {
          if ("layout/favourites_section_0".equals(tag)) {
            return new FavouritesSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for favourites_section is invalid. Received: " + tag);
        }
        case  LAYOUT_FINDUSVIEWOLD: {
          if ("layout/find_us_view_old_0".equals(tag)) {
            return new FindUsViewOldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for find_us_view_old is invalid. Received: " + tag);
        }
        // fragment_activity is a prefix of several later layout names. equals compares whole
        // strings, so "layout/fragment_activity_mail_0" does not pass this check even though it
        // starts with the same text.
        case  LAYOUT_FRAGMENTACTIVITY: {
          if ("layout/fragment_activity_0".equals(tag)) {
            return new FragmentActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_activity is invalid. Received: " + tag);
        }
        // Local id 32, fragment_activity_mail, and the next case, fragment_activity_mails (33),
        // differ only by a trailing "s" before "_0". Each tag must match its own case exactly.
        case  LAYOUT_FRAGMENTACTIVITYMAIL: {
          if ("layout/fragment_activity_mail_0".equals(tag)) {
            return new FragmentActivityMailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_activity_mail is invalid. Received: " + tag);
        }
        // Local id 33. A view tagged "layout/fragment_activity_mail_0" arriving with this layout
        // id throws here, and the message shows the singular name that was received.
        case  LAYOUT_FRAGMENTACTIVITYMAILS: {
          if ("layout/fragment_activity_mails_0".equals(tag)) {
            return new FragmentActivityMailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_activity_mails is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACTIVITYMEMBERSHIPACTIVITY: {
          if ("layout/fragment_activity_membership_activity_0".equals(tag)) {
            return new FragmentActivityMembershipActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_activity_membership_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACTIVITYOTHER: {
          if ("layout/fragment_activity_other_0".equals(tag)) {
            return new FragmentActivityOtherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_activity_other is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACTIVITYTRANSACTION: {
          if ("layout/fragment_activity_transaction_0".equals(tag)) {
            return new FragmentActivityTransactionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_activity_transaction is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACTIVITYVOUCHER: {
          if ("layout/fragment_activity_voucher_0".equals(tag)) {
            return new FragmentActivityVoucherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_activity_voucher is invalid. Received: " + tag);
        }
        // fragment_chat (38) is separate from chat_fragment (15) and chat_section (16). The word
        // order differs, and so do the tags and binding classes.
        case  LAYOUT_FRAGMENTCHAT: {
          if ("layout/fragment_chat_0".equals(tag)) {
            return new FragmentChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHATMESSAGES: {
          if ("layout/fragment_chat_messages_0".equals(tag)) {
            return new FragmentChatMessagesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chat_messages is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHATTHREADS: {
          if ("layout/fragment_chat_threads_0".equals(tag)) {
            return new FragmentChatThreadsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chat_threads is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEMPLOYEECARD: {
          if ("layout/fragment_employee_card_0".equals(tag)) {
            return new FragmentEmployeeCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_employee_card is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEMPLOYEEFILTER: {
          if ("layout/fragment_employee_filter_0".equals(tag)) {
            return new FragmentEmployeeFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_employee_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEMPLOYEELIST: {
          if ("layout/fragment_employee_list_0".equals(tag)) {
            return new FragmentEmployeeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_employee_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFAVOURITES: {
          if ("layout/fragment_favourites_0".equals(tag)) {
            return new FragmentFavouritesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_favourites is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFILES: {
          if ("layout/fragment_files_0".equals(tag)) {
            return new FragmentFilesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_files is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGALLERY: {
          if ("layout/fragment_gallery_0".equals(tag)) {
            return new FragmentGalleryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gallery is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINFOCHAT: {
          if ("layout/fragment_info_chat_0".equals(tag)) {
            return new FragmentInfoChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_info_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINVENTORYDEVICEDETAILS: {
          if ("layout/fragment_inventory_device_details_0".equals(tag)) {
            return new FragmentInventoryDeviceDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_inventory_device_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINVENTORYLIST: {
          if ("layout/fragment_inventory_list_0".equals(tag)) {
            return new FragmentInventoryListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_inventory_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLINKS: {
          if ("layout/fragment_links_0".equals(tag)) {
            return new FragmentLinksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_links is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOCATIONDETAILS: {
          if ("layout/fragment_location_details_0".equals(tag)) {
            return new FragmentLocationDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_location_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOYALTYPROGRAMS: {
          if ("layout/fragment_loyalty_programs_0".equals(tag)) {
            return new FragmentLoyaltyProgramsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_loyalty_programs is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAP: {
          if ("layout/fragment_map_0".equals(tag)) {
            return new FragmentMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_map is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYCARD: {
          if ("layout/fragment_my_card_0".equals(tag)) {
            return new FragmentMyCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_card is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWSLIST: {
          if ("layout/fragment_news_list_0".equals(tag)) {
            return new FragmentNewsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_news_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOFFERLIST: {
          if ("layout/fragment_offer_list_0".equals(tag)) {
            return new FragmentOfferListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_offer_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILECARD: {
          if ("layout/fragment_profile_card_0".equals(tag)) {
            return new FragmentProfileCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile_card is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROJECTDETAILS: {
          if ("layout/fragment_project_details_0".equals(tag)) {
            return new FragmentProjectDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_project_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROJECTS: {
          if ("layout/fragment_projects_0".equals(tag)) {
            return new FragmentProjectsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_projects is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCANINVENTORY: {
          if ("layout/fragment_scan_inventory_0".equals(tag)) {
            return new FragmentScanInventoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_scan_inventory is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCH: {
          if ("layout/fragment_search_0".equals(tag)) {
            return new FragmentSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTEAMINFO: {
          if ("layout/fragment_team_info_0".equals(tag)) {
            return new FragmentTeamInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_team_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTIMELINE: {
          if ("layout/fragment_timeline_0".equals(tag)) {
            return new FragmentTimelineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_timeline is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRANSACTIONQR: {
          if ("layout/fragment_transaction_qr_0".equals(tag)) {
            return new FragmentTransactionQrBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_transaction_qr is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTWITTER: {
          if ("layout/fragment_twitter_0".equals(tag)) {
            return new FragmentTwitterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_twitter is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVACATIONADD: {
          if ("layout/fragment_vacation_add_0".equals(tag)) {
            return new FragmentVacationAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vacation_add is invalid. Received: " + tag);
        }
        // The "v2" is part of the resource name, so the tag is "layout/fragment_vacation_v2_0",
        // with the version token before the "_0" suffix.
        case  LAYOUT_FRAGMENTVACATIONV2: {
          if ("layout/fragment_vacation_v2_0".equals(tag)) {
            return new FragmentVacationV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vacation_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVOUCHERLIST: {
          if ("layout/fragment_voucher_list_0".equals(tag)) {
            return new FragmentVoucherListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_voucher_list is invalid. Received: " + tag);
        }
        // Local id 69. The literal keeps the "weahter" spelling of the resource; correcting it
        // here alone would make every real fragment_weahter view fail with
        // IllegalArgumentException.
        case  LAYOUT_FRAGMENTWEAHTER: {
          if ("layout/fragment_weahter_0".equals(tag)) {
            return new FragmentWeahterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_weahter is invalid. Received: " + tag);
        }
        // gallery_section (70) and item_gallery (93) are different layouts resolved by different
        // cases, even though both concern a gallery by name.
        case  LAYOUT_GALLERYSECTION: {
          if ("layout/gallery_section_0".equals(tag)) {
            return new GallerySectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gallery_section is invalid. Received: " + tag);
        }
        case  LAYOUT_HTMLNEWSFRAGMENT: {
          if ("layout/html_news_fragment_0".equals(tag)) {
            return new HtmlNewsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for html_news_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_HTMLSECTION: {
          if ("layout/html_section_0".equals(tag)) {
            return new HtmlSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for html_section is invalid. Received: " + tag);
        }
        case  LAYOUT_IMAGEFRAGMENT: {
          if ("layout/image_fragment_0".equals(tag)) {
            return new ImageFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for image_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_IMAGEZOOMFRAGMENT: {
          if ("layout/image_zoom_fragment_0".equals(tag)) {
            return new ImageZoomFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for image_zoom_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_INFOCHATSECTION: {
          if ("layout/info_chat_section_0".equals(tag)) {
            return new InfoChatSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for info_chat_section is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMABSENCESECTION: {
          if ("layout/item_absence_section_0".equals(tag)) {
            return new ItemAbsenceSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_absence_section is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMACTIVITYLAYOUT: {
          if ("layout/item_activity_layout_0".equals(tag)) {
            return new ItemActivityLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_activity_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBIGPICTURE: {
          if ("layout/item_big_picture_0".equals(tag)) {
            return new ItemBigPictureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_big_picture is invalid. Received: " + tag);
        }
        // item_big_picture_news (79) and item_big_picture_news_section (80) share a long prefix.
        // The first tag ends "_news_0" and the second "_news_section_0", so neither matches the
        // other's check.
        case  LAYOUT_ITEMBIGPICTURENEWS: {
          if ("layout/item_big_picture_news_0".equals(tag)) {
            return new ItemBigPictureNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_big_picture_news is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBIGPICTURENEWSSECTION: {
          if ("layout/item_big_picture_news_section_0".equals(tag)) {
            return new ItemBigPictureNewsSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_big_picture_news_section is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBRANDBUTTON: {
          if ("layout/item_brand_button_0".equals(tag)) {
            return new ItemBrandButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_brand_button is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBRANDLAYOUT: {
          if ("layout/item_brand_layout_0".equals(tag)) {
            return new ItemBrandLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_brand_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHATTHREAD: {
          if ("layout/item_chat_thread_0".equals(tag)) {
            return new ItemChatThreadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_thread is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMENT: {
          if ("layout/item_comment_0".equals(tag)) {
            return new ItemCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONTACTUSLAYOUT: {
          if ("layout/item_contact_us_layout_0".equals(tag)) {
            return new ItemContactUsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_contact_us_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDAILYWEATHER: {
          if ("layout/item_daily_weather_0".equals(tag)) {
            return new ItemDailyWeatherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_daily_weather is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEMPLOYEE: {
          if ("layout/item_employee_0".equals(tag)) {
            return new ItemEmployeeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_employee is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEMPLOYEEFILTER: {
          if ("layout/item_employee_filter_0".equals(tag)) {
            return new ItemEmployeeFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_employee_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFAVOURITES: {
          if ("layout/item_favourites_0".equals(tag)) {
            return new ItemFavouritesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_favourites is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFILE: {
          if ("layout/item_file_0".equals(tag)) {
            return new ItemFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_file is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFOOTERLAYOUT: {
          if ("layout/item_footer_layout_0".equals(tag)) {
            return new ItemFooterLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_footer_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFORMSECTION: {
          if ("layout/item_form_section_0".equals(tag)) {
            return new ItemFormSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_form_section is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGALLERY: {
          if ("layout/item_gallery_0".equals(tag)) {
            return new ItemGalleryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_gallery is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHEADERLAYOUT: {
          if ("layout/item_header_layout_0".equals(tag)) {
            return new ItemHeaderLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_header_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOURLYWEATHER: {
          if ("layout/item_hourly_weather_0".equals(tag)) {
            return new ItemHourlyWeatherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_hourly_weather is invalid. Received: " + tag);
        }
        // The resource name is spelled "secton", and the tag literal and class name
        // ItemHtmlNewsSectonBindingImpl repeat that spelling. All of them must change together.
        case  LAYOUT_ITEMHTMLNEWSSECTON: {
          if ("layout/item_html_news_secton_0".equals(tag)) {
            return new ItemHtmlNewsSectonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_html_news_secton is invalid. Received: " + tag);
        }
        // Local id 97, the plain item_inventory layout; the "_2" variant is the next case, id 98.
        case  LAYOUT_ITEMINVENTORY: {
          if ("layout/item_inventory_0".equals(tag)) {
            return new ItemInventoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_inventory is invalid. Received: " + tag);
        }
        // The tag is "layout/item_inventory_2_0": the resource's own "_2" followed by the "_0"
        // suffix used by every tag in this mapper.
        case  LAYOUT_ITEMINVENTORY2: {
          if ("layout/item_inventory_2_0".equals(tag)) {
            return new ItemInventory2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_inventory_2 is invalid. Received: " + tag);
        }
        // Local id 99. The narrow and wide variants of this layout get ids 100 and 101, so the
        // three variants end up split across the main switch and the first helper.
        case  LAYOUT_ITEMLOCATIONLAYOUT: {
          if ("layout/item_location_layout_0".equals(tag)) {
            return new ItemLocationLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_location_layout is invalid. Received: " + tag);
        }
        // The last case of the main switch, id 100. The wide variant, 101, is handled in
        // internalGetViewDataBinding1.
        case  LAYOUT_ITEMLOCATIONLAYOUTNARROW: {
          if ("layout/item_location_layout_narrow_0".equals(tag)) {
            return new ItemLocationLayoutNarrowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_location_layout_narrow is invalid. Received: " + tag);
        }
      }
      // Ids beyond the cases above are resolved by the helper lookups
      if (localizedLayoutId <= LAYOUT_PROJECTSSECTION) {
        // Only ids 101 to 150 arrive here, since ids 1 to 100 returned or threw above. For
        // example, R.layout.item_location_layout_wide gives 101 and R.layout.projects_section
        // gives 150; both pass the "not greater than 150" test.
        return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
      }
      // Ids 151 to 171 end up here, for example R.layout.qr_dialog as 151 or
      // R.layout.welcome_activity as 171. Whatever the helper returns, a binding or null, is
      // passed back unchanged.
      return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
    }
    // Reached only for a layout id absent from the table. Neither the view nor its tag is read on
    // this path, so even a view with no tag gets null instead of an exception.
    return null;
  }

  /**
   * Continues getDataBinder's dispatch for local ids 101 to 150, with the same rule per case:
   * return the binding when the tag matches exactly, otherwise throw. The tag has already been
   * checked for null by the caller, so this method does not check it again.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // All 50 ids from 101 to 150 have a case below. An id outside that range has no case and gets
    // the null at the end rather than an exception.
    switch(localizedLayoutId) {
      // Local id 101, the first handled outside getDataBinder. Its tag literal follows the same
      // "layout/<name>_0" form as every case in the main switch.
      case  LAYOUT_ITEMLOCATIONLAYOUTWIDE: {
        if ("layout/item_location_layout_wide_0".equals(tag)) {
          return new ItemLocationLayoutWideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_location_layout_wide is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMAILSSECTION: {
        if ("layout/item_mails_section_0".equals(tag)) {
          return new ItemMailsSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mails_section is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMANUALSSECTION: {
        if ("layout/item_manuals_section_0".equals(tag)) {
          return new ItemManualsSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_manuals_section is invalid. Received: " + tag);
      }
      // Worked trace: R.layout.item_menu gives 104. The main switch has no case for it, 104 is not
      // above 150, so it lands here, and the tag "layout/item_menu_0" yields an
      // ItemMenuBindingImpl.
      case  LAYOUT_ITEMMENU: {
        if ("layout/item_menu_0".equals(tag)) {
          return new ItemMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYVACATION: {
        if ("layout/item_myvacation_0".equals(tag)) {
          return new ItemMyvacationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_myvacation is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOFFER: {
        if ("layout/item_offer_0".equals(tag)) {
          return new ItemOfferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_offer is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPLACEMAP: {
        if ("layout/item_place_map_0".equals(tag)) {
          return new ItemPlaceMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_place_map is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRIZECATEGORIESECTION: {
        if ("layout/item_prize_categorie_section_0".equals(tag)) {
          return new ItemPrizeCategorieSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_prize_categorie_section is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMROLLERVOUCHER: {
        if ("layout/item_roller_voucher_0".equals(tag)) {
          return new ItemRollerVoucherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_roller_voucher is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCH: {
        if ("layout/item_search_0".equals(tag)) {
          return new ItemSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search is invalid. Received: " + tag);
      }
      // item_section_inventory (111) and item_section_inventory_2 (112) mirror the item_inventory
      // pair (97, 98) but are separate layouts with their own binding classes.
      case  LAYOUT_ITEMSECTIONINVENTORY: {
        if ("layout/item_section_inventory_0".equals(tag)) {
          return new ItemSectionInventoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_section_inventory is invalid. Received: " + tag);
      }
      // As with item_inventory_2, the literal keeps the resource's "_2" and then adds "_0", giving
      // "layout/item_section_inventory_2_0".
      case  LAYOUT_ITEMSECTIONINVENTORY2: {
        if ("layout/item_section_inventory_2_0".equals(tag)) {
          return new ItemSectionInventory2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_section_inventory_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSECTIONLOCATIONLAYOUT: {
        if ("layout/item_section_location_layout_0".equals(tag)) {
          return new ItemSectionLocationLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_section_location_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSECTIONLOCATIONLAYOUTNARROW: {
        if ("layout/item_section_location_layout_narrow_0".equals(tag)) {
          return new ItemSectionLocationLayoutNarrowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_section_location_layout_narrow is invalid. Received: " + tag);
      }
      // The section variants of the location layouts take ids 113 to 115, all resolved in this
      // helper, while the plain item_location_layout family sits at 99 to 101.
      case  LAYOUT_ITEMSECTIONLOCATIONLAYOUTWIDE: {
        if ("layout/item_section_location_layout_wide_0".equals(tag)) {
          return new ItemSectionLocationLayoutWideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_section_location_layout_wide is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSMALLPICTURE: {
        if ("layout/item_small_picture_0".equals(tag)) {
          return new ItemSmallPictureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_small_picture is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSMALLPICTURENEWS: {
        if ("layout/item_small_picture_news_0".equals(tag)) {
          return new ItemSmallPictureNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_small_picture_news is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTEAMINFO: {
        if ("layout/item_team_info_0".equals(tag)) {
          return new ItemTeamInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_team_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTEAMINFOCHILD: {
        if ("layout/item_team_info_child_0".equals(tag)) {
          return new ItemTeamInfoChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_team_info_child is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTEAMINFOSECTIONHEADER: {
        if ("layout/item_team_info_section_header_0".equals(tag)) {
          return new ItemTeamInfoSectionHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_team_info_section_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTEAMINFOSECTIONHEADERCHILD: {
        if ("layout/item_team_info_section_header_child_0".equals(tag)) {
          return new ItemTeamInfoSectionHeaderChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_team_info_section_header_child is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRANSACTIONLAYOUT: {
        if ("layout/item_transaction_layout_0".equals(tag)) {
          return new ItemTransactionLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_transaction_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRANSACTIONTIMELAYOUT: {
        if ("layout/item_transaction_time_layout_0".equals(tag)) {
          return new ItemTransactionTimeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_transaction_time_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVOUCHER: {
        if ("layout/item_voucher_0".equals(tag)) {
          return new ItemVoucherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_voucher is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVOUCHERLAYOUT: {
        if ("layout/item_voucher_layout_0".equals(tag)) {
          return new ItemVoucherLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_voucher_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVOUCHERPICTURE: {
        if ("layout/item_voucher_picture_0".equals(tag)) {
          return new ItemVoucherPictureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_voucher_picture is invalid. Received: " + tag);
      }
      // link_item (127), link_tile_item (128) and links_section (129) have overlapping names.
      // Whole-string comparison keeps them apart; for example, "layout/link_tile_item_0" fails
      // this first check and only passes the next case.
      case  LAYOUT_LINKITEM: {
        if ("layout/link_item_0".equals(tag)) {
          return new LinkItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for link_item is invalid. Received: " + tag);
      }
      // Local id 128. This binding is constructed only when the caller passes
      // R.layout.link_tile_item and the view carries this exact tag; a matching tag with a
      // different layout id does not lead here.
      case  LAYOUT_LINKTILEITEM: {
        if ("layout/link_tile_item_0".equals(tag)) {
          return new LinkTileItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for link_tile_item is invalid. Received: " + tag);
      }
      // Local id 129, the plural "links" form. Its tag is "layout/links_section_0", so it is not
      // confused with the singular link_item.
      case  LAYOUT_LINKSSECTION: {
        if ("layout/links_section_0".equals(tag)) {
          return new LinksSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for links_section is invalid. Received: " + tag);
      }
      case  LAYOUT_LOCATIONFRAGMENT: {
        if ("layout/location_fragment_0".equals(tag)) {
          return new LocationFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for location_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_LOGINACTIVITY: {
        if ("layout/login_activity_0".equals(tag)) {
          return new LoginActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for login_activity is invalid. Received: " + tag);
      }
      // The tag and class name keep the digit from the resource name mobi2go_fragment, giving
      // "layout/mobi2go_fragment_0" and Mobi2goFragmentBindingImpl.
      case  LAYOUT_MOBI2GOFRAGMENT: {
        if ("layout/mobi2go_fragment_0".equals(tag)) {
          return new Mobi2goFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mobi2go_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_MYCARDDIALOG: {
        if ("layout/my_card_dialog_0".equals(tag)) {
          return new MyCardDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_card_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_MYCARDVIEW: {
        if ("layout/my_card_view_0".equals(tag)) {
          return new MyCardViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_card_view is invalid. Received: " + tag);
      }
      case  LAYOUT_NAVHEADERMAIN: {
        if ("layout/nav_header_main_0".equals(tag)) {
          return new NavHeaderMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nav_header_main is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWSDIALOG: {
        if ("layout/news_dialog_0".equals(tag)) {
          return new NewsDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for news_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_PDFFRAGMENT: {
        if ("layout/pdf_fragment_0".equals(tag)) {
          return new PdfFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pdf_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PRIZECATEGORIESVIEW: {
        if ("layout/prize_categories_view_0".equals(tag)) {
          return new PrizeCategoriesViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for prize_categories_view is invalid. Received: " + tag);
      }
      case  LAYOUT_PRIZEDETAILSDIALOG: {
        if ("layout/prize_details_dialog_0".equals(tag)) {
          return new PrizeDetailsDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for prize_details_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_PRIZEDETAILSWITHQRDIALOG: {
        if ("layout/prize_details_with_qr_dialog_0".equals(tag)) {
          return new PrizeDetailsWithQrDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for prize_details_with_qr_dialog is invalid. Received: " + tag);
      }
      // The prize list layouts take ids 141 to 146 with six distinct tags. Every one sits at or
      // below 150, so all are resolved in this helper rather than the next.
      case  LAYOUT_PRIZELISTROUNDITEMSECTION: {
        if ("layout/prize_list_round_item_section_0".equals(tag)) {
          return new PrizeListRoundItemSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for prize_list_round_item_section is invalid. Received: " + tag);
      }
      case  LAYOUT_PRIZELISTSQUAREITEMFRAGMENT: {
        if ("layout/prize_list_square_item_fragment_0".equals(tag)) {
          return new PrizeListSquareItemFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for prize_list_square_item_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PRIZELISTSQUAREITEMSECTION: {
        if ("layout/prize_list_square_item_section_0".equals(tag)) {
          return new PrizeListSquareItemSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for prize_list_square_item_section is invalid. Received: " + tag);
      }
      case  LAYOUT_PRIZELISTTILEITEMFRAGMENT: {
        if ("layout/prize_list_tile_item_fragment_0".equals(tag)) {
          return new PrizeListTileItemFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for prize_list_tile_item_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PRIZELISTTILEITEMSECTION: {
        if ("layout/prize_list_tile_item_section_0".equals(tag)) {
          return new PrizeListTileItemSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for prize_list_tile_item_section is invalid. Received: " + tag);
      }
      case  LAYOUT_PRIZELISTTILEROUNDITEM: {
        if ("layout/prize_list_tile_round_item_0".equals(tag)) {
          return new PrizeListTileRoundItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for prize_list_tile_round_item is invalid. Received: " + tag);
      }
      // prize_qr_dialog (147) and qr_dialog (151) are separate layouts split across the two
      // helpers. Their tags differ in the prefix, so matching never confuses them.
      case  LAYOUT_PRIZEQRDIALOG: {
        if ("layout/prize_qr_dialog_0".equals(tag)) {
          return new PrizeQrDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for prize_qr_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFILEFRAGMENT: {
        if ("layout/profile_fragment_0".equals(tag)) {
          return new ProfileFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PROJECTITEM: {
        if ("layout/project_item_0".equals(tag)) {
          return new ProjectItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for project_item is invalid. Received: " + tag);
      }
      // Id 150, the boundary value itself and the last case here. If LAYOUT_PROJECTSSECTION were
      // renumbered, getDataBinder's routing test would move together with it.
      case  LAYOUT_PROJECTSSECTION: {
        if ("layout/projects_section_0".equals(tag)) {
          return new ProjectsSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for projects_section is invalid. Received: " + tag);
      }
    }
    // Reached only for an id without a case above. From getDataBinder that cannot be any value
    // from 101 to 150, since all 50 are covered.
    return null;
  }

  /**
   * Final part of getDataBinder's dispatch, for local ids 151 to 171, with the same exact-tag
   * rule. It is called only after the tag has been checked for null.
   */
  private ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // The 21 cases below cover ids 151 to 171 with no gaps. Any other id reaching this switch
    // falls through to the null return.
    switch(localizedLayoutId) {
      // Id 151, the first above the split. Its tag "layout/qr_dialog_0" differs from
      // "layout/prize_qr_dialog_0", which is handled in the other helper.
      case  LAYOUT_QRDIALOG: {
        if ("layout/qr_dialog_0".equals(tag)) {
          return new QrDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for qr_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_REDEEMPOINTSDIALOG: {
        if ("layout/redeem_points_dialog_0".equals(tag)) {
          return new RedeemPointsDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for redeem_points_dialog is invalid. Received: " + tag);
      }
      // redeem_points_result_dialog (153) follows redeem_points_dialog (152). The longer tag
      // includes "_result" before "_dialog_0", so a view of one never builds the other's binding.
      case  LAYOUT_REDEEMPOINTSRESULTDIALOG: {
        if ("layout/redeem_points_result_dialog_0".equals(tag)) {
          return new RedeemPointsResultDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for redeem_points_result_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_REDEEMVOUCHERDIALOG: {
        if ("layout/redeem_voucher_dialog_0".equals(tag)) {
          return new RedeemVoucherDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for redeem_voucher_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_REGISTERACTIVITY: {
        if ("layout/register_activity_0".equals(tag)) {
          return new RegisterActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for register_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_REGISTERSECTION: {
        if ("layout/register_section_0".equals(tag)) {
          return new RegisterSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for register_section is invalid. Received: " + tag);
      }
      case  LAYOUT_RESERVATIONFRAGMENT: {
        if ("layout/reservation_fragment_0".equals(tag)) {
          return new ReservationFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reservation_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SCANSECTION: {
        if ("layout/scan_section_0".equals(tag)) {
          return new ScanSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for scan_section is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHSECTION: {
        if ("layout/search_section_0".equals(tag)) {
          return new SearchSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_section is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHSECTIONVIEW: {
        if ("layout/search_section_view_0".equals(tag)) {
          return new SearchSectionViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_section_view is invalid. Received: " + tag);
      }
      case  LAYOUT_SENDTOKENSUCCESSACTIVITY: {
        if ("layout/send_token_success_activity_0".equals(tag)) {
          return new SendTokenSuccessActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for send_token_success_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_TERMSDOWNLOAD: {
        if ("layout/terms_download_0".equals(tag)) {
          return new TermsDownloadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for terms_download is invalid. Received: " + tag);
      }
      // The "udf" layouts take ids 163 to 167. The ones with a digit (udf3_item_section,
      // udf3_view) keep "udf3" in their tags, while the others use "udf_".
      case  LAYOUT_UDF3ITEMSECTION: {
        if ("layout/udf3_item_section_0".equals(tag)) {
          return new Udf3ItemSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for udf3_item_section is invalid. Received: " + tag);
      }
      // Local id 164. Its tag is "layout/udf3_view_0", distinct from the item section at 163.
      case  LAYOUT_UDF3VIEW: {
        if ("layout/udf3_view_0".equals(tag)) {
          return new Udf3ViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for udf3_view is invalid. Received: " + tag);
      }
      case  LAYOUT_UDFLISTWIDEITEMSECTION: {
        if ("layout/udf_list_wide_item_section_0".equals(tag)) {
          return new UdfListWideItemSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for udf_list_wide_item_section is invalid. Received: " + tag);
      }
      case  LAYOUT_UDFLISTWIDEVIEW: {
        if ("layout/udf_list_wide_view_0".equals(tag)) {
          return new UdfListWideViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for udf_list_wide_view is invalid. Received: " + tag);
      }
      case  LAYOUT_UDFSINGLEITEMSECTION: {
        if ("layout/udf_single_item_section_0".equals(tag)) {
          return new UdfSingleItemSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for udf_single_item_section is invalid. Received: " + tag);
      }
      case  LAYOUT_VOUCHERDIALOG: {
        if ("layout/voucher_dialog_0".equals(tag)) {
          return new VoucherDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for voucher_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_VOUCHERPINDIALOG: {
        if ("layout/voucher_pin_dialog_0".equals(tag)) {
          return new VoucherPinDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for voucher_pin_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_WEBVIEW: {
        if ("layout/web_view_0".equals(tag)) {
          return new WebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for web_view is invalid. Received: " + tag);
      }
      // Id 171, the highest local id and the last case of the whole dispatch; adding a layout
      // above it also means extending this helper or adding another routing branch.
      case  LAYOUT_WELCOMEACTIVITY: {
        if ("layout/welcome_activity_0".equals(tag)) {
          return new WelcomeActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for welcome_activity is invalid. Received: " + tag);
      }
    }
    // Only an id with no case above gets here. From getDataBinder, any value from 151 to 171 is
    // matched before this point.
    return null;
  }

  /**
   * Variant for a layout inflated with several root views. It returns null for a null or empty
   * array. For a layout in the table it checks the first view's tag for null; for any other layout
   * it does no check. No case here constructs a binding, so every path that does not throw returns
   * null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The null and empty checks come before views[0] is read, so neither input can cause an index
    // or null-pointer error here.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view method: 0 for a layout id not in the table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only known layouts get the tag check; an unknown layout id skips straight to the null return
    // without reading any view.
    if(localizedLayoutId > 0) {
      // Only views[0] is examined; the tags of later views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Same RuntimeException type as the single-view method, so callers see one exception class
        // for a missing tag on either path.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Null is the result both for unknown layouts and for known ones whose first view has a tag.
    return null;
  }

  /**
   * Reverse of the tag check: turns a root-view tag string into its R.layout id, with 0 meaning no
   * match. For example, "layout/item_menu_0" returns R.layout.item_menu. Both "layout/item_menu_1"
   * and "item_menu" return 0, because only exact keys are stored.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning before the map access means a null tag never loads InnerLayoutIdLookup.
    // HashMap.get(null) would also give null here, so the result for a null tag would be 0 either
    // way.
    if (tag == null) {
      return 0;
    }
    // The first access to sKeys runs the holder's static initializer, which fills all 171 entries
    // once. The boxed result is null for any tag not among them.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test must come before unboxing; unboxing a null Integer throws
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a numeric bindable-property id to its name from InnerBrLookup. SparseArray.get without a
   * default returns null for an absent key, so any id outside 0 to 38 yields null rather than a
   * string. For example, 9 gives "click", 0 gives "_all", and 39 gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // This first read of InnerBrLookup.sKeys is what triggers that holder's static initializer, so
    // the 39 names are not built until a conversion is requested.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists other mappers to be consulted alongside this one. Here there is a single entry, the
   * base-adapters mapper from the androidx.databinding library, and a new instance and a new list
   * are created on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 fits the one element added below, so the list never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Fully qualified because that class has the same simple name, DataBinderMapperImpl, as this
    // one; an import would clash.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class: its static block runs on the first access of sKeys, not when the outer class
   * loads. The JVM runs that initialization once, even when several threads make the first call at
   * the same time.
   */
  private static class InnerBrLookup {
    /**
     * 39 slots for exactly the 39 ids 0 to 38 put below, so the backing arrays do not grow while
     * the table is filled.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(39);

    static {
      // Id 0 maps to "_all", so convertBrIdToString(0) returns that string, not null.
      sKeys.put(0, "_all");
      // From id 1 on, the names are keyed in increasing order: activityMailsFragment is 1 and the
      // last, weatherFragment, is 38, with no gaps between.
      sKeys.put(1, "activityMailsFragment");
      sKeys.put(2, "allProjectsFragment");
      sKeys.put(3, "assetModel");
      sKeys.put(4, "backgroundColor");
      sKeys.put(5, "bottomLine");
      sKeys.put(6, "brand");
      sKeys.put(7, "brandFragment");
      sKeys.put(8, "claimPointsFragment");
      // Id 9 is "click", the example used for convertBrIdToString. The number is only a key into
      // this table; nothing here ties it to a specific view.
      sKeys.put(9, "click");
      sKeys.put(10, "comment");
      sKeys.put(11, "consentDialog");
      sKeys.put(12, "consentFragment");
      sKeys.put(13, "contactUsFragment");
      sKeys.put(14, "contactUsNoLocationFragment");
      sKeys.put(15, "currentProgramData");
      sKeys.put(16, "dialog");
      sKeys.put(17, "employeeModel");
      sKeys.put(18, "fontColor");
      // Id 19 is the generic "fragment" name, distinct from the more specific fragment names at
      // ids 7, 8, 12 and others; each id has its own entry.
      sKeys.put(19, "fragment");
      sKeys.put(20, "guest");
      sKeys.put(21, "location");
      sKeys.put(22, "login");
      sKeys.put(23, "loyaltyGuest");
      sKeys.put(24, "menuItem");
      sKeys.put(25, "myVacationsFragmentV2");
      sKeys.put(26, "offerModel");
      sKeys.put(27, "profileFragment");
      sKeys.put(28, "projectDetailsFragment");
      sKeys.put(29, "reservationFragment");
      sKeys.put(30, "sendToken");
      sKeys.put(31, "sendTokenSuccess");
      sKeys.put(32, "style");
      sKeys.put(33, "timelineFragment");
      sKeys.put(34, "vacationAddFragment");
      // Id 35 is "view", a property name kept as a plain string; it has no link to the View
      // parameters of getDataBinder.
      sKeys.put(35, "view");
      sKeys.put(36, "voucher");
      sKeys.put(37, "voucherModel");
      // The last entry, 38. Any larger id, or any negative one, has no entry and converts to null.
      sKeys.put(38, "weatherFragment");
    }
  }

  /**
   * Holder for the tag-to-layout table used only by getLayoutId. Like InnerBrLookup, it is
   * initialized on first access of sKeys, once, by the JVM.
   */
  private static class InnerLayoutIdLookup {
    /**
     * new HashMap(171) rounds its table size up to a power of two, 256, and with the default load
     * factor of 0.75 the resize threshold is 192. The 171 puts below therefore never trigger a
     * resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(171);

    static {
      // The keys here must be the same strings that getDataBinder compares against; a tag edited
      // in one place and not the other makes getLayoutId and getDataBinder disagree about that
      // layout.
      sKeys.put("layout/about_us_view_0", R.layout.about_us_view);
      sKeys.put("layout/activity_dialog_0", R.layout.activity_dialog);
      sKeys.put("layout/activity_getsyncdata_loading_0", R.layout.activity_getsyncdata_loading);
      sKeys.put("layout/activity_header_0", R.layout.activity_header);
      sKeys.put("layout/activity_initial_0", R.layout.activity_initial);
      sKeys.put("layout/activity_login_test_0", R.layout.activity_login_test);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_transaction_time_0", R.layout.activity_transaction_time);
      sKeys.put("layout/add_points_dialog_0", R.layout.add_points_dialog);
      sKeys.put("layout/assigned_project_item_0", R.layout.assigned_project_item);
      sKeys.put("layout/brand_fragment_0", R.layout.brand_fragment);
      sKeys.put("layout/brand_item_section_0", R.layout.brand_item_section);
      sKeys.put("layout/brands_view_0", R.layout.brands_view);
      sKeys.put("layout/button_section_0", R.layout.button_section);
      sKeys.put("layout/chat_fragment_0", R.layout.chat_fragment);
      sKeys.put("layout/chat_section_0", R.layout.chat_section);
      sKeys.put("layout/circle_redeem_0", R.layout.circle_redeem);
      sKeys.put("layout/circle_tier_0", R.layout.circle_tier);
      sKeys.put("layout/circle_voucher_0", R.layout.circle_voucher);
      sKeys.put("layout/claim_points_fragment_0", R.layout.claim_points_fragment);
      sKeys.put("layout/consent_view_0", R.layout.consent_view);
      sKeys.put("layout/consents_dialog_0", R.layout.consents_dialog);
      sKeys.put("layout/consents_fragment_0", R.layout.consents_fragment);
      sKeys.put("layout/contact_us_fragment_0", R.layout.contact_us_fragment);
      sKeys.put("layout/contact_us_no_location_fragment_0", R.layout.contact_us_no_location_fragment);
      sKeys.put("layout/convert_points_dialog_0", R.layout.convert_points_dialog);
      sKeys.put("layout/current_projects_view_0", R.layout.current_projects_view);
      sKeys.put("layout/employee_vacation_item_0", R.layout.employee_vacation_item);
      sKeys.put("layout/favourites_section_0", R.layout.favourites_section);
      sKeys.put("layout/find_us_view_old_0", R.layout.find_us_view_old);
      sKeys.put("layout/fragment_activity_0", R.layout.fragment_activity);
      sKeys.put("layout/fragment_activity_mail_0", R.layout.fragment_activity_mail);
      sKeys.put("layout/fragment_activity_mails_0", R.layout.fragment_activity_mails);
      sKeys.put("layout/fragment_activity_membership_activity_0", R.layout.fragment_activity_membership_activity);
      sKeys.put("layout/fragment_activity_other_0", R.layout.fragment_activity_other);
      sKeys.put("layout/fragment_activity_transaction_0", R.layout.fragment_activity_transaction);
      sKeys.put("layout/fragment_activity_voucher_0", R.layout.fragment_activity_voucher);
      sKeys.put("layout/fragment_chat_0", R.layout.fragment_chat);
      sKeys.put("layout/fragment_chat_messages_0", R.layout.fragment_chat_messages);
      sKeys.put("layout/fragment_chat_threads_0", R.layout.fragment_chat_threads);
      sKeys.put("layout/fragment_employee_card_0", R.layout.fragment_employee_card);
      sKeys.put("layout/fragment_employee_filter_0", R.layout.fragment_employee_filter);
      sKeys.put("layout/fragment_employee_list_0", R.layout.fragment_employee_list);
      sKeys.put("layout/fragment_favourites_0", R.layout.fragment_favourites);
      sKeys.put("layout/fragment_files_0", R.layout.fragment_files);
      sKeys.put("layout/fragment_gallery_0", R.layout.fragment_gallery);
      sKeys.put("layout/fragment_info_chat_0", R.layout.fragment_info_chat);
      sKeys.put("layout/fragment_inventory_device_details_0", R.layout.fragment_inventory_device_details);
      sKeys.put("layout/fragment_inventory_list_0", R.layout.fragment_inventory_list);
      sKeys.put("layout/fragment_links_0", R.layout.fragment_links);
      sKeys.put("layout/fragment_location_details_0", R.layout.fragment_location_details);
      sKeys.put("layout/fragment_loyalty_programs_0", R.layout.fragment_loyalty_programs);
      sKeys.put("layout/fragment_map_0", R.layout.fragment_map);
      sKeys.put("layout/fragment_my_card_0", R.layout.fragment_my_card);
      sKeys.put("layout/fragment_news_list_0", R.layout.fragment_news_list);
      sKeys.put("layout/fragment_offer_list_0", R.layout.fragment_offer_list);
      sKeys.put("layout/fragment_profile_card_0", R.layout.fragment_profile_card);
      sKeys.put("layout/fragment_project_details_0", R.layout.fragment_project_details);
      sKeys.put("layout/fragment_projects_0", R.layout.fragment_projects);
      sKeys.put("layout/fragment_scan_inventory_0", R.layout.fragment_scan_inventory);
      sKeys.put("layout/fragment_search_0", R.layout.fragment_search);
      sKeys.put("layout/fragment_team_info_0", R.layout.fragment_team_info);
      sKeys.put("layout/fragment_timeline_0", R.layout.fragment_timeline);
      sKeys.put("layout/fragment_transaction_qr_0", R.layout.fragment_transaction_qr);
      sKeys.put("layout/fragment_twitter_0", R.layout.fragment_twitter);
      sKeys.put("layout/fragment_vacation_add_0", R.layout.fragment_vacation_add);
      sKeys.put("layout/fragment_vacation_v2_0", R.layout.fragment_vacation_v2);
      sKeys.put("layout/fragment_voucher_list_0", R.layout.fragment_voucher_list);
      // Key and value keep the "weahter" spelling of the resource, matching the literal in
      // getDataBinder's case for id 69.
      sKeys.put("layout/fragment_weahter_0", R.layout.fragment_weahter);
      sKeys.put("layout/gallery_section_0", R.layout.gallery_section);
      sKeys.put("layout/html_news_fragment_0", R.layout.html_news_fragment);
      sKeys.put("layout/html_section_0", R.layout.html_section);
      sKeys.put("layout/image_fragment_0", R.layout.image_fragment);
      sKeys.put("layout/image_zoom_fragment_0", R.layout.image_zoom_fragment);
      sKeys.put("layout/info_chat_section_0", R.layout.info_chat_section);
      sKeys.put("layout/item_absence_section_0", R.layout.item_absence_section);
      sKeys.put("layout/item_activity_layout_0", R.layout.item_activity_layout);
      sKeys.put("layout/item_big_picture_0", R.layout.item_big_picture);
      sKeys.put("layout/item_big_picture_news_0", R.layout.item_big_picture_news);
      sKeys.put("layout/item_big_picture_news_section_0", R.layout.item_big_picture_news_section);
      sKeys.put("layout/item_brand_button_0", R.layout.item_brand_button);
      sKeys.put("layout/item_brand_layout_0", R.layout.item_brand_layout);
      sKeys.put("layout/item_chat_thread_0", R.layout.item_chat_thread);
      sKeys.put("layout/item_comment_0", R.layout.item_comment);
      sKeys.put("layout/item_contact_us_layout_0", R.layout.item_contact_us_layout);
      sKeys.put("layout/item_daily_weather_0", R.layout.item_daily_weather);
      sKeys.put("layout/item_employee_0", R.layout.item_employee);
      sKeys.put("layout/item_employee_filter_0", R.layout.item_employee_filter);
      sKeys.put("layout/item_favourites_0", R.layout.item_favourites);
      sKeys.put("layout/item_file_0", R.layout.item_file);
      sKeys.put("layout/item_footer_layout_0", R.layout.item_footer_layout);
      sKeys.put("layout/item_form_section_0", R.layout.item_form_section);
      sKeys.put("layout/item_gallery_0", R.layout.item_gallery);
      sKeys.put("layout/item_header_layout_0", R.layout.item_header_layout);
      sKeys.put("layout/item_hourly_weather_0", R.layout.item_hourly_weather);
      sKeys.put("layout/item_html_news_secton_0", R.layout.item_html_news_secton);
      sKeys.put("layout/item_inventory_0", R.layout.item_inventory);
      // The "_2" of the resource name comes before the "_0" suffix, the same as in the
      // item_inventory_2 case of getDataBinder.
      sKeys.put("layout/item_inventory_2_0", R.layout.item_inventory_2);
      sKeys.put("layout/item_location_layout_0", R.layout.item_location_layout);
      sKeys.put("layout/item_location_layout_narrow_0", R.layout.item_location_layout_narrow);
      sKeys.put("layout/item_location_layout_wide_0", R.layout.item_location_layout_wide);
      sKeys.put("layout/item_mails_section_0", R.layout.item_mails_section);
      sKeys.put("layout/item_manuals_section_0", R.layout.item_manuals_section);
      sKeys.put("layout/item_menu_0", R.layout.item_menu);
      sKeys.put("layout/item_myvacation_0", R.layout.item_myvacation);
      sKeys.put("layout/item_offer_0", R.layout.item_offer);
      sKeys.put("layout/item_place_map_0", R.layout.item_place_map);
      sKeys.put("layout/item_prize_categorie_section_0", R.layout.item_prize_categorie_section);
      sKeys.put("layout/item_roller_voucher_0", R.layout.item_roller_voucher);
      sKeys.put("layout/item_search_0", R.layout.item_search);
      sKeys.put("layout/item_section_inventory_0", R.layout.item_section_inventory);
      sKeys.put("layout/item_section_inventory_2_0", R.layout.item_section_inventory_2);
      sKeys.put("layout/item_section_location_layout_0", R.layout.item_section_location_layout);
      sKeys.put("layout/item_section_location_layout_narrow_0", R.layout.item_section_location_layout_narrow);
      sKeys.put("layout/item_section_location_layout_wide_0", R.layout.item_section_location_layout_wide);
      sKeys.put("layout/item_small_picture_0", R.layout.item_small_picture);
      sKeys.put("layout/item_small_picture_news_0", R.layout.item_small_picture_news);
      sKeys.put("layout/item_team_info_0", R.layout.item_team_info);
      sKeys.put("layout/item_team_info_child_0", R.layout.item_team_info_child);
      sKeys.put("layout/item_team_info_section_header_0", R.layout.item_team_info_section_header);
      sKeys.put("layout/item_team_info_section_header_child_0", R.layout.item_team_info_section_header_child);
      sKeys.put("layout/item_transaction_layout_0", R.layout.item_transaction_layout);
      sKeys.put("layout/item_transaction_time_layout_0", R.layout.item_transaction_time_layout);
      sKeys.put("layout/item_voucher_0", R.layout.item_voucher);
      sKeys.put("layout/item_voucher_layout_0", R.layout.item_voucher_layout);
      sKeys.put("layout/item_voucher_picture_0", R.layout.item_voucher_picture);
      sKeys.put("layout/link_item_0", R.layout.link_item);
      sKeys.put("layout/link_tile_item_0", R.layout.link_tile_item);
      sKeys.put("layout/links_section_0", R.layout.links_section);
      sKeys.put("layout/location_fragment_0", R.layout.location_fragment);
      sKeys.put("layout/login_activity_0", R.layout.login_activity);
      sKeys.put("layout/mobi2go_fragment_0", R.layout.mobi2go_fragment);
      sKeys.put("layout/my_card_dialog_0", R.layout.my_card_dialog);
      sKeys.put("layout/my_card_view_0", R.layout.my_card_view);
      sKeys.put("layout/nav_header_main_0", R.layout.nav_header_main);
      sKeys.put("layout/news_dialog_0", R.layout.news_dialog);
      sKeys.put("layout/pdf_fragment_0", R.layout.pdf_fragment);
      sKeys.put("layout/prize_categories_view_0", R.layout.prize_categories_view);
      sKeys.put("layout/prize_details_dialog_0", R.layout.prize_details_dialog);
      sKeys.put("layout/prize_details_with_qr_dialog_0", R.layout.prize_details_with_qr_dialog);
      sKeys.put("layout/prize_list_round_item_section_0", R.layout.prize_list_round_item_section);
      sKeys.put("layout/prize_list_square_item_fragment_0", R.layout.prize_list_square_item_fragment);
      sKeys.put("layout/prize_list_square_item_section_0", R.layout.prize_list_square_item_section);
      sKeys.put("layout/prize_list_tile_item_fragment_0", R.layout.prize_list_tile_item_fragment);
      sKeys.put("layout/prize_list_tile_item_section_0", R.layout.prize_list_tile_item_section);
      sKeys.put("layout/prize_list_tile_round_item_0", R.layout.prize_list_tile_round_item);
      sKeys.put("layout/prize_qr_dialog_0", R.layout.prize_qr_dialog);
      sKeys.put("layout/profile_fragment_0", R.layout.profile_fragment);
      sKeys.put("layout/project_item_0", R.layout.project_item);
      // Maps the tag of the boundary layout projects_section back to its R.layout id. The split
      // between the helpers affects only getDataBinder, not this table.
      sKeys.put("layout/projects_section_0", R.layout.projects_section);
      // "layout/qr_dialog_0" and "layout/prize_qr_dialog_0" are separate keys; HashMap keys match
      // exactly, so a lookup of one never returns the other's layout.
      sKeys.put("layout/qr_dialog_0", R.layout.qr_dialog);
      sKeys.put("layout/redeem_points_dialog_0", R.layout.redeem_points_dialog);
      sKeys.put("layout/redeem_points_result_dialog_0", R.layout.redeem_points_result_dialog);
      sKeys.put("layout/redeem_voucher_dialog_0", R.layout.redeem_voucher_dialog);
      sKeys.put("layout/register_activity_0", R.layout.register_activity);
      sKeys.put("layout/register_section_0", R.layout.register_section);
      sKeys.put("layout/reservation_fragment_0", R.layout.reservation_fragment);
      sKeys.put("layout/scan_section_0", R.layout.scan_section);
      sKeys.put("layout/search_section_0", R.layout.search_section);
      sKeys.put("layout/search_section_view_0", R.layout.search_section_view);
      sKeys.put("layout/send_token_success_activity_0", R.layout.send_token_success_activity);
      sKeys.put("layout/terms_download_0", R.layout.terms_download);
      sKeys.put("layout/udf3_item_section_0", R.layout.udf3_item_section);
      sKeys.put("layout/udf3_view_0", R.layout.udf3_view);
      sKeys.put("layout/udf_list_wide_item_section_0", R.layout.udf_list_wide_item_section);
      sKeys.put("layout/udf_list_wide_view_0", R.layout.udf_list_wide_view);
      sKeys.put("layout/udf_single_item_section_0", R.layout.udf_single_item_section);
      sKeys.put("layout/voucher_dialog_0", R.layout.voucher_dialog);
      sKeys.put("layout/voucher_pin_dialog_0", R.layout.voucher_pin_dialog);
      sKeys.put("layout/web_view_0", R.layout.web_view);
      // The last of the 171 keys; the table holds one tag for each layout stored in
      // INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/welcome_activity_0", R.layout.welcome_activity);
    }
  }
}
