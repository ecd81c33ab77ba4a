package com.ralderel.fragments.locationFragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ralderel.MainActivity
import com.ralderel.RaldeRelApplication
import com.ralderel.R
import com.ralderel.database.DatabaseHelper
import com.ralderel.databinding.LocationFragmentBinding
import com.ralderel.fragments.BaseFragment
import com.ralderel.fragments.rollerFragment.RollerFragment
import com.ralderel.model.Brand
import com.ralderel.model.Favourites
import com.ralderel.model.Location
import com.ralderel.model.LocationButton
import com.ralderel.utils.AppUtils

import kotlin.jvm.JvmStatic

/**
 * The page of one location: logo, call / contact / chat / favourite icons, social links and a grid
 * of the location's buttons, each handled by MainActivity.onClickLocationButton. A drawer sub-menu
 * comes as a Location with only menuSetId, name and isSubMenu set: it shows just the buttons of
 * that menu set.
 */
class LocationFragment : BaseFragment(), LocationButtonAdapter.BrandButtonAdapterListener {

    override fun getBackgroundLayout() = 0

    override fun getBackgroundGuidFile() = style.backgroundImageGuid ?: ""

    /**
     * Read by MainActivity for the toolbar title.
     */
    @JvmField
    var location: Location? = null
    private var brand: Brand? = null
    private lateinit var sectionName: String
    private lateinit var listener: LocationFragmentListener
    private var rollerFragment: RollerFragment? = null
    private lateinit var databaseHelper: DatabaseHelper
    private lateinit var binding: LocationFragmentBinding
    private var locationButtons: List<LocationButton> = ArrayList()

    companion object {
        private const val TAG = "LocationFragment"

        /**
         * listener, rollerFragment and the location are plain fields, so they are lost if the
         * system recreates the fragment. The drawer's brand list has no roller to pass.
         */
        @JvmStatic
        fun newInstance(location: Location?, brand: Brand?, listener: LocationFragmentListener, rollerFragment: RollerFragment?, sectionName: String): LocationFragment {
            val locationFragment = LocationFragment()
            locationFragment.location = location
            locationFragment.brand = brand
            locationFragment.listener = listener
            locationFragment.rollerFragment = rollerFragment
            locationFragment.sectionName = sectionName

            val args = Bundle()
            args.putInt("KEY_EXTRA_BACKGROUND_TYPE", 2)
            args.putString("KEY_EXTRA_FRAGMENT_TITLE", location?.name)
            locationFragment.arguments = args
            return locationFragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.location_fragment, container, false)
        binding.style = style
        binding.location = location
        binding.brand = brand
        binding.fragment = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        databaseHelper = DatabaseHelper(context)

        // A sub-menu holds the menu set's own items only; a location lists its menu set when it
        // has one, otherwise the buttons its walletMenuItems enable.
        locationButtons = if (location!!.menuSetId > 0) {
            location!!.getLocationButtonsFromSet(requireContext(), currentProgramData.menuSets, currentProgramData.guest, style, true)
        } else {
            location!!.getLocationButtons(requireContext(), currentProgramData.menuItems, currentProgramData.guest, style, false)
        }

        initHeader()
        initSocialLinks()
        initButtons()
        updateUIUnreadChatCount()
    }

    private fun initHeader() {
        if (location!!.hasLogo()) {
            RaldeRelApplication.loadImage(context, location!!.logoFileGuid, binding.ivLogoLocation)
        } else {
            binding.ivLogoLocation.visibility = View.GONE
        }

        val activeColor = style.getColorForLayout(style.activeElementsColor)

        // Call: the place's phone number, handled as a type 0 button.
        if (!location!!.isSubMenu && location!!.hasGooglePlaceContact()) {
            if (activeColor != null) binding.ivPhone.setColorFilter(activeColor)
            binding.ivPhone.setOnClickListener {
                (activity as MainActivity).onClickLocationButton(location, LocationButton(location!!.id, location!!.name,
                    LocationButton.TYPE_CALL, location!!.googlePlaceContact, R.drawable.location_details_contact, null, null))
            }
        } else {
            binding.ivPhone.visibility = View.GONE
        }

        // Contact us and chat open the location's own button of that type, if it has one.
        val contactButton = locationButtons.firstOrNull { it.menuType == LocationButton.TYPE_CONTACT_US }
        if (contactButton != null) {
            if (activeColor != null) binding.ivEmail.setColorFilter(activeColor)
            binding.ivEmail.setOnClickListener {
                (activity as MainActivity).onClickLocationButton(location, contactButton)
            }
        } else {
            binding.ivEmail.visibility = View.GONE
        }

        val chatButton = locationButtons.firstOrNull { it.menuType == LocationButton.TYPE_CHAT }
        if (chatButton != null) {
            if (activeColor != null) binding.ivChat.setColorFilter(activeColor)
            binding.ivChat.setOnClickListener {
                (activity as MainActivity).onClickLocationButton(location, chatButton)
            }
        } else {
            binding.ivChat.visibility = View.GONE
            binding.tvUnreadMessagesCounter.visibility = View.GONE
        }

        // Favourite: section type 21, the same as the location sections use.
        if (location!!.isSubMenu) {
            binding.ivFav.visibility = View.GONE
        } else {
            for (favourite in databaseHelper.readFavourites()) {
                if (location!!.id == favourite.elementId.toLong() && favourite.sectionType == 21) {
                    location!!.isFavourites = true
                }
            }
            binding.ivFav.setImageResource(if (location!!.isFavourites) R.drawable.ic_employee_fav_clicked else R.drawable.ic_employee_fav)
            binding.ivFav.setOnClickListener {
                location!!.isFavourites = !location!!.isFavourites
                binding.ivFav.setImageResource(if (location!!.isFavourites) R.drawable.ic_employee_fav_clicked else R.drawable.ic_employee_fav)
                listener.onFavouriteClick(Favourites(location!!.id.toInt(), 21, sectionName, location!!.name, null, location!!.logoFileGuid))
            }
        }
    }

    private fun initSocialLinks() {
        binding.navFacebook.visibility = if (location!!.hasFacebookUrl()) View.VISIBLE else View.GONE
        binding.navTwitter.visibility = if (location!!.hasTwitterUrl()) View.VISIBLE else View.GONE
        binding.navInstagram.visibility = if (location!!.hasInstagramUrl()) View.VISIBLE else View.GONE
        binding.navTripadvisor.visibility = if (location!!.hasTripAdvisorUrl()) View.VISIBLE else View.GONE
        binding.navZomato.visibility = if (location!!.hasZomatoUrl()) View.VISIBLE else View.GONE

        if (!location!!.hasFacebookUrl() && !location!!.hasTwitterUrl() && !location!!.hasInstagramUrl()
            && !location!!.hasTripAdvisorUrl() && !location!!.hasZomatoUrl()) {
            binding.llSocialButtons.visibility = View.GONE
        }
    }

    private fun initButtons() {
        val rvButtons = RecyclerView(requireContext())
        rvButtons.layoutManager = GridLayoutManager(requireContext(), 3)
        // The page scrolls as a whole (location_fragment is a NestedScrollView).
        rvButtons.isNestedScrollingEnabled = false
        rvButtons.addItemDecoration(SpacesItemDecoration(AppUtils.convertDpToPixel(10f, requireContext()).toInt()))
        // A long press keeps the button as a shortcut; a sub-menu has no location to come back to.
        rvButtons.adapter = LocationButtonAdapter(requireContext(), locationButtons, style, this, !location!!.isSubMenu)
        binding.llMain.addView(rvButtons)
    }

    /**
     * Bound to the five social icons in location_fragment.
     */
    fun onClickSocialButton(view: View) {
        when (view) {
            binding.navFacebook -> {
                if (!AppUtils.isAppInstalled(context, AppUtils.PACKAGE_FACEBOOK) || !AppUtils.openFacebookUrl(context, location!!.facebookUrl)) {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(location!!.facebookUrl)))
                }
            }
            binding.navTwitter -> {
                if (AppUtils.isAppInstalled(context, AppUtils.PACKAGE_TWITTER)) {
                    AppUtils.openTwitterUrl(context, location!!.twitterUrl)
                } else {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(location!!.twitterUrl)))
                }
            }
            binding.navInstagram -> {
                if (AppUtils.isAppInstalled(context, AppUtils.PACKAGE_INSTAGRAM)) {
                    AppUtils.openInstagramUrl(context, location!!.instagramUrl)
                } else {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(location!!.instagramUrl)))
                }
            }
            binding.navTripadvisor -> {
                if (AppUtils.isAppInstalled(context, AppUtils.PACKAGE_TRIPADVISOR)) {
                    AppUtils.openUrl(context, location!!.tripAdvisorUrl)
                } else {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(location!!.tripAdvisorUrl)))
                }
            }
            binding.navZomato -> {
                if (AppUtils.isAppInstalled(context, AppUtils.PACKAGE_ZOMATO)) {
                    AppUtils.openUrl(context, location!!.zomatoUrl)
                } else {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(location!!.zomatoUrl)))
                }
            }
        }
    }

    /**
     * Shows the unread chat count MainActivity keeps for this location beside the chat icon.
     * MainActivity may call it before the view exists; onViewCreated calls it again.
     */
    fun updateUIUnreadChatCount() {
        val count = (activity as? MainActivity)?.locationUnreadCountMap?.get(location!!.id.toInt())
        location!!.unreadChatCount = count?.toIntOrNull() ?: 0
        if (!::binding.isInitialized || binding.ivChat.visibility != View.VISIBLE) return

        if (location!!.unreadChatCount > 0) {
            binding.tvUnreadMessagesCounter.text = count
            binding.tvUnreadMessagesCounter.visibility = View.VISIBLE
        } else {
            binding.tvUnreadMessagesCounter.visibility = View.GONE
        }
    }

    override fun onClickBrandButton(locationButton: LocationButton) {
        (activity as MainActivity).onClickLocationButton(location, locationButton)
    }

    /**
     * Keeps the button among the shortcuts that LoyaltyProgramsFragment lists.
     */
    override fun onLongClickBrandButton(locationButton: LocationButton) {
        databaseHelper.saveLocationButton(locationButton)
    }

    interface LocationFragmentListener {
        fun onFavouriteClick(fav: Favourites)
    }
}
