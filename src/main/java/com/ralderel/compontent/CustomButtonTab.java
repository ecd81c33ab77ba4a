/*
 * Builds a tab-style button with the same three stacked layers as CustomButton: background layout,
 * 48dp rounded image and centred label. setStyle takes the header font colour for both the label
 * and a background shape with only one rounded corner. A click listener makes the frame intercept
 * every touch.
 */
package com.ralderel.compontent;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.ralderel.R;
import com.ralderel.model.Style;
import com.ralderel.utils.AppUtils;
import com.makeramen.roundedimageview.RoundedImageView;

public class CustomButtonTab extends FrameLayout {

    private static final String TAG = "CustomButtonTab";
    private LinearLayout backgroundView;
    private RoundedImageView imageView;
    private OnClickListener mOnClickListener;
    private AppCompatTextView textView;


    public CustomButtonTab(Context context) {
        super(context);
        init(context, null);
    }

    public CustomButtonTab(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        backgroundView = new LinearLayout(getContext());
        LayoutParams backgroundViewLayoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        backgroundView.setLayoutParams(backgroundViewLayoutParams);

        imageView = new RoundedImageView(getContext());
        LayoutParams imageViewLayoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, (int)AppUtils.convertDpToPixel(48,getContext()));
        imageView.setLayoutParams(imageViewLayoutParams);
        imageView.setAdjustViewBounds(true);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

        textView = new AppCompatTextView(getContext());
        LayoutParams textViewLayoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        int sideMargin = (int)AppUtils.convertDpToPixel(10,getContext());
        textViewLayoutParams.setMargins(sideMargin,0,sideMargin,0);
        textViewLayoutParams.gravity = Gravity.CENTER;
        textView.setLayoutParams(textViewLayoutParams);

        this.addView(backgroundView);
        this.addView(imageView);
        this.addView(textView);


        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{
                    android.R.attr.text
            });
            String text = a.getString(0);
            textView.setText(text);
            a.recycle();
        }
    }

    public void setStyle(@NonNull Style style) {
        // A missing header font colour falls back to the default confirm button font colour for
        // the label.
        Integer color = style.getColorForLayout(style.getHeaderFontColor());
        if (color != null) {
            textView.setTextColor(color);
        } else {
            textView.setTextColor(ContextCompat.getColor(getContext(), R.color.defaultButtonConfirmFontColor));
        }
        setButtonBackground(style);


    }

    private void setButtonBackground(@Nullable Style style) {
        if (style != null) {
            GradientDrawable shape = new GradientDrawable();
            // The same header font colour also fills the background. If it is null, the shape is
            // still applied but has no fill.
            Integer color = style.getColorForLayout(style.getHeaderFontColor());
            if (color != null) {
                // Rebuilding the colour from its alpha, red, green and blue yields the same value.
                shape.setColor(Color.argb(Color.alpha(color), Color.red(color), Color.green(color), Color.blue(color)));
                // The radii array holds x,y pairs for top-left, top-right, bottom-right,
                // bottom-left, so only the top-right corner is rounded, at 30px.
                shape.setCornerRadii(new float[]{0, 0, 30, 30, 0, 0, 0, 0});
            }
            // The background goes on the full-size background layout, unlike CustomButton, which
            // styles the image layer. setBackground requires Jelly Bean; older releases use the
            // deprecated call.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
                backgroundView.setBackground(shape);
            } else {
                //noinspection deprecation
                backgroundView.setBackgroundDrawable(shape);
            }
        }
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        super.setOnClickListener(l);
        this.mOnClickListener = l;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // While a listener is set, every touch is taken by the frame, so the whole tab is one
        // click target.
        return mOnClickListener != null;
    }

    public void setText(String s) {
        textView.setText(s);
    }

    public void setText(SpannableString string) {
        // This overload keeps spans, such as coloured parts of the label.
        textView.setText(string);
    }

    public void setTypeFace(Typeface font,int flags){
        textView.setTypeface(font,flags);
    }





}
