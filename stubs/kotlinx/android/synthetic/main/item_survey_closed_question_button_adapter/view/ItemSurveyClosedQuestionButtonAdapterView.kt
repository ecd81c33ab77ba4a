// Stand-in for Kotlin Android Extensions, kotlinx.android.synthetic (the compiler plugin cannot run
// in this build; not served by Maven Central in a usable form): the views of layout
// item_survey_closed_question_button_adapter, read from a View that holds that layout as `view.id` properties. Each one
// looks the view up by id (null when the layout has no such view, as with the plugin).
package kotlinx.android.synthetic.main.item_survey_closed_question_button_adapter.view

import android.view.View
import android.widget.Button
import android.widget.EditText
import com.ralderel.R
import kotlinx.android.synthetic.SyntheticViews

val View.btAnswer
    get() = SyntheticViews.findViewById<Button>(this, R.id.btAnswer)

val View.etCommentAnswer
    get() = SyntheticViews.findViewById<EditText>(this, R.id.etCommentAnswer)
