/*
 * Shows a vertical list of links in a data-bound layout that uses the style inherited from
 * BaseFragment. newInstance puts the background type and title into the arguments bundle and hands
 * the links list and title straight to fields. onCreateView binds the style, and onViewCreated
 * then gives the list and that bound style to a LinksAdapter.
 */
package com.ralderel.fragments.linksFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralderel.R
import com.ralderel.databinding.FragmentLinksBinding
import com.ralderel.fragments.BaseFragment
import com.ralderel.fragments.rollerFragment.linksSection.LinksAdapter
import com.ralderel.model.Links

class LinksFragment : BaseFragment() {

    private lateinit var binding: FragmentLinksBinding

    private var projectLinksList = mutableListOf<Links>()

    private lateinit var sectionName: String

    override fun getBackgroundGuidFile(): String? {
        // Returns an empty string instead of null when the style has no background image guid.
        return style.backgroundImageGuid?:""
    }

    override fun getBackgroundLayout(): Int {
        return 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_links,
            container, false
        )

        binding.style = this.style

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rvLinks.let {
            // binding.style is set in onCreateView, so this non-null read depends on that having
            // run first. The third adapter argument, 1, is passed as it stands.
            it.adapter = LinksAdapter(projectLinksList,binding.style!!,1)
            it.layoutManager = LinearLayoutManager(it.context, LinearLayoutManager.VERTICAL, false)
        }
    }

    companion object {

        @JvmStatic
        fun newInstance(backgroundImageType: Int, title: String, LinksList: MutableList<Links>) =
            LinksFragment().apply {
                arguments = Bundle().apply {
                    putInt("KEY_EXTRA_BACKGROUND_TYPE", backgroundImageType)
                    putString("KEY_EXTRA_FRAGMENT_TITLE", title)
                }

                // The list and section name are held only in fields, not in the arguments bundle,
                // so they are not carried by it.
                this.sectionName = title
                this.projectLinksList = LinksList
            }

        private const val TAG = "LinksFragment"
    }
}
