/*
 * Recolours a dialog view from a NativeSurveyComponent theme: text views take the primary colour,
 * two buttons get inverted colours, and the input container is tinted. Each child is looked up by
 * id, and null-safe calls skip any id the inflated layout lacks. A null root changes nothing.
 */
package pl.selvario.nativesurveys_android.util

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import pl.selvario.nativesurveys_android.R
import pl.selvario.nativesurveys_android.components.interfaces.NativeSurveyComponent

fun applyThemeToDialog(confirmDialogView: View?, uiTheme: NativeSurveyComponent) {
  confirmDialogView?.findViewById<TextView>(R.id.tvTitle)?.setTextColor(uiTheme.primaryColor)
  confirmDialogView?.findViewById<TextView>(R.id.tvCouponTitle)?.setTextColor(uiTheme.primaryColor)
  confirmDialogView?.findViewById<EditText>(R.id.etSelection)?.setTextColor(uiTheme.textEditColor)
  confirmDialogView?.findViewById<EditText>(R.id.etSelection)?.setTextColor(uiTheme.textEditColor)
  confirmDialogView?.findViewById<TextView>(R.id.tvPrompt)?.setTextColor(uiTheme.primaryColor)
  confirmDialogView?.findViewById<TextView>(R.id.tvMessage)?.setTextColor(uiTheme.primaryColor)
  confirmDialogView?.findViewById<TextView>(R.id.tvButton1)?.setTextColor(uiTheme.primaryColor)
  confirmDialogView?.findViewById<TextView>(R.id.tvButton2)?.setTextColor(uiTheme.primaryColor)
  confirmDialogView?.findViewById<TextView>(R.id.tvButton3)?.setTextColor(uiTheme.primaryColor)
  // Cancel and the fourth button take the popup background colour for their text. Their
  // backgrounds are tinted toward the primary colour below, which swaps the usual colour roles.
  confirmDialogView?.findViewById<TextView>(R.id.tvCancel)?.setTextColor(uiTheme.backgroundPopupColor)
  confirmDialogView?.findViewById<TextView>(R.id.tvButton4)?.setTextColor(uiTheme.backgroundPopupColor)
  confirmDialogView?.findViewById<TextView>(R.id.tvConfirm)?.setTextColor(uiTheme.primaryColor)
  confirmDialogView?.findViewById<TextView>(R.id.tvButton4)?.background?.setColorFilter(screen(uiTheme.primaryColor))
  confirmDialogView?.findViewById<TextView>(R.id.tvCancel)?.background?.setColorFilter(screen(uiTheme.primaryColor))
  // SRC_ATOP keeps the drawable's alpha shape and fills it with the popup background colour.
  val porterDuffColorFilter = PorterDuffColorFilter(uiTheme.backgroundPopupColor,
    PorterDuff.Mode.SRC_ATOP)
  confirmDialogView?.findViewById<ConstraintLayout>(R.id.clInput)?.background?.setColorFilter(porterDuffColorFilter)
}
