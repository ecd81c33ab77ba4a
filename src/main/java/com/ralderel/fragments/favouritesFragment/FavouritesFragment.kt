/*
 * Shows the user's saved favourites grouped under section headers, and sends a tapped favourite to
 * the matching screen through rollerFragment. On view creation it reads favourites through the
 * DatabaseHelper taken from MainActivity, builds a header-plus-items list for FavouritesAdapter,
 * and flattens the program's menu set items into menuSectionItemsList. On a click that list is
 * scanned, and the favourite's sectionType, matched against each item's category type, picks which
 * rollerFragment call runs. Removing a favourite deletes it, rebuilds the adapter list from the
 * database and asks rollerFragment to refresh.
 */
package com.ralderel.fragments.favouritesFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ralderel.MainActivity
import com.ralderel.R
import com.ralderel.database.DatabaseHelper
import com.ralderel.databinding.FragmentFavouritesBinding
import com.ralderel.fragments.BaseFragment
import com.ralderel.fragments.employeeListFragment.EmployeeCardFragment
import com.ralderel.fragments.rollerFragment.RollerFragment
import com.ralderel.model.Employee
import com.ralderel.model.Favourites
import com.ralderel.model.LocationButton
import com.ralderel.model.MenuSetItem
import com.ralderel.utils.AppUtils
import com.ralderel.utils.DownloadableFontsUtils

import java.util.Collections

class FavouritesFragment : BaseFragment(), FavouritesAdapter.OnFavouritesAdapterClickListener {

	private lateinit var binding: FragmentFavouritesBinding
	private lateinit var databaseHelper: DatabaseHelper
	/**
	 * Assigned only in newInstance and not kept in the arguments bundle, so every use below
	 * assumes the fragment came from that factory.
	 */
	lateinit var rollerFragment: RollerFragment
	lateinit var adapter: FavouritesAdapter
	/**
	 * Holds the raw database list from the last getFavourites call, not the grouped list given to
	 * the adapter.
	 */
	var favouritesList: List<Favourites> = ArrayList()
	/**
	 * Filled in onViewCreated; onElementClick finds nothing to act on until then.
	 */
	var menuSectionItemsList: MutableList<MenuSetItem> = ArrayList()


	companion object {
		private const val TAG = "FavouritesFragment"

		@JvmStatic
		fun newInstance(backgroundType: Int, title: String, rollerFragment: RollerFragment): FavouritesFragment {
			val args = Bundle()
			args.putInt("KEY_EXTRA_BACKGROUND_TYPE", backgroundType)
			args.putString("KEY_EXTRA_FRAGMENT_TITLE", title)
			val fragment = FavouritesFragment()
			fragment.arguments = args
			fragment.rollerFragment = rollerFragment
			return fragment
		}
	}

	override fun getBackgroundGuidFile(): String {
		return style.backgroundImageGuid ?: ""
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		binding = DataBindingUtil.inflate(inflater, R.layout.fragment_favourites, container, false)
		return binding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// Must be assigned before getFavourites runs on the adapter line, because that method
		// reads through it and also needs the view that onCreateView has already returned.
		databaseHelper = (activity as MainActivity).databaseHelper
		binding.style = style
		DownloadableFontsUtils.setTextViewFont(style.paragraphFontName, style.paragraphFontSize, binding.tvFavouritesEmpty)
		adapter = FavouritesAdapter(getFavourites(), style, this)
		requireView().findViewById<RecyclerView>(R.id.rvFavourites).adapter = adapter
		requireView().findViewById<RecyclerView>(R.id.rvFavourites).layoutManager = LinearLayoutManager(context)
		adapter.notifyDataSetChanged()
		// This clears menuSectionItemsList and refills it. Items end up in menuItems
		// order, then in listOrder within each set.
		menuSectionItemsList.clear()
		if (currentProgramData.menuItems != null) {
			currentProgramData.menuItems.forEach { menuItem ->
				currentProgramData.menuSets.forEach { menuSet ->
					if (menuItem.menuSetId == menuSet.menuSetId) {
						val items = menuSet.menuSetItems
						// Sorts by listOrder ascending, so orders 3, 1, 2 become 1, 2, 3; a set
						// matched by several menu items has its items added once per match.
						Collections.sort(items) { setItem: MenuSetItem, menuSetItem1: MenuSetItem ->
							setItem.listOrder.compareTo(menuSetItem1.listOrder)
						}
						items.forEach { menuSectionItemsList.add(it) }
					}
				}
			}
		}
	}


	/**
	 * Groups favourites by sectionName. Database order A/x, B/y, A/z gives [header A, x, z, header
	 * B, y]: sections are alphabetical and items keep database order within each one. It also
	 * switches between the empty text and the list.
	 */
	private fun getFavourites(): MutableList<Favourites> {

		val list = databaseHelper.readFavourites()

		// favouritesList takes the database list, and the visibility of the empty-state text
		// and the list is switched depending on whether it is empty.
		if (list.size > 0) {
			requireView().findViewById<TextView>(R.id.tvFavouritesEmpty).visibility = View.GONE
			requireView().findViewById<RecyclerView>(R.id.rvFavourites).visibility = View.VISIBLE
			favouritesList = list
		} else {
			favouritesList = list
			requireView().findViewById<TextView>(R.id.tvFavouritesEmpty).visibility = View.VISIBLE
			requireView().findViewById<RecyclerView>(R.id.rvFavourites).visibility = View.GONE
		}

		//  we have favouritesList, now lets find unique of sectionName
		val favouritesListList: MutableList<Favourites> = ArrayList()
		// String order of sectionName decides the order of the section headers.
		val favourites: List<Favourites> = favouritesList.sortedBy { it.sectionName }

		val seen: MutableSet<String> = HashSet()
		val result = ArrayList<Favourites>()
		for (item in favourites) {
			// add returns false for a name already seen, so result keeps only the first favourite
			// of each section.
			if (seen.add(item.sectionName)) {
				result.add(item)
			}
		}

		// each section gets a header entry followed by its favourites
		var sectionName = ""
		result.toMutableList().forEach { firstFav ->
			favouritesList.forEach { secondFav ->
				if (firstFav.sectionName == secondFav.sectionName) {
					// Since result has unique names, this is true once per outer pass and adds one
					// header per section.
					if (sectionName != firstFav.sectionName) {
						sectionName = firstFav.sectionName
						favouritesListList.add(Favourites(sectionName, true))
					}
					favouritesListList.add(secondFav)
				}
			}
		}

		return favouritesListList
	}


	/**
	 * Every menu set item is checked against every branch. The prize-category and project branches
	 * use return, which leaves the whole method because forEach is inline; the other branches let
	 * the scan go on, so they can fire for more than one item.
	 */
	override fun onElementClick(favourites: Favourites) {
		menuSectionItemsList.forEach {
			// Category types 22, 23, 28 and 51 must match on both sides, and the item's name must
			// equal the favourite's section name; each entry of the child menu set whose itemName
			// matches becomes a LocationButton.
			if (
				(favourites.sectionType == 23 || favourites.sectionType == 28 || favourites.sectionType == 22 || favourites.sectionType == 51) &&
				(it.getiNFWalletCategoryTypeId() == 23 || it.getiNFWalletCategoryTypeId() == 28 || it.getiNFWalletCategoryTypeId() == 22 || it.getiNFWalletCategoryTypeId() == 51) &&
				it.itemName == favourites.sectionName
			) {
				rollerFragment.getUdfs(it.childMenuSetId)
					.filter { it1 -> it1.itemName == favourites.itemName }
					.forEach {
						val locationButton = LocationButton()
						locationButton.text = it.item
						locationButton.documentTemplateContentType = it.documentTemplateContentType
						locationButton.buttonGuid = it.buttonFileGuid
						locationButton.documentTemplateContent = it.documentTemplateContent
						locationButton.documentTemplateId = it.documentTemplateId
						// Type 10 is the default; a positive survey id switches it to 11.
						locationButton.menuType = 10

						if (it.infSurveyId > 0) {
							locationButton.setSurveyID(it.infSurveyId)
							locationButton.menuType = 11
						}

						if (it.infLocationId > 0) {
							locationButton.locationID = it.infLocationId
						}

						rollerFragment.onManualSectionClick(locationButton)
					}
			}

			// The prize category is found by id equal to elementId, and the method ends at the
			// first match.
			if (favourites.sectionType == 32 && it.getiNFWalletCategoryTypeId() == 32) {
				currentProgramData.prizeCategories.forEach { prizeCategory ->
					if (prizeCategory.id == favourites.elementId) {
						rollerFragment.onPriceCategoryClick(prizeCategory.prizeList, prizeCategory.title)
						return
					}
				}
			}

			if (
				(favourites.sectionType == 29 || favourites.sectionType == 30 || favourites.sectionType == 31) &&
				(it.getiNFWalletCategoryTypeId() == 29 || it.getiNFWalletCategoryTypeId() == 30 || it.getiNFWalletCategoryTypeId() == 31)
			) {
				// Both id and name must match, so a renamed prize is not opened.
				rollerFragment.findPrizeList(it.prizeCategoryId).forEach { prizeItem ->
					if (prizeItem.id == favourites.elementId && prizeItem.name == favourites.itemName) {
						rollerFragment.onPrizeClick(prizeItem)
					}
				}
			}

			if (favourites.sectionType == 47 && it.getiNFWalletCategoryTypeId() == 47) {
				// If several employees share the id, the last one read wins.
				val employees = databaseHelper.readEmployees(null)
				var employee: Employee? = null
				employees.forEach { emp ->
					if (emp.employeeId == favourites.elementId) {
						employee = emp
					}
				}

				var mPrimaryColor: String
				if (style.paragraphFontColor == null) {
					// The mask keeps the low 24 bits, so a white colour int 0xFFFFFFFF becomes
					// "#FFFFFF".
					mPrimaryColor = String.format("#%06X", 0xFFFFFF and ContextCompat.getColor(requireContext(), R.color.white))
				} else {
					mPrimaryColor = style.paragraphFontColor
				}
				// Both colours go through addTransparencyToColor with a zero byte before reaching
				// the card.
				val mTransparentColor = AppUtils.addTransparencyToColor((0).toByte(), mPrimaryColor)

				var mAccentColor: String
				if (style.activeElementsColor == null) {
					mAccentColor = "424242"
				} else {
					mAccentColor = style.activeElementsColor
				}
				mAccentColor = AppUtils.addTransparencyToColor((0).toByte(), mAccentColor)

				// No card opens when no employee matches elementId.
				if (employee != null) {
					(context as MainActivity).addContent(
						EmployeeCardFragment.getInstance(
							employee,
							2,
							mAccentColor,
							mTransparentColor,
							rollerFragment,
							0
						)
					)
				}

			}

			// Project types 58 and 59 must match on both sides, and the project needs the same id
			// and name; the first match ends the method.
			if ((favourites.sectionType == 59 || favourites.sectionType == 58) &&
				(it.getiNFWalletCategoryTypeId() == 59 || it.getiNFWalletCategoryTypeId() == 58)
			) {
				databaseHelper.readProjects().forEach { p ->

					if (p.projectId == favourites.elementId && p.name == favourites.itemName) {
						rollerFragment.onProjectClick(favourites.elementId, favourites.sectionName, favourites.itemName)
						return
					}
				}
			}
		}
	}

	override fun onFavouriteClick(favourites: Favourites, position: Int) {
		// The list is read again after the delete, so the adapter and the empty-state visibility
		// show the removal.
		databaseHelper.deleteFavourites(favourites)
		adapter.changeList(getFavourites())
		rollerFragment.refreshFavourites()
	}

	override fun getBackgroundLayout(): Int {
		return 0
	}
}
