/*
 * Builds a project's detail screen by appending section views to binding.llMain, one after
 * another. onViewCreated loads the project from the local database and, only if it is found, adds
 * the description section right away and starts the project-details request. That request's
 * callback adds the members and links sections and then always adds the timeline, whether the call
 * succeeded or failed at the network level. It then fetches the project's files, which are split
 * into gallery and document sections. Every section reports clicks to the RollerFragment passed to
 * newInstance, which is cast to each section's listener interface.
 */
package com.ralderel.fragments.projectFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.google.android.material.snackbar.Snackbar
import com.ralderel.RaldeRelApplication
import com.ralderel.R
import com.ralderel.database.DatabaseHelper
import com.ralderel.databinding.FragmentProjectDetailsBinding
import com.ralderel.fragments.BaseFragment
import com.ralderel.fragments.rollerFragment.BaseSection
import com.ralderel.fragments.rollerFragment.RollerFragment
import com.ralderel.fragments.rollerFragment.allEmployeesSection.AllEmployeesSection
import com.ralderel.fragments.rollerFragment.filesSection.FilesSection
import com.ralderel.fragments.rollerFragment.gallerySection.GallerySection
import com.ralderel.fragments.rollerFragment.htmlSection.HtmlSection
import com.ralderel.fragments.rollerFragment.linksSection.LinksSection
import com.ralderel.fragments.rollerFragment.timelineSection.TimelineSection
import com.ralderel.model.Links
import com.ralderel.model.Projects
import com.ralderel.utils.SharedPrefsUtils
import com.ralderel.webservice.model.request.GetFilesByFilterRequest
import com.ralderel.webservice.model.request.GetProjectDetailsRequest
import com.ralderel.webservice.model.response.FileGallery
import com.ralderel.webservice.model.response.GetFilesByFilterResponse
import com.ralderel.webservice.model.response.GetProjectDetailsResponse
import com.ralderel.webservice.model.response.ProjectEmployee

import java.util.Locale

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ProjectDetailsFragment : BaseFragment() {
    private var sectionName: String? = null
    private lateinit var binding: FragmentProjectDetailsBinding
    /**
     * Null until newInstance sets it. onViewCreated looks up id 0 when it is null, and
     * getProjectFiles sends this value rather than project.projectId.
     */
    private var projectId: Int? = null
    /**
     * Loaded in onViewCreated. The init and request methods dereference it with !!, so they are
     * only reached after the null check there.
     */
    private var project: Projects? = null
    private lateinit var databaseHelper: DatabaseHelper

    /**
     * Falls back to an empty string when the style has no background image guid.
     */
    override fun getBackgroundGuidFile(): String = style.backgroundImageGuid ?: ""

    override fun getBackgroundLayout(): Int = 0

    /**
     * Set only by newInstance. It is cast to GallerySection.OnSeeAllGalleryClick,
     * FilesSection.FilesSectionListener, LinksSection.LinksSectionListener,
     * TimelineSection.TimelineListener and the two employee interfaces, so any missing interface
     * throws ClassCastException when that section is built.
     */
    private lateinit var rollerFragment: RollerFragment

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_project_details, container, false
        )
        binding.style = style

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Created here because it needs the fragment's context, which exists once the view is
        // being set up.
        databaseHelper = DatabaseHelper(context)
        project = databaseHelper.getProjectById(projectId ?: 0)
        // When the project is not in the local database, no section is added and no request is
        // made.
        if (project != null) {
            if (project!!.logoGuid != null) RaldeRelApplication.loadImage(
                context,
                project!!.logoGuid,
                binding.ivLogo
            )
            getProjectDetails()
            // This runs synchronously, so the description is always the first section. The network
            // sections are appended later, in the order their callbacks arrive.
            initDescription()
            // Runs as soon as the request is queued, not when it completes.
            hideProgressDialog()
        }
    }

    private fun getProjectDetails() {

        // The account id is parsed from a string resource, so a non-numeric value throws
        // NumberFormatException. The language is the device's two- or three-letter code, such as
        // "en".
        val request = GetProjectDetailsRequest(
            SharedPrefsUtils.getGuestId(context), getString(R.string.account_id).toLong(),
            project!!.projectId.toLong(), Locale.getDefault().language

        ).getQueryMap()
        RaldeRelApplication.getRaldeRelClient().raldeRelService
            .getProjectDetails(request)
            .enqueue(object : Callback<GetProjectDetailsResponse> {
                override fun onResponse(
                    call: Call<GetProjectDetailsResponse>,
                    response: Response<GetProjectDetailsResponse>
                ) {
                    // Callbacks can arrive after the fragment is detached. From then on, getString
                    // and requireContext would throw.
                    if (!isAdded) return
                    if (response.isSuccessful) {
                        val getProjectDetailsResponse = response.body()
                        if (getProjectDetailsResponse != null) {
                            val details = getProjectDetailsResponse.details
                            if (details != null) {
                                // A null or empty list adds no section. The same holds for links
                                // below.
                                if (details.employeeList != null && details.employeeList.size > 0) initEmployees(
                                    details.employeeList
                                )
                                if (details.linksList != null && details.linksList.size > 0) initLinksList(
                                    details.linksList
                                )
                                // The timeline and file sections are only reached here when the
                                // body and its details are non-null. An unsuccessful status or an
                                // empty body ends the chain silently.
                                initTimeline()
                                getProjectFiles()
                            }
                        }
                    }
                }

                // On a transport failure the timeline and files are still loaded, and a short
                // Snackbar reports the error.
                override fun onFailure(call: Call<GetProjectDetailsResponse>, t: Throwable) {
                    if (!isAdded) return
                    initTimeline()
                    getProjectFiles()
                    Snackbar.make(
                        binding.llMain, getString(R.string.unexpected_error_occured),
                        Snackbar.LENGTH_SHORT
                    )
                        .show()
                }
            })

    }

    private fun getProjectFiles() {
        // The first argument, 3, is the same value passed to the timeline and gallery sections. If
        // the fragment is detached, context is null and the account id sent is null.
        RaldeRelApplication.getRaldeRelClient().raldeRelService
            .getFilesByFilter(
                GetFilesByFilterRequest(
                    3,
                    projectId?.toLong(),
                    context?.getString(R.string.account_id)?.toLong()
                ).getQueryMap()
            )
            .enqueue(object : Callback<GetFilesByFilterResponse> {
                override fun onResponse(
                    call: Call<GetFilesByFilterResponse>,
                    response: Response<GetFilesByFilterResponse>
                ) {
                    if (!isAdded) return
                    // With a null body or null data, no file sections are added.
                    if (response.body()?.data != null) {
                        val itemGallery: MutableList<FileGallery> = ArrayList()
                        val itemDocuments: MutableList<FileGallery> = ArrayList()
                        // The comparator swaps its arguments, so the sort is descending. For
                        // example, uploads from March and January come out March first.
                        // compareValues ranks null as lowest, so files with no upload date end up
                        // last.
                        if (response.body()!!.data!!.fileList != null) {
                            // newest uploads first
                            for (item in response.body()!!.data!!.fileList!!.sortedWith { first, second ->
                                compareValues(
                                    second.uploadDate,
                                    first.uploadDate
                                )
                            }) {

                                // display type 2 is a document, 1 is an image
                                when (item.displayType) {
                                    2 -> {
                                        itemDocuments.add(item)
                                    }

                                    1 -> {
                                        itemGallery.add(item)
                                    }
                                }
                            }
                            // Items with a displayType other than 1 or 2 fall through the when and
                            // are dropped. A section kind is only built when it has at least one
                            // file.
                            if (itemGallery.size > 0) {
                                initGallery(itemGallery)
                            }
                            if (itemDocuments.size > 0) {
                                initDocuments(itemDocuments)
                            }
                        }
                    }
                }

                // Failures of the files request are ignored, with no message shown.
                override fun onFailure(call: Call<GetFilesByFilterResponse>, t: Throwable) {}
            })
    }

    private fun initGallery(itemGallery: List<FileGallery>) {
        // Without permission 401 in the local database, no gallery section is shown.
        if (databaseHelper.checkUserPermission(401)) {
            // distinctBy keeps the first file of each category in the sorted list. Sections
            // therefore follow the order in which each category's newest file appears. For
            // example, categories [5, 7, 5] give a section for 5 with two files, then one for 7
            // with one file.
            val distinct: List<FileGallery> =
                itemGallery.distinctBy { fileItem -> fileItem.fileCategoryId }
            for (distinctItem in distinct) {
                val gallerySection = GallerySection()
                val items: MutableList<FileGallery> = ArrayList()
                for (item in itemGallery) {
                    if (item.fileCategoryId == distinctItem.fileCategoryId) {
                        items.add(item)
                    }
                }
                // Files within a category keep the newest-first order from the sort.
                gallerySection.images = items
                binding.llMain.addView(
                    gallerySection.prepareGallery(
                        rollerFragment as GallerySection.OnSeeAllGalleryClick,
                        requireContext(),
                        style,
                        getString(R.string.gallery_title) ?: getString(R.string.gallery_title),
                        3,
                        projectId?.toLong(), false, false,
                        null
                    )
                )
                gallerySection.fileCategoryId = distinctItem.fileCategoryId
                gallerySection.hideDiv()
            }
        }
    }

    private fun initDocuments(itemGallery: List<FileGallery>) {
        // Documents are gated by permission 403 and grouped by category in the same way as the
        // gallery.
        if (databaseHelper.checkUserPermission(403)) {
            val distinct: List<FileGallery> =
                itemGallery.distinctBy { fileItem -> fileItem.fileCategoryId }
            for (distinctItem in distinct) {
                val fileSectionItem = FilesSection.Factory.create()
                val items: MutableList<FileGallery> = ArrayList()
                for (item in itemGallery) {
                    if (item.fileCategoryId == distinctItem.fileCategoryId) {
                        items.add(item)
                    }
                }
                fileSectionItem.projectFileList = items
                binding.llMain.addView(
                    fileSectionItem.prepareFilesView(
                        requireContext(),
                        style,
                        getString(R.string.files_title) ?: getString(R.string.projects_documents),
                        rollerFragment as FilesSection.FilesSectionListener
                    )
                )
                fileSectionItem.hideDiv()
            }
        }
    }

    private fun initDescription() {
        // A null or zero-length description adds no section.
        if (project!!.description != null && project!!.description.length != 0) {
            val htmlSection = HtmlSection.Factory.create()
            binding.llMain.addView(
                htmlSection.prepareHtmlView(
                    requireContext(),
                    style,
                    getString(R.string.projects_description),
                    project!!.description,
                    true
                )
            )
            htmlSection.hideDiv()
        }
    }

    /**
     * Only called with a non-empty list taken from the details response.
     */
    private fun initLinksList(linksList: List<Links>) {
        val linksSection = LinksSection.Factory.create()
        linksSection.setProjectLinksList(linksList)

        binding.llMain.addView(
            linksSection.prepareLinksView(
                requireContext(),
                style,
                getString(R.string.projects_links),
                1,
                rollerFragment as LinksSection.LinksSectionListener
            )
        )
        linksSection.hideDiv()
    }

    /**
     * Called once per details request, from either its success path or its failure path.
     */
    private fun initTimeline() {
        val timelineSectionItem = TimelineSection.Factory.create()
        binding.llMain.addView(
            timelineSectionItem.prepareTimelineView(
                requireContext(), style, getString(R.string.projects_timeline),
                rollerFragment as TimelineSection.TimelineListener,
                3, project!!.projectId.toLong()
            )
        )
        timelineSectionItem.hideDiv()
    }

    /**
     * Only called with a non-empty employee list. projectId is assigned to the section after its
     * view has been prepared.
     */
    private fun initEmployees(employeeList: List<ProjectEmployee>) {
        val employeeItem = AllEmployeesSection()
        employeeItem.projectEmployeeList = employeeList
        binding.llMain.addView(
            employeeItem
                .prepareAllEmployees(
                    requireContext(),
                    style,
                    rollerFragment as BaseSection.OnClickSeeAllInterface,
                    getString(R.string.projects_members),
                    rollerFragment as AllEmployeesSection.AllEmployeesListener,
                    0L,
                    47, rollerFragment,
                    null, true, null, false
                )
        )
        employeeItem.projectId = projectId
        employeeItem.hideDiv()
    }

    companion object {
        private val TAG: String = "ProjectDetailsFragment"

        /**
         * The title argument goes into sectionName, while projectName is stored in the arguments
         * under the title key. projectId and rollerFragment are set as fields, so the fragment
         * only has them when it is built through this method.
         */
        @JvmStatic
        fun newInstance(
            backgroundType: Int,
            title: String,
            projectId: Int,
            projectName: String,
            rollerFragment: RollerFragment
        ): ProjectDetailsFragment {
            val projectDetailsFragment = ProjectDetailsFragment()
            projectDetailsFragment.sectionName = title
            projectDetailsFragment.rollerFragment = rollerFragment
            projectDetailsFragment.projectId = projectId
            // Only the background type and the project name go into the arguments bundle.
            val args = Bundle()
            args.putInt("KEY_EXTRA_BACKGROUND_TYPE", backgroundType)
            args.putString("KEY_EXTRA_FRAGMENT_TITLE", projectName)
            projectDetailsFragment.arguments = args
            return projectDetailsFragment
        }
    }
}
