/*
 * Builds a tile with a text label pinned to the bottom and an icon filling the space above it. Its
 * measuring makes the height follow the width constraint.
 */
package com.ralderel.compontent;

import android.content.Context;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class BrandItemLayout extends RelativeLayout {
    private final Context context;
    TextView textView;
    ImageView imageView;

    public BrandItemLayout(Context context, int id, String string) {
        super(context);

        this.context = context;

        // Order matters: addIcon positions the image ABOVE the text view's generated id, so the
        // text must exist first.
        addText(string);
        addIcon(id);
    }

    private void addText(String string) {

        textView = new TextView(context);
        textView.setId(generateViewId());
        textView.setText(string);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        textView.setLayoutParams(params);

        this.addView(textView);
    }

    private void addIcon(int id) {
        imageView = new ImageView(context);
        imageView.setImageResource(id);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        // The icon is MATCH_PARENT, but the ABOVE rule stops it at the label's top edge.
        layoutParams.addRule(RelativeLayout.ABOVE, textView.getId());
        imageView.setLayoutParams(layoutParams);
        this.addView(imageView);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width spec is passed as the height spec too. With an exact width of 200px, the tile
        // is measured 200px tall.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
