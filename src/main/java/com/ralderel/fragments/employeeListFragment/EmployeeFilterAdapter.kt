/*
 * Adapter for a list of filter options, where each row shows a checkbox or, when filterType is
 * "LOCATIONS", a radio button. Rows whose text appears in selectedFilters start checked. A tap on
 * a row's text is forwarded to whichever control is visible. A tap on a control reports the
 * filter, its checked state and filterType to the listener. For radio rows the adapter keeps
 * lastSelectedRadio so that checking one radio unchecks the one checked before, across rows.
 * itemWidth is computed when the adapter is attached to its RecyclerView and is then applied to
 * every row created afterwards.
 */
package com.ralderel.fragments.employeeListFragment

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.ralderel.R
import com.ralderel.databinding.ItemEmployeeFilterBinding
import com.ralderel.model.Style
import com.ralderel.utils.DownloadableFontsUtils

class EmployeeFilterAdapter(private val filters: List<String>,
                            private val selectedFilters: List<String>,
                            var style: Style,
                            val listener: OnFilterAdapterClickListener,
                            private val filterType: String) : RecyclerView.Adapter<EmployeeFilterAdapter.FiltersAdapterHolder>() {

    interface OnFilterAdapterClickListener {
        fun onFilterClick(filter: String, isChecked: Boolean, filterType: String)
    }

    /**
     * Always 1 here, so itemWidth equals the full screen width; for example, a 1080-pixel-wide
     * screen gives rows 1080 pixels wide.
     */
    private var ratio: Float = 1f
    private var itemWidth: Int = 0
    /**
     * Holds the checkbox and radio of the most recently bound row; setData overwrites it each
     * time.
     */
    private var views: List<View>? = null
    /**
     * The radio currently checked; set by the initial selection in setData and by each radio
     * click.
     */
    private var lastSelectedRadio: RadioButton? = null
    /**
     * Private and only read, so it stays 0: only the row at layout position 0 gets
     * setSelected(true), which sets the view's selected state rather than isChecked.
     */
    private var selectedPosition = 0


    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Uses the display metrics from Resources.getSystem, so the width comes from the whole
        // screen and not from the RecyclerView's own size.
        itemWidth = (Resources.getSystem().displayMetrics.widthPixels * ratio).toInt()
    }

    override fun getItemCount(): Int {
        return filters.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FiltersAdapterHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), R.layout.item_employee_filter, parent, false)
        val view: View = binding.root
        val params = view.layoutParams
        // If onAttachedToRecyclerView has not yet run, itemWidth is still 0 and the row gets zero
        // width.
        params.width = itemWidth
        // Only "LOCATIONS" swaps the checkbox for the radio; other filter types keep the
        // visibilities set in the layout.
        if (filterType == "LOCATIONS") {
            view.findViewById<ConstraintLayout>(R.id.clMain).findViewById<AppCompatCheckBox>(R.id.checkbox).visibility = View.GONE
            view.findViewById<ConstraintLayout>(R.id.clMain).findViewById<AppCompatRadioButton>(R.id.radio).visibility = View.VISIBLE
        }
        return FiltersAdapterHolder(view)
    }

    override fun onBindViewHolder(holder: FiltersAdapterHolder, position: Int) {
        holder.setData(filters[position])
        // A holder marked not recyclable is not reused for another position, so each row keeps its
        // own check state and listeners.
        holder.setIsRecyclable(false)
    }


    inner class FiltersAdapterHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding = DataBindingUtil.bind<ViewDataBinding>(itemView)

        fun setData(filter: String) {
            (binding as ItemEmployeeFilterBinding).style = style
            views = listOf<View>(binding.checkbox, binding.radio)
            binding.clMain.let { layout ->
                layout.findViewById<AppCompatCheckBox>(R.id.checkbox).setOnCheckedChangeListener(null)
                layout.findViewById<TextView>(R.id.tvName).setText(filter)
                layout.findViewById<AppCompatRadioButton>(R.id.radio).setSelected(selectedPosition == layoutPosition)
                // performClick on the visible control toggles it and runs that control's click
                // listener, so a tap on the text behaves like a tap on the control.
                layout.findViewById<TextView>(R.id.tvName).setOnClickListener {

                    if (layout.findViewById<AppCompatCheckBox>(R.id.checkbox).visibility == View.VISIBLE) {
                        layout.findViewById<AppCompatCheckBox>(R.id.checkbox).performClick()
                    }

                    if (layout.findViewById<AppCompatRadioButton>(R.id.radio).visibility == View.VISIBLE) {
                        layout.findViewById<AppCompatRadioButton>(R.id.radio).performClick()
                    }
                }
                // Matching uses string equality. For radio rows, whichever matching row is bound
                // last becomes lastSelectedRadio.
                for (s in selectedFilters) {
                    if (filter == s) {
                        if (layout.findViewById<AppCompatRadioButton>(R.id.radio).visibility == View.VISIBLE) {
                            layout.findViewById<AppCompatRadioButton>(R.id.radio).isChecked = true
                            lastSelectedRadio = layout.findViewById<AppCompatRadioButton>(R.id.radio)
                        } else {
                            layout.findViewById<AppCompatCheckBox>(R.id.checkbox).isChecked = true
                        }
                    }
                }
                views?.forEach {
                    // For a checkbox, the state has already toggled when this runs: tapping an
                    // unchecked box reports onFilterClick(filter, true, filterType). For a radio,
                    // the previous radio is unchecked, this one is checked and true is reported.
                    it?.setOnClickListener {
                        if (binding.clMain.findViewById<AppCompatRadioButton>(R.id.radio).visibility == View.VISIBLE) {
                            val selectedView = binding.clMain.findViewById<AppCompatRadioButton>(R.id.radio)
                            // View equality is identity, so clicking the radio that is already
                            // selected leaves it checked and still reports it.
                            if (lastSelectedRadio != null && lastSelectedRadio != selectedView) {
                                lastSelectedRadio!!.isChecked = false
                            }
                            selectedView.isChecked = true
                            lastSelectedRadio = selectedView
                            listener.onFilterClick(filter, binding.clMain.findViewById<AppCompatRadioButton>(R.id.radio).isChecked, filterType)
                        } else {
                            listener.onFilterClick(filter, binding.clMain.findViewById<AppCompatCheckBox>(R.id.checkbox).isChecked, filterType)
                        }
                    }
                }
                // Applies the style's paragraph font name and size to the row text on every bind.
                DownloadableFontsUtils.setTextViewFont(style.paragraphFontName, style.paragraphFontSize,
                        binding.tvName)
            }
        }
    }
}
