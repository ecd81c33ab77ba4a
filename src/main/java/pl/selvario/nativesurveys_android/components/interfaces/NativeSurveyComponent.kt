/*
 * Declares the theme a host hands to the survey views: a CoordinatorLayout to display into, plus
 * Int color values and optional drawables, relative text size and alignment for text, buttons and
 * popups. NativeSurveyListener.setupSurveyComponents returns an instance of it.
 */
package pl.selvario.nativesurveys_android.components.interfaces

import android.graphics.drawable.Drawable
import androidx.coordinatorlayout.widget.CoordinatorLayout

interface NativeSurveyComponent {
    val displayFrameLayout: CoordinatorLayout
    val backgroundColor: Int
    val primaryColor: Int
    val secondaryColor: Int
    val backgroundPopupColor: Int

    val textColor: Int
    val textSelectedColor: Int
    val textDisabledColor: Int
    val textHintColor: Int
    val textSubColor: Int
    val textEditColor: Int
    val textOptionColor: Int
    val textOptionSelectedColor: Int
    val accentColor: Int

    val buttonBackgroundColor: Int
    val buttonBackgroundSelectedColor: Int
    val buttonBackgroundDisabledColor: Int
    val buttonOutlineColor: Int
    val buttonTextColor: Int
    val buttonTextSelectedColor: Int
    val buttonTextDisabledColor: Int
    /**
     * Only the three button drawables, textRelativeSize and textAlign are nullable, so an
     * implementer may return null for those alone; every other member must yield a value.
     */
    val buttonDrawable: Drawable?
    val buttonSelectedDrawable: Drawable?
    val buttonDisabledDrawable: Drawable?
    val textRelativeSize: Int?
    val textAlign: Int?
}
