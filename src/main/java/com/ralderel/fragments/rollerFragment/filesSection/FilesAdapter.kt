/*
 * Shows a list of FileGallery entries in a RecyclerView. Each row is inflated from item_file with
 * data binding. The holder passes the adapter's style into the binding, writes the file name, and
 * tints the file icon with the style's active elements colour. A tap on a row sends the file's
 * guid and type to the OnFileClickListener, which is the only way this adapter reports anything
 * out.
 */
package com.ralderel.fragments.rollerFragment.filesSection

import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.ralderel.R
import com.ralderel.databinding.ItemFileBinding
import com.ralderel.model.Style
import com.ralderel.webservice.model.response.FileGallery

class FilesAdapter(
    var projectFiles: List<FileGallery>,
    val listener: OnFileClickListener,
    var sectionName: String,
    var style: Style
) : RecyclerView.Adapter<FilesAdapter.FilesAdapterHolder>() {

    /**
     * Inflating through DataBindingUtil attaches a binding to the row root, which the holder's
     * init later gets back with DataBindingUtil.bind.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilesAdapterHolder {
        val view = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_file,
            parent, false
        ).root
        return FilesAdapterHolder(view)
    }

    /**
     * The count follows whatever list projectFiles holds at the moment RecyclerView asks.
     */
    override fun getItemCount() = projectFiles.size

    override fun onBindViewHolder(holder: FilesAdapterHolder, position: Int) {
        val item = projectFiles[position]
        holder.setData(item)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
    }

    inner class FilesAdapterHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Declared as the generic ViewDataBinding. setData casts it to ItemFileBinding, which
         * holds while rows come from R.layout.item_file.
         */
        private val binding: ViewDataBinding?

        init {
            binding =
                DataBindingUtil.bind(itemView)
        }

        fun setData(file: FileGallery) {
            (binding as ItemFileBinding).style = style
            // A null or empty name clears the text and tint, so a recycled row shows no previous
            // values.
            if (!file.fileName.isNullOrEmpty()) {

                itemView.findViewById<TextView>(R.id.tvFileName).text = file.fileName

                // SRC_ATOP keeps the icon's shape and transparency and paints its visible pixels
                // in the active elements colour.
                itemView.findViewById<AppCompatImageView>(R.id.ivFile).setColorFilter(
                    style.getColorForLayout(style.activeElementsColor)!!,
                    PorterDuff.Mode.SRC_ATOP
                )
            } else {
                itemView.findViewById<TextView>(R.id.tvFileName).text = ""
                itemView.findViewById<AppCompatImageView>(R.id.ivFile).clearColorFilter()
            }
            // The listener is replaced on every bind, so a recycled row reports the file it
            // currently shows.
            itemView.setOnClickListener {
                listener.onFileClick(file.fileGuid, file.fileType)
            }

        }
    }

    /**
     * Both values are passed straight from FileGallery and may be null, so the receiver has to
     * handle a missing guid.
     */
    interface OnFileClickListener {
        fun onFileClick(fileGuid: String?, fileType: Int?)
    }

}
