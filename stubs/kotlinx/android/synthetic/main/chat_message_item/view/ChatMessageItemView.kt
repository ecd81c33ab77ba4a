// Stand-in for Kotlin Android Extensions, kotlinx.android.synthetic (the compiler plugin cannot run
// in this build; not served by Maven Central in a usable form): the views of layout
// chat_message_item, read from a View that holds that layout as `view.id` properties. Each one
// looks the view up by id (null when the layout has no such view, as with the plugin).
package kotlinx.android.synthetic.main.chat_message_item.view

import android.view.View
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ralderel.R
import kotlinx.android.synthetic.SyntheticViews

val View.clChat
    get() = SyntheticViews.findViewById<ConstraintLayout>(this, R.id.clChat)

val View.cvMessage
    get() = SyntheticViews.findViewById<CardView>(this, R.id.cvMessage)

val View.tvDateTime
    get() = SyntheticViews.findViewById<TextView>(this, R.id.tvDateTime)

val View.tvInitials
    get() = SyntheticViews.findViewById<TextView>(this, R.id.tvInitials)

val View.tvMessage
    get() = SyntheticViews.findViewById<TextView>(this, R.id.tvMessage)

val View.tvNewDayTag
    get() = SyntheticViews.findViewById<TextView>(this, R.id.tvNewDayTag)

val View.tvTimeSent
    get() = SyntheticViews.findViewById<TextView>(this, R.id.tvTimeSent)
