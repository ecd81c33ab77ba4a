// Stand-in for android-otpview-pinview, com.mukesh.OtpView (not served by Maven Central): an
// EditText for a PIN of itemCount characters, drawn as one box per character. Input stops at
// itemCount characters; text and the setters below behave as on any EditText.
package com.mukesh;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Editable;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.annotation.ColorInt;
import androidx.appcompat.widget.AppCompatEditText;

public class OtpView extends AppCompatEditText {

    private static final int DEFAULT_ITEM_COUNT = 4;
    private static final float ITEM_SIZE_DP = 48f;
    private static final float ITEM_SPACING_DP = 8f;
    private static final float ITEM_RADIUS_DP = 4f;
    private static final float LINE_WIDTH_DP = 2f;

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint itemBackgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF itemRect = new RectF();
    private final float itemSize;
    private final float itemSpacing;
    private final float itemRadius;

    private int itemCount = DEFAULT_ITEM_COUNT;

    public OtpView(Context context) {
        this(context, null);
    }

    public OtpView(Context context, AttributeSet attrs) {
        this(context, attrs, androidx.appcompat.R.attr.editTextStyle);
    }

    public OtpView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The AttributeSet goes only to the EditText, and sizes come from fixed dp constants, so
        // XML attributes such as app:itemCount or app:lineColor have no effect in this stub; the
        // library's OtpView reads them from the layout.
        itemSize = dp(ITEM_SIZE_DP);
        itemSpacing = dp(ITEM_SPACING_DP);
        itemRadius = dp(ITEM_RADIUS_DP);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(dp(LINE_WIDTH_DP));
        linePaint.setColor(getCurrentTextColor());
        itemBackgroundPaint.setStyle(Paint.Style.FILL);
        itemBackgroundPaint.setColor(0);
        setBackground(null);
        setCursorVisible(false);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(itemCount)});
    }

    public int getItemCount() {
        return itemCount;
    }

    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(itemCount)});
        requestLayout();
    }

    /** Colour of the box outlines. */
    public void setLineColor(@ColorInt int color) {
        linePaint.setColor(color);
        invalidate();
    }

    /** Fill colour of each box (transparent by default). */
    public void setItemBackgroundColor(@ColorInt int color) {
        itemBackgroundPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) (itemCount * itemSize + (itemCount - 1) * itemSpacing) + getPaddingLeft() + getPaddingRight();
        int height = (int) itemSize + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    /** The cursor always stays after the last character. */
    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        Editable text = getText();
        if (text != null && (selStart != text.length() || selEnd != text.length())) {
            setSelection(text.length());
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int available = getWidth() - getPaddingLeft() - getPaddingRight();
        float size = Math.min(itemSize, (available - (itemCount - 1) * itemSpacing) / itemCount);
        float left = getPaddingLeft() + (available - (itemCount * size + (itemCount - 1) * itemSpacing)) / 2f;
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2f;
        float inset = linePaint.getStrokeWidth() / 2f;

        Editable text = getText();
        int length = text == null ? 0 : text.length();
        Paint textPaint = getPaint();
        textPaint.setColor(getCurrentTextColor());
        textPaint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetrics metrics = textPaint.getFontMetrics();

        for (int i = 0; i < itemCount; i++) {
            float itemLeft = left + i * (size + itemSpacing);
            itemRect.set(itemLeft + inset, top + inset, itemLeft + size - inset, top + size - inset);
            canvas.drawRoundRect(itemRect, itemRadius, itemRadius, itemBackgroundPaint);
            canvas.drawRoundRect(itemRect, itemRadius, itemRadius, linePaint);
            if (i < length) {
                float baseline = itemRect.centerY() - (metrics.ascent + metrics.descent) / 2f;
                canvas.drawText(text, i, i + 1, itemRect.centerX(), baseline, textPaint);
            }
        }
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
