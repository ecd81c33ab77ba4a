// Stand-in for Kotlin Android Extensions, kotlinx.android.synthetic (the compiler plugin cannot run
// in this build; not served by Maven Central in a usable form): the views of layout
// timeline_item, read from a View that holds that layout as `view.id` properties. Each one
// looks the view up by id (null when the layout has no such view, as with the plugin).
package kotlinx.android.synthetic.main.timeline_item.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.ralderel.R
import kotlinx.android.synthetic.SyntheticViews

val View.ivLineTrailBottom
    get() = SyntheticViews.findViewById<ImageView>(this, R.id.ivLineTrailBottom)

val View.ivLineTrailTop
    get() = SyntheticViews.findViewById<ImageView>(this, R.id.ivLineTrailTop)

val View.ivNews
    get() = SyntheticViews.findViewById<ImageView>(this, R.id.ivNews)

val View.ivNode
    get() = SyntheticViews.findViewById<ImageView>(this, R.id.ivNode)

val View.tvDate
    get() = SyntheticViews.findViewById<TextView>(this, R.id.tvDate)

val View.tvDescription
    get() = SyntheticViews.findViewById<TextView>(this, R.id.tvDescription)

val View.tvTitle
    get() = SyntheticViews.findViewById<TextView>(this, R.id.tvTitle)
