// Stand-in for Kotlin Android Extensions, kotlinx.android.synthetic (the compiler plugin cannot run
// in this build; not served by Maven Central in a usable form): the views of layout
// bottom_sheet_modal, read inside the Fragment whose view is that layout as plain `id` properties.
// Each one looks the view up by id in the fragment's view (null before onCreateView or when
// missing, as with the plugin).
package kotlinx.android.synthetic.main.bottom_sheet_modal

import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.ralderel.R
import kotlinx.android.synthetic.SyntheticViews

val Fragment.clMain
    get() = SyntheticViews.findViewById<ConstraintLayout>(this, R.id.clMain)

val Fragment.ivAddRemove
    get() = SyntheticViews.findViewById<ImageView>(this, R.id.ivAddRemove)

val Fragment.ivEmail
    get() = SyntheticViews.findViewById<ImageView>(this, R.id.ivEmail)

val Fragment.ivPhone
    get() = SyntheticViews.findViewById<ImageView>(this, R.id.ivPhone)

val Fragment.ivSkype
    get() = SyntheticViews.findViewById<ImageView>(this, R.id.ivSkype)

val Fragment.tvAddRemove
    get() = SyntheticViews.findViewById<TextView>(this, R.id.tvAddRemove)

val Fragment.tvEmail
    get() = SyntheticViews.findViewById<TextView>(this, R.id.tvEmail)

val Fragment.tvPhoneNumber
    get() = SyntheticViews.findViewById<TextView>(this, R.id.tvPhoneNumber)

val Fragment.tvSkype
    get() = SyntheticViews.findViewById<TextView>(this, R.id.tvSkype)
