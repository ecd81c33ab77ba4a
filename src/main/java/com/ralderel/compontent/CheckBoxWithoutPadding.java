/*
 * Makes a checkbox report zero for every compound, drawable and offset padding it overrides. The
 * box and its text then sit flush, with no gap added by the widget itself.
 */
package com.ralderel.compontent;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

public class CheckBoxWithoutPadding extends AppCompatCheckBox {
    public CheckBoxWithoutPadding(Context context) {
        super(context);
    }

    public CheckBoxWithoutPadding(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CheckBoxWithoutPadding(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getCompoundPaddingStart() {
        // Start and end padding both report zero, so the text starts right after the button
        // drawable in either layout direction.
        return 0;
    }

    @Override
    public int getCompoundPaddingEnd() {
        return 0;
    }

    @Override
    protected int getLeftPaddingOffset() {
        return 0;
    }

    @Override
    public int getCompoundDrawablePadding() {
        return 0;
    }

    @Override
    protected int getRightPaddingOffset() {
        return 0;
    }

    @Override
    public int getCompoundPaddingRight() {
        return 0;
    }

    @Override
    public int getTotalPaddingLeft() {
        return 0;
    }

}
