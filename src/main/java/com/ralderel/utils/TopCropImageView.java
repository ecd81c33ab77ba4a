/*
 * Scales the drawable uniformly so its width matches the display width, with no translation. The
 * image stays anchored at the top-left, and whatever extends past the view's bounds, such as extra
 * height below, is cut off.
 */
package com.ralderel.utils;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;

public class TopCropImageView  extends AppCompatImageView {

    public TopCropImageView(Context context){
        super(context);
        init();
    }

    public TopCropImageView(Context context, AttributeSet attrs){
        super(context, attrs);
        init();
    }

    public TopCropImageView(Context context, AttributeSet attrs, int defStyle){
        super(context, attrs, defStyle);
        init();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        recomputeImgMatrix();
    }

    @Override
    protected boolean setFrame(int l, int t, int r, int b) {
        // Recomputed before the frame changes and again after layout, so the scale is reapplied
        // whenever size or position changes.
        recomputeImgMatrix();
        return super.setFrame(l, t, r, b);
    }

    private void init() {
        // MATRIX scale type makes the view draw with the image matrix set in recomputeImgMatrix.
        setScaleType(ScaleType.MATRIX);
    }

    private void recomputeImgMatrix() {
        final Drawable d = getDrawable();
        if (d == null) {
            return;
        }
        final Matrix matrix = getImageMatrix();
        final DisplayMetrics metrics = new DisplayMetrics();
        // The view's context must be an AppCompatActivity, since the width comes from that
        // activity's display.
        final AppCompatActivity activity = (AppCompatActivity) getContext();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // Uses the display width, not the view width. A 1080-pixel display and a 540-pixel-wide
        // drawable give a factor of 2.0.
        final float scaleFactor = (float)metrics.widthPixels / (float)d.getIntrinsicWidth();
        matrix.setScale(scaleFactor, scaleFactor);
        setImageMatrix(matrix);
    }
}
