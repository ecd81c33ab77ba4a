/*
 * Builds a button from three stacked layers: an empty background layout, a 48dp rounded image and
 * a centred label. setStyle colours the label and chooses the background: a stored image, a filled
 * rounded shape, or an outline when showBackground is false. A set click listener makes the frame
 * intercept all touches, so the whole button acts as one click target.
 */
package com.ralderel.compontent;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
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

import java.io.File;
import java.util.Objects;

public class CustomButton extends FrameLayout {

    private static final String TAG = "CustomButton";
    private LinearLayout backgroundView;
    private RoundedImageView imageView;
    private OnClickListener mOnClickListener;
    /**
     * Public so callers can restyle the label directly.
     */
    public AppCompatTextView textView;
    /**
     * Must be set before setStyle to take effect, since the background is chosen only there.
     */
    public Boolean showBackground = true;


    public CustomButton(Context context) {
        super(context);
        init(context, null);
    }

    public CustomButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        backgroundView = new LinearLayout(getContext());
        LayoutParams backgroundViewLayoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        backgroundView.setLayoutParams(backgroundViewLayoutParams);

        imageView = new RoundedImageView(getContext());
        // The image layer is fixed at 48dp tall, so the button's visible shape is that height
        // regardless of the text.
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
            // Only android:text is read from XML. Every other styling comes from setStyle.
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{
                    android.R.attr.text
            });
            String text = a.getString(0);
            textView.setText(text);
            a.recycle();
        }
    }

    public void setStyle(@NonNull Style style) {
        textView.setTextSize(16);
        // A null colour from the style falls back to the default confirm button font colour.
        Integer color = style.getColorForLayout(style.getButtonFontColor());
        if (color != null) {
            textView.setTextColor(color);
        } else {
            textView.setTextColor(ContextCompat.getColor(getContext(), R.color.defaultButtonConfirmFontColor));
        }
        setButtonBackground(style);


    }

    private void setButtonBackground(@Nullable Style style) {
        if (style != null) {
            if(showBackground) {
                if (style.getButtonBackgroundImageGuid() != null) {
                    // requireNonNull throws NullPointerException if no filename maps to the guid.
                    // The image is loaded from the app's files directory.
                    File file = new File(getContext().getFilesDir(), Objects.requireNonNull(style.getFilename(style.getButtonBackgroundImageGuid())));
                    imageView.setImageDrawable(Drawable.createFromPath(file.getPath()));
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    imageView.setCornerRadius(20);


                } else {
                    // Without an image, the 48dp layer becomes a rounded rectangle of 20px radius
                    // filled with the active elements colour.
                    GradientDrawable shape = new GradientDrawable();
                    shape.setCornerRadius(20);
                    shape.setColor(style.getColorForLayout(style.getActiveElementsColor()));
                    imageView.setBackground(shape);
                }
            } else {
                // Outline mode: a 2px border and the label both take the active elements colour.
                // This overrides the font colour chosen in setStyle.
                GradientDrawable shape = new GradientDrawable();
                shape.setCornerRadius(20);
                shape.setStroke(2,style.getColorForLayout(style.getActiveElementsColor()));
                textView.setTextColor(style.getColorForLayout(style.getActiveElementsColor()));
                imageView.setBackground(shape);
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
        // Returning true whenever a listener exists sends every touch to this frame. The child
        // views never receive touches, and the click fires for the whole button.
        return mOnClickListener != null;
    }

    public void setText(String s) {
        textView.setText(s);
    }

    public void setTypeFace(Typeface font,int flags){
        textView.setTypeface(font,flags);
    }

}
