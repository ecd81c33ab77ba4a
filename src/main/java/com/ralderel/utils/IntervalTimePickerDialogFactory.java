/*
 * Builds a time-picker dialog whose minute spinner moves in fixed steps, using a custom-layout
 * Dialog on Lollipop and later and a TimePickerDialog subclass on older versions. In both variants
 * the picker's minute value is a slot index, not a real minute. The platform's own minute
 * NumberPicker is narrowed to 0..(60/interval - 1) and labelled with values such as "00", "15",
 * "30", "45". When OK is pressed, the index is multiplied by the interval before it is passed to
 * the caller's OnTimeSetListener.
 */
package com.ralderel.utils;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Build;
import android.view.View;
import android.widget.Button;
import android.widget.NumberPicker;
import android.widget.TimePicker;

import com.ralderel.R;

import java.lang.reflect.Field;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * A TimePickerDialog which allows for only selecting minutes at a given interval.
 */
public class IntervalTimePickerDialogFactory {

    /**
     * Chooses the variant by SDK_INT. The returned dialog has not been shown yet, so the caller
     * still has to show it.
     */
    public static Dialog getIntervalTimePickerDialog(Context context,
                                                     TimePickerDialog.OnTimeSetListener callBack,
                                                     int hourOfDay,
                                                     int minute,
                                                     boolean is24HourView,
                                                     int minuteInterval) {
        Dialog intervalTimePicker;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            intervalTimePicker = new LIntervalTimePickerDialog(context, callBack, hourOfDay, minute,
                    is24HourView, minuteInterval);
        } else {
            intervalTimePicker = new IntervalTimePickerDialog(context, callBack, hourOfDay, minute,
                    is24HourView, minuteInterval);
        }
        return intervalTimePicker;
    }

    /**
     * Inflates R.layout.timepickerdialog, which must contain the ids timePicker, buttonPositive
     * and buttonNegative. OK and Cancel are wired here directly, not through TimePickerDialog.
     */
    private static class LIntervalTimePickerDialog extends Dialog {

        private final TimePickerDialog.OnTimeSetListener callback;
        private TimePicker timePicker;
        /**
         * Set only when setMinutePicker finds the system minute NumberPicker; otherwise it stays
         * null.
         */
        private NumberPicker minutePicker;
        private static final DecimalFormat FORMATTER = new DecimalFormat("00");
        /**
         * Minutes per spinner slot. setMinutePicker reads it, so it must be assigned before that
         * call.
         */
        private int interval;

        public LIntervalTimePickerDialog(Context context,
                                         final TimePickerDialog.OnTimeSetListener callBack,
                                         int hourOfDay,
                                         int minute,
                                         boolean is24HourView,
                                         final int minuteInterval) {
            super(context);
            setContentView(R.layout.timepickerdialog);
            timePicker = (TimePicker) findViewById(R.id.timePicker);
            timePicker.setIs24HourView(is24HourView);
            timePicker.setCurrentHour(hourOfDay);

            callback = callBack;
            this.interval = minuteInterval;
            Button btnPositive = (Button) findViewById(R.id.buttonPositive);
            btnPositive.setText(android.R.string.ok);
            btnPositive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (callback != null && timePicker != null) {
                        timePicker.clearFocus();
                        // getCurrentMinute returns the slot index here, so index 3 at interval 15
                        // is reported as minute 45.
                        callback.onTimeSet(timePicker, timePicker.getCurrentHour(), timePicker.getCurrentMinute() * minuteInterval);
                    }
                    // Dismisses the dialog whether or not the listener ran.
                    LIntervalTimePickerDialog.this.dismiss();
                }
            });
            Button btnNegative = (Button) findViewById(R.id.buttonNegative);
            btnNegative.setText(android.R.string.cancel);
            btnNegative.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LIntervalTimePickerDialog.this.dismiss();
                }
            });
            // Runs after interval is assigned and before the minute index is applied, so the index
            // falls inside the narrowed range.
            setMinutePicker();
            // Converts the minute to an index and rounds up. For example, minute 7 at interval 15
            // gives index 1, shown as "15". An index past the last slot moves to 00 of the next
            // hour.
            int minuteIndex = (int) Math.ceil((double) minute / minuteInterval);
            // 60 / minuteInterval is the slot count. At interval 15, minute 50 gives index 4,
            // which equals the count, so the time moves to the next hour. Hour 23 wraps to 0
            // through % 24.
            if (minuteIndex >= 60 / minuteInterval) {
                minuteIndex = 0;
                timePicker.setCurrentHour((hourOfDay + 1) % 24);
            }
            timePicker.setCurrentMinute(minuteIndex);
        }

        /**
         * Builds one label per slot; for example, interval 20 gives "00", "20", "40". The labels
         * go on the TimePicker's inner minute NumberPicker, found through the system id name
         * "minute". If that view is missing or is not a NumberPicker, nothing is changed. Integer
         * division drops any remainder, so interval 7 gives eight slots, 00 to 49. An interval of
         * zero throws ArithmeticException here.
         */
        public void setMinutePicker() {
            int nElements = 60 / interval;
            String[] displayedValues = new String[nElements];
            for (int i = 0; i < nElements; i++) {
                displayedValues[i] = FORMATTER.format(interval * i);
            }

            Resources systemResources = Resources.getSystem();
            int minuteNumberPickerId = systemResources.getIdentifier("minute", "id", "android");
            View minuteView = timePicker.findViewById(minuteNumberPickerId);
            if (minuteView != null && minuteView instanceof NumberPicker) {
                minutePicker = (NumberPicker) minuteView;
                // The range is narrowed first so that it matches the nElements labels set next.
                minutePicker.setMinValue(0);
                minutePicker.setMaxValue(nElements - 1);
                minutePicker.setDisplayedValues(displayedValues);
            }
        }
    }

    /**
     * Pre-Lollipop variant on TimePickerDialog with the holo light theme. It replaces the OK and
     * Cancel handlers and reshapes the minute spinner once the dialog is attached to a window.
     */
    private static class IntervalTimePickerDialog extends TimePickerDialog {

        private final OnTimeSetListener callback;
        private TimePicker timePicker;
        private int interval;

        public IntervalTimePickerDialog(Context context,
                                         final TimePickerDialog.OnTimeSetListener callBack,
                                         int hourOfDay,
                                         int minute,
                                         boolean is24HourView,
                                         final int minuteInterval) {
            // The minute argument is passed to the base class as a slot index rounded up; for
            // example, minute 7 at interval 15 becomes 1.
            super(context,THEME_HOLO_LIGHT, callBack, hourOfDay, (int) Math.ceil((double) minute / minuteInterval), is24HourView);
            interval = minuteInterval;
            callback = callBack;

            // The positive listener reports the slot index times the interval. timePicker is only
            // assigned in onAttachedToWindow, so before that the listener is skipped.
            this.setButton(DialogInterface.BUTTON_POSITIVE, context.getResources().getString(android.R.string.ok), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (callback != null && timePicker != null) {
                        timePicker.clearFocus();
                        callback.onTimeSet(timePicker, timePicker.getCurrentHour(), timePicker.getCurrentMinute() * minuteInterval);
                    }
                }
            });

            this.setButton(DialogInterface.BUTTON_NEGATIVE, context.getResources().getString(android.R.string.cancel), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    IntervalTimePickerDialog.this.dismiss();
                }
            });

        }

        /**
         * Looks up the internal timePicker and minute ids by reflection on the platform's internal
         * R$id class. It then narrows the minute spinner to 60/interval slots labelled in steps of
         * the interval. Any exception, such as a missing class or field, is caught and only
         * printed, so the dialog still opens. If the failure happens before the assignment,
         * timePicker stays null.
         */
        @Override
        public void onAttachedToWindow() {
            super.onAttachedToWindow();

            try {
                Class<?> classForid = Class.forName("com.android.internal.R$id");
                Field timePickerField = classForid.getField("timePicker");
                timePicker = (TimePicker) this.findViewById(timePickerField.getInt(null));
                Field field = classForid.getField("minute");

                NumberPicker mMinuteSpinner = (NumberPicker) timePicker.findViewById(field.getInt(null));
                mMinuteSpinner.setMinValue(0);
                mMinuteSpinner.setMaxValue((60 / interval) - 1);
                List<String> displayedValues = new ArrayList<>();
                // Labels are zero-padded minute values; for example, interval 10 gives 00, 10, 20,
                // 30, 40, 50.
                for (int i = 0; i < 60; i += interval) {
                    displayedValues.add(String.format("%02d", i));
                }
                mMinuteSpinner.setDisplayedValues(displayedValues.toArray(new String[0]));

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * super.onStop() is not called, so whatever the base class does on stop is skipped. The
         * time reaches the listener only through the replaced OK button.
         */
        @Override
        protected void onStop() {
            // override and do nothing
        }
    }
}
