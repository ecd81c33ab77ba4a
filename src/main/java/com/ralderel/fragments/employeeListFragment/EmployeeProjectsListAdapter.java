/*
 * Shows the logo of each project assigned to an employee as a RecyclerView row. Rows come from a
 * list of Projects or a list of EmployeeProject, and either list may be null. Each row is inflated
 * from assigned_project_item through data binding. Binding a row applies the shared Style and the
 * optional font color, then asks RaldeRelApplication.loadImage to put the item's logo, found by
 * its guid, into the row's RoundedImageView.
 */
package com.ralderel.fragments.employeeListFragment;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralderel.RaldeRelApplication;
import com.ralderel.R;
import com.ralderel.databinding.AssignedProjectItemBinding;
import com.ralderel.model.EmployeeProject;
import com.ralderel.model.Projects;
import com.ralderel.model.Style;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class EmployeeProjectsListAdapter extends RecyclerView.Adapter<EmployeeProjectsListAdapter.ProjectViewHolder> {
    /**
     * The row count comes from this list when it is non-null; otherwise it comes from
     * locationsList.
     */
    private final List<Projects> projects;
    private final List<EmployeeProject> locationsList;
    private final Context context;
    /**
     * Style and fontColor are shared by every row. fontColor goes through Color.parseColor on each
     * bind, so it must be a string that method accepts, or binding throws
     * IllegalArgumentException.
     */
    Style style;
    String fontColor;

    EmployeeProjectsListAdapterListener listener;

    public EmployeeProjectsListAdapter(EmployeeProjectsListAdapterListener listener, Context context, List<Projects> projects, List<EmployeeProject> locationsList, Style style, String fontColor) {
        this.listener = listener;
        this.fontColor = fontColor;
        this.style = style;
        this.context = context;
        this.projects = projects;
        this.locationsList = locationsList;
    }

    @Override
    public EmployeeProjectsListAdapter.ProjectViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Only the root view is passed on; the holder gets the binding back from that root with
        // DataBindingUtil.bind.
        return new ProjectViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.assigned_project_item, parent, false).getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull EmployeeProjectsListAdapter.ProjectViewHolder holder, int position) {
        // binding the data with the viewholder views
        if (projects != null) {
            // If both lists are non-null, both setters run on the same holder, and the location
            // logo replaces the project logo. getItemCount uses the size of projects, so
            // locationsList must then have at least as many entries, or get throws
            // IndexOutOfBoundsException.
            holder.setProjectData(projects.get(position));
        }
        if (locationsList != null) {
            holder.setLocationData(locationsList.get(position));
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it changes whenever items move.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position is its own view type. RecyclerView therefore reuses a holder only for the
        // same position and creates a new holder for each new position.
        return position;
    }

    @Override
    public int getItemCount() {
        if (projects != null) {
            return projects.size();
        } else if (locationsList != null) {
            return locationsList.size();
        }

        return 0;
    }

    public class ProjectViewHolder extends RecyclerView.ViewHolder {

        private final ViewDataBinding binding;
        RoundedImageView projectsLogo;

        // init the item view's
        public ProjectViewHolder(@NonNull View v) {
            super(v);
            // This returns the binding already attached to the view by the inflate in
            // onCreateViewHolder. The setters cast it to AssignedProjectItemBinding.
            binding = DataBindingUtil.bind(v);
            projectsLogo = v.findViewById(R.id.ivProjectLogo);
        }

        /**
         * Only the logo guid is read from the model. Style and font color reach the layout through
         * its binding variables.
         */
        public void setProjectData(Projects project) {
            ((AssignedProjectItemBinding) binding).setStyle(style);
            if (fontColor != null) {
                ((AssignedProjectItemBinding) binding).setFontColor(Color.parseColor(fontColor));
            }
            RaldeRelApplication.loadImage(context, project.getLogoGuid(), projectsLogo, 640);


        }

        /**
         * Does the same work as setProjectData, but for an EmployeeProject.
         */
        public void setLocationData(EmployeeProject project) {
            ((AssignedProjectItemBinding) binding).setStyle(style);
            if (fontColor != null) {
                ((AssignedProjectItemBinding) binding).setFontColor(Color.parseColor(fontColor));
            }
            RaldeRelApplication.loadImage(context, project.getLogoGuid(), projectsLogo, 640);


        }
    }

    public interface EmployeeProjectsListAdapterListener {
        void onProjectClick(long projectId);
    }
}
