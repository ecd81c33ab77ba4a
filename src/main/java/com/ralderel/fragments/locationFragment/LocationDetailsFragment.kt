/*
 * Builds a location's detail screen by adding styled sections, one after another, to the llMain
 * container as two network calls complete. onViewCreated reads stored favourites, tints the social
 * icons and, after a short delay, requests the location details. A successful details response
 * fills in the logo, contact buttons, description, links, vouchers and map, and then starts the
 * files request. Photos from that request feed a gallery section and documents feed one section
 * per file category, and every files outcome ends by adding the timeline. The location, the owning
 * RollerFragment and the favourite listener are assigned only in newInstance, so the fragment must
 * be created through it.
 */
package com.ralderel.fragments.locationFragment

import android.content.Intent
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil

import com.google.android.material.snackbar.Snackbar
import com.ralderel.RaldeRelApplication
import com.ralderel.MainActivity
import com.ralderel.R
import com.ralderel.database.DatabaseHelper
import com.ralderel.databinding.FragmentLocationDetailsBinding
import com.ralderel.dialogs.VoucherDialog
import com.ralderel.fragments.BaseFragment
import com.ralderel.fragments.rollerFragment.BaseSection
import com.ralderel.fragments.rollerFragment.RollerFragment
import com.ralderel.fragments.rollerFragment.filesSection.FilesSection
import com.ralderel.fragments.rollerFragment.findUsSection.FindUsLocationSection
import com.ralderel.fragments.rollerFragment.gallerySection.GallerySection
import com.ralderel.fragments.rollerFragment.htmlSection.HtmlSection
import com.ralderel.fragments.rollerFragment.linksSection.LinksSection
import com.ralderel.fragments.rollerFragment.offersSection.OffersSection
import com.ralderel.fragments.rollerFragment.timelineSection.TimelineSection
import com.ralderel.model.Favourites
import com.ralderel.model.Links
import com.ralderel.model.Location
import com.ralderel.model.Voucher
import com.ralderel.utils.AppUtils
import com.ralderel.utils.SharedPrefsUtils
import com.ralderel.webservice.model.request.GetFilesByFilterRequest
import com.ralderel.webservice.model.request.GetLocationDetailsRequest
import com.ralderel.webservice.model.response.FileGallery
import com.ralderel.webservice.model.response.GetFilesByFilterResponse
import com.ralderel.webservice.model.response.GetLocationDetailsResponse
import com.ralderel.webservice.model.response.LocationDetails

import java.util.Locale

import kotlin.jvm.JvmStatic

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * One onClick handles every button here, telling them apart by comparing the clicked view with the
 * binding's views.
 */
class LocationDetailsFragment:BaseFragment(), View.OnClickListener{
    override fun getBackgroundLayout()=0
    override fun getBackgroundGuidFile() = style.backgroundImageGuid ?: ""

    /**
     * Set to the location name in newInstance and sent as the section name of the Favourites
     * record built in onClick.
     */
    private lateinit var sectionName: String
    /**
     * Nullable, but most uses apply !!, so every path after newInstance expects it to be non-null.
     */
    private var location: Location?=null
    private lateinit var listener: LocationFragmentListener
    private lateinit var databaseHelper: DatabaseHelper
    /**
     * Non-null only when initMap found both coordinates; onDestroyView uses it to remove the
     * embedded map fragment.
     */
    private var findUsLocationSection: FindUsLocationSection?=null
    /**
     * Cast to several listener types when sections are built (links, see-all, files, timeline,
     * gallery, voucher dialog), so the instance passed in must implement each of them and also be
     * a BaseFragment.
     */
    private lateinit var rollerFragment: RollerFragment
    /**
     * Assigned only when a details response succeeds; the phone and mail click handlers read it,
     * and those handlers are attached only in initContactButtons, which runs after the assignment.
     */
    private lateinit var locationDetails: LocationDetails
    private lateinit var binding: FragmentLocationDetailsBinding


    companion object {
        private const val TAG="LocationDetailsFragment"
        @JvmStatic
       fun newInstance(backgroundType: Int, location: Location,rollerFragment: RollerFragment,listener: LocationFragmentListener): LocationDetailsFragment {
           val locationDetailsFragment=LocationDetailsFragment();
            locationDetailsFragment.sectionName=location.name
            locationDetailsFragment.rollerFragment=rollerFragment
            locationDetailsFragment.location=location
            locationDetailsFragment.listener=listener

           // The bundle holds only the background type and the title; the location, roller
           // fragment and listener are kept in fields and are not in the arguments.
           val args = Bundle()
           args.putInt("KEY_EXTRA_BACKGROUND_TYPE", backgroundType)
           args.putString("KEY_EXTRA_FRAGMENT_TITLE", location.name)
           locationDetailsFragment.arguments = args
           return locationDetailsFragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater,
            R.layout.fragment_location_details,container,
            false)
        // The layout binds its colours and fonts from this style, so it must be set before the
        // view is returned.
        binding.style=style

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must be created before getFavourites and before the files callback, because both query
        // the local database through it.
        databaseHelper= DatabaseHelper(context)
        getFavourites()
        // The request runs 200 ms later on the main thread; the isAdded check skips it if the
        // fragment was detached during the delay, because the request reads resources and context.
        Handler(Looper.getMainLooper()).postDelayed({ if (isAdded) getLocationDetails() },200)
        // Social icons depend only on the Location passed in, not on the details response, so they
        // are set up at once.
        initSocialLinks()
    }

    /**
     * Uses locationDetails, so it may run only after the details response has been stored.
     */
    private fun initContactButtons() {
        AppUtils.setBorder(binding.clPhone, style)
        // A null or empty phone number disables the phone button and tints its icon with the
        // secondary font colour; otherwise the icon takes the active colour. Email follows the
        // same rule below.
        if (locationDetails.phoneNo != null && locationDetails.phoneNo!!.isNotEmpty()) {
            binding.ivPhone.setColorFilter(style.getColorForLayout(style.activeElementsColor)!!)
        } else {
            binding.clPhone.isEnabled = false
            binding.clPhone.isClickable = false
            binding.ivPhone.setColorFilter(style.getColorForLayout(style.secondaryFontColor)!!)
        }

        AppUtils.setBorder(binding.clMail, style)
        if (locationDetails.email != null && locationDetails.email!!.isNotEmpty()) {
            binding.ivMail.setColorFilter(style.getColorForLayout(style.activeElementsColor)!!)
        } else {
            binding.clMail.isEnabled = false
            binding.clMail.isClickable = false
            binding.ivMail.setColorFilter(style.getColorForLayout(style.secondaryFontColor)!!)
        }

        AppUtils.setBorder(binding.clFav, style)
        // The favourite button is always tinted as active, because it does not depend on any
        // detail field.
        binding.ivFav.setColorFilter(style.getColorForLayout(style.activeElementsColor)!!)

        binding.clFav.setOnClickListener(this)
        binding.clMail.setOnClickListener(this)
        binding.clPhone.setOnClickListener(this)
    }

    /**
     * Tints all five icons with SRC_ATOP, then switches to VISIBLE only those whose URL is
     * non-null; icons without a URL keep whatever visibility the layout gives them.
     */
    private fun initSocialLinks() {
        binding.ivFacebook.setColorFilter(style.getColorForLayout(style.activeElementsColor)!!, PorterDuff.Mode.SRC_ATOP)
        binding.ivTwitter.setColorFilter(style.getColorForLayout(style.activeElementsColor)!!, PorterDuff.Mode.SRC_ATOP)
        binding.ivInstagram.setColorFilter(style.getColorForLayout(style.activeElementsColor)!!, PorterDuff.Mode.SRC_ATOP)
        binding.ivTripadvisor.setColorFilter(style.getColorForLayout(style.activeElementsColor)!!, PorterDuff.Mode.SRC_ATOP)
        binding.ivZomato.setColorFilter(style.getColorForLayout(style.activeElementsColor)!!, PorterDuff.Mode.SRC_ATOP)

        if (location?.facebookUrl != null) {
            binding.ivFacebook.visibility = View.VISIBLE
        }
        if (location?.twitterUrl != null) {
            binding.ivTwitter.visibility = View.VISIBLE
        }
        if (location?.instagramUrl != null) {
            binding.ivInstagram.visibility = View.VISIBLE
        }
        if (location?.tripAdvisorUrl != null) {
            binding.ivTripadvisor.visibility = View.VISIBLE
        }
        if (location?.zomatoUrl != null) {
            binding.ivZomato.visibility = View.VISIBLE
        }

        binding.ivFacebook.setOnClickListener(this)
        binding.ivTwitter.setOnClickListener(this)
        binding.ivInstagram.setOnClickListener(this)
        binding.ivTripadvisor.setOnClickListener(this)
        binding.ivZomato.setOnClickListener(this)
    }

    private fun getLocationDetails() {
        // The local value shadows the field with the location id; a missing location or id ends
        // the method without a request.
        val location= location?.id?: return
        // The query carries the stored guest id, the account id parsed from a string resource, the
        // location id and the device language code.
        RaldeRelApplication.getRaldeRelClient().raldeRelService.getLocationDetails(GetLocationDetailsRequest(SharedPrefsUtils.getGuestId(context),resources.getString(R.string.account_id).toLong(),location, Locale.getDefault().language).getQueryMap()).enqueue(object : Callback<GetLocationDetailsResponse> {
            override fun onResponse(call: Call<GetLocationDetailsResponse>,
                response: Response<GetLocationDetailsResponse>
            ) {
                // Callbacks can arrive after the fragment is detached; returning early avoids
                // touching the binding or resources in that case.
                if (!isAdded) return
                if (response.isSuccessful && response.body()?.details != null) {
                    // This block runs only for a successful response with a non-null body and
                    // details. Any other response takes the same path as a failed call.
                    response.body()?.details?.run {
                        if(logoGuid!=null) {
                            // The logo is loaded only when the details carry a logo guid;
                            // otherwise ivLogo keeps its layout image.
                            RaldeRelApplication.loadImage(context,logoGuid,binding.ivLogo)
                        }
                        // Stored before initContactButtons, which reads the phone and email from
                        // it.
                        locationDetails = response.body()?.details!!
                        initContactButtons()
                        initDescription(description)
                        // A null or empty links list adds no links section.
                        if (linksList != null && linksList.size > 0) {
                            initLinksList(linksList)
                        }
                        initVouchers()
                        initMap()
                        // Sections appear in the order they are added, so the files request is
                        // started only after the detail sections. The resulting order is
                        // description, links, vouchers, map, then gallery, documents and timeline.
                        getLocationFiles()
                        hideProgressDialog()
                        // The main container is made visible only on this success path; on errors
                        // it stays as the layout set it.
                        binding.clMain.visibility = View.VISIBLE
                    }
                } else {
                    // Even when the details fail, files are still requested, so the timeline is
                    // still added.
                    getLocationFiles()
                    hideProgressDialog()
                    // A duration of -1 is Snackbar.LENGTH_SHORT.
                    Snackbar.make(binding.llMain, getString(R.string.unexpected_error_occured),-1).show()
                }
            }

            override fun onFailure(call: Call<GetLocationDetailsResponse>,
                t: Throwable
            ) {
                if (!isAdded) return
                getLocationFiles()
                hideProgressDialog()
                Snackbar.make(binding.llMain, getString(R.string.unexpected_error_occured),-1).show()
            }
        })
    }
    
    
    /**
     * Depends on rollerFragment and a non-null location, like the other section builders it
     * triggers.
     */
    private fun getLocationFiles() {
        val location=location?.id?: return
        RaldeRelApplication.getRaldeRelClient().raldeRelService.getFilesByFilter(
            GetFilesByFilterRequest(2, location,context?.getString(R.string.account_id)?.toLong()).getQueryMap())
            .enqueue(object : Callback<GetFilesByFilterResponse?> {
                override fun onResponse(
                    call: Call<GetFilesByFilterResponse?>,
                    response: Response<GetFilesByFilterResponse?>) {
                    if (!isAdded) return
                    // There are three endings: no data, no file list, or a sorted file list. Each
                    // one calls initTimeline exactly once, so the timeline is always the last
                    // section added.
                    if(response.body()?.data != null) {
                        val photos = ArrayList<FileGallery>()
                        val files = ArrayList<FileGallery>()
                        response.body()?.data?.fileList?.run {
                            // newest uploads first
                            sortedByDescending { it.uploadDate }
                                .forEach { item ->
                                    when (item.displayType) {
                                        // Display type 1 goes to the gallery and 2 to documents;
                                        // items with any other type are dropped. Because of the
                                        // sort, items uploaded at times 5, 9 and 7 are handled in
                                        // the order 9, 7, 5.
                                        1 -> {
                                            photos.add(item)
                                        }
                                        2 -> files.add(item)
                                    }
                                }
                            // The photo and document builders are called only with non-empty
                            // lists; initGallery relies on this when it reads the first element.
                            if(photos.size > 0){
                                initGallery(photos)
                            }
                            if(files.size > 0){
                                initDocuments(files)
                            }
                            initTimeline()
                        } ?: initTimeline()
                        }else{
                            initTimeline()
                    }
                }

                override fun onFailure(call: Call<GetFilesByFilterResponse?>,
                    t: Throwable) {
                    if (!isAdded) return
                    initTimeline()
                }
            })
    }
    
    /**
     * The map section is added only when both latitude and longitude are present; otherwise
     * findUsLocationSection stays null.
     */
    private fun initMap() {
        if(locationDetails.gpsLat != null && locationDetails.gpsLon != null) {
            findUsLocationSection = FindUsLocationSection()
            val sectionView = findUsLocationSection!!.prepareBaseFindUsView(
                requireContext(), style, getString(R.string.find_us_title)
            )
            binding.llMain.addView(sectionView)

            // Longitude is passed before latitude.
            findUsLocationSection!!.setFindUsView(
                requireFragmentManager(),
                locationDetails.gpsLon!!,
                locationDetails.gpsLat!!,
                location!!.name,
                location!!.googlePlaceAddress
            )

            findUsLocationSection!!.hideDiv()
        }
    }
    
    private fun initLinksList(linksList: List<Links>){
        // A single links section holds every link; the value 2 is passed through to
        // prepareLinksView unchanged.
        val linksSection = LinksSection.Factory.create()
        linksSection.setProjectLinksList(linksList)
        val sectionView = linksSection.prepareLinksView(
            requireContext(), style,
            getString(R.string.projects_links),
            2, rollerFragment as LinksSection.LinksSectionListener
        )
        binding.llMain.addView(sectionView)
        linksSection.hideDiv()
    }
    
    private fun initVouchers() {
        (activity as MainActivity).isDialogOpened = false
        val offersSection = OffersSection.Factory.create()
        // Looks up the same llMain container as binding.llMain and adds the offers section only if
        // the view is found.
        val layout = requireView().findViewById<LinearLayout>(R.id.llMain)
        if (layout != null) {
            val sectionView = offersSection.prepareOffersView(
                rollerFragment as BaseSection.OnClickSeeAllInterface,
                requireContext(), style,
                currentProgramData.getActiveLocationVouchers(location!!.id) as ArrayList<Voucher>,
                getString(R.string.voucher_title)
            )
            layout.addView(sectionView)
        }
        offersSection.prepareOffers { offer: Voucher ->
            if (!(activity as MainActivity).isDialogOpened) {
                val dialog: VoucherDialog = VoucherDialog()
                val addVoucherDialog = dialog.getInstance(currentProgramData.account.enspectMeEnabled,offer, style,(
                            activity as MainActivity).currentProgramData.guest.defaultCurrencyCode,
                    rollerFragment as BaseFragment,
                    rollerFragment as VoucherDialog.VoucherDialogListener
                )
                // The dialog is added to the activity's fragment manager only when getInstance
                // returns an instance.
                if (addVoucherDialog != null) activity?.supportFragmentManager?.beginTransaction()?.add(
                    addVoucherDialog, VoucherDialog.TAG
                )?.commit()
            }
        }
        offersSection.hideDiv()
    }
    
    /**
     * Shows documents only when the user holds permission 403. The first loop keeps the first item
     * of each distinct fileCategoryId, in order of first appearance. The second loop builds one
     * FilesSection per category with all of its items. Categories A, B, A, C give three sections:
     * A with two files, B and C with one each.
     */
    private fun initDocuments(fileList: List<FileGallery>) {
        val hasPermission=databaseHelper.checkUserPermission(403)
        if(hasPermission) {
            val separateCategories1 = HashSet<Any?>()
            val separateCategories = arrayListOf<FileGallery>()

             for (item in fileList) {
                 if (separateCategories1.add(item.fileCategoryId)) {
                     separateCategories.add(item)
                 }
             }
            for (i in separateCategories) {
                val filesSection = FilesSection.Factory.create()
                val tempList = arrayListOf<FileGallery>()
                for (j in fileList) {
                    if (j.fileCategoryId == i.fileCategoryId) {
                        tempList.add(j)
                    }
                }
                filesSection.projectFileList = tempList
                val sectionView = filesSection.prepareFilesView(
                    requireContext(), style,getString(R.string.files_title)?:getString(R.string.projects_documents),
                    rollerFragment as FilesSection.FilesSectionListener
                )
                binding.llMain.addView(sectionView)
                filesSection.hideDiv()
            }
         }
    }
    
    /**
     * Called exactly once for each files response or failure, and since the files request starts
     * once per details outcome, one timeline is added per screen.
     */
    private fun initTimeline() {
        val timelineSection = TimelineSection.Factory.create()
        val sectionView = timelineSection.prepareTimelineView(
            requireContext(), style,
            getString(R.string.projects_timeline),
            rollerFragment as TimelineSection.TimelineListener,
            2, location!!.id
        )
        binding.llMain.addView(sectionView)
        timelineSection.hideDiv()
    }

    /**
     * Shows photos only when the user holds permission 402; the caller passes a non-empty list, so
     * reading the first element is in bounds.
     */
    private fun initGallery(fileGallery: List<FileGallery>) {
        val hasPermission=databaseHelper.checkUserPermission(402)
        if(hasPermission) {
            val gallerySection = GallerySection()
            gallerySection.images = fileGallery.toMutableList()
            val sectionView = gallerySection.prepareGallery(
                rollerFragment as GallerySection.OnSeeAllGalleryClick,
                requireContext(), style,
                getString(R.string.gallery_title)?: getString(R.string.gallery_title),
                2, location!!.id,
                false, false, null
            )
            binding.llMain.addView(sectionView)
            // Uses the category of the first photo, which is the newest because of the upload-date
            // sort.
            gallerySection.fileCategoryId = fileGallery[0].fileCategoryId
            gallerySection.hideDiv()
        }
    }
    
    private fun initDescription(description: String?) {
        // A null or empty description adds no About Us section.
        if(description.isNullOrEmpty()) return
        val projectAboutUs = HtmlSection.Factory.create()
        val sectionView = projectAboutUs.prepareHtmlView(requireContext(), style,
            getString(R.string.SWLocationMenuViewController_About_Us),description,true)
        binding.llMain.addView(sectionView)
        projectAboutUs.hideDiv()
    }

    /**
     * Switches the heart icon to its filled form when a stored favourite has this location's id
     * and section type 21, the same type onClick sends. It changes only the icon, not
     * location.isFavourites.
     */
    private fun getFavourites(){
        for( favourite in databaseHelper.readFavourites()){
            if(location!!.id==favourite.elementId.toLong() && favourite.sectionType==21){
               binding.ivFav.setImageResource(R.drawable.ic_employee_fav_clicked)
            }
        }
    }

    /**
     * Social buttons try the matching app when it is installed and otherwise open the URL in a
     * browser; Facebook also falls back to the browser when openFacebookUrl returns false.
     */
    override fun onClick(view: View?) {
        when(view){
            binding.ivFacebook ->{
                if(AppUtils.isAppInstalled(context, AppUtils.PACKAGE_FACEBOOK)){
                    if(!AppUtils.openFacebookUrl(context,location!!.facebookUrl)){
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(location!!.facebookUrl)));
                    }
                }else{
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(location!!.facebookUrl)));
                }
            }
            binding.ivTwitter ->{
                if(AppUtils.isAppInstalled(context, AppUtils.PACKAGE_TWITTER)){
                    AppUtils.openTwitterUrl(context,location!!.twitterUrl)
                }else{
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(location!!.twitterUrl)));
                }
            }
            binding.ivInstagram ->{
                if(AppUtils.isAppInstalled(context, AppUtils.PACKAGE_INSTAGRAM)){
                    AppUtils.openInstagramUrl(context,location!!.instagramUrl)
                }else{
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(location!!.instagramUrl)));
                }
            }
            binding.ivTripadvisor ->{
                if(AppUtils.isAppInstalled(context, AppUtils.PACKAGE_TRIPADVISOR)){
                    AppUtils.openUrl(context,location!!.tripAdvisorUrl)
                }else{
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(location!!.tripAdvisorUrl)));
                }
            }
            binding.ivZomato ->{
                if(AppUtils.isAppInstalled(context, AppUtils.PACKAGE_ZOMATO)){
                    AppUtils.openUrl(context,location!!.zomatoUrl)
                }else{
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(location!!.zomatoUrl)));
                }
            }
            // Flips location.isFavourites and the icon together, then reports the location to the
            // listener as a Favourites record with section type 21.
            binding.clFav ->{
                if(location!!.isFavourites){
                    binding.ivFav.setImageResource(R.drawable.ic_employee_fav);
                    location!!.isFavourites=false
                }else{
                    binding.ivFav.setImageResource(R.drawable.ic_employee_fav_clicked);
                    location!!.isFavourites=true
                }
                listener.onFavouriteClick(Favourites(location!!.id.toInt(),
                    21,sectionName,location!!.name,null,location!!.logoFileGuid) )
            }
            binding.clPhone ->{
                // Reaches this branch only after initContactButtons has attached the listener, so
                // locationDetails is already assigned.
                AppUtils.showCallIntent(context, locationDetails.phoneNo);
            }
            binding.clMail ->{
                AppUtils.showEmailIntent(requireContext(), locationDetails.email);
            }

        }
    }

    /**
     * The map fragment was added through the fragment manager, not the view tree, so it is removed
     * here when the view is torn down.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (findUsLocationSection != null) {
            requireFragmentManager().beginTransaction().remove(findUsLocationSection!!.mapFragment).commit()
        }
    }

    /**
     * Implemented by the owner passed to newInstance; it is called every time the favourite button
     * is toggled.
     */
    interface LocationFragmentListener {
        fun onFavouriteClick(fav: Favourites)
    }
}
