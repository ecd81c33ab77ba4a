package com.ralderel.compontent.banerViewPager

import android.content.Context
import android.util.AttributeSet
import android.view.animation.DecelerateInterpolator
import android.widget.Scroller

import androidx.viewpager.widget.ViewPager

/**
 * A ViewPager whose animated page changes (setCurrentItem(item, true), or the settle after a
 * swipe) take scrollDuration milliseconds, however far the pages are apart.
 */
class ViewPagerCustomDuration @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewPager(context, attrs) {

    var scrollDuration = DEFAULT_SCROLL_DURATION

    init {
        // ViewPager keeps its Scroller in a private field and picks the duration itself, so the
        // field is given a Scroller that replaces that duration.
        val scrollerField = ViewPager::class.java.getDeclaredField("mScroller")
        scrollerField.isAccessible = true
        scrollerField.set(this, ScrollerCustomDuration(context))
    }

    private inner class ScrollerCustomDuration(context: Context) : Scroller(context, DecelerateInterpolator()) {
        override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int, duration: Int) {
            super.startScroll(startX, startY, dx, dy, scrollDuration)
        }
    }

    companion object {
        const val DEFAULT_SCROLL_DURATION = 1000
    }
}
