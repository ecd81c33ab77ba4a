// Stand-in for Kotlin Android Extensions, kotlinx.android.synthetic (the compiler plugin cannot run
// in this build; not served by Maven Central in a usable form): the views of layout
// gallery_section, read from a View that holds that layout as `view.id` properties. Each one
// looks the view up by id (null when the layout has no such view, as with the plugin).
package kotlinx.android.synthetic.main.gallery_section.view

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ralderel.R
import kotlinx.android.synthetic.SyntheticViews

val View.clGoToGallery
    get() = SyntheticViews.findViewById<ConstraintLayout>(this, R.id.clGoToGallery)

val View.clMain
    get() = SyntheticViews.findViewById<ConstraintLayout>(this, R.id.clMain)

val View.clSectionGallery
    get() = SyntheticViews.findViewById<ConstraintLayout>(this, R.id.clSectionGallery)

val View.ivDefaultGallery
    get() = SyntheticViews.findViewById<AppCompatImageView>(this, R.id.ivDefaultGallery)

val View.ivGalleryPicture1
    get() = SyntheticViews.findViewById<AppCompatImageView>(this, R.id.ivGalleryPicture1)

val View.ivGalleryPicture2
    get() = SyntheticViews.findViewById<AppCompatImageView>(this, R.id.ivGalleryPicture2)

val View.ivGalleryPicture3
    get() = SyntheticViews.findViewById<AppCompatImageView>(this, R.id.ivGalleryPicture3)

val View.ivGalleryPicture4
    get() = SyntheticViews.findViewById<AppCompatImageView>(this, R.id.ivGalleryPicture4)

val View.ivGoToGallery
    get() = SyntheticViews.findViewById<AppCompatImageView>(this, R.id.ivGoToGallery)

val View.tvDatePicture1
    get() = SyntheticViews.findViewById<TextView>(this, R.id.tvDatePicture1)

val View.tvGoToGallery
    get() = SyntheticViews.findViewById<TextView>(this, R.id.tvGoToGallery)
