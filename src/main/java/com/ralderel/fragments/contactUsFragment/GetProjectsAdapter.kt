/*
 * Shows a list of Location names in a RecyclerView and reports taps to the owner through
 * GetProjectsAdapterInterface. onCreateViewHolder inflates a row, and onBindViewHolder fills in
 * the name, applies Style colors and sets the divider for the row's position. Each row's click
 * listener hands its Location to the listener.
 */
package com.ralderel.fragments.contactUsFragment

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ralderel.R
import com.ralderel.model.Location
import com.ralderel.model.Style

class GetProjectsAdapter(val itemsList: java.util.ArrayList<Location>,
                         val style: Style,
                         val context: Context,
                         val listener: GetProjectsAdapterInterface) : RecyclerView.Adapter<GetProjectsAdapter.GetProjectsAdapterHolder>() {

    /**
     * Implemented by the list's owner, which receives the Location at the tapped row.
     */
    interface GetProjectsAdapterInterface{
        fun onProjectClick(location: Location)
    }

    class GetProjectsAdapterHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
        val projectTitle = itemView.findViewById<TextView>(R.id.projectName)
        val divider = itemView.findViewById<View>(R.id.projectsDivider)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GetProjectsAdapterHolder {
        val view: View = LayoutInflater.from(context).inflate(R.layout.project_list_item, null)

        return GetProjectsAdapterHolder(view)
    }

    override fun getItemCount(): Int = itemsList.size

    /**
     * Both divider branches below set the visibility because a reused row keeps whatever its
     * previous binding left, so a row that was once last would stay hidden.
     */
    override fun onBindViewHolder(holder: GetProjectsAdapterHolder, position: Int) {
        holder.projectTitle.text = itemsList[position].name
        // Colors apply only when headerFontColor is set; the text and divider then both take
        // colors from getColorForLayout, and each !! throws if that call returns null.
        if(style.headerFontColor != null) {
            holder.projectTitle.setTextColor(style.getColorForLayout(style.headerFontColor)!!)
            holder.divider.setBackgroundColor(style.getColorForLayout(style.mainScreenHeaderLinesColor)!!)
        }

        // no divider below the last item
        if(position == itemsList.size - 1)
            holder.divider.visibility = View.GONE
        else
            holder.divider.visibility = View.VISIBLE

        // The lambda captures the position it was bound with and passes that element of itemsList.
        holder.itemView.setOnClickListener { listener.onProjectClick(itemsList[position]) }
    }
}
