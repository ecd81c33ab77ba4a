/*
 * Fills the activity dialog body for contact-us and reservation records. The factory stores the
 * record and the style, onCreate restores them, and onCreateView dispatches by runtime type. A
 * contact record shows its date, its location and a split message, plus one row per comment built
 * from a separate item layout. A reservation shows its date, its location, an extra message part
 * and a person count. Timestamps go from yyyy-MM-dd HH:mm:ss to a 12-hour form.
 */
package com.ralderel.dialogs;

import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.ralderel.R;
import com.ralderel.databinding.FragmentActivityOtherBinding;
import com.ralderel.databinding.ItemCommentBinding;
import com.ralderel.model.Comment;
import com.ralderel.model.ContactUs;
import com.ralderel.model.DateObject;
import com.ralderel.model.Reservation;
import com.ralderel.model.Style;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.apache.commons.lang3.StringUtils;
import org.parceler.Parcels;

public class ActivityOther extends Fragment {
    /**
     * "hh" with "a" gives a 12-hour clock with a marker, and Locale.US makes that marker AM or PM.
     */
    public static final String DATE_TIME_FORMAT = "dd/MM/yy hh:mm a";
    private final static String KEY_EXTRA_DATE_OBJECT = "KEY_EXTRA_DATE_OBJECT";
    private final static String KEY_EXTRA_STYLE = "KEY_EXTRA_STYLE";

    private FragmentActivityOtherBinding binding;
    private Style style;
    private DateObject dateObject;


    SimpleDateFormat serverDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
    SimpleDateFormat dateTimeFormat = new SimpleDateFormat(DATE_TIME_FORMAT, Locale.US);

    public static ActivityOther newInstance(Style style, DateObject contactUs) {

        ActivityOther other = new ActivityOther();

        Bundle b = new Bundle();
        b.putParcelable(KEY_EXTRA_DATE_OBJECT, Parcels.wrap(contactUs));
        b.putParcelable(KEY_EXTRA_STYLE, Parcels.wrap(style));
        other.setArguments(b);

        return other;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            dateObject = Parcels.unwrap(getArguments().getParcelable(KEY_EXTRA_DATE_OBJECT));
            style = Parcels.unwrap(getArguments().getParcelable(KEY_EXTRA_STYLE));

        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_activity_other, container, false);
        binding.setStyle(style);

        if (dateObject instanceof ContactUs) {
            setContactUs((ContactUs) dateObject);
        } else if (dateObject instanceof Reservation) {
            setReservation((Reservation) dateObject);
        }

        return binding.getRoot();
    }

    private void setContactUs(ContactUs contactUs) {
        // A parse failure is printed and tvDateTime keeps its layout text, but the rest of the
        // view is still filled.
        try {
            Date date = serverDateFormat.parse(contactUs.getDate());
            binding.tvDateTime.setText(dateTimeFormat.format(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        binding.tvLocationName.setText(contactUs.getLocationName());
        // The message is split on ';'. The first part goes to tvMessage. The second part is
        // label:value, and all of it after the first ':' is shown, trimmed. Example:
        // "Hi;Table: 4:30" shows "Hi" and "4:30".
        String[] message = contactUs.getMessage().split(";");

        binding.tvMessage.setText(message[0]);
        // tvMessage2 becomes visible only when the second part holds a ':'. So "Hi;Note" shows
        // just "Hi".
        if (message.length > 1) {
            String[] tableText = message[1].split(":");
            if (tableText.length > 1) {
                binding.tvMessage2.setVisibility(View.VISIBLE);
                binding.tvMessage2.setText(message[1].substring(message[1].indexOf(':') + 1).trim());
            }
        }
        binding.tvMessage.setPaintFlags(binding.tvMessage.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        // Comments are appended to llComments in list order, each with its own time. A null list
        // adds nothing.
        if (contactUs.getComments() != null) {

            LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            for (Comment comment : contactUs.getComments()) {
                // With a null parent the attach flag has no effect, so the view comes back
                // unattached and is added to llComments below.
                ItemCommentBinding commentBinding = DataBindingUtil.inflate(inflater, R.layout.item_comment, null, true);
                commentBinding.setComment(comment);
                commentBinding.setStyle(style);

                try {
                    // A comment whose date fails to parse is still added, with the item layout's
                    // default time text.
                    Date date = serverDateFormat.parse(comment.getDate());
                    commentBinding.tvDateTime.setText(dateTimeFormat.format(date));
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                binding.llComments.addView(commentBinding.getRoot());

            }

        }
    }

    private void setReservation(Reservation reservation) {

        try {
            Date date = serverDateFormat.parse(reservation.getDate());
            binding.tvDateTime.setText(dateTimeFormat.format(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Only the second ';'-separated part is shown, trimmed: "Table reservation for 4; Window"
        // shows "Window". With no ';', tvMessage2 keeps the visibility the layout gives it.
        if (reservation.getMessage() != null) {
            String[] message = reservation.getMessage().split(";");

            if (message.length > 1) {
                binding.tvMessage2.setVisibility(View.VISIBLE);
                binding.tvMessage2.setText(message[1].trim());
            }
        }

        binding.tvLocationName.setText(reservation.getLocationName());


        // The diner count is used when present. Otherwise the number between "Table reservation
        // for " and the next ';' is read, so "Table reservation for 4;x" gives "4" with the plural
        // string. A count of 1 uses the singular string.
        if (reservation.getDinersNo() != null) {
            binding.tvPersons.setText(String.format(Locale.US, "%d %s", reservation.getDinersNo(), reservation.getDinersNo() == 1 ? getContext().getString(R.string.person) : getContext().getString(R.string.persons)));
        } else {
            // If the phrase is absent or the message is null, substringBetween returns null and
            // parseInt throws. The exception is caught and tvPersons keeps its layout text.
            try {
                int tabNo = Integer.parseInt(StringUtils.substringBetween(reservation.getMessage(), "Table reservation for ", ";"));
                binding.tvPersons.setText(String.format(Locale.US, "%d %s", tabNo, tabNo == 1 ? getContext().getString(R.string.person) : getContext().getString(R.string.persons)));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The main line always reads the fixed reservation string, underlined as in the contact
        // view.
        binding.tvMessage.setText(R.string.reservation);
        binding.tvMessage.setPaintFlags(binding.tvMessage.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

    }

}
