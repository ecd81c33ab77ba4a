/*
 * Lists attached file Uris by the name SurveyUtils.getFileName gives for each one, with a remove
 * icon that passes that row's Uri to onClick. The adapter keeps the caller's list reference, so
 * removeItem changes that same list. A null list shows no rows, and removeItem then does nothing.
 */
package com.ralderel.fragments.surveyFragment

import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.ralderel.R
import com.ralderel.utils.SurveyUtils
import com.ralderel.utils.inflate

class AttachedFilesAdapter(
    private var uriItems: MutableList<Uri>? = null,
    private val onClick: ((uri: Uri) -> Unit)? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    fun removeItem(uri: Uri) {
        // remove drops only the first equal Uri. notifyDataSetChanged then rebinds every row, so
        // positions stay in step with the list.
        uriItems?.remove(uri)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = Holder(
        parent.inflate(
            R.layout.item_survey_attached_files,
            false
        )
    )

    override fun getItemCount() = uriItems?.size ?: 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as Holder).bind(uriItems?.get(position), onClick)
    }

    class Holder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(item: Uri?, onClick: ((uri: Uri) -> Unit)?) {
            item?.let {
                itemView.findViewById<TextView>(R.id.tvFileName).text =
                    SurveyUtils.getFileName(itemView.context, it)
            }
            itemView.findViewById<AppCompatImageView>(R.id.ivRemoveFile).setOnClickListener {
                // If the Uri or the callback is null, a tap does nothing.
                if (item != null) onClick?.invoke(item)
            }
        }
    }

}
