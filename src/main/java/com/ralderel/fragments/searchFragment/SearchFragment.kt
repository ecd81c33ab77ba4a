/*
 * Runs a text search across the sections configured for the current program's menu and builds a
 * vertical list of matching section views. newInstance gives the fragment a RollerFragment and an
 * initial query. onViewCreated wires up the layout and the database helper, then calls search if a
 * query is present. search walks each menu item's menu sets in listOrder and hands each entry to
 * createSection, which switches on the entry's wallet category type id, filters that section
 * type's data by the query and appends a view to llMain. RollerFragment is cast to each section's
 * listener interfaces, so it receives the clicks made on the results.
 */
package com.ralderel.fragments.searchFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.ralderel.MainActivity
import com.ralderel.R
import com.ralderel.database.DatabaseHelper
import com.ralderel.databinding.FragmentSearchBinding
import com.ralderel.dialogs.VoucherDialog
import com.ralderel.fragments.BaseFragment
import com.ralderel.fragments.prizeListFragment.PrizeListOnClickListener
import com.ralderel.fragments.rollerFragment.BaseSection
import com.ralderel.fragments.rollerFragment.RollerFragment
import com.ralderel.fragments.rollerFragment.aboutUsSection.AboutUsSection
import com.ralderel.fragments.rollerFragment.absenceSection.AbsenceSection
import com.ralderel.fragments.rollerFragment.activitySection.ActivitySection
import com.ralderel.fragments.rollerFragment.administrationSection.AdministrationSection
import com.ralderel.fragments.rollerFragment.allEmployeesSection.AllEmployeesSearchSection
import com.ralderel.fragments.rollerFragment.allEmployeesSection.AllEmployeesSection
import com.ralderel.fragments.rollerFragment.brandListSection.BrandListSection
import com.ralderel.fragments.rollerFragment.brandListSection.BrandListSectionAdapter
import com.ralderel.fragments.rollerFragment.brandSection.BrandSection
import com.ralderel.fragments.rollerFragment.brandSection.BrandSectionAdapter
import com.ralderel.fragments.rollerFragment.chatSection.ChatSection
import com.ralderel.fragments.rollerFragment.currentProjectsSection.CurrentProjectsSection
import com.ralderel.fragments.rollerFragment.favouritesSection.FavouritesSection
import com.ralderel.fragments.rollerFragment.findUsSection.FindUsSection
import com.ralderel.fragments.rollerFragment.formsSection.FormsSection
import com.ralderel.fragments.rollerFragment.gallerySection.GallerySection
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
import com.ralderel.fragments.rollerFragment.projectSection.ProjectsAdapter
import com.ralderel.fragments.rollerFragment.projectSection.ProjectsSection
import com.ralderel.fragments.rollerFragment.timelineSection.TimelineSection
import com.ralderel.fragments.rollerFragment.transactionQRSection.TransactionQRSection
import com.ralderel.fragments.rollerFragment.transactionSection.TransactionSection
import com.ralderel.fragments.rollerFragment.twitterSection.TwitterSection
import com.ralderel.fragments.rollerFragment.udf3Section.Udf3Section
import com.ralderel.fragments.rollerFragment.udf3Section.Udf3SectionAdapter
import com.ralderel.fragments.rollerFragment.udfListWide.UdfListWideSection
import com.ralderel.fragments.rollerFragment.udfListWide.UdfListWideSectionAdapter
import com.ralderel.fragments.rollerFragment.vacationsSection.VacationsSection
import com.ralderel.fragments.rollerFragment.weatherSection.WeatherSection
import com.ralderel.model.Employee
import com.ralderel.model.LastSearch
import com.ralderel.model.MenuSetItem
import com.ralderel.model.News
import com.ralderel.model.Prize
import com.ralderel.model.Projects
import com.ralderel.model.TimelineNews
import com.ralderel.model.Voucher
import com.ralderel.utils.DownloadableFontsUtils
import com.ralderel.utils.KeyboardTools
import java.util.Locale

/**
 * Receives taps on earlier queries through SearchAdapter's listener and reruns the search with
 * that text. rollerFragment must be assigned before any search runs, because nearly every branch
 * of createSection casts it to a listener type or calls it for data. The view must also exist,
 * because search reads views from it directly.
 */
class SearchFragment : BaseFragment(), SearchAdapter.OnSearchAdapterClickListener {

    /**
     * The container that every section view is appended to. It is null until onViewCreated assigns
     * it, so any addView made before then is skipped by the safe call.
     */
    private var llMain: LinearLayout? = null
    private var lastSearchList: List<LastSearch> = mutableListOf<LastSearch>()
    /**
     * Overwritten by the type 5 branch on every search, so it holds the news list filtered for the
     * latest query and nothing from earlier ones.
     */
    var news = ArrayList<News>()
    /**
     * Overwritten by the type 25 branch on every search with the vouchers filtered for the latest
     * query, or with all active vouchers when only the section title matched.
     */
    var vouchers = ArrayList<Voucher>()
    /**
     * Maps a menu item's wallet category type id to the sections built for it. search clears it
     * and rebuilds it on each run. If two menu items share an id, the later one replaces the
     * earlier entry.
     */
    private val rollersSectionsList = hashMapOf<Int, ArrayList<BaseSection>>()

    lateinit var adapter: SearchAdapter
    /**
     * Only newInstance assigns this, and the arguments bundle does not carry it. It is lateinit,
     * so reading it before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var rollerFragment: RollerFragment
    private lateinit var binding: FragmentSearchBinding
    /**
     * Taken from MainActivity in onViewCreated. Branches 47, 50, 57, 58 and 59 read their data
     * from it, so search cannot run before onViewCreated.
     */
    private lateinit var databaseHelper: DatabaseHelper

    /**
     * The initial query passed to newInstance. onViewCreated uses an empty value to decide whether
     * to show the prompt instead of running a search.
     */
    private var search: String = ""

    /**
     * Returns 0, so no background layout resource is used and the background comes from the image
     * guid below.
     */
    override fun getBackgroundLayout(): Int = 0

    /**
     * Uses the style's background image guid, or an empty string when the style has none.
     */
    override fun getBackgroundGuidFile(): String = style.backgroundImageGuid ?: ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Inflated with attachToRoot false because the fragment framework attaches the returned
        // root itself. The binding is kept so onViewCreated can reach llMain and the prompt
        // labels.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_search, container, false)
        return binding.root
    }

    /**
     * Sets up the view, then runs the initial search or leaves the enter-phrase prompt showing.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        llMain = binding.llMain
        // The cast requires the host activity to be MainActivity, otherwise it throws
        // ClassCastException. The helper must be set here, before the search call below, because
        // several branches query it.
        databaseHelper = (activity as MainActivity).databaseHelper

        // Passes the style to the layout's data binding so the bound views pick up the program's
        // colours and fonts.
        binding.style = style

        // Opens the soft keyboard as soon as the screen appears, so the user can type a query at
        // once.
        KeyboardTools.showSoftKeyboard(activity)

        // With an initial query the results appear straight away. With an empty query only the two
        // labels get the paragraph font. In the first case those labels keep the layout's default
        // font.
        if (search.isNotEmpty()) search(search)
        else {
            DownloadableFontsUtils.setTextViewFont(style.paragraphFontName, style.paragraphFontSize, binding.tvEnterPhrase)
            DownloadableFontsUtils.setTextViewFont(style.paragraphFontName, style.paragraphFontSize, binding.tvNoResults)
        }
    }

    /**
     * Rebuilds the whole result list for searchText. It hides the prompt, clears the previous
     * views and section map, creates sections for every menu item, then toggles the no-results
     * panel from the number of views that were added. view!! throws if it is called before the
     * view exists or after it is destroyed.
     */
    fun search(searchText: String) {
        view!!.findViewById<ConstraintLayout>(R.id.clEnterPhrase).visibility = View.GONE

        // Clearing first keeps views from a previous query from staying under the new results,
        // because createSection only ever appends.
        llMain?.removeAllViews()
        rollersSectionsList.clear()

        // With no menu items the loop is skipped, llMain stays empty and the no-results panel is
        // shown.
        if (currentProgramData.getMenuItems() != null) {
            for (menuItem in currentProgramData.getMenuItems()) {
                val menuSectionsList = arrayListOf<BaseSection>()
                // Every menu set whose id equals the menu item's menuSetId is scanned, so several
                // matching sets all add to the same menuSectionsList.
                for (menuSet in currentProgramData.menuSets) {
                    if (menuItem.menuSetId == menuSet.menuSetId) {
                        // Sorts the shared menu set items in place, ascending by listOrder, so
                        // views are appended in that order. Orders 3, 1, 2 become 1, 2, 3. The
                        // sort changes the program data itself, not a copy.
                        menuSet.menuSetItems.sortWith { o1, o2 -> o1.listOrder.compareTo(o2.listOrder) }

                        for (menuSectionItem in menuSet.menuSetItems) {
                            // The list built so far is passed in so that createSection can reuse
                            // an existing FindUsSection for types 19, 20 and 27, and so that type
                            // 47 can add its sections directly.
                            val section = createSection(menuSectionItem, menuSectionsList, searchText)

                            // A null result means the entry was skipped or was handled elsewhere,
                            // as with the shared FindUsSection or the employee sections that are
                            // added inside createSection.
                            if (section != null)
                                menuSectionsList.add(section)
                        }
                    }
                }

                // Keyed by the menu item's category id, not the entries' ids, which is why the
                // sections of all matching sets are grouped under one key.
                rollersSectionsList[menuItem.getiNFWalletCategoryTypeId()] = menuSectionsList
            }
        }

        // The decision rests on the child count, not on the sections map, because many branches
        // return a section without adding any view. For example, type 5 with no matching news and
        // a non-matching title returns a section that has no view.
        val llVisibleLayouts = llMain!!.childCount
        if (llVisibleLayouts > 0) {
            view!!.findViewById<ConstraintLayout>(R.id.clNoResults).visibility = View.GONE
        } else {
            view!!.findViewById<ConstraintLayout>(R.id.clNoResults).visibility = View.VISIBLE
        }
    }

    /**
     * Builds the section for one menu entry, appends its view to llMain when there is something to
     * show, and returns it, or returns null. All text matching is a case-insensitive contains
     * check. Most data-backed branches follow one pattern: filter the data by the query, fall back
     * to the full data when nothing matches but the entry's title does, and add the view only if
     * the final list is non-empty. The returned section can therefore have no view.
     */
    private fun createSection(menuSectionItem: MenuSetItem?, menuSections: ArrayList<BaseSection>, filteredString: String): BaseSection? {
        // Entries without a title are skipped. So are entries whose item does not contain "UDF" or
        // whose documentTemplateContentType is not 7. All of these end at the final return null.
        if (menuSectionItem?.itemName != null) {
            if (menuSectionItem.item.contains("UDF") && menuSectionItem.documentTemplateContentType == 7) {
                // Branches are keyed by the wallet category type id of the menu item
                when (menuSectionItem.getiNFWalletCategoryTypeId()) {
                    // News. Active news is filtered by name. If nothing matches but the title
                    // does, all active news is shown. With the query "new" and no matching
                    // headline, a section titled "News" still lists every active item.
                    5 -> {
                        val section = NewsSection.Factory.create()

                        // The MainActivity copy of the program data is read here, and the result
                        // replaces the news field for this search.
                        news = ArrayList((activity as MainActivity).currentProgramData.activeNews).filter { it.name.contains(filteredString, true) } as ArrayList<News>
                        if (news.isEmpty() && menuSectionItem.itemName != null) {
                            if (menuSectionItem.itemName!!.contains(filteredString, true)) {
                                news = ArrayList((activity as MainActivity).currentProgramData.activeNews)
                            }
                        }
                        // The view is added and prepareNews is called only when some news survives
                        // the filter. Otherwise the section is returned without a view.
                        if (news.isNotEmpty()) {
                            llMain?.addView(
                                section.prepareNewsView(rollerFragment as BaseSection.OnClickSeeAllInterface, rollerFragment as NewsSectionListAdapter.NewsSectionListAdapterListener, requireContext(), style, news, menuSectionItem.itemName
                                    ?: "")
                            )
                            // Called after the view has been added, with MainActivity as its
                            // argument.
                            section.prepareNews(activity as MainActivity)
                        }

                        return section
                    }
                    // Transaction QR. This section is built only when its title contains the
                    // query, and it has no data list to filter.
                    33 -> {
                        if (!menuSectionItem.itemName!!.contains(filteredString, true))
                            return null

                        // The guest's current level logo guid is preferred for the image. A null
                        // or empty value falls back to the entry's button file guid.
                        var qrId = currentProgramData.guest.currentLevelLogoFileGuid

                        if (qrId.isNullOrEmpty())
                            qrId = menuSectionItem.buttonFileGuid

                        // The same "#01#" plus guest id string is passed to the view here and to
                        // the card dialog in the click handler, so both show the same value.
                        val section = TransactionQRSection.Factory.create()
                        llMain?.addView(
                            section.prepareBaseTransactionView(
                                requireContext(),
                                style,
                                menuSectionItem.itemName ?: "",
                                qrId, "#01#" + currentProgramData.guest.id,
                                true
                            ) {
                                // The click handler opens MyCardDialog with three colours resolved
                                // from the style. Each !! throws if the style cannot resolve that
                                // colour.
                                val dialog = MyCardDialog.newInstance(
                                    "#01#" + currentProgramData.guest.id,
                                    style.getColorForLayout(style.backgroundColor)!!,
                                    style.getColorForLayout(style.activeElementsColor)!!,
                                    style.getColorForLayout(style.headerFontColor)!!,
                                    rollerFragment as MyCardDialog.MyCardInterface
                                )
                                // When the fragment is not attached, fragmentManager is null and
                                // the tap does nothing.
                                fragmentManager?.let { dialog.show(it, MyCardDialog.TAG) }
                            }
                        )

                        return section
                    }
                    // Prize list for type 29. A prize matches on its name, or on its description
                    // when the description is not null or empty. If nothing matches but the title
                    // does, the unfiltered list from findPrizeList for the entry's category is
                    // used instead.
                    29 -> {
                        val section = PrizeListSection.Factory.create()

                        var prizes: List<Prize> = (rollerFragment as RollerFragment).findPrizeList(menuSectionItem.prizeCategoryId)

                        prizes = prizes.filter { it.name.contains(filteredString, true) || (!it.description.isNullOrEmpty() && it.description.contains(filteredString, true)) }
                        if (prizes.isEmpty() && menuSectionItem.itemName != null) {
                            if (menuSectionItem.itemName!!.contains(filteredString, true)) {
                                prizes = (rollerFragment as RollerFragment).findPrizeList(menuSectionItem.prizeCategoryId)
                            }
                        }
                        if (prizes.isNotEmpty()) {
                            llMain?.addView(
                                section.preparePrizeListView(
                                    rollerFragment as PrizeListOnClickListener,
                                    rollerFragment as PrizeListSection.OnSeeAllPrizesListClick,
                                    requireContext(), style, menuSectionItem.itemName ?: "",
                                    (rollerFragment as RollerFragment).points, 29
                                )
                            )
                            // The type id is passed again here as well as to the view, so both
                            // calls receive the same 29.
                            section.preparePrizeList(prizes as ArrayList<Prize>, 29)
                        }

                        return section
                    }
                    // Same shape as type 29, with id 30. The description check uses a safe call,
                    // so a null description counts as no match instead of being checked for
                    // emptiness first.
                    30 -> {
                        val section = PrizeListSection.Factory.create()

                        var prizes: List<Prize> = (rollerFragment as RollerFragment).findPrizeList(menuSectionItem.prizeCategoryId)

                        prizes = prizes.filter { it.name.contains(filteredString, true) || it.description?.contains(filteredString, true) == true }
                        if (prizes.isEmpty() && menuSectionItem.itemName != null) {
                            if (menuSectionItem.itemName!!.contains(filteredString, true)) {
                                prizes = (rollerFragment as RollerFragment).findPrizeList(menuSectionItem.prizeCategoryId)
                            }
                        }
                        if (prizes.isNotEmpty()) {
                            llMain?.addView(
                                section.preparePrizeListView(
                                    rollerFragment as PrizeListOnClickListener,
                                    rollerFragment as PrizeListSection.OnSeeAllPrizesListClick,
                                    requireContext(), style, menuSectionItem.itemName ?: "",
                                    (rollerFragment as RollerFragment).points, 30
                                )
                            )
                            section.preparePrizeList(prizes as ArrayList<Prize>, 30)
                        }

                        return section
                    }
                    // Same shape as types 29 and 30, with id 31 passed to both the view and the
                    // list call.
                    31 -> {
                        val section = PrizeListSection.Factory.create()

                        var prizes: List<Prize> = (rollerFragment as RollerFragment).findPrizeList(menuSectionItem.prizeCategoryId)

                        prizes = prizes.filter { it.name.contains(filteredString, true) || it.description?.contains(filteredString, true) == true }
                        if (prizes.isEmpty() && menuSectionItem.itemName != null) {
                            if (menuSectionItem.itemName!!.contains(filteredString, true)) {
                                prizes = (rollerFragment as RollerFragment).findPrizeList(menuSectionItem.prizeCategoryId)
                            }
                        }
                        if (prizes.isNotEmpty()) {
                            llMain?.addView(
                                section.preparePrizeListView(
                                    rollerFragment as PrizeListOnClickListener,
                                    rollerFragment as PrizeListSection.OnSeeAllPrizesListClick,
                                    requireContext(), style, menuSectionItem.itemName ?: "",
                                    (rollerFragment as RollerFragment).points, 31
                                )
                            )
                            section.preparePrizeList(prizes as ArrayList<Prize>, 31)
                        }

                        return section
                    }
                    // Projects read with readActiveProjects(true) and matched by name. When no
                    // project matches but the title does, the view is added with a null project
                    // list, not the full list. The two addView calls cannot both run, because one
                    // needs the list empty and the other needs it non-empty.
                    58 -> {
                        val projects = arrayListOf<Projects>()

                        val list = databaseHelper.readActiveProjects(true)
                        for (project in list) {
                            if (project.name.contains(filteredString, true))
                                projects.add(project)
                        }

                        val section = ProjectsSection.Factory.create()
                        if (projects.isEmpty() && menuSectionItem.itemName != null) {
                            if (menuSectionItem.itemName!!.contains(filteredString, true)) {
                                llMain?.addView(
                                    section.prepareProjectsView(
                                        rollerFragment as ProjectsAdapter.OnProjectClickListener,
                                        rollerFragment as ProjectsSection.ProjectSectionListener,
                                        requireContext(), style, menuSectionItem.itemName
                                            ?: "", 58, null
                                    )
                                )
                            }
                        }
                        if (projects.isNotEmpty()) {
                            llMain?.addView(
                                section.prepareProjectsView(
                                    rollerFragment as ProjectsAdapter.OnProjectClickListener,
                                    rollerFragment as ProjectsSection.ProjectSectionListener,
                                    requireContext(), style, menuSectionItem.itemName
                                        ?: "", 58, projects
                                )
                            )
                        }

                        return section
                    }
                    // Same as type 58, but reads readActiveProjects(false) and passes 59 to the
                    // view.
                    59 -> {
                        val projects = arrayListOf<Projects>()

                        val list = databaseHelper.readActiveProjects(false)
                        for (project in list) {
                            if (project.name.contains(filteredString, true))
                                projects.add(project)
                        }

                        val section = ProjectsSection.Factory.create()
                        if (projects.isEmpty() && menuSectionItem.itemName != null) {
                            if (menuSectionItem.itemName!!.contains(filteredString, true)) {
                                llMain?.addView(
                                    section.prepareProjectsView(
                                        rollerFragment as ProjectsAdapter.OnProjectClickListener,
                                        rollerFragment as ProjectsSection.ProjectSectionListener,
                                        requireContext(), style, menuSectionItem.itemName
                                            ?: "", 59, null
                                    )
                                )
                            }
                        }
                        if (projects.isNotEmpty()) {
                            llMain?.addView(
                                section.prepareProjectsView(
                                    rollerFragment as ProjectsAdapter.OnProjectClickListener,
                                    rollerFragment as ProjectsSection.ProjectSectionListener,
                                    requireContext(), style, menuSectionItem.itemName
                                        ?: "", 59, projects
                                )
                            )
                        }

                        return section
                    }
                    // Prize categories. Categories are filtered by name, with the usual fallback
                    // to all program prize categories when the title matches. The guest's points
                    // are read from RollerFragment for the view.
                    32 -> {
                        val section = PrizeCategoriesSection.Factory.create()

                        var prizeCategories = currentProgramData.prizeCategories
                        prizeCategories = prizeCategories.filter { it.name.contains(filteredString, true) }
                        if (prizeCategories.isEmpty() && menuSectionItem.itemName != null) {
                            if (menuSectionItem.itemName!!.contains(filteredString, true)) {
                                prizeCategories = currentProgramData.prizeCategories
                            }
                        }
                        if (prizeCategories.isNotEmpty()) {
                            llMain?.addView(
                                section.prepareBasePrizeCategoriesView(
                                    rollerFragment as PrizeCategoriesAdapter.PrizeCategoriesAdapterListener,
                                    requireContext(), style, menuSectionItem.itemName ?: "",
                                    (rollerFragment as RollerFragment).points, 32
                                )
                            )
                            section.preparePrizeCategories(prizeCategories)
                        }

                        return section
                    }
                    // Inventory for type 14. It is shown only on a title match, and the inventory
                    // is then loaded by the guest's phone number. With no title match the branch
                    // falls through to the final return null.
                    14 -> {
                        if (menuSectionItem.itemName?.contains(filteredString, ignoreCase = true) == true) {
                            val section = MyInventorySection.Factory.create()
                            llMain?.addView(
                                section.prepareBaseInventoryView(
                                    requireContext(),
                                    style,
                                    rollerFragment as BaseSection.OnClickSeeAllInterface,
                                    menuSectionItem.itemName ?: "",
                                    rollerFragment as MyInventorySection.InventoryListener
                                )
                            )

                            section.getInventory(currentProgramData.guest.phoneNo)
                            return section
                        }
                    }
                    // Inventory for type 50. Matching assets come from a database search by the
                    // query text. On a title-only match the view is built with a null asset list.
                    // The section is returned in every case, with or without a view.
                    50 -> {
                        var asset = databaseHelper.getAssetDetailedBySearchText(filteredString)

                        val section = MyInventory2Section.Factory.create()

                        if (asset.isEmpty() && menuSectionItem.itemName != null) {
                            if (menuSectionItem.itemName!!.contains(filteredString, true)) {
                                llMain?.addView(
                                    section.prepareBaseInventoryView(
                                        requireContext(),
                                        style,
                                        rollerFragment as BaseSection.OnClickSeeAllInterface,
                                        menuSectionItem.itemName ?: "",
                                        false,
                                        rollerFragment as MyInventory2Section.InventoryListener,
                                        null, null
                                    )
                                )

                                section.getInventory()
                            }
                        }

                        if (asset.isNotEmpty()) {
                            llMain?.addView(
                                section.prepareBaseInventoryView(
                                    requireContext(),
                                    style,
                                    rollerFragment as BaseSection.OnClickSeeAllInterface,
                                    menuSectionItem.itemName ?: "",
                                    false,
                                    rollerFragment as MyInventory2Section.InventoryListener,
                                    asset, null
                                )
                            )

                            section.getInventory()
                        }

                        return section
                    }
                    // Timeline news from the database, matched by title. The title is
                    // force-unwrapped, so an entry with a null title throws.
                    57 -> {
                        val timelineNews = arrayListOf<TimelineNews>()
                        val newsList = databaseHelper.readTimelineNewsList()
                        for (news in newsList) {
                            if (news.title!!.contains(filteredString, true)) {
                                timelineNews.add(news)
                            }
                        }
                        val section = TimelineSection.Factory.create()
                        // On a title-only match the view is built without assigning timelineNews.
                        // The account id is read from a string resource and parsed to Long, which
                        // throws NumberFormatException if the resource is not numeric.
                        if (timelineNews.isEmpty() && menuSectionItem.itemName != null) {
                            if (menuSectionItem.itemName!!.contains(filteredString, true)) {
                                llMain?.addView(
                                    section.prepareTimelineView(
                                        requireContext(),
                                        style,
                                        menuSectionItem.itemName ?: "",
                                        rollerFragment as TimelineSection.TimelineListener,
                                        1,
                                        getString(R.string.account_id).toLong()
                                    )
                                )
                            }
                        }
                        if (timelineNews.isNotEmpty()) {
                            // Assigned before the view is prepared, and only on this path, so the
                            // section built for a title-only match keeps its default list.
                            section.timelineNews = timelineNews

                            llMain?.addView(
                                section.prepareTimelineView(
                                    requireContext(),
                                    style,
                                    menuSectionItem.itemName ?: "",
                                    rollerFragment as TimelineSection.TimelineListener,
                                    1,
                                    getString(R.string.account_id).toLong()
                                )
                            )
                        }

                        return section
                    }
                    // My card. It is shown only on a title match, and its tap handler opens the
                    // same MyCardDialog as type 33, with the same string and colours.
                    36 -> {
                        if (menuSectionItem.itemName?.contains(filteredString, ignoreCase = true) == true) {
                            val section = MyCardSection.Factory.create()
                            llMain?.addView(
                                section.prepareBaseMyCardView(
                                    requireContext(),
                                    style,
                                    menuSectionItem.itemName ?: "",
                                    "#01#" + currentProgramData.guest.id
                                ) {
                                    val dialog = MyCardDialog.newInstance(
                                        "#01#" + currentProgramData.guest.id,
                                        style.getColorForLayout(style.backgroundColor)!!,
                                        style.getColorForLayout(style.activeElementsColor)!!,
                                        style.getColorForLayout(style.headerFontColor)!!,
                                        rollerFragment as MyCardDialog.MyCardInterface
                                    )
                                    fragmentManager?.let { dialog.show(it, MyCardDialog.TAG) }
                                }
                            )

                            return section
                        }
                    }
                    // Favourites. It is shown only on a title match, and the entry's button file
                    // guid is passed through for the view.
                    40 -> {
                        if (menuSectionItem.itemName?.contains(filteredString, ignoreCase = true) == true) {
                            val buttonFileGuid = menuSectionItem.buttonFileGuid

                            val section = FavouritesSection.Factory.create()
                            llMain?.addView(
                                section.prepareFavourites(
                                    rollerFragment as BaseSection.OnClickSeeAllInterface,
                                    buttonFileGuid,
                                    requireContext(),
                                    style,
                                    menuSectionItem.itemName!!
                                )
                            )

                            return section
                        }
                    }
                    // Brand list. Brands are filtered by name, with the fallback to all program
                    // brands when the title matches.
                    26 -> {
                        val section = BrandListSection.Factory.create()
                        var brands = currentProgramData.brands
                        brands = brands.filter { it.name.contains(filteredString, true) }
                        if (brands.isEmpty() && menuSectionItem.itemName != null) {
                            if (menuSectionItem.itemName!!.contains(filteredString, true)) {
                                brands = currentProgramData.brands
                            }
                        }
                        if (brands.isNotEmpty()) {
                            llMain?.addView(
                                section.prepareBaseBrandListView(
                                    rollerFragment as BrandListSectionAdapter.OnBrandClickListener,
                                    rollerFragment as BaseSection.OnClickSeeAllInterface,
                                    requireContext(), style, menuSectionItem.itemName ?: ""
                                )
                            )
                            section.prepareBrands(brands)
                        }

                        return section
                    }
                    // Locations for a brand. Location names may be null and then never match. The
                    // fallback checks the title through a safe call, so it needs no separate null
                    // check.
                    21 -> {
                        val section = BrandSection.Factory.create()
                        var locations = currentProgramData.locations

                        locations = locations.filter { it.name?.contains(filteredString, true) == true }
                        if (locations.isEmpty()) {
                            if (menuSectionItem.itemName?.contains(filteredString, ignoreCase = true) == true) {
                                locations = currentProgramData.locations
                            }
                        }

                        if (locations.isNotEmpty()) {
                            llMain?.addView(
                                section.prepareBaseBrandView(
                                    rollerFragment as BrandSectionAdapter.OnLocationClickListener,
                                    rollerFragment as BaseSection.OnClickSeeAllInterface,
                                    requireContext(), style, menuSectionItem.itemName
                                        ?: "", menuSectionItem.getiNFBrandId(), 21
                                )
                            )
                            section.prepareBrand(locations)
                        }

                        return section
                    }
                    // Find us, contact us and contact us without location share one FindUsSection
                    // per menu item. The first matching entry creates and returns it. Later
                    // entries find it in menuSections, make their own row visible and return null,
                    // so it is not added twice. Entries 19 and 20 in the same set give one view
                    // with both rows showing.
                    19, 20, 27 -> {
                        if (menuSectionItem.itemName?.contains(filteredString, ignoreCase = true) == true) {
                            var findUsSection: FindUsSection? = null

                            // Runs through the whole list, so if there were several FindUsSections
                            // the last one would be kept.
                            for (section in menuSections) {
                                if (section is FindUsSection)
                                    findUsSection = section
                            }

                            if (findUsSection == null) {
                                val section = FindUsSection.Factory.create()
                                llMain?.addView(
                                    section.prepareBaseFindUsView(
                                        requireContext(),
                                        style,
                                        menuSectionItem.itemName ?: "",
                                        rollerFragment as FindUsSection.OnFindUsListener
                                    )
                                )

                                // The rows start hidden in the inflated layout, and each type id
                                // reveals only its own row in the new section.
                                when (menuSectionItem.getiNFWalletCategoryTypeId()) {
                                    19 -> section.baseView.findViewById<RelativeLayout>(R.id.rvFindUs).visibility = View.VISIBLE
                                    20 -> section.baseView.findViewById<RelativeLayout>(R.id.rvContactUs).visibility = View.VISIBLE
                                    27 -> section.baseView.findViewById<RelativeLayout>(R.id.rvContactUsNoLocation).visibility = View.VISIBLE
                                }

                                return section
                            } else {
                                when (menuSectionItem.getiNFWalletCategoryTypeId()) {
                                    19 -> findUsSection.baseView.findViewById<RelativeLayout>(R.id.rvFindUs).visibility = View.VISIBLE
                                    20 -> findUsSection.baseView.findViewById<RelativeLayout>(R.id.rvContactUs).visibility = View.VISIBLE
                                    27 -> findUsSection.baseView.findViewById<RelativeLayout>(R.id.rvContactUsNoLocation).visibility = View.VISIBLE
                                }

                                return null
                            }
                        }
                    }
                    // Gallery. It is shown only on a title match, with null data and fixed flags
                    // passed to prepareGallery, and the gallery content is not filtered by the
                    // query.
                    52 -> {
                        if (menuSectionItem.itemName?.contains(filteredString, ignoreCase = true) == true) {
                            val section = GallerySection.Factory.create()
                            llMain?.addView(
                                section.prepareGallery(
                                    rollerFragment as GallerySection.OnSeeAllGalleryClick,
                                    requireContext(),
                                    style,
                                    menuSectionItem.itemName!!,
                                    null,
                                    null,
                                    true,
                                    false,
                                    menuSectionItem.buttonFileGuid
                                )
                            )

                            return section
                        }
                    }
                    // About us. It is shown only on a title match. Its content comes from
                    // findAboutUs with the child menu set id, which defaults to 0 when null.
                    11 -> {
                        if (menuSectionItem.itemName?.contains(filteredString, ignoreCase = true) == true) {
                            val section = AboutUsSection.Factory.create()
                            llMain?.addView(
                                section.prepareBaseAboutUsView(
                                    requireContext(),
                                    style,
                                    rollerFragment as AboutUsSection.OnAboutUsListener,
                                    menuSectionItem.itemName ?: "",
                                    (rollerFragment as RollerFragment).findAboutUs(menuSectionItem.childMenuSetId ?: 0)
                                )
                            )
                            section.prepareAboutUs(activity as MainActivity)

                            return section
                        }
                    }
                    // Forms. The child UDF entries are filtered by name, skipping those with a
                    // null or empty name, and fall back to every child entry when the title
                    // matches.
                    22 -> {
                        val section = FormsSection.Factory.create()

                        var udfs: List<MenuSetItem> = (rollerFragment as RollerFragment).getUdfs(menuSectionItem.childMenuSetId ?: 0)

                        udfs = udfs.filter { !it.itemName.isNullOrEmpty() && it.itemName.contains(filteredString, true) }
                        if (udfs.isEmpty() && menuSectionItem.itemName != null) {
                            if (menuSectionItem.itemName!!.contains(filteredString, true)) {
                                udfs = (rollerFragment as RollerFragment).getUdfs(menuSectionItem.childMenuSetId ?: 0)
                            }
                        }
                        if (udfs.isNotEmpty()) {
                            llMain?.addView(
                                section.prepareBaseFormsView(
                                    requireContext(),
                                    style, rollerFragment as FormsSection.OnFormSectionClickListener, menuSectionItem.itemName
                                        ?: "", 22
                                )
                            )
                            // The cast relies on the list returned by filter or getUdfs being an
                            // ArrayList at runtime, otherwise it throws ClassCastException.
                            section.setForms(udfs as ArrayList<MenuSetItem>)
                        }

                        return section
                    }
                    // Manuals. Same filtering as forms, but a null name simply fails the match.
                    // The child menu set id is passed to setManuals together with the list.
                    23 -> {
                        val section = ManualsSection.Factory.create()

                        var udfs: List<MenuSetItem> = (rollerFragment as RollerFragment).getUdfs(menuSectionItem.childMenuSetId ?: 0)
                        udfs = udfs.filter { it.itemName?.contains(filteredString, true) == true }
                        if (udfs.isEmpty() && menuSectionItem.itemName != null) {
                            if (menuSectionItem.itemName!!.contains(filteredString, true)) {
                                udfs = (rollerFragment as RollerFragment).getUdfs(menuSectionItem.childMenuSetId ?: 0)
                            }
                        }
                        if (udfs.isNotEmpty()) {
                            llMain?.addView(
                                section.prepareBaseManualsView(
                                    requireContext(),
                                    style,
                                    rollerFragment as ManualsSection.OnManualSectionClickListener,
                                    menuSectionItem.itemName ?: "",
                                    23
                                )
                            )
                            section.setManuals(udfs as ArrayList<MenuSetItem>, menuSectionItem.childMenuSetId ?: 0)
                        }

                        return section
                    }
                    // Transaction. It is shown only when the title is non-empty and contains the
                    // query, and the entry's button file guid is handed to the view.
                    24 -> {
                        if (!menuSectionItem.itemName.isNullOrEmpty() && menuSectionItem.itemName.contains(
                                filteredString, ignoreCase = true
                            )
                        ) {
                            val section = TransactionSection.Factory.create()
                            llMain?.addView(
                                section.prepareBaseTransactionView(
                                    requireContext(),
                                    style,
                                    menuSectionItem.itemName ?: "",
                                    menuSectionItem.buttonFileGuid,
                                    rollerFragment as TransactionSection.TransactionSectionListener
                                )
                            )

                            return section
                        }
                    }
                    // Vacations. It is shown only on a title match, and getVacations is called
                    // after the view is added so the section loads its entries itself.
                    8 -> {
                        if (menuSectionItem.itemName?.contains(filteredString, ignoreCase = true) == true) {
                            val section = VacationsSection.Factory.create()
                            llMain?.addView(
                                section.prepareVacationsView(
                                    rollerFragment as BaseSection.OnClickSeeAllInterface, rollerFragment as VacationsSection.OnClickAddVacationInterface, requireContext(), style, menuSectionItem.itemName
                                        ?: ""
                                )
                            )

                            section.getVacations(requireContext())
                            return section
                        }
                    }
                    // Absence. It is shown only on a title match. prepareAbsence receives
                    // MainActivity before getAbsence is called.
                    9 -> {
                        if (menuSectionItem.itemName?.contains(filteredString, ignoreCase = true) == true) {
                            val section = AbsenceSection.Factory.create()
                            llMain?.addView(
                                section.prepareAbsenceView(
                                    requireContext(), style, rollerFragment as BaseSection.OnClickSeeAllInterface, menuSectionItem.itemName
                                        ?: ""
                                )
                            )
                            section.prepareAbsence(activity as MainActivity)
                            section.getAbsence()

                            return section
                        }
                    }
                    // Current projects need both brands and locations. The fallback happens only
                    // when both filters come up empty. The view is added only when both lists are
                    // non-empty. If a query matches a brand but no location, there is no fallback
                    // and no view, yet the section is still returned.
                    10 -> {
                        val section = CurrentProjectsSection.Factory.create()

                        var brands = currentProgramData.brands
                        brands = brands.filter { it.name.contains(filteredString, true) }

                        var locations = currentProgramData.locations
                        locations = locations.filter { it.name?.contains(filteredString, true) == true }

                        if (brands.isEmpty() && locations.isEmpty() && menuSectionItem.itemName != null) {
                            if (menuSectionItem.itemName!!.contains(filteredString, true)) {
                                brands = currentProgramData.brands
                                locations = currentProgramData.locations
                            }
                        }

                        if (brands.isNotEmpty() && locations.isNotEmpty()) {
                            llMain?.addView(
                                section.prepareBaseProjectsView(
                                    rollerFragment as CurrentProjectsSection.OnClickProjectInterface,
                                    rollerFragment as BaseSection.OnClickSeeAllInterface,
                                    requireContext(),
                                    style,
                                    menuSectionItem.itemName ?: ""
                                )
                            )

                            section.prepareProjects(activity as MainActivity, brands, locations)
                        }

                        return section
                    }
                    // Administration follows the same both-lists rule as type 10, and its view
                    // takes the same CurrentProjectsSection click interface.
                    17 -> {
                        val section = AdministrationSection.Factory.create()
                        var brands = currentProgramData.brands
                        brands = brands.filter { it.name.contains(filteredString, true) }
                        var locations = currentProgramData.locations
                        locations = locations.filter { it.name?.contains(filteredString, true) == true }
                        if (brands.isEmpty() && locations.isEmpty() && menuSectionItem.itemName != null) {
                            if (menuSectionItem.itemName!!.contains(filteredString, true)) {
                                brands = currentProgramData.brands
                                locations = currentProgramData.locations
                            }
                        }
                        if (brands.isNotEmpty() && locations.isNotEmpty()) {
                            llMain?.addView(
                                section.prepareBaseAdministrationView(
                                    rollerFragment as CurrentProjectsSection.OnClickProjectInterface,
                                    rollerFragment as BaseSection.OnClickSeeAllInterface,
                                    requireContext(), style, menuSectionItem.itemName ?: ""
                                )
                            )
                            section.prepareAdministration(activity as MainActivity, brands, locations)
                        }

                        return section
                    }
                    // Chat. It matches when either the entry's title or the localized chat title
                    // string contains the query, so a query matching only the built-in chat title
                    // still shows the section.
                    48 -> {
                        if (!(menuSectionItem.itemName?.contains(filteredString, ignoreCase = true) == true) && !getString(
                                R.string.chat_title
                            ).contains(filteredString, true)
                        ) {
                            return null
                        }
                        val section = ChatSection.Factory.create()
                        llMain?.addView(
                            section.prepareChat(
                                rollerFragment as BaseSection.OnClickSeeAllInterface,
                                menuSectionItem.buttonFileGuid,
                                requireContext(),
                                style,
                                menuSectionItem.itemName ?: ""
                            )
                        )
                        return section
                    }
                    // Wide UDF list, built by its constructor, not a Factory.
                    51 -> {
                        // The section is kept only when its own title contains the search text.
                        // The list passed to prepareUdfListWide below is the full list from
                        // getUdfs and is not filtered by the search text.
                        if (!(menuSectionItem.itemName?.contains(filteredString, true) == true)) {
                            return null
                        }

                        val section = UdfListWideSection()
                        llMain?.addView(
                            section.prepareBaseUdfListWideView(
                                rollerFragment as UdfListWideSectionAdapter.OnUdfListWideAdapterClickListener,
                                rollerFragment as UdfListWideSection.OnSeeAllUdfListWideClick,
                                requireContext(), style, menuSectionItem.itemName ?: "", 51
                            )
                        )
                        section.prepareUdfListWide((rollerFragment as RollerFragment).getUdfs(menuSectionItem.childMenuSetId ?: 0))
                        return section
                    }
                    // Three-column UDF list. Child entries are filtered by name, with the usual
                    // title fallback, and then passed to prepareUdf3.
                    28 -> {
                        val section = Udf3Section()

                        var udfs: List<MenuSetItem> = (rollerFragment as RollerFragment).getUdfs(menuSectionItem.childMenuSetId ?: 0)
                        udfs = udfs.filter { it.itemName?.contains(filteredString, true) == true }
                        if (udfs.isEmpty() && menuSectionItem.itemName != null) {
                            if (menuSectionItem.itemName!!.contains(filteredString, true)) {
                                udfs = (rollerFragment as RollerFragment).getUdfs(menuSectionItem.childMenuSetId ?: 0)
                            }
                        }
                        if (udfs.isNotEmpty()) {
                            llMain?.addView(
                                section.prepareBaseUdf3View(
                                    rollerFragment as Udf3SectionAdapter.OnUdf3AdapterClickListener,
                                    requireContext(), style, menuSectionItem.itemName ?: "", 28
                                )
                            )
                            section.prepareUdf3(udfs as ArrayList<MenuSetItem>)
                        }

                        return section
                    }
                    // Offers. Active vouchers match on name or description, and the field vouchers
                    // keeps the result for this search.
                    25 -> {
                        val section = OffersSection.Factory.create()

                        vouchers = currentProgramData.activeVouchers.filter { it.name.contains(filteredString, true) || it.description?.contains(filteredString, true) == true } as ArrayList<Voucher>
                        if (vouchers.isEmpty() && menuSectionItem.itemName != null) {
                            if (menuSectionItem.itemName!!.contains(filteredString, true)) {
                                vouchers = currentProgramData.activeVouchers as ArrayList<Voucher>
                            }
                        }
                        if (vouchers.isNotEmpty()) {
                            llMain?.addView(
                                section.prepareOffersView(
                                    rollerFragment as BaseSection.OnClickSeeAllInterface,
                                    requireContext(), style, vouchers, menuSectionItem.itemName ?: ""
                                )
                            )
                            // A tap on an offer opens VoucherDialog only while MainActivity
                            // reports no dialog open. getInstance may return null, in which case
                            // nothing is shown.
                            section.prepareOffers { offer: Voucher ->
                                if (!(activity as MainActivity).isDialogOpened) {
                                    val voucherDialog = VoucherDialog().getInstance(
                                        currentProgramData.account.enspectMeEnabled, offer, style, currentProgramData.guest.defaultCurrencyCode, rollerFragment as BaseFragment, rollerFragment as VoucherDialog.VoucherDialogListener
                                    )

                                    voucherDialog?.let {
                                        // The dialog is added through a fragment transaction on
                                        // the activity's manager. When the activity is detached,
                                        // the safe calls skip the whole chain.
                                        activity?.supportFragmentManager?.beginTransaction()?.add(
                                            it,
                                            VoucherDialog.TAG
                                        )?.commit()
                                    }
                                }
                            }
                        }

                        return section
                    }
                    // Weather. It is shown only on a title match. itemName was checked for null at
                    // the top of the method, so the !! here finds a value.
                    56 -> {
                        if (menuSectionItem.itemName!!.contains(filteredString, true)) {
                            val section = WeatherSection.Factory.create()
                            llMain?.addView(
                                section.prepareWeatherView(requireContext(), style, menuSectionItem.itemName!!, rollerFragment as WeatherSection.WeatherListener, rollerFragment, menuSectionItem.buttonFileGuid)
                            )
                            return section
                        }
                    }
                    // Employees. Every employee is read and matched with default-locale
                    // lowercasing, which works as a case-insensitive contains. Up to two sections
                    // are built, one for a title match with flag true and one for matched
                    // employees with flag false. Both receive the full and the matched lists.
                    47 -> {
                        val employees = databaseHelper.readEmployees(null)
                        val resultEmployees = arrayListOf<Employee>()
                        val search = filteredString.lowercase(Locale.getDefault())

                        for (employee in employees) {
                            // When the last name is non-empty, the first name, last name, full
                            // name and role are all checked. Otherwise only the full name and role
                            // are. Role is tested only when it is not null.
                            if (employee.lastName.isNotEmpty() && employee.lastName.isNotEmpty()) {
                                if (employee.firstName.lowercase(Locale.getDefault()).contains(search) || employee.lastName.lowercase(Locale.getDefault())
                                        .contains(search) || employee.role != null && employee.role.lowercase(Locale.getDefault()).contains(
                                        search
                                    ) || employee.fullName.lowercase(Locale.getDefault()).contains(search) || (employee.role != null && employee.role.lowercase(Locale.getDefault()).contains(
                                        search
                                    ))
                                ) {
                                    resultEmployees.add(employee)
                                }
                            } else {
                                if (employee.fullName.lowercase(Locale.getDefault()).contains(search) || (employee.role != null && employee.role.lowercase(Locale.getDefault()).contains(
                                        search
                                    ))
                                ) {
                                    resultEmployees.add(employee)
                                }
                            }
                        }

                        if (menuSectionItem.itemName?.contains(filteredString, ignoreCase = true) == true) {
                            val section = AllEmployeesSearchSection.Factory.create()
                            llMain?.addView(
                                section.prepareAllEmployees(
                                    requireContext(),
                                    style,
                                    rollerFragment as BaseSection.OnClickSeeAllInterface,
                                    menuSectionItem.itemName!!,
                                    rollerFragment as AllEmployeesSection.AllEmployeesListener,
                                    menuSectionItem.getiNFBrandId(), employees, resultEmployees, rollerFragment, true, 47
                                )
                            )

                            // Sections are added to menuSections here, and the branch then falls
                            // through to the final return null, so search does not add them a
                            // second time.
                            menuSections.add(section)
                        }

                        // With the query "ann", a title "Employees" and one employee named Anna,
                        // only this second section is created.
                        if (resultEmployees.size > 0) {
                            val section = AllEmployeesSearchSection.Factory.create()
                            llMain?.addView(
                                section.prepareAllEmployees(
                                    requireContext(),
                                    style,
                                    rollerFragment as BaseSection.OnClickSeeAllInterface,
                                    menuSectionItem.itemName!!,
                                    rollerFragment as AllEmployeesSection.AllEmployeesListener,
                                    menuSectionItem.getiNFBrandId(), employees, resultEmployees, rollerFragment, false, 47
                                )
                            )

                            menuSections.add(section)
                        }
                    }
                    // Activity. It is shown only on a title match, and prepareActivity is called
                    // after the view has been added.
                    13 -> {
                        if (menuSectionItem.itemName?.contains(filteredString, ignoreCase = true) == true) {
                            val section = ActivitySection.Factory.create()
                            llMain?.addView(
                                section.prepareBaseActivityView(
                                    requireContext(),
                                    style,
                                    rollerFragment as BaseSection.OnClickSeeAllInterface,
                                    menuSectionItem.itemName ?: ""
                                )
                            )
                            section.prepareActivity(activity as MainActivity)

                            return section
                        }
                    }
                    // Twitter. Any entry whose title does not contain the query returns null
                    // straight away.
                    6 -> {
                        if (menuSectionItem.itemName?.contains(filteredString, ignoreCase = true) != true) {
                            return null
                        }
                        val section = TwitterSection.Factory.create()

                        llMain?.addView(
                            section.prepareTwitterView(requireContext(), style, rollerFragment as TwitterSection.OnLbprostoClickListener, menuSectionItem.itemName ?: "")
                        )

                        // The guest's individual name is preferred, and the profile URL is used
                        // only when the name is null.
                        val tName = if (currentProgramData.guest.individualTwitterName != null) currentProgramData.guest.individualTwitterName else currentProgramData.guest.individualTwitterUrl

                        // A fixed profile URL prefix is removed, and the text before the next
                        // slash is kept. A value of that prefix followed by "abc/xyz" gives "abc".
                        // A bare name has no prefix and no slash, so it passes through unchanged.
                        section.initializeTwitter(activity as MainActivity, tName?.removePrefix("https://twitter.com/")?.substringBefore("/"))

                        return section
                    }
                }
            }
        }
        // Reached when the entry fails the checks at the top, when a title-only branch finds no
        // match, after type 47, and for any type id the when does not list.
        return null
    }

    /**
     * Reruns the full search with the tapped earlier query, which replaces the current results.
     * The fragment's view must exist.
     */
    override fun onLastSearchClick(lastSearch: String) {
        search(lastSearch)
    }

    companion object {
        private const val TAG = "SearchFragment"

        /**
         * Only the background type goes into the arguments bundle. The RollerFragment and the
         * query are set directly on the new instance, so they are not in the saved arguments.
         */
        @JvmStatic
        fun newInstance(backgroundType: Int, title: String, rollerFragment: RollerFragment, search: String): SearchFragment {
            val bundle = Bundle()
            bundle.putInt("KEY_EXTRA_BACKGROUND_TYPE", backgroundType)
            val searchFragment = SearchFragment()
            searchFragment.arguments = bundle
            searchFragment.rollerFragment = rollerFragment
            searchFragment.search = search
            return searchFragment
        }
    }

}
