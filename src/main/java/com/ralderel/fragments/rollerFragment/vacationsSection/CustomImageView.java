/*
 * An AppCompat image view whose height always follows from its measured width, giving a fixed
 * landscape shape whatever height its parent offers.
 */
package com.ralderel.fragments.rollerFragment.vacationsSection;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class CustomImageView extends AppCompatImageView {

    public CustomImageView(Context context) {
        super(context);
    }

    public CustomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth(); //height is ratio times width
        // Keeps the parent's width and sets height to two thirds of it. A width of 300 px gives a
        // height of 200 px.
        setMeasuredDimension(width, Math.round((float)width * 0.6667f));
    }
}
