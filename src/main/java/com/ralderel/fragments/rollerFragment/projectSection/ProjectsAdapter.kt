/*
 * Shows each project as a styled card in a grid and turns taps and long presses on a card into
 * listener calls. The shared Style sets each card's border, its logo background colour and its
 * binding variable. A tap reports the project's id, the section name and the project name. A long
 * press opens a favourites bottom sheet. Its callback flips the project's isFavourites flag in
 * place, updates the star marker and forwards a Favourites record.
 */
package com.ralderel.fragments.rollerFragment.projectSection

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.ralderel.RaldeRelApplication
import com.ralderel.MainActivity
import com.ralderel.R
import com.ralderel.databinding.ProjectItemBinding
import com.ralderel.dialogs.FavouritesBottomSheetDialogFragment
import com.ralderel.model.Favourites
import com.ralderel.model.Projects
import com.ralderel.model.Style
import com.ralderel.utils.AppUtils

/**
 * The long-press handler casts context to MainActivity, so the context passed here must be that
 * activity.
 */
class ProjectsAdapter(
    private val projects: List<Projects> = arrayListOf(),
    var style: Style,
    private val sectionName: String,
    private val sectionType: Int,
    val listener: OnProjectClickListener,
    private val context: Context
) : RecyclerView.Adapter<ProjectsAdapter.ProjectSectionAdapterHolder> () {

    /**
     * onProjectClick fires on a plain tap; onFavouriteClick fires only from the bottom sheet's
     * callback, after the flag has been toggled.
     */
    interface OnProjectClickListener {
        fun onProjectClick(projectId: Int, sectionName: String, projectName: String)
        fun onFavouriteClick(favourites: Favourites)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)

    }

    /**
     * Only the root view is handed to the holder, which gets the binding back from that root with
     * DataBindingUtil.bind.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProjectSectionAdapterHolder {
        val view = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.project_item,
            parent,
            false
        ).root

        return ProjectSectionAdapterHolder(view)
    }

    override fun getItemCount(): Int {
        return projects.size
    }

    override fun onBindViewHolder(holder: ProjectSectionAdapterHolder, position: Int) {
        holder.setData(projects[position])
    }

    inner class ProjectSectionAdapterHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val binding = DataBindingUtil.bind<ViewDataBinding>(itemView)

        fun setData(project: Projects) {
            // This cast holds because onCreateViewHolder always inflates R.layout.project_item.
            val bindingView = binding as ProjectItemBinding
            bindingView.style = style
            AppUtils.setBorder(bindingView.clMain, style)

            // Visibility is set in both branches because holders are recycled, so a marker left
            // visible by an earlier item would otherwise remain.
            if (project.isFavourites)
                itemView.findViewById<AppCompatImageView>(R.id.ivFavourite).visibility = View.VISIBLE
            else
                itemView.findViewById<AppCompatImageView>(R.id.ivFavourite).visibility = View.GONE

            // When logoGuid is null no image is loaded, and the tile shows only this
            // active-elements colour.
            bindingView.ivLogo.setBackgroundColor(style.getColorForLayout(style.activeElementsColor)!!)
            project.logoGuid?.let {
                RaldeRelApplication.loadImage(context, it, bindingView.ivLogo, 640)
            }

            // Listeners are reassigned on every bind so they capture the project now at this
            // position.
            itemView.setOnClickListener {
                listener.onProjectClick(project.projectId, sectionName, project.name)
            }


            // The record is built before the sheet opens, from the project's id, name and logo and
            // this adapter's section type and name.
            itemView.setOnLongClickListener {
                val favouriteObject = Favourites(
                    project.projectId,
                    sectionType,
                    sectionName,
                    project.name,
                    null,
                    project.logoGuid
                )
                val favouriteBottomSheetFragment = FavouritesBottomSheetDialogFragment().newInstance(
                    isFavourite = project.isFavourites,
                    style = style
                ) {
                    // The toggle reads the flag at callback time, so a card marked as a favourite
                    // becomes unmarked and the other way round.
                    if (project.isFavourites) {
                        project.isFavourites = false
                        itemView.findViewById<AppCompatImageView>(R.id.ivFavourite).visibility = View.GONE
                    }
                    else {
                        project.isFavourites = true
                        itemView.findViewById<AppCompatImageView>(R.id.ivFavourite).visibility = View.VISIBLE
                    }
                    listener.onFavouriteClick(favouriteObject)
                }
                favouriteBottomSheetFragment.show((context as MainActivity).supportFragmentManager, "FavouriteBottomSheetDialogFragment")
                // Returning true consumes the long press, so the tap listener does not also fire.
                true
            }
        }
    }


}
