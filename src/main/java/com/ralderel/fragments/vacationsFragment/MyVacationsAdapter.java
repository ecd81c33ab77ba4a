/*
 * Binds a list of vacations to rows of item_myvacation. Each row shows the date range, a singular
 * or plural day count, and a type label looked up in the holiday types supplied through setTypes.
 * RecyclerView calls onCreateViewHolder and onBindViewHolder. The holder's setData then fills the
 * binding, dims rows whose start has passed and routes taps and long presses to the
 * MyVacationsAdapterListener given at construction. setTypes must be called before the first bind,
 * because setData iterates holidayTypes.
 */
package com.ralderel.fragments.vacationsFragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralderel.R;
import com.ralderel.databinding.ItemMyvacationBinding;
import com.ralderel.model.HolidayType;
import com.ralderel.model.MyVacationModel;
import com.ralderel.model.Style;
import com.ralderel.utils.DateUtils;
import com.ralderel.utils.DownloadableFontsUtils;
import com.ralderel.utils.TextUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class MyVacationsAdapter extends RecyclerView.Adapter<MyVacationsAdapter.MyVacationsAdaptetViewHolder> {
    List<MyVacationModel> myVacationsList;
    /**
     * Holiday types whose value is matched against each vacation's type; they are set only through
     * setTypes, not by the constructor.
     */
    List<HolidayType> holidayTypes;
    MyVacationsAdapterListener myVacationsAdapterListener;
    Style style;
    /**
     * Used to read the day-count string resources in setData.
     */
    Context context;

    public MyVacationsAdapter(List<MyVacationModel> myVacations, MyVacationsAdapterListener myVacationsAdapterListener, Style style, Context context) {
        this.myVacationsList = myVacations;
        this.myVacationsAdapterListener = myVacationsAdapterListener;
        this.style = style;
        this.context = context;
    }

    /**
     * Holds one row's binding and the vacation last bound to it, so the click callbacks report the
     * vacation currently shown.
     */
    public class MyVacationsAdaptetViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        MyVacationModel myVacation;
        private ViewDataBinding binding;

        public MyVacationsAdaptetViewHolder(View itemView) {
            super(itemView);
            // Binds the view that onCreateViewHolder inflated from item_myvacation; setData casts
            // this binding to ItemMyvacationBinding.
            this.binding = DataBindingUtil.bind(itemView);
        }

        public void setData(MyVacationModel myVacation, Style style) {
            this.myVacation = myVacation;
            ((ItemMyvacationBinding) binding).setStyle(style);
            ((ItemMyvacationBinding) binding).tvDate.setText(
                    DateUtils.dateChangeFormat(myVacation.getStartDate(), "dd/MM/yyyy")
                    + " - " +
                    DateUtils.dateChangeFormat(myVacation.getEndDate(), "dd/MM/yyyy")
            );
            // A count of 1 uses the singular day_text string, and any other count, 0 included,
            // uses the plural days_text; both take the count as a string argument.
            if (myVacation.getDaysCount() ==  1) {
                ((ItemMyvacationBinding) binding).tvDays.setText(String.format(context.getString(R.string.day_text), myVacation.getDaysCount().toString()));
            } else {
                ((ItemMyvacationBinding) binding).tvDays.setText(String.format(context.getString(R.string.days_text), myVacation.getDaysCount().toString()));
            }
            // Each non-matching type clears the label, and the loop stops at the first match, so
            // the label ends up as the matched name, or empty when no type matches. In the Polish
            // locale the display name is shown as is; other locales pass it through
            // translateVacationTypes.
            for (HolidayType htype : holidayTypes) {
                if (htype.getValue().equals(myVacation.getType())) {
                    if (Locale.getDefault().getLanguage().equals("pl")) {
                        ((ItemMyvacationBinding) binding).tvType.setText(htype.getDisplayName());
                    } else {
                        ((ItemMyvacationBinding) binding).tvType.setText(TextUtils.Companion.translateVacationTypes(htype.getDisplayName()));
                    }
                    break;
                }else{
                    ((ItemMyvacationBinding) binding).tvType.setText("");
                }
            }
            ((ItemMyvacationBinding) binding).tvDate.setAlpha((float) 0.25);
            // The date is always dimmed. Type and day count are dimmed only once the start has
            // passed, and are reset to full opacity otherwise, since a reused row may still carry
            // the dim from an earlier vacation.
            if (isBeforeNow()) {
                ((ItemMyvacationBinding) binding).tvType.setAlpha((float) 0.25);
                ((ItemMyvacationBinding) binding).tvDays.setAlpha((float) 0.25);
            } else {
                ((ItemMyvacationBinding) binding).tvType.setAlpha((float) 1);
                ((ItemMyvacationBinding) binding).tvDays.setAlpha((float) 1);
            }
            DownloadableFontsUtils.setTextViewFont(style.getSecondaryTextFontName(), Integer.valueOf(style.getSecondaryTextFontSize()), ((ItemMyvacationBinding) binding).tvDate);
            DownloadableFontsUtils.setTextViewFont(style.getHeader3FontName(), Integer.valueOf(style.getHeader3FontSize()), ((ItemMyvacationBinding) binding).tvDays);
            DownloadableFontsUtils.setTextViewFont(style.getParagraphFontName(), Integer.valueOf(style.getParagraphFontSize()), ((ItemMyvacationBinding) binding).tvType);

            // Listeners are set on every bind and read myVacation, which was just updated above.
            itemView.setOnClickListener(this);
            itemView.setOnLongClickListener(this);
            // Applies the style variable immediately rather than on the next frame, so the row is
            // complete before it is drawn.
            binding.executePendingBindings();
        }

        /**
         * True when the parsed start date lies before the current moment, compared to the
         * millisecond.
         */
        public boolean isBeforeNow() {
            Date now = Calendar.getInstance().getTime();
            return DateUtils.stringToDate(myVacation.getStartDate()).before(now);
        }

        @Override
        public void onClick(View v) {
            myVacationsAdapterListener.onVacationClick(myVacation);
        }

        @Override
        public boolean onLongClick(View v) {
            myVacationsAdapterListener.onVacationLongClick(myVacation);
            // Returning true consumes the long press, so releasing it does not also trigger
            // onClick.
            return true;
        }
    }

    @Override
    public MyVacationsAdaptetViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_myvacation, parent, false);
        View itemView = binding.getRoot();
        return new MyVacationsAdaptetViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyVacationsAdaptetViewHolder holder, int position) {
        holder.setData(myVacationsList.get(position), style);
    }

    @Override
    public int getItemCount() {
        return myVacationsList.size();
    }

    public void setTypes(List<HolidayType> holidayTypes) {
        this.holidayTypes = holidayTypes;
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so an item's id changes whenever items shift.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so RecyclerView only reuses a holder for the same
        // position.
        return position;
    }

    /**
     * Receives the vacation of the tapped or long-pressed row.
     */
    public interface MyVacationsAdapterListener {
        void onVacationClick(MyVacationModel myVacation);

        void onVacationLongClick(MyVacationModel myVacation);
    }
}
