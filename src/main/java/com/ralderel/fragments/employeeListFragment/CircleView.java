/*
 * Draws a filled circle with a faint drop shadow and one character centered on it. The constructor
 * prepares the fill paint and registers a one-shot layout listener that stores the radius, which
 * onDraw uses for both the circle and the text. setStyle must be called before the first draw,
 * because onDraw reads the text color from style.
 */
package com.ralderel.fragments.employeeListFragment;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;

import com.ralderel.model.Style;
import com.ralderel.utils.AppUtils;

public class CircleView extends View {

    private static final String COLOR_HEX = "#FFEFE6";

    private final Paint drawPaint;

    private float size;
    private Character text;
    private Style style;

    public CircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        drawPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        drawPaint.setColor(Color.parseColor(COLOR_HEX));
        drawPaint.setAntiAlias(true);
        // The shadow has blur radius 1 and is offset 4 px downward, in black at alpha 0x11 out of
        // 0xFF, so it is faint.
        drawPaint.setShadowLayer(1, 0.0f, 4.0f, 0x11000000);

        // A software layer is used so that the paint's shadow layer is drawn around the circle and
        // not only around text.
        setLayerType(View.LAYER_TYPE_SOFTWARE, drawPaint);
        setOnMeasureCallback();
    }

    public void setText(Character text){
        this.text = text;
    }

    public void setStyle(Style style) {
        this.style = style;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The center and the radius both equal size, so the circle touches the top and left edges;
        // before the first layout pass size is 0.
        canvas.drawCircle(size, size, size, drawPaint);

        final Paint paint = new Paint();
        paint.setAntiAlias(true);
        int texColor = style.getColorForLayout(style.getActiveElementsColor());
        paint.setColor(texColor);
        paint.setFakeBoldText(true);
        paint.setTextSize(AppUtils.convertDpToPixel(22, getContext()));
        paint.setTextAlign(Paint.Align.CENTER);
        // The baseline sits 9 dp below the center so that 22 dp glyphs look roughly centered; x is
        // the center because of the CENTER alignment.
        canvas.drawText(String.valueOf(text),size,size + AppUtils.convertDpToPixel(9, getContext()),paint);
    }

    private void setOnMeasureCallback() {
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                removeOnGlobalLayoutListener(this);
                // The listener removes itself first, so only the first layout pass sets size;
                // integer division makes a measured width of 101 give a radius of 50.
                size = getMeasuredWidth() / 2;
            }
        });
    }

    private void removeOnGlobalLayoutListener(ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener) {
        // removeOnGlobalLayoutListener exists only from API 16, so older versions use the earlier
        // method name.
        if (Build.VERSION.SDK_INT < 16) {
            getViewTreeObserver().removeGlobalOnLayoutListener(onGlobalLayoutListener);
        } else {
            getViewTreeObserver().removeOnGlobalLayoutListener(onGlobalLayoutListener);
        }
    }
}
