/*
 * Runs from a global layout callback because measuredWidth is only known after measurement; the 4
 * dp gap is converted with dpToPx called in the scope of the given ButtonQuestion.
 */
package pl.selvario.nativesurveys_android.components.views

import android.os.Build
import android.view.View
import android.view.ViewTreeObserver

// Sizes the view to half its measured width (minus a small gap) once, after the first layout pass.
class ButtonQuestionWidthLayoutListener(
    private val aView: View,
    private val question: ButtonQuestion
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val width = aView.measuredWidth
        val height = aView.measuredHeight
        val layoutParams = aView.layoutParams

        // Integer halving comes first: measuredWidth 1001 gives 500, and if 4 dp converts to 8 px
        // the width becomes 492.
        layoutParams.width = (width / 2) - with(question) { 4.0f.dpToPx(aView.context) }.toInt()
        aView.layoutParams = layoutParams

        // Without removal, the layout caused by the new params would run this again and halve the
        // width once more.
        if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            @Suppress("DEPRECATION")
            aView.viewTreeObserver.removeGlobalOnLayoutListener(this)
        } else {
            aView.viewTreeObserver.removeOnGlobalLayoutListener(this)
        }
    }
}
