// Stand-in for Kotlin Android Extensions, kotlinx.android.synthetic (the compiler plugin cannot run
// in this build; not served by Maven Central in a usable form): the views of layout
// bottom_sheet_holidays, read from a View that holds that layout as `view.id` properties. Each one
// looks the view up by id (null when the layout has no such view, as with the plugin).
package kotlinx.android.synthetic.main.bottom_sheet_holidays.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.ralderel.R
import kotlinx.android.synthetic.SyntheticViews

val View.ivCancelHoliday
    get() = SyntheticViews.findViewById<ImageView>(this, R.id.ivCancelHoliday)

val View.ivDownloadFile
    get() = SyntheticViews.findViewById<ImageView>(this, R.id.ivDownloadFile)

val View.ivMail
    get() = SyntheticViews.findViewById<ImageView>(this, R.id.ivMail)

val View.tvCancelHoliday
    get() = SyntheticViews.findViewById<TextView>(this, R.id.tvCancelHoliday)

val View.tvDownloadFile
    get() = SyntheticViews.findViewById<TextView>(this, R.id.tvDownloadFile)

val View.tvMail
    get() = SyntheticViews.findViewById<TextView>(this, R.id.tvMail)
