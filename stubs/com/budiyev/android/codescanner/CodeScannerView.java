// Stand-in for code-scanner, com.budiyev.android.codescanner (not served by Maven Central): the view
// of the scanner. With no camera picture it draws a dark preview area, the dimmed mask around the
// scan frame and the frame itself (colour, thickness and aspect ratio as set).
package com.budiyev.android.codescanner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.FrameLayout;

import androidx.annotation.ColorInt;

public final class CodeScannerView extends FrameLayout {

    private static final float FRAME_SIZE = 0.75f;
    private static final int PREVIEW_COLOR = 0xFF202020;
    private static final int MASK_COLOR = 0x77000000;

    private final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF frame = new RectF();

    private float frameRatioWidth = 1f;
    private float frameRatioHeight = 1f;
    private CodeScanner codeScanner;

    public CodeScannerView(Context context) {
        this(context, null);
    }

    public CodeScannerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CodeScannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        maskPaint.setStyle(Paint.Style.FILL);
        maskPaint.setColor(MASK_COLOR);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setColor(Color.WHITE);
        framePaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2f,
                context.getResources().getDisplayMetrics()));
    }

    void setCodeScanner(CodeScanner codeScanner) {
        this.codeScanner = codeScanner;
    }

    @ColorInt
    public int getFrameColor() {
        return framePaint.getColor();
    }

    public void setFrameColor(@ColorInt int color) {
        framePaint.setColor(color);
        invalidate();
    }

    /** In pixels. */
    public int getFrameThickness() {
        return (int) framePaint.getStrokeWidth();
    }

    /**
     * Any int is taken here, a negative one included, whereas the library's view throws
     * IllegalArgumentException for a negative frame thickness.
     */
    public void setFrameThickness(int thickness) {
        framePaint.setStrokeWidth(thickness);
        invalidate();
    }

    /**
     * Ratios of zero or below are not rejected in this stub, unlike the library's view, which
     * throws IllegalArgumentException for them.
     */
    public void setFrameAspectRatio(float ratioWidth, float ratioHeight) {
        frameRatioWidth = ratioWidth;
        frameRatioHeight = ratioHeight;
        updateFrame(getWidth(), getHeight());
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateFrame(w, h);
    }

    /** The largest frame of the set ratio that fits in FRAME_SIZE of the view, centred. */
    private void updateFrame(int width, int height) {
        float maxWidth = width * FRAME_SIZE;
        float maxHeight = height * FRAME_SIZE;
        float frameWidth = maxWidth;
        float frameHeight = frameWidth * frameRatioHeight / frameRatioWidth;
        if (frameHeight > maxHeight) {
            frameHeight = maxHeight;
            frameWidth = frameHeight * frameRatioWidth / frameRatioHeight;
        }
        float left = (width - frameWidth) / 2f;
        float top = (height - frameHeight) / 2f;
        frame.set(left, top, left + frameWidth, top + frameHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        canvas.drawColor(PREVIEW_COLOR);
        canvas.drawRect(0, 0, width, frame.top, maskPaint);
        canvas.drawRect(0, frame.bottom, width, height, maskPaint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, maskPaint);
        canvas.drawRect(frame.right, frame.top, width, frame.bottom, maskPaint);
        if (codeScanner == null || codeScanner.isPreviewActive()) {
            canvas.drawRect(frame, framePaint);
        }
    }
}
