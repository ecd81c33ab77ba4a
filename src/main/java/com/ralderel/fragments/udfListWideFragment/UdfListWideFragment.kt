/*
 * Shows a list of MenuSetItem entries in a RecyclerView through UdfListWideSectionAdapter and
 * passes the adapter's location and favourite clicks on to a listener supplied by the caller. The
 * items, title and listener are held only in fields set by newInstance, so the fragment must be
 * built through it. The title is also placed in the arguments. The fragment registers itself as
 * the adapter's click listener and forwards each callback unchanged.
 */
package com.ralderel.fragments.udfListWideFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralderel.R
import com.ralderel.fragments.BaseFragment
import com.ralderel.fragments.rollerFragment.udfListWide.UdfListWideSectionAdapter
import com.ralderel.model.Favourites
import com.ralderel.model.LocationButton
import com.ralderel.model.MenuSetItem

class UdfListWideFragment : BaseFragment(), UdfListWideSectionAdapter.OnUdfListWideAdapterClickListener {
    private lateinit var udfs: ArrayList<MenuSetItem>
    private var title: String? = null
    lateinit var listener: UdfListWideSectionAdapter.OnUdfListWideAdapterClickListener

    companion object {
        fun newInstance(udfs: ArrayList<MenuSetItem>, title: String, listener: UdfListWideSectionAdapter.OnUdfListWideAdapterClickListener): UdfListWideFragment {
            val bundle = Bundle()
            bundle.putString("KEY_EXTRA_FRAGMENT_TITLE", title)
            val fragment = UdfListWideFragment()
            fragment.title = title
            fragment.udfs = udfs
            fragment.listener = listener
            fragment.arguments = bundle
            return fragment
        }
    }

    private lateinit var udfListWideAdapter: UdfListWideSectionAdapter
    private var favouritesList: List<Boolean?>? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.udf_list_wide_fragment, container, false)

        // title!! throws if the fragment was not built through newInstance, and reading udfs
        // before it is set throws as well, since it is lateinit.
        udfListWideAdapter = UdfListWideSectionAdapter(this, requireContext(), udfs, title!!, style)

        val rvUdfListWide = view.findViewById<RecyclerView>(R.id.rvUdfListWide)
        rvUdfListWide.layoutManager = LinearLayoutManager(context)
        rvUdfListWide.adapter = udfListWideAdapter
        udfListWideAdapter.notifyDataSetChanged()
        return view
    }

    /**
     * Called by the adapter. It relays the click to the outer listener, which throws if that
     * listener was never assigned.
     */
    override fun onUdfListWideClick(locationButton: LocationButton) {
        listener.onUdfListWideClick(locationButton)
    }

    override fun onFavouriteClick(favourites: Favourites) {
        listener.onFavouriteClick(favourites)
    }

    override fun getBackgroundLayout(): Int {
        return 0
    }

    override fun getBackgroundGuidFile(): String {
        // Returns an empty string when the style has no background image guid.
        return style.backgroundImageGuid ?: ""
    }
}
