// Stand-in for slidedatetimepicker, com.github.jjobes.slidedatetimepicker (not served by Maven
// Central): receives the date picked in a SlideDatePicker.
package com.github.jjobes.slidedatetimepicker;

import java.util.Date;

public abstract class SlideDateTimeListener {

    /** Called when the user confirms; the time of day is the one of the initial date. */
    public abstract void onDateTimeSet(Date date);
}
