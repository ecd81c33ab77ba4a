/*
 * Draws a text view on a filled circle with a coloured ring. Each draw paints an outer disc in the
 * stroke colour, then an inner disc in the solid colour shrunk by the stroke width, then the text
 * on top. Colours and width come from XML attributes or the setters.
 */
package com.ralderel.compontent;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import com.ralderel.R;

public class CircularTextView extends AppCompatTextView {

  /**
   * A ratio of 2 puts the centre at half the shorter side.
   */
  private float diameterRatio = 2;

  int solidColor;

  int strokeColor;
  int textColor;
  int textLength;
  private float strokeWidth;


  /**
   * This constructor reads no attributes, so both colours stay 0 (fully transparent) and the
   * stroke width stays 0 until the setters are called.
   */
  public CircularTextView(Context context) {
    super(context);

  }

  public CircularTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
    parseAttr(context, attrs);
  }

  public CircularTextView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    parseAttr(context, attrs);
  }

  @Override
  public void draw(Canvas canvas) {

//     for solid color
    Paint circle = new Paint();
    circle.setColor(solidColor);
    circle.setFlags(Paint.ANTI_ALIAS_FLAG);

    //for the stroke color
    Paint oval = new Paint();
    oval.setColor(strokeColor);
    oval.setFlags(Paint.ANTI_ALIAS_FLAG);

    int viewWidth = getWidth();
    int viewHeigth = getHeight();
    // The circle uses the shorter side. For a 100x80 view: length 80, centre (40,40), outer radius
    // 40, inner radius 39 with a stroke of 1. The centre comes from the shorter side, so in a
    // wider view the circle hugs the left.
    int length = Math.min(viewHeigth, viewWidth);
    int xy = length / 2;


    float x = (float) length / diameterRatio;
    float y = (float) length / diameterRatio;
    setHeight(length);
    setWidth(length);
    canvas.drawCircle(x, y, xy, oval);
    canvas.drawCircle(x, y, xy - strokeWidth, circle);
    // The text is drawn last so it sits above both circles.
    super.draw(canvas);
  }

  private void parseAttr(Context context, AttributeSet attributeSet) {
    TypedArray a = context.obtainStyledAttributes(attributeSet,
        R.styleable.CircularTextView, 0, 0);
    // solid color, stroke color, stroke width and text length attributes
    solidColor = a.getColor(3, Color.parseColor("#FF5E09"));
    strokeColor = a.getColor(4, Color.parseColor("#FF5E09"));
    // The XML stroke width is read as a raw integer and used as pixels, with no density scaling.
    strokeWidth = a.getInt(5, 1);
    textLength = a.getInt(6, 3);
    a.recycle();
    setGravity(Gravity.CENTER);
    setMaxWidth(1);
    setMaxEms(3);
    setEllipsize(TextUtils.TruncateAt.END);

  }

  public void setStrokeWidth(int stroke) {
    // Converts dp to pixels: at density 2, a stroke of 3 becomes 6px.
    this.strokeWidth = stroke * getContext().getResources().getDisplayMetrics().density;
  }

  public void setStrokeColor(String color) {
    // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
    this.strokeColor = Color.parseColor(color);

  }

  public void setSolidColor(String color) {
    this.solidColor = Color.parseColor(color);

  }
}
