// Stand-in for Kotlin Android Extensions, kotlinx.android.synthetic (the compiler plugin cannot run
// in this build; not served by Maven Central in a usable form): the views of layout
// fragment_end_survey, read from a View that holds that layout as `view.id` properties. Each one
// looks the view up by id (null when the layout has no such view, as with the plugin).
package kotlinx.android.synthetic.main.fragment_end_survey.view

import android.view.View
import android.widget.Button
import android.widget.TextView
import com.ralderel.R
import kotlinx.android.synthetic.SyntheticViews

val View.btClose
    get() = SyntheticViews.findViewById<Button>(this, R.id.btClose)

val View.tvEndSurvey
    get() = SyntheticViews.findViewById<TextView>(this, R.id.tvEndSurvey)

val View.tvSurveyName
    get() = SyntheticViews.findViewById<TextView>(this, R.id.tvSurveyName)
