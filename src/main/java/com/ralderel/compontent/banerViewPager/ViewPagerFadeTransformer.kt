/*
 * Cross-fades ViewPager pages in place, fading each by its distance from the center.
 */
package com.ralderel.compontent.banerViewPager

import android.view.View

import androidx.viewpager.widget.ViewPager

import kotlin.math.abs

class ViewPagerFadeTransformer : ViewPager.PageTransformer {
    override fun transformPage(view: View, position: Float) {
        // The offset cancels the slide, so at position 0.25 a page stays put at alpha 0.75.
        view.translationX = view.width * -position
        if (position <= -1.0f || position >= 1.0f) {
            view.alpha = 0.0f
        } else if (position == 0.0f) {
            view.alpha = 1.0f
        } else {
            view.alpha = 1.0f - abs(position)
        }
    }
}
