/*
 * A background drawable that fills its canvas with one colour and draws a 2dp line in a second
 * colour along the bottom edge of its bounds.
 */
package com.ralderel.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class EditTextBottomLineDrawable extends Drawable {
    private Paint p = new Paint();
    private final int backgroundColor;
    private final int lineColor;

    public EditTextBottomLineDrawable(Context context, int backgroundColor, int lineColor) {

        // The stroke width is converted from 2dp to pixels once, so the line thickness follows
        // screen density.
        p.setStrokeWidth(AppUtils.convertDpToPixel(2f, context));

        this.backgroundColor = backgroundColor;
        this.lineColor = lineColor;

    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        // drawColor fills the whole canvas clip, not only the drawable's bounds.
        canvas.drawColor(backgroundColor);

        Rect r = getBounds();

        p.setColor(lineColor);
        canvas.drawLine(0, r.height(), r.width(), r.height(), p);
    }

    @Override
    public void setAlpha(int i) {

    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {

    }

    @Override
    public int getOpacity() {
        return PixelFormat.UNKNOWN;
    }
}
