/*
 * Builds a files section on top of BaseSection. prepareFilesView inflates files_section into the
 * base view's llContainer and shows the see-all link only when there are more than four files. It
 * then fills rvFiles with at most the first four through FilesAdapter. projectFileList must be
 * assigned before prepareFilesView, because both the link visibility and the adapter read it
 * there. An empty list hides the whole base view. A tapped file starts a download on the context
 * cast to MainActivity, while see-all hands the full list to FilesSectionListener.
 */
package com.ralderel.fragments.rollerFragment.filesSection

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.snackbar.Snackbar
import com.ralderel.MainActivity
import com.ralderel.R
import com.ralderel.fragments.rollerFragment.BaseSection
import com.ralderel.model.Style
import com.ralderel.webservice.model.response.FileGallery

class FilesSection : BaseSection(), FilesAdapter.OnFileClickListener {

    private lateinit var viewFiles: View

    private var sectionName: String? = null

    var projectFileList: List<FileGallery> = ArrayList()

    private lateinit var listener: FilesSectionListener

    fun prepareFilesView(
        context: Context,
        style: Style,
        itemName: String,
        listener: FilesSectionListener
    ): View {
        setContext(context)
        setStyle(style)
        this.sectionName = itemName
        this.listener = listener
        // The view is inflated without a parent, so the root's layout_ attributes are dropped and
        // it takes LinearLayout defaults when added below.
        viewFiles = LayoutInflater.from(context).inflate(R.layout.files_section, null)

        prepareBaseView(context, style, itemName)

        val ll =
            baseView.findViewById<LinearLayout>(R.id.llContainer)
        ll.addView(viewFiles)

        (baseView.findViewById<TextView>(R.id.tvSeeAll)).visibility = View.GONE

        // With 6 files the link shows and the list holds 4. With exactly 4 files the link stays
        // gone.
        if (projectFileList.size > 4)
            (baseView.findViewById<TextView>(R.id.tvSeeAll)).visibility = View.VISIBLE

        (baseView.findViewById<TextView>(R.id.tvSeeAll)).setOnClickListener {
            // The full list is passed here, not the four shown in the section.
            listener.onClickFilesSeeAll(projectFileList, itemName)
        }
        initFilesAdapter()
        return baseView
    }

    private fun initFilesAdapter() {
        if (projectFileList.isNotEmpty()) {

            // If the base layout has no rvFiles, no adapter is set, and the section stays visible
            // but empty.
            val rvFiles = baseView.findViewById<RecyclerView?>(R.id.rvFiles)
            if (rvFiles != null) {

                rvFiles.layoutManager = LinearLayoutManager(rvFiles.context)
                // sectionName!! relies on prepareFilesView having set it just before this call.
                rvFiles.adapter = FilesAdapter(
                    projectFileList.take(4),
                    this@FilesSection,
                    sectionName!!,
                    style
                )

            }
        } else{
            baseView.visibility = View.GONE
        }

    }

    /**
     * Reads baseView, so it can only be called after prepareFilesView.
     */
    fun hideDiv() {
        baseView.findViewById<View>(R.id.divView).visibility = View.GONE

    }

    companion object Factory {
        fun create(): FilesSection = FilesSection()
    }

    /**
     * With a guid, downloadFileType is stored on the activity before downloadFile runs. Without
     * one, the user only sees a short snackbar.
     */
    override fun onFileClick(fileGuid: String?, fileType: Int?) {
        if (!fileGuid.isNullOrEmpty()) {
            (context as MainActivity).showProgressDialog()
            (context as MainActivity).downloadFileType = fileType
            (context as MainActivity).downloadFile(fileGuid, null)
        } else {
            Snackbar.make(
                baseView,
                context.getString(R.string.unexpected_error_occured),
                Snackbar.LENGTH_SHORT
            ).show()
        }
    }

    public interface FilesSectionListener{
        fun onClickFilesSeeAll(filesList: List<FileGallery>, sectionName: String)
    }

}
