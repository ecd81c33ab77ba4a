/*
 * Shows one history entry, either a contact-us message or a table reservation, on its own detail
 * screen. getInstance stores the style, the entry, a section type and a title in the fragment
 * arguments. onCreate unwraps the style and the entry, so it must run before onCreateView, which
 * inflates the layout and hands the entry to setContactUs or setReservation by its runtime type.
 * Those two methods fill in the date, location, message lines and icon. For contact-us entries,
 * setContactUs also appends one inflated row per comment. An entry of any other type, or a null
 * one, gets only the style binding.
 */
package com.ralderel.fragments.activityFragment;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.ralderel.R;
import com.ralderel.databinding.FragmentActivityMailBinding;
import com.ralderel.databinding.ItemCommentBinding;
import com.ralderel.fragments.BaseFragment;
import com.ralderel.model.BaseActivity;
import com.ralderel.model.Comment;
import com.ralderel.model.ContactUs;
import com.ralderel.model.Reservation;
import com.ralderel.model.Style;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.apache.commons.lang3.StringUtils;
import org.parceler.Parcels;

public class ActivityMailFragment extends BaseFragment {

    private static final String TAG = "ActivityMailFragment";
    private FragmentActivityMailBinding binding;
    private static final String KEY_SECTION_TYPE = "KEY_SECTION_TYPE";
    private static final String KEY_EXTRA_STYLE = "KEY_EXTRA_STYLE";
    private static final String KEY_EXTRA_BASE_ACTIVITY = "KEY_EXTRA_BASE_ACTIVITY";
    private BaseActivity baseActivity;
    /**
     * Both formats use Locale.US, so parsing and the AM/PM marker do not change with the device
     * language; a server time of 14:05:00 is shown as 02:05 PM with a day/month/two-digit-year
     * date in front.
     */
    SimpleDateFormat serverDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
    SimpleDateFormat dateTimeFormat = new SimpleDateFormat("dd/MM/yy hh:mm a", Locale.US);

    /**
     * The model objects go through Parceler wrapping because the argument Bundle only holds
     * Parcelables; the Bundle is kept across fragment recreation, which is why onCreate reads the
     * values back from it. The title uses the same literal key as
     * ActivityMailsListFragment.newInstance.
     */
    public static ActivityMailFragment getInstance(Style style, BaseActivity baseActivity, int sectionType, String title) {
        ActivityMailFragment fragment = new ActivityMailFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_SECTION_TYPE, sectionType);
        bundle.putParcelable(KEY_EXTRA_STYLE, Parcels.wrap(style));
        bundle.putString("KEY_EXTRA_FRAGMENT_TITLE", title);
        bundle.putParcelable(KEY_EXTRA_BASE_ACTIVITY, Parcels.wrap(baseActivity));
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, style and baseActivity keep their current values, which are null for
        // a fresh instance.
        if (getArguments() != null) {
            this.style = Parcels.unwrap(getArguments().getParcelable(KEY_EXTRA_STYLE));
            this.baseActivity  = Parcels.unwrap(getArguments().getParcelable(KEY_EXTRA_BASE_ACTIVITY));
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Log.i(TAG, "Creating fragment: " + TAG);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_activity_mail, container, false);
        binding.setStyle(style);
        // instanceof is false for null, so a null entry leaves the layout as inflated apart from
        // the style.
        if(baseActivity instanceof ContactUs) {
            setContactUs((ContactUs) baseActivity);
        } else if(baseActivity instanceof Reservation) {
            setReservation((Reservation) baseActivity);
        }
        return binding.getRoot();
    }

    private void setContactUs(ContactUs baseActivity) {
        try {
            // If the server date does not parse, the stack trace is printed and tvDateTime keeps
            // whatever the layout gave it.
            Date date = serverDateFormat.parse(baseActivity.getDate());
            binding.tvDateTime.setText(dateTimeFormat.format(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        binding.tvLocationName.setText(baseActivity.getLocationName());
        // The message has the form "main;label: value". Only the text after the first ':' of the
        // second part is shown. For example, "Hi;Phone: 123" gives "Hi" and "123", and "Hi;a:b:c"
        // gives "b:c".
        String[] strings = baseActivity.getMessage().split(";");
        binding.tvMessage.setText(strings[0]);
        if (strings.length > 1) {
            String[] message2 = strings[1].split(":");
            // A second part without text after its colon, such as "Hi;Phone:", splits to a single
            // element, so tvMessage2 stays hidden.
            if (message2.length > 1) {
                binding.tvMessage2.setVisibility(View.VISIBLE);
                binding.tvMessage2.setText(strings[1].substring(strings[1].indexOf(':') + 1).trim());
            }
        }
        // The message icon appears only for two or more comments; one comment, no comments or a
        // null list all give the waiting icon.
        if (baseActivity.getComments() != null && baseActivity.getComments().size() > 1) {
            binding.ivActivity.setImageResource(R.drawable.ic_message);
        } else {
            binding.ivActivity.setImageResource(R.drawable.ic_waiting);
        }
        // A non-null but empty list still shows the divider and adds no rows; rows are appended in
        // list order below the existing children of llComments.
        if (baseActivity.getComments() != null) {
            binding.mailDivider.setVisibility(View.VISIBLE);
            LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            for (Comment comment : baseActivity.getComments()) {
                // With a null parent the attach flag has no effect, so the returned root is added
                // to llComments explicitly further down.
                ItemCommentBinding comementBinding = DataBindingUtil.inflate(inflater, R.layout.item_comment, null, true);
                comementBinding.setComment(comment);
                comementBinding.setStyle(style);
                try {
                    // A comment date that fails to parse leaves that row's date as set by the data
                    // binding of setComment.
                    Date date = serverDateFormat.parse(comment.getDate());
                    comementBinding.tvDateTime.setText(dateTimeFormat.format(date));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                binding.llComments.addView(comementBinding.getRoot());
            }
        } else {
            binding.mailDivider.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the screen for a reservation. The second ';'-separated part of the message becomes the
     * trimmed second line, and the diner count comes from getDinersNo or, failing that, from the
     * message text.
     */
    private void setReservation(Reservation baseActivity) {
        try {
            Date date = serverDateFormat.parse(baseActivity.getDate());
            binding.tvDateTime.setText(dateTimeFormat.format(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if(baseActivity.getMessage() != null) {
            String[] strings = baseActivity.getMessage().split(";");
            if (strings.length > 1) {
                binding.tvMessage2.setVisibility(View.VISIBLE);
                binding.tvMessage2.setText(strings[1].trim());
            }
        }
        binding.ivActivity.setImageResource(R.drawable.ic_restaurant);
        binding.tvLocationName.setText(baseActivity.getLocationName());
        // The count is compared with null, so it is a boxed number; exactly 1 picks the singular
        // string, and any other value such as 4 gives "4" followed by the plural string.
        if (baseActivity.getDinersNo() != null)
            binding.tvPersons.setText(String.format(Locale.US,"%d %s", baseActivity.getDinersNo(),
                    baseActivity.getDinersNo() == 1 ? (getContext().getString(R.string.person)) : (getContext().getString(R.string.persons))));
        else {
            try {
                // For a message like "Table reservation for 4;note" this reads 4. If the prefix or
                // ';' is missing, substringBetween gives null and parseInt throws; the exception
                // is caught, so tvPersons keeps its layout text.
                int dinersNo = Integer.parseInt(StringUtils.substringBetween(baseActivity.getMessage(), "Table reservation for ", ";"));
                binding.tvPersons.setText(String.format(Locale.US,"%d %s", dinersNo,
                        dinersNo == 1 ? (getContext().getString(R.string.person)) : (getContext().getString(R.string.persons))));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The main line is always the fixed reservation label, and the divider is hidden because
        // no comment rows are added for reservations.
        binding.tvMessage.setText(R.string.reservation);
        binding.mailDivider.setVisibility(View.GONE);
    }

    @Override
    public String getBackgroundGuidFile() {
        return style.getBackgroundImageGuid();
    }

    @Override
    public int getBackgroundLayout() {
        return 0;
    }
}
