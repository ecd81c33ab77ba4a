// Stand-in for Kotlin Android Extensions, kotlinx.android.synthetic (the compiler plugin cannot run
// in this build; not served by Maven Central in a usable form): the views of layout
// fragment_employee_filter, read inside the Fragment whose view is that layout as plain `id` properties.
// Each one looks the view up by id in the fragment's view (null before onCreateView or when
// missing, as with the plugin).
package kotlinx.android.synthetic.main.fragment_employee_filter

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.ralderel.R
import kotlinx.android.synthetic.SyntheticViews

val Fragment.btApply
    get() = SyntheticViews.findViewById<View>(this, R.id.btApply)

val Fragment.clMain
    get() = SyntheticViews.findViewById<ConstraintLayout>(this, R.id.clMain)

val Fragment.rvFilter
    get() = SyntheticViews.findViewById<RecyclerView>(this, R.id.rvFilter)

val Fragment.tvHoliday
    get() = SyntheticViews.findViewById<TextView>(this, R.id.tvHoliday)

val Fragment.tvLocation
    get() = SyntheticViews.findViewById<TextView>(this, R.id.tvLocation)

val Fragment.tvProject
    get() = SyntheticViews.findViewById<TextView>(this, R.id.tvProject)

val Fragment.tvRole
    get() = SyntheticViews.findViewById<TextView>(this, R.id.tvRole)
