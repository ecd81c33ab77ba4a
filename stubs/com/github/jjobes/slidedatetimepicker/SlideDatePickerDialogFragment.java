// Stand-in for slidedatetimepicker, com.github.jjobes.slidedatetimepicker (not served by Maven
// Central): the dialog of SlideDatePicker, three NumberPicker wheels (day, month, year) in an
// AlertDialog. The day wheel follows the length of the chosen month; OK sends the date.
package com.github.jjobes.slidedatetimepicker;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import java.text.DateFormatSymbols;
import java.util.Calendar;
import java.util.Date;

public class SlideDatePickerDialogFragment extends DialogFragment {

    private static final String ARG_INITIAL_DATE = "initialDate";
    private static final String ARG_DAY_VISIBLE = "dayVisible";
    private static final String ARG_MONTH_VISIBLE = "monthVisible";
    private static final String ARG_YEAR_VISIBLE = "yearVisible";
    private static final String STATE_DATE = "date";
    private static final int YEARS_AROUND = 100;

    private SlideDateTimeListener listener;
    private final Calendar calendar = Calendar.getInstance();
    private NumberPicker dayPicker;

    static SlideDatePickerDialogFragment newInstance(Date initialDate, boolean dayVisible,
                                                     boolean monthVisible, boolean yearVisible) {
        SlideDatePickerDialogFragment fragment = new SlideDatePickerDialogFragment();
        Bundle args = new Bundle();
        args.putLong(ARG_INITIAL_DATE, initialDate.getTime());
        args.putBoolean(ARG_DAY_VISIBLE, dayVisible);
        args.putBoolean(ARG_MONTH_VISIBLE, monthVisible);
        args.putBoolean(ARG_YEAR_VISIBLE, yearVisible);
        fragment.setArguments(args);
        return fragment;
    }

    void setListener(SlideDateTimeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The listener lives only in memory: a dialog recreated without it has nobody to tell.
        if (listener == null) {
            dismissAllowingStateLoss();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = requireArguments();
        calendar.setTimeInMillis(savedInstanceState != null
                ? savedInstanceState.getLong(STATE_DATE) : args.getLong(ARG_INITIAL_DATE));

        LinearLayout wheels = new LinearLayout(requireContext());
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        wheels.setGravity(Gravity.CENTER);

        dayPicker = new NumberPicker(requireContext());
        dayPicker.setMinValue(1);
        updateDayRange();
        dayPicker.setOnValueChangedListener((picker, oldValue, newValue) -> calendar.set(Calendar.DAY_OF_MONTH, newValue));

        NumberPicker monthPicker = new NumberPicker(requireContext());
        monthPicker.setMinValue(0);
        monthPicker.setMaxValue(11);
        String[] months = new String[12];
        System.arraycopy(DateFormatSymbols.getInstance().getMonths(), 0, months, 0, 12);
        monthPicker.setDisplayedValues(months);
        monthPicker.setValue(calendar.get(Calendar.MONTH));
        monthPicker.setOnValueChangedListener((picker, oldValue, newValue) -> setMonthAndYear(newValue, calendar.get(Calendar.YEAR)));

        NumberPicker yearPicker = new NumberPicker(requireContext());
        int year = calendar.get(Calendar.YEAR);
        yearPicker.setMinValue(year - YEARS_AROUND);
        yearPicker.setMaxValue(year + YEARS_AROUND);
        yearPicker.setValue(year);
        yearPicker.setWrapSelectorWheel(false);
        yearPicker.setOnValueChangedListener((picker, oldValue, newValue) -> setMonthAndYear(calendar.get(Calendar.MONTH), newValue));

        dayPicker.setVisibility(args.getBoolean(ARG_DAY_VISIBLE, true) ? View.VISIBLE : View.GONE);
        monthPicker.setVisibility(args.getBoolean(ARG_MONTH_VISIBLE, true) ? View.VISIBLE : View.GONE);
        yearPicker.setVisibility(args.getBoolean(ARG_YEAR_VISIBLE, true) ? View.VISIBLE : View.GONE);
        wheels.addView(dayPicker);
        wheels.addView(monthPicker);
        wheels.addView(yearPicker);

        // Cancel here only closes the dialog and calls nothing; the library's dialog also calls
        // the listener's onDateTimeCancel when Cancel is pressed.
        return new AlertDialog.Builder(requireContext())
                .setView(wheels)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    // With no listener, OK here just closes the dialog, while the library's dialog
                    // throws a NullPointerException in that case.
                    if (listener != null) {
                        listener.onDateTimeSet(calendar.getTime());
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putLong(STATE_DATE, calendar.getTimeInMillis());
    }

    /** Keeps the day inside the new month, e.g. 31 January to February gives 28 or 29. */
    private void setMonthAndYear(int month, int year) {
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, Math.min(day, calendar.getActualMaximum(Calendar.DAY_OF_MONTH)));
        updateDayRange();
    }

    private void updateDayRange() {
        dayPicker.setMaxValue(calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        dayPicker.setValue(calendar.get(Calendar.DAY_OF_MONTH));
    }
}
