/*
 * Shows every file of one section in a single list and starts a file's download when a row is
 * tapped. newInstance puts the title into the arguments and sets both the title and the file list
 * directly on the new fragment. onViewCreated then builds the RecyclerView and hands it a
 * FilesAdapter with this fragment as the click listener, so each tap comes back to onFileClick.
 * That method passes the file's guid and type to MainActivity, which runs the download.
 */
package com.ralderel.fragments.filesFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.snackbar.Snackbar
import com.ralderel.MainActivity
import com.ralderel.R
import com.ralderel.databinding.FragmentFilesBinding
import com.ralderel.fragments.BaseFragment
import com.ralderel.fragments.rollerFragment.filesSection.FilesAdapter
import com.ralderel.webservice.model.response.FileGallery

import kotlin.jvm.JvmStatic

/**
 * The files section's "see all": every file of the section in one list. A tap downloads and opens
 * the file, as a tap in the section does.
 */
class FilesFragment : BaseFragment(), FilesAdapter.OnFileClickListener {

    private lateinit var binding: FragmentFilesBinding

    /**
     * Only newInstance fills this list. Any other instance keeps the empty default and shows no
     * rows.
     */
    private var filesList: List<FileGallery> = ArrayList()

    /**
     * Set by newInstance. Otherwise onViewCreated reads it from the arguments and falls back to an
     * empty string.
     */
    private lateinit var sectionName: String

    /**
     * Uses the style's background image guid, or an empty string when the style has none.
     */
    override fun getBackgroundGuidFile(): String = style.backgroundImageGuid ?: ""

    override fun getBackgroundLayout(): Int = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_files, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // fragment_files is an empty frame; the list is added to it here.
        if (!::sectionName.isInitialized) sectionName = arguments?.getString("KEY_EXTRA_FRAGMENT_TITLE") ?: ""
        val rvFiles = RecyclerView(requireContext())
        rvFiles.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        // The adapter receives the same list instance that newInstance stored, together with the
        // section name and the style.
        rvFiles.adapter = FilesAdapter(filesList, this, sectionName, style)
        (binding.root as FrameLayout).addView(rvFiles, FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    override fun onFileClick(fileGuid: String?, fileType: Int?) {
        // A null or empty guid cannot be downloaded, so the user sees a short error snackbar
        // instead.
        if (!fileGuid.isNullOrEmpty()) {
            (activity as MainActivity).showProgressDialog()
            (activity as MainActivity).downloadFileType = fileType
            (activity as MainActivity).downloadFile(fileGuid, null)
        } else {
            Snackbar.make(binding.root, getString(R.string.unexpected_error_occured), Snackbar.LENGTH_SHORT).show()
        }
    }

    companion object {
        private const val TAG = "FilesFragment"

        /**
         * Lets Java callers reach newInstance as a static method of FilesFragment.
         */
        @JvmStatic
        fun newInstance(backgroundType: Int, title: String, filesList: List<FileGallery>) =
            FilesFragment().apply {
                arguments = Bundle().apply {
                    putInt("KEY_EXTRA_BACKGROUND_TYPE", backgroundType)
                    putString("KEY_EXTRA_FRAGMENT_TITLE", title)
                }
                // The list is the section's own instance and is kept in a field only.
                this.sectionName = title
                this.filesList = filesList
            }
    }
}
