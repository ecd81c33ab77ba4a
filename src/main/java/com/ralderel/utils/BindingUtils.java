package com.ralderel.utils;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.ralderel.model.MenuItem;

import java.io.File;

/**
 * Static binding adapters called by the generated ItemMenuBindingImpl.
 */
public class BindingUtils {

    /**
     * Profile and program info items (MenuItem.higher) show their downloaded logo as the row
     * background; other rows have none.
     */
    public static void loadBackground(ImageView ivBackground, MenuItem menuItem) {
        File logo = getLogoFile(ivBackground, menuItem);
        if (menuItem != null && menuItem.higher() && logo != null) {
            ivBackground.setImageDrawable(Drawable.createFromPath(logo.getPath()));
            ivBackground.setVisibility(View.VISIBLE);
        } else {
            ivBackground.setImageDrawable(null);
            ivBackground.setVisibility(View.GONE);
        }
    }

    /**
     * Other items show their downloaded logo as the icon; items without a logo show the icon of
     * their menu type.
     */
    public static void loadIcon(ImageView ivIcon, MenuItem menuItem) {
        File logo = getLogoFile(ivIcon, menuItem);
        if (menuItem == null || (menuItem.higher() && logo != null)) {
            ivIcon.setVisibility(View.GONE);
        } else if (logo != null) {
            ivIcon.setImageDrawable(Drawable.createFromPath(logo.getPath()));
            ivIcon.setVisibility(View.VISIBLE);
        } else if (menuItem.getIcon() != null && menuItem.getIcon() != 0) {
            ivIcon.setImageResource(menuItem.getIcon());
            ivIcon.setVisibility(View.VISIBLE);
        } else {
            ivIcon.setVisibility(View.GONE);
        }
    }

    /**
     * Mirrors the arrow when enabled and the layout runs right to left.
     */
    public static void rotationRtl(ImageView ivArrow, boolean enabled) {
        boolean rtl = ivArrow.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
        ivArrow.setRotationY(enabled && rtl ? 180f : 0f);
    }

    private static File getLogoFile(View view, MenuItem menuItem) {
        if (menuItem == null || menuItem.getLogoFilename() == null) {
            return null;
        }
        File file = new File(view.getContext().getFilesDir(), menuItem.getLogoFilename());
        return file.exists() ? file : null;
    }
}
