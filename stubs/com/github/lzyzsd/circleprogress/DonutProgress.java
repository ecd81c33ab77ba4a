// Stand-in for CircleProgress, com.github.lzyzsd.circleprogress (not served by Maven Central): a
// ring drawn in two colours, the finished arc (clockwise from the top, progress out of max) over the
// unfinished rest. setProgress(float) is what an ObjectAnimator on "progress" calls. The label is a
// separate TextView in the app's layouts, so the ring draws no text.
package com.github.lzyzsd.circleprogress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class DonutProgress extends View {

    private static final float STROKE_WIDTH_DP = 10f;

    private final Paint finishedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint unfinishedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF ring = new RectF();

    private float progress = 0;
    private final int max = 100;

    public DonutProgress(Context context) {
        this(context, null);
    }

    public DonutProgress(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DonutProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float strokeWidth = Utils.dp2px(getResources(), STROKE_WIDTH_DP);
        finishedPaint.setStyle(Paint.Style.STROKE);
        finishedPaint.setStrokeWidth(strokeWidth);
        finishedPaint.setColor(Color.rgb(66, 145, 241));
        unfinishedPaint.setStyle(Paint.Style.STROKE);
        unfinishedPaint.setStrokeWidth(strokeWidth);
        unfinishedPaint.setColor(Color.rgb(204, 204, 204));
    }

    public float getProgress() {
        return progress;
    }

    /** Values above max are drawn as a full ring. */
    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    public void setFinishedStrokeColor(int color) {
        finishedPaint.setColor(color);
        invalidate();
    }

    public void setUnfinishedStrokeColor(int color) {
        unfinishedPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float inset = Math.max(finishedPaint.getStrokeWidth(), unfinishedPaint.getStrokeWidth()) / 2f;
        float size = Math.min(getWidth(), getHeight());
        float left = (getWidth() - size) / 2f + inset;
        float top = (getHeight() - size) / 2f + inset;
        ring.set(left, top, left + size - 2 * inset, top + size - 2 * inset);
        float sweep = Math.min(Math.max(progress, 0f), max) / max * 360f;
        canvas.drawArc(ring, -90f + sweep, 360f - sweep, false, unfinishedPaint);
        canvas.drawArc(ring, -90f, sweep, false, finishedPaint);
    }
}
