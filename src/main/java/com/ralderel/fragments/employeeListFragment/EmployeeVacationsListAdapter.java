/*
 * Lists an employee's vacations, one row per MyVacationModel, and shows each as its start and end
 * dates. The rows are inflated from employee_vacation_item through data binding. onBindViewHolder
 * passes the model to the holder's setData, which applies the shared Style, the paragraph font and
 * size, and the optional font color, then writes the date range into the tvVacation TextView.
 */
package com.ralderel.fragments.employeeListFragment;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralderel.R;
import com.ralderel.databinding.EmployeeVacationItemBinding;
import com.ralderel.model.MyVacationModel;
import com.ralderel.model.Style;
import com.ralderel.utils.DateUtils;
import com.ralderel.utils.DownloadableFontsUtils;

import java.util.List;

public class EmployeeVacationsListAdapter extends RecyclerView.Adapter<EmployeeVacationsListAdapter.VacationsViewHolder> {
    Style style;
    String fontColor;
    /**
     * This list must be non-null. getItemCount and onBindViewHolder use it without a null check.
     */
    List<MyVacationModel> employeeVacations;


    public EmployeeVacationsListAdapter(List<MyVacationModel> employeeVacations, Style style, String fontColor) {
        this.employeeVacations = employeeVacations;
        this.style = style;
        this.fontColor = fontColor;
    }

    @Override
    public EmployeeVacationsListAdapter.VacationsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return new VacationsViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.employee_vacation_item, parent, false).getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull EmployeeVacationsListAdapter.VacationsViewHolder holder, int position) {
        // binding the data with the viewholder views

        holder.setData(employeeVacations.get(position));
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position is its own view type, so a holder is reused only for the row at the same
        // position.
        return position;
    }

    @Override
    public int getItemCount() {
        return employeeVacations.size();
    }

    public class VacationsViewHolder extends RecyclerView.ViewHolder {
        TextView vacation;
        private ViewDataBinding binding;

        // init the item view's
        public VacationsViewHolder(@NonNull View v) {
            super(v);
            // This returns the binding created by the inflate in onCreateViewHolder. setData casts
            // it to EmployeeVacationItemBinding.
            binding = DataBindingUtil.bind(v);
            vacation = v.findViewById(R.id.tvVacation);
        }

        public void setData(MyVacationModel model) {
            ((EmployeeVacationItemBinding) binding).setStyle(style);
            // style must be non-null here. The paragraph font size goes through Integer.valueOf,
            // so a value that is not an integer throws NumberFormatException.
            DownloadableFontsUtils.setTextViewFont(style.getParagraphFontName(), Integer.valueOf(style.getParagraphFontSize()), vacation);
            if (fontColor != null) {
                ((EmployeeVacationItemBinding) binding).setFontColor(Color.parseColor(fontColor));
            }
            // Both dates pass through DateUtils.dateChangeFormat with the pattern dd/MM/yyyy and
            // are joined by " - ", giving text of the form dd/MM/yyyy - dd/MM/yyyy.
            vacation.setText(DateUtils.dateChangeFormat(model.getStartDate(), "dd/MM/yyyy") + " - " + DateUtils.dateChangeFormat(model.getEndDate(), "dd/MM/yyyy"));

        }
    }
}
