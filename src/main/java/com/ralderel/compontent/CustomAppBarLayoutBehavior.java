/*
 * An app bar behavior that can be switched off. While shouldScroll is false, the app bar refuses
 * nested scrolls from scrolling content and ignores drags on itself, so it stays where it is.
 * Turning it back on restores the default behavior.
 */
package com.ralderel.compontent;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

public class CustomAppBarLayoutBehavior extends AppBarLayout.Behavior {

    private boolean shouldScroll = true;

    public CustomAppBarLayoutBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout parent, AppBarLayout child,
                                       View directTargetChild, View target, int axes, int type) {
        // Returning false here means the app bar receives none of the following nested scroll
        // callbacks for this gesture.
        if (shouldScroll) {
            return super.onStartNestedScroll(parent, child, directTargetChild, target, axes, type);
        } else {
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(CoordinatorLayout parent, AppBarLayout child, MotionEvent ev) {
        if (shouldScroll) {
            return super.onTouchEvent(parent, child, ev);
        }
        // Returning false leaves the touch unhandled by the app bar, so dragging the bar does
        // nothing.
        return false;
    }

    public void setScrollBehavior(boolean shouldScroll){
        // Takes effect from the next gesture; onStartNestedScroll is only asked at gesture start.
        this.shouldScroll =shouldScroll;

    }

    public boolean isShouldScroll(){
        return shouldScroll;
    }
}
