package com.ralderel.fragments.rollerFragment

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.core.widget.NestedScrollView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ralderel.LoginActivity
import com.ralderel.MainActivity
import com.ralderel.R
import com.ralderel.RaldeRelApplication
import com.ralderel.database.DatabaseHelper
import com.ralderel.dialogs.ActivityDialog
import com.ralderel.dialogs.AddPointsDialog
import com.ralderel.dialogs.ConvertPointsDialog
import com.ralderel.dialogs.PrizeDetailsDialog
import com.ralderel.dialogs.VoucherDialog
import com.ralderel.fragments.BaseFragment
import com.ralderel.fragments.activityFragment.ActivityFragment
import com.ralderel.fragments.activityFragment.ActivityMailsListFragment
import com.ralderel.fragments.brandFragment.BrandFragment
import com.ralderel.fragments.brandFragment.SingleBrandFragment
import com.ralderel.fragments.chatFragment.ChatFragment
import com.ralderel.fragments.contactUsFragment.ContactUsFragment
import com.ralderel.fragments.contactUsFragment.ContactUsNoLocationFragment
import com.ralderel.fragments.employeeListFragment.EmployeeCardFragment
import com.ralderel.fragments.employeeListFragment.EmployeeListFragment
import com.ralderel.fragments.favouritesFragment.FavouritesFragment
import com.ralderel.fragments.filesFragment.FilesFragment
import com.ralderel.fragments.galleryFragment.GalleryFragment
import com.ralderel.fragments.inventoryListFragment.Inventory2ListFragment
import com.ralderel.fragments.inventoryListFragment.InventoryListFragment
import com.ralderel.fragments.linksFragment.LinksFragment
import com.ralderel.fragments.locationFragment.LocationFragment
import com.ralderel.fragments.mapFragment.MapFragment
import com.ralderel.fragments.newsListFragment.NewsListFragment
import com.ralderel.fragments.offersListFragment.OffersListFragment
import com.ralderel.fragments.prizeListFragment.PrizeListFragment
import com.ralderel.fragments.prizeListFragment.PrizeListOnClickListener
import com.ralderel.fragments.profileFragment.ProfileCardFragment
import com.ralderel.fragments.profileFragment.ProfileFragment
import com.ralderel.fragments.projectFragment.ProjectDetailsFragment
import com.ralderel.fragments.projectFragment.ProjectsFragment
import com.ralderel.fragments.rollerFragment.aboutUsSection.AboutUsSection
import com.ralderel.fragments.rollerFragment.absenceSection.AbsenceSection
import com.ralderel.fragments.rollerFragment.activitySection.ActivitySection
import com.ralderel.fragments.rollerFragment.activitySection.ActivitySectionAdapter
import com.ralderel.fragments.rollerFragment.administrationSection.AdministrationSection
import com.ralderel.fragments.rollerFragment.allEmployeesSection.AllEmployeesSection
import com.ralderel.fragments.rollerFragment.brandListSection.BrandListSection
import com.ralderel.fragments.rollerFragment.brandListSection.BrandListSectionAdapter
import com.ralderel.fragments.rollerFragment.brandSection.BrandSection
import com.ralderel.fragments.rollerFragment.brandSection.BrandSectionAdapter
import com.ralderel.fragments.rollerFragment.buttonSection.ButtonSection
import com.ralderel.fragments.rollerFragment.chatSection.ChatSection
import com.ralderel.fragments.rollerFragment.currentProjectsSection.CurrentProjectsSection
import com.ralderel.fragments.rollerFragment.favouritesSection.FavouritesSection
import com.ralderel.fragments.rollerFragment.filesSection.FilesSection
import com.ralderel.fragments.rollerFragment.findUsSection.FindUsSection
import com.ralderel.fragments.rollerFragment.formsSection.FormsSection
import com.ralderel.fragments.rollerFragment.gallerySection.GallerySection
import com.ralderel.fragments.rollerFragment.linksSection.LinksSection
import com.ralderel.fragments.rollerFragment.mailsSection.MailsSection
import com.ralderel.fragments.rollerFragment.manualsSection.ManualsSection
import com.ralderel.fragments.rollerFragment.myCardSection.MyCardDialog
import com.ralderel.fragments.rollerFragment.myCardSection.MyCardSection
import com.ralderel.fragments.rollerFragment.myInventorySection.MyInventory2Section
import com.ralderel.fragments.rollerFragment.myInventorySection.MyInventorySection
import com.ralderel.fragments.rollerFragment.newsSection.NewsSection
import com.ralderel.fragments.rollerFragment.newsSection.NewsSectionListAdapter
import com.ralderel.fragments.rollerFragment.offersSection.OffersSection
import com.ralderel.fragments.rollerFragment.prizeCategoriesSection.PrizeCategoriesAdapter
import com.ralderel.fragments.rollerFragment.prizeCategoriesSection.PrizeCategoriesSection
import com.ralderel.fragments.rollerFragment.prizeListSection.PrizeListSection
import com.ralderel.fragments.rollerFragment.profileSection.ProfileSection
import com.ralderel.fragments.rollerFragment.projectSection.ProjectsAdapter
import com.ralderel.fragments.rollerFragment.projectSection.ProjectsSection
import com.ralderel.fragments.rollerFragment.registerSection.RegisterSection
import com.ralderel.fragments.rollerFragment.scanSection.ScanSection
import com.ralderel.fragments.rollerFragment.timelineSection.TimelineSection
import com.ralderel.fragments.rollerFragment.transactionQRSection.TransactionQRSection
import com.ralderel.fragments.rollerFragment.transactionSection.TransactionSection
import com.ralderel.fragments.rollerFragment.twitterSection.TwitterSection
import com.ralderel.fragments.rollerFragment.udf3Section.Udf3Section
import com.ralderel.fragments.rollerFragment.udf3Section.Udf3SectionAdapter
import com.ralderel.fragments.rollerFragment.udfSingleItemSection.UdfSingleItemSection
import com.ralderel.fragments.rollerFragment.udfListWide.UdfListWideSection
import com.ralderel.fragments.rollerFragment.udfListWide.UdfListWideSectionAdapter
import com.ralderel.fragments.rollerFragment.vacationsSection.VacationsSection
import com.ralderel.fragments.rollerFragment.weatherSection.WeatherSection
import com.ralderel.fragments.scanFragment.ScanFragment
import com.ralderel.fragments.searchFragment.SearchFragment
import com.ralderel.fragments.teamInfoFragment.TeamInfoFragment
import com.ralderel.fragments.timelineFragment.TimelineFragment
import com.ralderel.fragments.twitterFragment.TwitterFragment
import com.ralderel.fragments.udfListWideFragment.UdfListWideFragment
import com.ralderel.fragments.vacationsFragment.MyVacationsAddFragment
import com.ralderel.fragments.vacationsFragment.MyVacationsFragment
import com.ralderel.fragments.weatherFragment.WeatherFragment
import com.ralderel.model.AssetDetailed
import com.ralderel.model.AssetListModel
import com.ralderel.model.BaseActivity
import com.ralderel.model.Brand
import com.ralderel.model.Employee
import com.ralderel.model.Favourites
import com.ralderel.model.Guest
import com.ralderel.model.Links
import com.ralderel.model.Location
import com.ralderel.model.LocationButton
import com.ralderel.model.MenuSetItem
import com.ralderel.model.News
import com.ralderel.model.Offer
import com.ralderel.model.Prize
import com.ralderel.model.Style
import com.ralderel.model.TimelineNews
import com.ralderel.model.Voucher
import com.ralderel.fragments.webViewFragment.WebViewFragment
import com.ralderel.utils.FileUtils
import com.ralderel.webservice.model.request.GetNewsForTimelineAssignment
import com.ralderel.webservice.model.response.FileGallery
import com.ralderel.webservice.model.response.GetLoyaltyGuestChatMessageUnreadCountResponse
import com.ralderel.webservice.model.response.GetSyncDataResponse
import com.ralderel.webservice.model.response.LbpulseHolidaysResponse
import com.ralderel.webservice.model.response.OpenWeatherMapResponse
import com.twitter.sdk.android.core.models.Tweet
import me.yokeyword.fragmentation.SupportFragment
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The main roll. For every bottom-bar tab (a menu item, keyed by its category type id) it builds
 * the sections of that tab's menu set, by each item's category type id, and shows the selected
 * tab's list in llMain. Sections, and the screens opened from them, report back here, so this
 * fragment is the listener of all of them and opens whatever they ask for.
 */
class RollerFragment : BaseFragment(),
    BaseSection.OnClickSeeAllInterface,
    NewsSectionListAdapter.NewsSectionListAdapterListener,
    PrizeListOnClickListener,
    PrizeListSection.OnSeeAllPrizesListClick,
    PrizeCategoriesAdapter.PrizeCategoriesAdapterListener,
    ProjectsAdapter.OnProjectClickListener,
    ProjectsSection.ProjectSectionListener,
    MyInventorySection.InventoryListener,
    MyInventory2Section.InventoryListener,
    TimelineSection.TimelineListener,
    MyCardDialog.MyCardInterface,
    BrandListSectionAdapter.OnBrandClickListener,
    BrandSectionAdapter.OnLocationClickListener,
    CurrentProjectsSection.OnClickProjectInterface,
    FindUsSection.OnFindUsListener,
    AboutUsSection.OnAboutUsListener,
    FormsSection.OnFormSectionClickListener,
    ManualsSection.OnManualSectionClickListener,
    Udf3SectionAdapter.OnUdf3AdapterClickListener,
    UdfListWideSectionAdapter.OnUdfListWideAdapterClickListener,
    UdfListWideSection.OnSeeAllUdfListWideClick,
    TransactionSection.TransactionSectionListener,
    VacationsSection.OnClickAddVacationInterface,
    WeatherSection.WeatherListener,
    TwitterSection.OnLbprostoClickListener,
    AllEmployeesSection.AllEmployeesListener,
    GallerySection.OnSeeAllGalleryClick,
    FilesSection.FilesSectionListener,
    LinksSection.LinksSectionListener,
    VoucherDialog.VoucherDialogListener,
    OffersListFragment.OffersListListener,
    AddPointsDialog.AddPointsDialogListener,
    ConvertPointsDialog.ConvertPointsInterface,
    PrizeListFragment.PrizeListInterface,
    GalleryFragment.GalleryListener,
    MyVacationsAddFragment.OnVacationAddListener,
    LocationFragment.LocationFragmentListener,
    EmployeeListFragment.EmployeeListener,
    ChatFragment.ChatMessagesListener,
    SearchSection.SearchSectionListener,
    com.ralderel.fragments.rollerFragment.searchSection.SearchSection.SearchSectionListener,
    ButtonSection.OnSeeAllPrizesListClick,
    ProfileSection.OnProfileSectionEditClickListener,
    ProfileFragment.OnProfileEditListener {

    /**
     * The root view, read by MainActivity to know whether the roller's view exists. Null until
     * onCreateView and again after onDestroyView.
     */
    @JvmField
    var viewRoller: View? = null

    private var swipeRefresh: SwipeRefreshLayout? = null
    private var nsvRoller: NestedScrollView? = null
    private var llMain: LinearLayout? = null

    /**
     * Sections of every tab, keyed by the menu item's category type id (the bottom-bar item id).
     */
    private val rollersSectionsList = hashMapOf<Int, ArrayList<BaseSection>>()

    /**
     * The guest's balance, handed to the prize sections and the prize screens.
     */
    var points: Int? = null

    // Kept from the section callbacks for the see-all screens that need them.
    private var holidays: LbpulseHolidaysResponse? = null
    private var inventoryList = ArrayList<AssetListModel>()
    private var employees: List<Employee> = listOf()
    private var brandId: Long = 0

    /**
     * The object a push notification named (MainActivity's KEY_SECTION_TYPE and KEY_OBJECT_ID),
     * opened once, after the first build. -1 when there is none.
     */
    private var pushSectionType = -1
    private var pushObjectId = -1
    private var employeeToOpen: Employee? = null

    override fun getBackgroundGuidFile(): String = style.backgroundImageGuid ?: ""

    override fun getBackgroundLayout(): Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        pushSectionType = arguments?.getInt(MainActivity.KEY_SECTION_TYPE, -1) ?: -1
        pushObjectId = arguments?.getInt(MainActivity.KEY_OBJECT_ID, -1) ?: -1
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.roller_fragment, container, false)
        viewRoller = view
        swipeRefresh = view.findViewById(R.id.swipeRefresh)
        nsvRoller = view.findViewById(R.id.nsvRoller)
        llMain = view.findViewById(R.id.llMain)

        // Pull to refresh fetches the style and the sync data again. MainActivity stops the
        // spinner and calls changeProgramData and initSections when the data has arrived.
        swipeRefresh?.setOnRefreshListener { (activity as MainActivity).doUpdate() }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Coming back to a view that was destroyed keeps the sections already built.
        if (rollersSectionsList.isEmpty()) initSections()
        else setMenuSections(MainActivity.selectedMenuItemIndex)
        handleToolbarConfiguration(MainActivity.selectedMenuItemIndex)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewRoller = null
        swipeRefresh = null
        nsvRoller = null
        llMain = null
    }

    //////////////////////////////////////////////////////////////////////////////////////////
    ////  BUILDING THE SECTIONS
    /////////////////////////////////////////////////////////////////////////////////////////

    fun changeProgramData(currentProgramData: GetSyncDataResponse) {
        this.currentProgramData = currentProgramData
        style = currentProgramData.style
    }

    /**
     * Builds the sections of every tab from currentProgramData and shows the selected tab. Without
     * a view it only drops the old sections, so the next onViewCreated builds them.
     */
    fun initSections() {
        if (llMain == null) {
            rollersSectionsList.clear()
            return
        }
        points = currentProgramData.guest?.currentLevelValue
        rollersSectionsList.clear()

        currentProgramData.menuItems?.forEach { menuItem ->
            val menuSectionsList = arrayListOf<BaseSection>()
            currentProgramData.menuSets?.filter { it.menuSetId == menuItem.menuSetId }?.forEach { menuSet ->
                for (menuSetItem in menuSet.menuSetItems) {
                    createSection(menuSetItem, menuSectionsList)?.let { menuSectionsList.add(it) }
                }
            }
            rollersSectionsList[menuItem.getiNFWalletCategoryTypeId()] = menuSectionsList
        }

        setMenuSections(MainActivity.selectedMenuItemIndex)
        openPushObject()
    }

    /**
     * Shows the sections of the tab with this bottom-bar item id.
     */
    fun setMenuSections(itemId: Int) {
        val container = llMain ?: return
        container.removeAllViews()
        rollersSectionsList[itemId]?.forEach { section ->
            // A view kept from an earlier roller view still hangs in that view's container.
            (section.baseView.parent as? ViewGroup)?.removeView(section.baseView)
            container.addView(section.baseView)
        }
    }

    fun scrollNestedToTop() {
        nsvRoller?.scrollTo(0, 0)
    }

    /**
     * The roller has no toolbar: MainActivity's bars stay hidden while it is shown, and the title
     * follows the selected tab for when they come back.
     */
    fun handleToolbarConfiguration(itemId: Int) {
        val mainActivity = activity as? MainActivity ?: return
        mainActivity.binding.rlToolbar.visibility = View.GONE
        mainActivity.binding.toolbar.visibility = View.GONE
        currentProgramData.menuItems?.firstOrNull { it.getiNFWalletCategoryTypeId() == itemId }?.let {
            mainActivity.setTitleBarText(it.name ?: "")
        }
    }

    fun stopRefresh() {
        swipeRefresh?.isRefreshing = false
    }

    /**
     * Builds the section of one menu set item by its category type id. Only section items ("UDF"
     * items of content type 7) make a section; other items and unknown ids give null.
     */
    private fun createSection(menuSetItem: MenuSetItem, menuSections: ArrayList<BaseSection>): BaseSection? {
        if (menuSetItem.item?.contains("UDF") != true || menuSetItem.documentTemplateContentType != 7) return null
        val mainActivity = activity as MainActivity
        val context = requireContext()
        val itemName = menuSetItem.itemName ?: ""

        when (menuSetItem.getiNFWalletCategoryTypeId()) {
            5 -> {
                val section = NewsSection.Factory.create()
                section.prepareNewsView(this, this, context, style, ArrayList(currentProgramData.activeNews ?: listOf()), itemName)
                section.prepareNews(mainActivity)
                return section
            }
            6 -> {
                val section = TwitterSection.Factory.create()
                section.prepareTwitterView(context, style, this, itemName)
                // The individual Twitter name is preferred; the URL is cut down to the name.
                val twitterName = currentProgramData.guest?.individualTwitterName ?: currentProgramData.guest?.individualTwitterUrl
                section.initializeTwitter(mainActivity, twitterName?.removePrefix("https://twitter.com/")?.substringBefore("/"))
                return section
            }
            8 -> {
                val section = VacationsSection.Factory.create()
                section.prepareVacationsView(this, this, context, style, itemName)
                section.getVacations(context)
                return section
            }
            9 -> {
                val section = AbsenceSection.Factory.create()
                section.prepareAbsenceView(context, style, this, itemName)
                section.prepareAbsence(mainActivity)
                section.getAbsence()
                return section
            }
            10 -> {
                val section = CurrentProjectsSection.Factory.create()
                section.prepareBaseProjectsView(this, this, context, style, itemName)
                section.prepareProjects(mainActivity, currentProgramData.brands ?: listOf(), currentProgramData.locations ?: listOf())
                return section
            }
            11 -> {
                val section = AboutUsSection.Factory.create()
                section.prepareBaseAboutUsView(context, style, this, itemName, findAboutUs(menuSetItem.childMenuSetId ?: 0))
                section.prepareAboutUs(mainActivity)
                return section
            }
            12 -> {
                // Contact-us messages and reservations of the guest's history.
                val section = MailsSection.Factory.create()
                section.prepareMailsView(context, style, this, this, itemName)
                section.prepareMails(mainActivity)
                return section
            }
            13 -> {
                val section = ActivitySection.Factory.create()
                section.prepareBaseActivityView(context, style, this, itemName)
                section.prepareActivity(mainActivity)
                return section
            }
            14 -> {
                val section = MyInventorySection.Factory.create()
                section.prepareBaseInventoryView(context, style, this, itemName, this)
                section.getInventory(currentProgramData.guest?.phoneNo ?: "")
                return section
            }
            17 -> {
                val section = AdministrationSection.Factory.create()
                section.prepareBaseAdministrationView(this, this, context, style, itemName)
                section.prepareAdministration(mainActivity, currentProgramData.brands ?: listOf(), currentProgramData.locations ?: listOf())
                return section
            }
            19, 20, 27 -> {
                // The three types share one FindUsSection per tab; each makes its own tile visible.
                val existing = menuSections.filterIsInstance<FindUsSection>().lastOrNull()
                val section = existing ?: FindUsSection.Factory.create().also {
                    it.prepareBaseFindUsView(context, style, itemName, this)
                }
                when (menuSetItem.getiNFWalletCategoryTypeId()) {
                    19 -> section.baseView.findViewById<RelativeLayout>(R.id.rvFindUs).visibility = View.VISIBLE
                    20 -> section.baseView.findViewById<RelativeLayout>(R.id.rvContactUs).visibility = View.VISIBLE
                    27 -> section.baseView.findViewById<RelativeLayout>(R.id.rvContactUsNoLocation).visibility = View.VISIBLE
                }
                return if (existing == null) section else null
            }
            21 -> {
                val section = BrandSection.Factory.create()
                section.prepareBaseBrandView(this, this, context, style, itemName, menuSetItem.getiNFBrandId(), 21)
                section.prepareBrand(currentProgramData.locations ?: listOf())
                return section
            }
            22 -> {
                val section = FormsSection.Factory.create()
                section.prepareBaseFormsView(context, style, this, itemName, 22)
                section.setForms(getUdfs(menuSetItem.childMenuSetId))
                return section
            }
            23 -> {
                val section = ManualsSection.Factory.create()
                section.prepareBaseManualsView(context, style, this, itemName, 23)
                section.setManuals(getUdfs(menuSetItem.childMenuSetId), menuSetItem.childMenuSetId ?: 0)
                return section
            }
            24 -> {
                val section = TransactionSection.Factory.create()
                section.prepareBaseTransactionView(context, style, itemName, menuSetItem.buttonFileGuid ?: "", this)
                return section
            }
            25 -> {
                val section = OffersSection.Factory.create()
                section.prepareOffersView(this, context, style, ArrayList(currentProgramData.activeVouchers ?: listOf()), itemName)
                section.prepareOffers { voucher -> showVoucherDialog(voucher) }
                return section
            }
            26 -> {
                val section = BrandListSection.Factory.create()
                section.prepareBaseBrandListView(this, this, context, style, itemName)
                section.prepareBrands(currentProgramData.brands ?: listOf())
                return section
            }
            28 -> {
                val section = Udf3Section.Factory.create()
                section.prepareBaseUdf3View(this, context, style, itemName, 28)
                section.prepareUdf3(getUdfs(menuSetItem.childMenuSetId))
                return section
            }
            29, 30, 31 -> {
                // 29 tile, 30 round, 31 square
                val section = PrizeListSection.Factory.create()
                section.preparePrizeListView(this, this, context, style, itemName, points, menuSetItem.getiNFWalletCategoryTypeId())
                section.preparePrizeList(findPrizeList(menuSetItem.prizeCategoryId), menuSetItem.getiNFWalletCategoryTypeId())
                return section
            }
            32 -> {
                val section = PrizeCategoriesSection.Factory.create()
                section.prepareBasePrizeCategoriesView(this, context, style, itemName, points, 32)
                section.preparePrizeCategories(ArrayList(currentProgramData.prizeCategories ?: listOf()))
                return section
            }
            33 -> {
                // The QR image falls back to the button file when the guest's level logo is unset.
                var qrImageGuid = currentProgramData.guest?.currentLevelLogoFileGuid
                if (qrImageGuid.isNullOrEmpty()) qrImageGuid = menuSetItem.buttonFileGuid
                val section = TransactionQRSection.Factory.create()
                section.prepareBaseTransactionView(context, style, itemName, qrImageGuid, guestQrData(), true) {
                    showMyCardDialog()
                }
                return section
            }
            34 -> {
                // The receipt scan (no type code in the tree names it; 34 is one nothing else
                // uses): a tap asks for see-all 22, the scanning screen.
                val section = ScanSection.Factory.create()
                section.prepareScan(this, menuSetItem.buttonFileGuid ?: "", context, style, itemName)
                return section
            }
            36 -> {
                val section = MyCardSection.Factory.create()
                section.prepareBaseMyCardView(context, style, itemName, guestQrData()) {
                    showMyCardDialog()
                }
                return section
            }
            40 -> {
                val section = FavouritesSection.Factory.create()
                section.prepareFavourites(this, menuSetItem.buttonFileGuid ?: "", context, style, itemName)
                return section
            }
            // The tree names no type code for the sections below (41-46, 49), which only the
            // roller builds; these are ours, chosen among the codes nothing else uses.
            41 -> {
                // A search box: the submitted text opens SearchFragment.
                val section = com.ralderel.fragments.rollerFragment.searchSection.SearchSection.Factory.create()
                section.prepareSearch(this, mainActivity, style, itemName, this)
                return section
            }
            42 -> {
                // A live search box: the matching sections are shown under it while typing.
                val section = SearchSection.Factory.create()
                section.prepareBaseSearchView(context, style, itemName, this) {}
                return section
            }
            43 -> {
                // The registration banner (the style's unregister images); a tap asks for see-all 19.
                val section = RegisterSection.Factory.create()
                section.prepareRegister(mainActivity, style, itemName, this)
                return section
            }
            44 -> {
                val section = ButtonSection.Factory.create()
                section.prepareBrandButtonSection(this, context, style, itemName, 44, menuSetItem.getiNFBrandId())
                return section
            }
            45 -> {
                // The prize list opens as tiles (29), as a prize category does.
                val section = ButtonSection.Factory.create()
                section.preparePrizeButtonSection(this, context, style, itemName, 29, findPrizeList(menuSetItem.prizeCategoryId))
                return section
            }
            46 -> {
                val section = ProfileSection.Factory.create()
                section.prepareBaseProfileView(this, mainActivity, style, itemName, menuSetItem.buttonFileGuid)
                currentProgramData.guest?.let { section.setProfileView(it) }
                return section
            }
            47 -> {
                val section = AllEmployeesSection.Factory.create()
                section.prepareAllEmployees(context, style, this, itemName, this, menuSetItem.getiNFBrandId(), 47, this, null, false, null, true)
                return section
            }
            48 -> {
                val section = ChatSection.Factory.create()
                section.prepareChat(this, menuSetItem.buttonFileGuid ?: "", context, style, itemName)
                section.updateUnreadMessagesCounter(unreadChatMessagesCount())
                return section
            }
            49 -> {
                // One image button for the first item of the child menu set.
                val section = UdfSingleItemSection.Factory.create()
                section.prepareUdfSingleItem(this, context, getUdfs(menuSetItem.childMenuSetId), style, itemName)
                return section
            }
            50 -> {
                // The shelf is the guest's own: the one whose Ingage user has the guest's mail. The
                // section asks its Ingage token for that mail, so a guest without one has no shelf.
                // It lists the shelf itself once its downloads have named the shelf.
                val mail = currentProgramData.guest?.mail ?: return null
                val section = MyInventory2Section.Factory.create()
                section.prepareBaseInventoryView(context, style, this, itemName, false, this, null, mail)
                return section
            }
            51 -> {
                val section = UdfListWideSection.Factory.create()
                section.prepareBaseUdfListWideView(this, this, context, style, itemName, 51)
                section.prepareUdfListWide(getUdfs(menuSetItem.childMenuSetId))
                return section
            }
            52 -> {
                val section = GallerySection.Factory.create()
                section.prepareGallery(this, context, style, itemName, null, null, true, false, menuSetItem.buttonFileGuid)
                return section
            }
            56 -> {
                val section = WeatherSection.Factory.create()
                section.prepareWeatherView(context, style, itemName, this, this, menuSetItem.buttonFileGuid ?: "")
                return section
            }
            57 -> {
                val section = TimelineSection.Factory.create()
                section.prepareTimelineView(context, style, itemName, this, 1, getString(R.string.account_id).toLong())
                return section
            }
            58, 59 -> {
                // 58 active projects, 59 the others; the section fetches them itself.
                val section = ProjectsSection.Factory.create()
                section.prepareProjectsView(this, this, context, style, itemName, menuSetItem.getiNFWalletCategoryTypeId(), null)
                return section
            }
        }
        return null
    }

    /**
     * Every built section of the given type, over all tabs.
     */
    private inline fun <reified T : BaseSection> sections(): List<T> =
        rollersSectionsList.values.flatten().filterIsInstance<T>()

    /**
     * Opens the employee the widget named, then the object a push notification named, once: a
     * voucher or offer through the offers section (which syncs and opens its dialog), a news item
     * in the news list.
     */
    private fun openPushObject() {
        employeeToOpen?.let {
            employeeToOpen = null
            openEmployee(it)
        }
        if (pushSectionType == -1 || pushObjectId == -1) return
        when (pushSectionType) {
            MainActivity.VOUCHER_TYPE_VOUCHER, MainActivity.VOUCHER_TYPE_OFFER ->
                sections<OffersSection>().forEach { it.getOffers(pushObjectId.toLong()) }
            MainActivity.VOUCHER_TYPE_NEWS ->
                (currentProgramData.activeNews ?: listOf()).firstOrNull { it.id == pushObjectId.toLong() }?.let { onClickVoucher(it) }
        }
        pushSectionType = -1
        pushObjectId = -1
    }

    //////////////////////////////////////////////////////////////////////////////////////////
    ////  DATA FOR THE SECTIONS
    /////////////////////////////////////////////////////////////////////////////////////////

    /**
     * The prizes of one prize category.
     */
    fun findPrizeList(prizeCategoryId: Long): ArrayList<Prize> {
        val prizes = ArrayList<Prize>()
        currentProgramData.prizes?.forEach { prize ->
            if (prize.categoryIds?.contains(prizeCategoryId.toInt()) == true) prizes.add(prize)
        }
        return prizes
    }

    /**
     * The items of the menu set with this id (a UDF section's child list), sorted by list order.
     */
    fun getUdfs(childMenuSetId: Int?): ArrayList<MenuSetItem> {
        val udfs = ArrayList<MenuSetItem>()
        currentProgramData.menuSets?.filter { it.menuSetId == childMenuSetId }?.forEach { udfs.addAll(it.menuSetItems) }
        return udfs
    }

    /**
     * The about-us item: the first item of the child menu set. An item without a name, when the
     * set is empty, makes the section hide itself.
     */
    fun findAboutUs(childMenuSetId: Int): MenuSetItem = getUdfs(childMenuSetId).firstOrNull() ?: MenuSetItem()

    private fun guestQrData(): String = "#01#" + currentProgramData.guest?.id

    /**
     * The unread chat messages of every location, as MainActivity keeps them.
     */
    private fun unreadChatMessagesCount(): Int =
        (activity as? MainActivity)?.locationUnreadCountMap?.values?.sumOf { it.toIntOrNull() ?: 0 } ?: 0

    //////////////////////////////////////////////////////////////////////////////////////////
    ////  CALLS FROM MAINACTIVITY AND THE OPENED SCREENS
    /////////////////////////////////////////////////////////////////////////////////////////

    fun updatePointsValue(updatedValue: Int) {
        currentProgramData.guest?.currentLevelValue = updatedValue
        // The prize sections take the balance when they are built, so they are built again.
        if (points != updatedValue) {
            points = updatedValue
            initSections()
        }
    }

    /**
     * Redraws the latest-activity sections from the history stored in the database.
     */
    fun updateActivityHistory() {
        val mainActivity = activity as? MainActivity ?: return
        mainActivity.databaseHelper.readHistory()?.let { mainActivity.currentProgramData.history = it }
        sections<ActivitySection>().forEach { it.prepareActivity(mainActivity) }
        sections<MailsSection>().forEach { it.prepareMails(mainActivity) }
    }

    /**
     * Syncs the vouchers of the offers sections; with an id, the voucher of that config id opens.
     */
    override fun refreshVouchers(id: Long?) {
        sections<OffersSection>().forEach { it.getOffers(id) }
    }

    /**
     * Asks the server for the guest's unread chat messages by location, keeps them in
     * MainActivity's map (read by the location screens and lists) and shows their sum on the chat
     * sections.
     */
    fun updateUIUnreadChatCount(context: Context) {
        val guestId = (activity as? MainActivity)?.currentProgramData?.guest?.id ?: return
        RaldeRelApplication.getRaldeRelClient().raldeRelService.getLoyaltyGuestChatMessageUnreadCountGuest(guestId)
            .enqueue(object : Callback<GetLoyaltyGuestChatMessageUnreadCountResponse> {
                override fun onResponse(call: Call<GetLoyaltyGuestChatMessageUnreadCountResponse>, response: Response<GetLoyaltyGuestChatMessageUnreadCountResponse>) {
                    val map = (activity as? MainActivity)?.locationUnreadCountMap ?: return
                    response.body()?.unreadCountList?.forEach { map[it.locationId.toInt()] = it.count.toString() }
                    val count = unreadChatMessagesCount()
                    sections<ChatSection>().forEach { it.updateUnreadMessagesCounter(count) }
                }

                override fun onFailure(call: Call<GetLoyaltyGuestChatMessageUnreadCountResponse>, t: Throwable) {}
            })
    }

    fun updateAboutUsContent(fileName: String) {
        sections<AboutUsSection>().forEach { it.openFile(fileName) }
    }

    /**
     * MainActivity calls it for the employee widget right after switching to this roller, before
     * it is attached: the employee is then opened once the sections are built.
     */
    fun openEmployee(employee: Employee) {
        val mainActivity = activity as? MainActivity
        if (mainActivity == null) {
            employeeToOpen = employee
            return
        }
        mainActivity.addContent(EmployeeCardFragment.getInstance(employee, 2, null, null, this, 0))
    }

    /**
     * Adds the favourite, or removes it when the same element of the same section is stored.
     */
    override fun onFavouriteClick(favourites: Favourites) {
        val databaseHelper = DatabaseHelper(requireContext())
        val stored = databaseHelper.readFavourites().firstOrNull {
            it.elementId == favourites.elementId && it.sectionType == favourites.sectionType &&
                    it.sectionName == favourites.sectionName && it.itemName == favourites.itemName
        }
        if (stored != null) databaseHelper.deleteFavourites(stored)
        else databaseHelper.saveFavourites(favourites)
        refreshFavourites()
    }

    /**
     * Lets every section that marks favourites read them again.
     */
    override fun refreshFavourites() {
        sections<PrizeListSection>().forEach { it.getFavourites() }
        sections<PrizeCategoriesSection>().forEach { it.getFavourites() }
        sections<BrandSection>().forEach { it.getFavourites() }
        sections<FormsSection>().forEach { it.getFavourites() }
        sections<ManualsSection>().forEach { it.getFavourites() }
        sections<Udf3Section>().forEach { it.getFavourites() }
        sections<UdfListWideSection>().forEach { it.getFavourites() }
        sections<ProjectsSection>().forEach { it.prepareProjects() }
        sections<AllEmployeesSection>().forEach { it.getFavourites(it.employees) }
    }

    fun onMailClick(style: Style, baseActivity: BaseActivity, sectionType: Int) {
        ActivityDialog.getInstance(style, baseActivity, sectionType).show(parentFragmentManager, ActivityDialog.TAG)
    }

    override fun onProfileEdit(guest: Guest) {
        currentProgramData.guest = guest
        sections<ProfileSection>().forEach { it.setProfileView(guest) }
    }

    override fun onVacationAdd(vacation: LbpulseHolidaysResponse?) {
        vacation ?: return
        holidays = vacation
        sections<VacationsSection>().forEach { it.updateSavedVacation(vacation) }
    }

    fun onRedeemRemoveOffer(offer: Offer) {
        sections<OffersSection>().forEach { section ->
            section.vouchers.removeAll { it.id == offer.id }
            section.notifyDataSetChanged(offer)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == WeatherSection.REQUEST_LOCATION_PERMISSION &&
            grantResults.any { it == PackageManager.PERMISSION_GRANTED }) {
            sections<WeatherSection>().forEach { it.getLocation() }
        }
    }

    //////////////////////////////////////////////////////////////////////////////////////////
    ////  SEE ALL AND CLICKS: the screens the sections ask for
    /////////////////////////////////////////////////////////////////////////////////////////

    private fun open(fragment: SupportFragment) {
        (activity as MainActivity).addContent(fragment)
    }

    override fun onClickSeeAll(sectionType: Int, title: String) {
        when (sectionType) {
            // vacations
            1 -> open(MyVacationsFragment.newInstance(0, 2, title,
                ArrayList(holidays?.userHolidays ?: listOf()), holidays?.userHolidaySummary,
                ArrayList(holidays?.holidayTypes ?: listOf()), ArrayList(holidays?.projects ?: listOf())))
            // news
            2 -> open(NewsListFragment.newInstance(Location().apply { id = 0L }, 2, title, null))
            // absences
            4 -> open(TeamInfoFragment.getInstance(0, 2, title, this, null))
            // current projects and administration: the locations of their brand
            7 -> {
                val brandName = if (sections<AdministrationSection>().any { it.sectionName == title }) "Management" else "Aktualne projekty"
                currentProgramData.brands?.lastOrNull { it.name?.contains(brandName) == true }?.let {
                    open(SingleBrandFragment.newInstance(2, it.id, title, title, this))
                }
            }
            // latest activity
            8 -> open(ActivityFragment.newInstance(title, 2))
            // contact-us messages and reservations
            9 -> open(ActivityMailsListFragment.newInstance(2, ActivitySectionAdapter.MAILBOX, title))
            // inventory
            10 -> open(InventoryListFragment.newInstance(2, title, inventoryList))
            // brands
            14 -> open(BrandFragment.newInstance(2, title, this))
            15 -> open(FavouritesFragment.newInstance(2, title, this))
            16 -> open(ChatFragment.newInstance(2, title, null, style, this))
            // employees
            18 -> onClickSeeAll(18, title, true)
            // the registration banner: login, where a new number goes on to registration (as the
            // drawer's login does)
            19 -> startActivity(Intent(requireContext(), LoginActivity::class.java))
            // scan a receipt or loyalty code
            22 -> open(ScanFragment.newInstance(null, 2, title))
        }
    }

    override fun onClickBrandSeeAll(brandId: Long, title: String) {
        open(SingleBrandFragment.newInstance(2, brandId, title, title, this))
    }

    override fun onClickSeeAll(sectionType: Int, title: String, isFilterVisible: Boolean) {
        open(EmployeeListFragment.newInstance(null, title, 2, employees, this, brandId, this, isFilterVisible))
    }

    override fun setBrandId(iNFBrandId: Long) {
        brandId = iNFBrandId
    }

    override fun getEmployees(employeeList: List<Employee>) {
        employees = employeeList
    }

    override fun onClickSeeAll(prizes: List<Prize>, prizeListId: Int, title: String) {
        open(PrizeListFragment.newInstance(2, ArrayList(prizes), prizeListId, title, points, this))
    }

    override fun onPriceCategoryClick(list: List<Prize>, title: String) {
        open(PrizeListFragment.newInstance(2, ArrayList(list), 29, title, points, this))
    }

    override fun onPrizeClick(prize: Prize) {
        PrizeDetailsDialog.newInstance(prize, points).show(parentFragmentManager, PrizeDetailsDialog.TAG)
    }

    override fun onClickSeeAll(udfs: ArrayList<MenuSetItem>, title: String) {
        open(UdfListWideFragment.newInstance(udfs, title, this))
    }

    override fun onClickSeeAll(title: String, tweets: MutableList<Tweet>?) {
        open(TwitterFragment.newInstance(2, title, tweets))
    }

    override fun onLbprostoClick() {
        // The Twitter section never sends it.
    }

    override fun onClickSeeAll(title: String, weather: OpenWeatherMapResponse?, weatherLocations: HashMap<Long, String>) {
        open(WeatherFragment.newInstance(2, title, weather, weatherLocations))
    }

    override fun onClickSeeAll(
        images: List<FileGallery>, title: String, objectType: Int?, objectId: Long?,
        isEmployeeGallery: Boolean, gallerySection: GallerySection, fileCategoryId: Int?
    ) {
        open(GalleryFragment.newInstance(2, title, images.toMutableList(), objectType, objectId, isEmployeeGallery, this, gallerySection, fileCategoryId))
    }

    override fun onImagesRefresh(gallerySection: GallerySection, images: MutableList<FileGallery>) {
        gallerySection.setRefreshImages(images)
    }

    override fun onClickFilesSeeAll(filesList: List<FileGallery>, sectionName: String) {
        open(FilesFragment.newInstance(2, sectionName, filesList.toMutableList()))
    }

    override fun onClickLinksSeeAll(linksList: List<Links>, sectionName: String) {
        open(LinksFragment.newInstance(2, sectionName, linksList.toMutableList()))
    }

    override fun onClickTimelineNews(news: TimelineNews) {
        open(WebViewFragment.getInstance(news.description ?: "", true))
    }

    override fun onClickTimelineSeeAll(title: String, timelineAssignment: GetNewsForTimelineAssignment) {
        open(TimelineFragment.newInstance(2, title, this, timelineAssignment))
    }

    override fun onClickVoucher(voucher: News?) {
        open(NewsListFragment.newInstance(Location().apply { id = 0L }, 2, getString(R.string.news_title), voucher))
    }

    override fun getInventoryList(inventoryList: List<AssetListModel>) {
        this.inventoryList = ArrayList(inventoryList)
    }

    override fun getInventoryList2(inventoryList: List<AssetDetailed>?) {
        // The shelf screen reads the assets itself.
    }

    override fun onClickSeeAll(sectionType: Int, title: String, sectionName: String, isEmployeeInventory: Boolean, shelfOwnerEmail: String?) {
        open(Inventory2ListFragment.newInstance(2, title, sectionName, isEmployeeInventory, shelfOwnerEmail ?: ""))
    }

    override fun getHolidays(holidays: LbpulseHolidaysResponse?) {
        this.holidays = holidays
    }

    override fun onClickAddVacation(holidays: LbpulseHolidaysResponse, title: String) {
        open(MyVacationsAddFragment.newInstance(holidays, 2, this, title))
    }

    override fun goToSearchFragment(search: String, title: String) {
        open(SearchFragment.newInstance(2, title, this, search))
    }

    /**
     * The live search: the sections of the tabs' menu sets whose title holds the text are built
     * again under the search box (search boxes excepted, as SearchFragment shows none). A blank
     * text leaves it empty.
     */
    override fun onSearch(llContainer: LinearLayout, text: String) {
        llContainer.removeAllViews()
        if (text.isBlank()) return
        val found = arrayListOf<BaseSection>()
        currentProgramData.menuSets?.filter { menuSet -> currentProgramData.menuItems?.any { it.menuSetId == menuSet.menuSetId } == true }?.forEach { menuSet ->
            for (menuSetItem in menuSet.menuSetItems) {
                if (menuSetItem.getiNFWalletCategoryTypeId() == 41 || menuSetItem.getiNFWalletCategoryTypeId() == 42) continue
                if (menuSetItem.itemName?.contains(text, true) != true) continue
                createSection(menuSetItem, found)?.let { found.add(it) }
            }
        }
        found.forEach { llContainer.addView(it.baseView) }
    }

    /**
     * The profile section's card: the guest's card screen, whose edit button opens the profile
     * form and whose toolbar holds the logout; a save comes back through onProfileEdit.
     */
    override fun onProfileSectionEditClick(title: String) {
        open(ProfileCardFragment.getInstance(2, title, null, null, this))
    }

    override fun onBrandClick(brand: Brand) {
        open(SingleBrandFragment.newInstance(2, brand.id, brand.name ?: "", brand.name ?: "", this))
    }

    override fun onLocationClick(location: Location?, sectionName: String?) {
        location ?: return
        open(LocationFragment.newInstance(location, null, this, this, sectionName ?: ""))
    }

    override fun onLocationLongClick(location: Location?) {
        // No action
    }

    override fun onClickProject(location: Location, sectionName: String) {
        open(LocationFragment.newInstance(location, null, this, this, sectionName))
    }

    override fun onProjectClick(projectId: Int, sectionName: String, projectName: String) {
        open(ProjectDetailsFragment.newInstance(2, sectionName, projectId, projectName, this))
    }

    override fun onClickProjectSeeAll(sectionName: String, sectionType: Int) {
        open(ProjectsFragment.newInstance(2, sectionName, sectionType, this))
    }

    override fun onFindUsClick() {
        open(MapFragment.newInstance(null))
    }

    override fun onContactUsClick() {
        open(ContactUsFragment.newInstance(null, 2))
    }

    override fun onContactUsNoLocationClick() {
        open(ContactUsNoLocationFragment().apply {
            arguments = Bundle().apply { putInt(BaseFragment.KEY_EXTRA_BACKGROUND_TYPE, 2) }
        })
    }

    override fun onAboutUsMoreClick(aboutUsFile: String?) {
        if (!aboutUsFile.isNullOrEmpty()) FileUtils.openFile(requireActivity(), aboutUsFile, true, 0)
    }

    /**
     * The transaction section converts points: the amount goes to the till as a QR (enspectMe) or
     * with the place's PIN, as a points transaction.
     */
    override fun onTransactionClick(title: String) {
        ConvertPointsDialog.getInstance(title, points ?: 0, this, style).show(parentFragmentManager, ConvertPointsDialog.TAG)
    }

    override fun onFormSectionClick(locationButton: LocationButton) = onLocationButtonClick(locationButton)

    override fun onManualSectionClick(locationButton: LocationButton) = onLocationButtonClick(locationButton)

    override fun onUdf3Click(locationButton: LocationButton) = onLocationButtonClick(locationButton)

    override fun onUdfListWideClick(locationButton: LocationButton) = onLocationButtonClick(locationButton)

    /**
     * A UDF item is opened as a location button (menu type 10, or 11 for a survey).
     */
    private fun onLocationButtonClick(locationButton: LocationButton) {
        val mainActivity = activity as MainActivity
        val location = mainActivity.databaseHelper.readLocationById(locationButton.locationID ?: 0L) ?: Location()
        mainActivity.onClickLocationButton(location, locationButton)
    }

    private fun showVoucherDialog(voucher: Voucher) {
        val mainActivity = activity as MainActivity
        if (mainActivity.isDialogOpened) return
        val voucherDialog = VoucherDialog().getInstance(
            currentProgramData.account.enspectMeEnabled, voucher, style,
            currentProgramData.guest?.defaultCurrencyCode, this, this
        )
        mainActivity.supportFragmentManager.beginTransaction().add(voucherDialog, VoucherDialog.TAG).commit()
    }

    private fun showMyCardDialog() {
        val dialog = MyCardDialog.newInstance(
            guestQrData(),
            style.getColorForLayout(style.backgroundColor)!!,
            style.getColorForLayout(style.activeElementsColor)!!,
            style.getColorForLayout(style.headerFontColor)!!,
            this
        )
        dialog.show(parentFragmentManager, MyCardDialog.TAG)
    }

    override fun onVoucherDialogClick(voucher: Voucher?) {
        voucher ?: return
        sections<OffersSection>().forEach { it.notifyDataSetChanged(voucher) }
    }

    override fun onDismissVoucherDialog() {
        refreshVouchers(null)
    }

    override fun changeGuestPoints(points: Int) {
        updatePointsValue(points)
    }

    override fun clearUnreadMessages() {
        sections<ChatSection>().forEach { it.updateUnreadMessagesCounter(0) }
    }

    companion object {
        /**
         * backgroundType 1 puts the background on MainActivity.
         */
        fun newInstance(backgroundType: Int): RollerFragment {
            val fragment = RollerFragment()
            fragment.arguments = Bundle().apply { putInt(BaseFragment.KEY_EXTRA_BACKGROUND_TYPE, backgroundType) }
            return fragment
        }

        /**
         * The same, with the object a push notification named (its type and id), opened once the
         * sections are built.
         */
        fun newInstance(backgroundType: Int, sectionType: Int, objectId: Int): RollerFragment {
            val fragment = newInstance(backgroundType)
            fragment.requireArguments().putInt(MainActivity.KEY_SECTION_TYPE, sectionType)
            fragment.requireArguments().putInt(MainActivity.KEY_OBJECT_ID, objectId)
            return fragment
        }
    }
}
