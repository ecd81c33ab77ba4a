// Stand-in for slidedatetimepicker, com.github.jjobes.slidedatetimepicker (not served by Maven
// Central; the app uses a fork's SlideDatePicker with setSpinnersVisibility): a date picker dialog
// built by a Builder on a FragmentManager. It shows day, month and year wheels (each one only when
// set visible), starts at the initial date and hands the picked date to the listener.
package com.github.jjobes.slidedatetimepicker;

import androidx.fragment.app.FragmentManager;

import java.util.Date;

public class SlideDatePicker {

    static final String TAG = "tagSlideDatePickerDialogFragment";

    private final FragmentManager fragmentManager;
    private final SlideDateTimeListener listener;
    private final Date initialDate;
    private final boolean dayVisible;
    private final boolean monthVisible;
    private final boolean yearVisible;

    private SlideDatePicker(Builder builder) {
        fragmentManager = builder.fragmentManager;
        listener = builder.listener;
        initialDate = builder.initialDate != null ? builder.initialDate : new Date();
        dayVisible = builder.dayVisible;
        monthVisible = builder.monthVisible;
        yearVisible = builder.yearVisible;
    }

    public void show() {
        SlideDatePickerDialogFragment dialog = SlideDatePickerDialogFragment.newInstance(
                initialDate, dayVisible, monthVisible, yearVisible);
        dialog.setListener(listener);
        dialog.show(fragmentManager, TAG);
    }

    public static class Builder {
        private final FragmentManager fragmentManager;
        private SlideDateTimeListener listener;
        private Date initialDate;
        private boolean dayVisible = true;
        private boolean monthVisible = true;
        private boolean yearVisible = true;

        public Builder(FragmentManager fragmentManager) {
            this.fragmentManager = fragmentManager;
        }

        public Builder setListener(SlideDateTimeListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setInitialDate(Date initialDate) {
            this.initialDate = initialDate;
            return this;
        }

        public Builder setSpinnersVisibility(boolean dayVisible, boolean monthVisible, boolean yearVisible) {
            this.dayVisible = dayVisible;
            this.monthVisible = monthVisible;
            this.yearVisible = yearVisible;
            return this;
        }

        public SlideDatePicker build() {
            return new SlideDatePicker(this);
        }
    }
}
