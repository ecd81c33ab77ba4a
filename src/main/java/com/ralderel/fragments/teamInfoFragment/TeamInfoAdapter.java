/*
 * Shows a list of EmployeeNotice entries in a RecyclerView. Entries flagged as headers become
 * section titles and all other entries become person rows. getItemViewType reads that flag,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder casts the holder back by
 * its view type and passes it the entry. Colours are read once from the Style in the constructor
 * and shared by both holder kinds. Tapping a person row builds an Employee from the notice and
 * passes it, with the style's colour strings, to the listener given at construction.
 */
package com.ralderel.fragments.teamInfoFragment;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralderel.RaldeRelApplication;
import com.ralderel.R;
import com.ralderel.databinding.ItemTeamInfoBinding;
import com.ralderel.databinding.ItemTeamInfoSectionHeaderBinding;
import com.ralderel.model.Employee;
import com.ralderel.model.EmployeeNotice;
import com.ralderel.model.Style;
import com.ralderel.utils.DateUtils;

import java.util.ArrayList;
import java.util.List;

public class TeamInfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View-type ids returned by getItemViewType and checked again when creating and binding
     * holders, so each holder is cast to the class it was created as.
     */
    public static final int VIEW_TYPE_SECTION_HEADER = 1;
    public static final int VIEW_TYPE_NOTICE = 2;

    private List<EmployeeNotice> teamInfoList = new ArrayList<>();
    private int backgroundColor;
    private String backgroundColorString;
    private String fontColorString;
    private String DEFAULT_COLOR;
    private OnInfoClickListener clickListener;
    Style style;
    private Context context;

    interface OnInfoClickListener {
        void onInfoClick(Employee employee, String backColor, String fontColor);
    }

    public TeamInfoAdapter(List<EmployeeNotice> teamInfoList, Style style, Context context,
                           OnInfoClickListener clickListener) {
        this.clickListener = clickListener;
        // The caller's list object is stored, not copied, so the owner changes it in place and
        // then calls notifyDataSetChanged to refresh the rows.
        this.teamInfoList = teamInfoList;
        this.style = style;
        this.context = context;
        // The mask drops the alpha byte and the rest is printed as six upper-case hex digits; for
        // example 0xFF336699 becomes "#336699".
        DEFAULT_COLOR = String.format("#%06X", (0xFFFFFF & ContextCompat.getColor(context, R.color.defaultActivity)));
        // The int form feeds setBackgroundColor on both row kinds, while the string forms are only
        // forwarded to the click listener.
        this.backgroundColor = style.getColorForLayout(style.getBackgroundColor());
        backgroundColorString = style.getBackgroundColor();
        fontColorString = style.getSecondaryFontColor();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_NOTICE) {
            return new TeamInfoHolder((DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.item_team_info, parent, false)).getRoot());
        } else {
            return new TeamInfoHolderSectionHeader((DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.item_team_info_section_header, parent, false)).getRoot());
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The same entry decides the view type in getItemViewType, so the cast below matches the
        // holder built for this position.
        EmployeeNotice teamInfoModel = teamInfoList.get(position);
        if (holder.getItemViewType() == VIEW_TYPE_NOTICE) {
            ((TeamInfoHolder)holder).setData(teamInfoModel);
        } else {
            ((TeamInfoHolderSectionHeader)holder).setData(teamInfoModel);
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (teamInfoList.get(position).isTypeHeader()) {
            return VIEW_TYPE_SECTION_HEADER;
        } else {
            return VIEW_TYPE_NOTICE;
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of a NullPointerException here.
        return teamInfoList != null ? teamInfoList.size() : 0;
    }


    public class TeamInfoHolder extends RecyclerView.ViewHolder {

        private ViewDataBinding binding;

        public TeamInfoHolder(View itemView) {
            super(itemView);
            // Binds the already-inflated root, and setData casts the result to the generated
            // binding class for its layout.
            binding = DataBindingUtil.bind(itemView);
        }

        public void setData(EmployeeNotice teamInfoModel) {
            ((ItemTeamInfoBinding) binding).setStyle(style);
            ((ItemTeamInfoBinding) binding).llTeamInfo.setBackgroundColor(backgroundColor);
            ((ItemTeamInfoBinding) binding).ivGuid.setBackgroundColor(backgroundColor);
            ((ItemTeamInfoBinding) binding).tvName.setText(teamInfoModel.getFirstName() + " " + teamInfoModel.getLastName());
            // For a holiday, the first line shows the start and end dates in yyyy.MM.dd form
            // through the string resource, and the notice moves to the second line. Otherwise the
            // notice takes the first line and the second is emptied. Both branches set the divider
            // and both texts because a recycled holder still shows the previous row's values.
            if (teamInfoModel.getHoliday()) {
                ((ItemTeamInfoBinding) binding).vDivider.setVisibility(View.VISIBLE);
                ((ItemTeamInfoBinding) binding).tvTime.setText(String.format(context.getString(R.string.team_info_holiday_dates),
                        DateUtils.dateChangeFormat(teamInfoModel.getStartHoliday(), "yyyy.MM.dd"),
                        DateUtils.dateChangeFormat(teamInfoModel.getEndHoliday(), "yyyy.MM.dd")));
                ((ItemTeamInfoBinding) binding).tvWhenBack.setText(teamInfoModel.getBottomNotice());
            } else {
                ((ItemTeamInfoBinding) binding).vDivider.setVisibility(View.GONE);
                ((ItemTeamInfoBinding) binding).tvTime.setText(teamInfoModel.getBottomNotice());
                ((ItemTeamInfoBinding) binding).tvWhenBack.setText("");
            }

            // Picasso loads the avatar asynchronously into ivGuid, and the request is only made
            // when a URL is present.
            if (teamInfoModel.getUserAvatarUrl() != null) {
                RaldeRelApplication.getPicasso().load(teamInfoModel.getUserAvatarUrl()).
                      into(((ItemTeamInfoBinding) binding).ivGuid);
            }


            ((ItemTeamInfoBinding) binding).llBase.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Log.d("taggg", " onclick");
                    // Copies the notice's identity and contact fields into a new Employee marked
                    // as coming from team info, which is the object the listener receives.
                    Employee employee = new Employee();
                    employee.setFromTeamInfo(true);
                    employee.setAvatarUrl(teamInfoModel.getUserAvatarUrl());
                    employee.setEmployeeId(teamInfoModel.getEmployeeId());
                    employee.setFirstName(teamInfoModel.getFirstName());
                    employee.setLastName(teamInfoModel.getLastName());
                    employee.setMailAddress(teamInfoModel.getEmail());
                    employee.setPhoneNumber(teamInfoModel.getPhoneNumber());
                    employee.setSkype(teamInfoModel.getSkype());
                    // If the style has no secondary font colour, white is formatted as #RRGGBB and
                    // written back to the field, so later taps reuse it.
                    fontColorString = fontColorString == null ? String.format("#%06X", (0xFFFFFF & ContextCompat.getColor(context, R.color.white))) : fontColorString;
                    clickListener.onInfoClick(employee, backgroundColorString, fontColorString);
                }
            });
        }
    }

    /**
     * Header row, which shows only the notice's text on the shared background colour.
     */
    public class TeamInfoHolderSectionHeader extends RecyclerView.ViewHolder {

        private ViewDataBinding binding;
        EmployeeNotice teamInfoModel;


        public TeamInfoHolderSectionHeader(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        public void setData(EmployeeNotice teamInfoModel) {
            this.teamInfoModel = teamInfoModel;

            ((ItemTeamInfoSectionHeaderBinding) binding).llBase.setBackgroundColor(backgroundColor);
            ((ItemTeamInfoSectionHeaderBinding) binding).setStyle(style);
            ((ItemTeamInfoSectionHeaderBinding) binding).tvName.setText(teamInfoModel.getText());
        }
    }

}
