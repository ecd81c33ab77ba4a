/*
 * Register an instance on a view's ViewTreeObserver; on the next global layout it writes scaled
 * width, height and top and left margins into the view's RelativeLayout params, then detaches
 * itself.
 */
package pl.selvario.nativesurveys_android.components.views

import android.os.Build
import android.view.View
import android.view.ViewTreeObserver
import android.widget.RelativeLayout

// Applies scaled size and position to the view once, after the first layout pass.
class ButtonQuestionMarginLayoutListener(
    private val aView: View,
    private val width: Int,
    private val scaleFactor: Float,
    private val height: Int,
    private val x: Int,
    private val y: Int
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val layoutParams = aView.layoutParams

        // The Float product is truncated toward zero: width 101 with scaleFactor 1.5 gives 151.5,
        // stored as 151.
        layoutParams.width = (width * scaleFactor).toInt()
        layoutParams.height = (height * scaleFactor).toInt()
        // This cast throws ClassCastException unless the view's params are RelativeLayout params;
        // it is the same object, so the margins land in layoutParams.
        val params: RelativeLayout.LayoutParams =
            layoutParams as RelativeLayout.LayoutParams
        params.setMargins(
            (x * scaleFactor).toInt(),
            (y * scaleFactor).toInt(),
            0,
            0
        )

        aView.layoutParams = layoutParams

        // Self-removal keeps the callback one-shot; removeGlobalOnLayoutListener is the name of
        // the same call before API 16.
        if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            @Suppress("DEPRECATION")
            aView.viewTreeObserver.removeGlobalOnLayoutListener(this)
        } else {
            aView.viewTreeObserver.removeOnGlobalLayoutListener(this)
        }
    }
}
