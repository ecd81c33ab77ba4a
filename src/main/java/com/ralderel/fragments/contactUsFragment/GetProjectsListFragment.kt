/*
 * Fragment that lists the Locations passed in its arguments Bundle; tapping one sends it to a
 * ContactUsFragment and then leaves this screen. newInstance stores the list under
 * KEY_EXTRA_PROJECTS_LIST and sets contactFragment directly. onCreateView reads the list back and
 * builds a GetProjectsAdapter with this fragment as the click listener. onProjectClick chooses the
 * contact screen to update, then triggers the activity's back handling.
 */
package com.ralderel.fragments.contactUsFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ralderel.R
import com.ralderel.fragments.BaseFragment
import com.ralderel.model.Location

class GetProjectsListFragment : BaseFragment(), GetProjectsAdapter.GetProjectsAdapterInterface {

    lateinit var contactFragment: ContactUsFragment
    /**
     * Starts empty and is replaced in onCreateView by the list read from the arguments.
     */
    var itemsList: ArrayList<Location> = ArrayList()
    lateinit var adapter: GetProjectsAdapter

    companion object {
        const val KEY_EXTRA_PROJECTS_LIST = "KEY_EXTRA_PROJECTS_LIST"

        fun newInstance(backroundType: Int, itemsList: ArrayList<Location>, contactFragment: ContactUsFragment): GetProjectsListFragment {
            val fragment = GetProjectsListFragment()

            val args = Bundle()
            args.putInt("KEY_EXTRA_BACKGROUND_TYPE", backroundType)
            args.putSerializable(KEY_EXTRA_PROJECTS_LIST, itemsList)
            fragment.arguments = args

            // This is not in the Bundle, so it is set only by newInstance. onProjectClick needs
            // it, and looks the contact screen up in the fragment manager when it is unset.
            fragment.contactFragment = contactFragment

            return fragment
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.get_projects_list_fragment, container, false)

        // The non-null cast throws if the arguments are missing or hold nothing under this key, so
        // the fragment has to be created through newInstance.
        this.itemsList = this.arguments?.getSerializable(KEY_EXTRA_PROJECTS_LIST) as ArrayList<Location>
        this.adapter =
                GetProjectsAdapter(itemsList, this.style, requireContext(), this)
        // The same list instance is shared with the adapter, so the adapter reads these elements
        // directly.
        view.findViewById<RecyclerView>(R.id.rvProjectsList).adapter = adapter
        view.findViewById<RecyclerView>(R.id.rvProjectsList).layoutManager = LinearLayoutManager(context)

        return view
    }

    override fun onProjectClick(location: Location) {
        // When contactFragment is unset, the first ContactUsFragment found in the fragment manager
        // is used; if there is none, target is null and only the back step runs.
        val target = if (::contactFragment.isInitialized) this.contactFragment
                else fragmentManager?.fragments?.filterIsInstance<ContactUsFragment>()?.firstOrNull()
        target?.updateViewForLocationSelect(location)
        // Runs after the selection has been delivered, so the contact screen is updated before
        // this list is left.
        activity?.onBackPressed()
    }

    override fun getBackgroundGuidFile(): String {
        // Falls back to an empty string when the style has no background image guid.
        return this.style.backgroundImageGuid ?: ""
    }

    override fun getBackgroundLayout(): Int {
        return 0
    }
}
