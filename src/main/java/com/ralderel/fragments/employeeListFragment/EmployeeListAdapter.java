/*
 * Binds a list of employees into RecyclerView cards that show a photo, name, first known role and
 * mail, phone and Skype icons, each icon shown only when its value is non-null. Taps on the photo,
 * name, role or a contact icon go to the EmployeeListAdapterListener given by the host. A long
 * press opens a favourites bottom sheet; confirming it flips the employee's favourite flag,
 * updates the star icon and reports a Favourites record. Colours come from the shared
 * GetEmployeesDataResponse and fonts from the Style, and EmployeeHolder.setData applies both to
 * each row.
 */
package com.ralderel.fragments.employeeListFragment;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralderel.RaldeRelApplication;
import com.ralderel.MainActivity;
import com.ralderel.R;
import com.ralderel.databinding.ItemEmployeeBinding;
import com.ralderel.dialogs.FavouritesBottomSheetDialogFragment;
import com.ralderel.model.Employee;
import com.ralderel.model.EmployeeLocation;
import com.ralderel.model.Favourites;
import com.ralderel.model.Style;
import com.ralderel.utils.DownloadableFontsUtils;
import com.ralderel.webservice.model.response.GetEmployeesDataResponse;

import java.util.List;

public class EmployeeListAdapter extends RecyclerView.Adapter<EmployeeListAdapter.EmployeeHolder> {
   /**
    * Every user action on a card is forwarded here, and the click handlers call it without a null
    * check, so it must be non-null.
    */
   EmployeeListAdapter.EmployeeListAdapterListener callback;
    Context context;
    List<Employee> employeeList;
    /**
     * Holds the font and background colour strings, read in setData and passed on in onCardClick;
     * its getters are called unguarded, so it must be non-null.
     */
    GetEmployeesDataResponse employeesDataResponse;
    Style style;
    String sectionName;

    /**
     * The context must be a MainActivity, because the long-press handler casts it to get a
     * fragment manager.
     */
    public EmployeeListAdapter(Context context, List<Employee> employeeList, GetEmployeesDataResponse employeesDataResponse, Style style, EmployeeListAdapterListener callback, String sectionName) {
        this.callback = callback;
        this.context = context;
        this.employeeList = employeeList;
        this.employeesDataResponse = employeesDataResponse;
        this.style = style;
        this.sectionName = sectionName;
    }

    private final int TYPE_BIG_PICTURE = 1;
    private final int TYPE_SMALL_PICTURE = 2;

    @Override
    public EmployeeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemEmployeeBinding itemEmployeeBinding;
        // attachToRoot is false because RecyclerView adds the row to its parent itself.
        itemEmployeeBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_employee, parent, false);
        return new EmployeeHolder(itemEmployeeBinding.getRoot());

    }

    @Override
    public void onBindViewHolder(EmployeeHolder holder, int position) {
        // The employee is captured by every listener below, so each handler acts on the employee
        // bound at this position.
        Employee employee = employeeList.get(position);
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The colour strings may be null; they are passed on unparsed.
                callback.onCardClick(employee, employeesDataResponse.getFontColor(), employeesDataResponse.getBackgroundColor());
            }
        };

        holder.setData(style, employee);

        // The photo is loaded only when a file guid exists, and 320 is passed unchanged to
        // loadImage.
        if (employee.getFileGuid() != null)
            RaldeRelApplication.loadImage(context, employee.getFileGuid(), holder.ivGuid, 320);


        holder.ivGuid.setOnClickListener(onClickListener);
        holder.tvName.setOnClickListener(onClickListener);
        holder.tvRole.setOnClickListener(onClickListener);

        // The click listener is attached only when the icon is visible, since a hidden icon cannot
        // be tapped.
        if (employee.getMailAddress() != null) {
            holder.ivMail.setVisibility(View.VISIBLE);
            holder.ivMail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callback.onEmailClick(employee.getMailAddress());
                }
            });
        } else {
            holder.ivMail.setVisibility(View.GONE);
        }

        if (employee.getPhoneNumber() != null) {
            holder.ivPhone.setVisibility(View.VISIBLE);
            holder.ivPhone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callback.onPhoneClick(employee.getPhoneNumber());
                }
            });
        } else {
            holder.ivPhone.setVisibility(View.GONE);
        }

        if (employee.getSkype() != null) {
            holder.ivSkype.setVisibility(View.VISIBLE);
            holder.ivSkype.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callback.onSkypeClick(employee.getSkype());
                }
            });
        } else {
            holder.ivSkype.setVisibility(View.GONE);
        }
        // Takes the first non-null role across the employee's locations. For roles [null,
        // "Manager", "Dev"] this gives "Manager", and for all-null roles it gives an empty string.
        // The location list itself must be non-null.
        String roleName = "";
        for (EmployeeLocation employeeLocation : employee.getEmployeeLocationList()) {
            if (employeeLocation.getRoleName() != null) {
                roleName = employeeLocation.getRoleName();
                break;
            }
        }
        holder.tvRole.setText(roleName);
        // The favourite star is not cached in the holder, so it is looked up on each bind.
        ImageView ivFavourite = holder.itemView.findViewById(pl.selvario.cfi.R.id.ivFavourite);
        if (employee.isFavourite()) {
            ivFavourite.setVisibility(View.VISIBLE);
        } else {
            ivFavourite.setVisibility(View.GONE);
        }
        View.OnLongClickListener onLongClickListener = new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // The record is built at press time from the current fields. The name is first and
                // last joined by a space, so "A" and "B" give "A B", and a null part becomes the
                // text "null".
                Favourites favourite = new Favourites(employee.getEmployeeId(), 47, sectionName, employee.getFirstName() + " " + employee.getLastName(), null, employee.getFileGuid());

                // The sheet gets the current favourite state, and its callback toggles the flag
                // and the star together. The same Favourites record is reported whether the
                // employee was added or removed.
                new FavouritesBottomSheetDialogFragment().newInstance(employee.isFavourite(), style, () -> {
                    if (employee.isFavourite()) {
                        employee.setFavourite(false);
                        ivFavourite.setVisibility(View.GONE);
                    } else {
                        employee.setFavourite(true);
                        ivFavourite.setVisibility(View.VISIBLE);
                    }
                    callback.onFavouriteClick(favourite);
                    return null;
                }).show(((MainActivity) context).getSupportFragmentManager(), "FavouriteBottomSheetDialogFragment");
                // Returning true consumes the long press, so no click fires after it.
                return true;
            }
        };

        // Only the photo and the info block react to a long press; the name and role views keep
        // only the tap behaviour.
        holder.ivGuid.setOnLongClickListener(onLongClickListener);
        holder.llVoucherInfo.setOnLongClickListener(onLongClickListener);
    }


    @Override
    public int getItemCount() {
        // A null list is shown as an empty list instead of failing.
        return employeeList != null ? employeeList.size() : 0;
    }

    @Override
    public long getItemId(int position) {
        // The id equals the position, so ids follow the position rather than the employee when
        // items move.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so rows at different positions never share a holder.
        return position;
    }

    /**
     * Finds each child view once, at creation, so binds do not repeat the lookups.
     */
    public class EmployeeHolder extends RecyclerView.ViewHolder {
        private ViewDataBinding binding;
        public LinearLayout llVoucherInfo;
        public ImageView ivGuid;
        public RelativeLayout rlHolder;
        public ImageView ivMail;
        public ImageView ivPhone;
        public ImageView ivSkype;
        public TextView tvName;
        public TextView tvRole;
        public View view;

        public EmployeeHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
            llVoucherInfo = binding.getRoot().findViewById(R.id.llVoucherInfo);
            ivGuid = binding.getRoot().findViewById(R.id.ivGuid);
            rlHolder = binding.getRoot().findViewById(R.id.rlHolder);
            ivMail = binding.getRoot().findViewById(pl.selvario.cfi.R.id.ivMail);
            ivPhone = binding.getRoot().findViewById(pl.selvario.cfi.R.id.ivPhone);
            ivSkype = binding.getRoot().findViewById(pl.selvario.cfi.R.id.ivSkype);
            tvName = binding.getRoot().findViewById(pl.selvario.cfi.R.id.tvName);
            tvRole = binding.getRoot().findViewById(pl.selvario.cfi.R.id.tvRole);
            this.view = binding.getRoot();
        }

        /**
         * Sets the binding variables for style, employee and colours, then applies header and
         * secondary fonts to the name and role views.
         */
        public void setData(Style style, Employee employee) {
            ((ItemEmployeeBinding) binding).setStyle(style);
            ((ItemEmployeeBinding) binding).setEmployeeModel(employee);
            // A null colour is skipped, so the layout default stays. A non-null string that
            // Color.parseColor cannot parse throws IllegalArgumentException.
            if (employeesDataResponse.getFontColor() != null)
                ((ItemEmployeeBinding) binding).setFontColor(Color.parseColor(employeesDataResponse.getFontColor()));
            if (employeesDataResponse.getBackgroundColor() != null)
                ((ItemEmployeeBinding) binding).setBackgroundColor(Color.parseColor(employeesDataResponse.getBackgroundColor()));
            DownloadableFontsUtils.setTextViewFont(style.getHeader3FontName(), style.getHeader3FontSize(), ((ItemEmployeeBinding) binding).tvName);
            DownloadableFontsUtils.setTextViewFont(style.getSecondaryTextFontName(), style.getSecondaryTextFontSize(), ((ItemEmployeeBinding) binding).tvRole);
            // This pushes the bound values onto the views now instead of on the next frame, so the
            // row has its real content before it is measured.
            binding.executePendingBindings();
        }
    }

    public interface EmployeeListAdapterListener {
        void onCardClick(Employee employee, String fontColor, String backgroundColor);

        void onEmailClick(String email);

        void onSkypeClick(String skype);

        void onPhoneClick(String phoneNumber);

        void onFavouriteClick(Favourites favourite);

        void onHolidayClick();
    }
}
