// Stand-in for Kotlin Android Extensions, kotlinx.android.synthetic (the compiler plugin cannot run
// in this build; not served by Maven Central in a usable form): the views of layout
// bottom_sheet_favourites, read from a View that holds that layout as `view.id` properties. Each one
// looks the view up by id (null when the layout has no such view, as with the plugin).
package kotlinx.android.synthetic.main.bottom_sheet_favourites.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ralderel.R
import kotlinx.android.synthetic.SyntheticViews

val View.clMain
    get() = SyntheticViews.findViewById<ConstraintLayout>(this, R.id.clMain)

val View.ivAddRemove
    get() = SyntheticViews.findViewById<ImageView>(this, R.id.ivAddRemove)

val View.tvAddRemove
    get() = SyntheticViews.findViewById<TextView>(this, R.id.tvAddRemove)
